/*
 * Loads the help center content: helpInfo sends the map as parameters and hands a non-null reply
 * to the view's refreshTask, or toasts the ExceptionHandler message on error.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.HelpCenterContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

/**
 * 帮助中心
 */
public class HelpCenterPresenter extends BasePresenter<HelpCenterContract.View> implements HelpCenterContract.Presenter {

    public HelpCenterPresenter(Activity activity, HelpCenterContract.View view) {
        super(activity, view);
    }

    @Override
    public void helpInfo(Map<String, String> map) {
        // This request has no doFinally step, so the view gets no end-of-request callback beyond
        // the reply or the toast.
        addDisposable(RetrofitClient.getApiService("http://classroom.example/").getHelpnfo(map)
                .compose(RequestManager.applyIoSchedulers())
                .subscribe(bean -> {
                    if (mView != null && bean != null) {
                        mView.refreshTask(bean);
                    }
                }, e -> {
                    if (mView != null) {
                        mView.showToast(ExceptionHandler.handleException(e));
                    }
                }));
    }
}

/*
 * Sends the yijianfankui request with the caller's map on the io scheduler; on the main thread a
 * non-null bean goes to the view's yijianfankui callback and any error becomes a toast through
 * ExceptionHandler.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.YijianfankuiContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

/**
 * 意见反馈
 */
public class YijianfankuiPresenter extends BasePresenter<YijianfankuiContract.View> implements YijianfankuiContract.Presenter {

    public YijianfankuiPresenter(Activity activity, YijianfankuiContract.View view) {
        super(activity, view);
    }

    @Override
    public void submityijianfankui(Map<String, String> map) {
        // getApiService returns the cached service for this base URL, and the request starts only
        // when subscribe is called.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/").yijianfankui(map)
                .compose(RequestManager.applyIoSchedulers())
                .subscribe(bean -> {
                    if (mView != null && bean != null) {
                        mView.yijianfankui(bean);
                    }
                }, e -> {
                    if (mView != null) {
                        mView.showToast(ExceptionHandler.handleException(e));
                    }
                }));
    }
}

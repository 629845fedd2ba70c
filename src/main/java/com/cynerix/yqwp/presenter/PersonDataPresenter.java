/*
 * Fetches the current user's profile for the personal-data screen, on the same service base as the
 * beginner task and system message presenters. A non-null response goes to the view's
 * refreshUserPass; an error goes through ExceptionHandler to showToast.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.PersonDataContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

/**
 * 个人资料
 */
public class PersonDataPresenter extends BasePresenter<PersonDataContract.View> implements PersonDataContract.Presenter {

    public PersonDataPresenter(Activity activity, PersonDataContract.View view) {
        super(activity, view);
    }

    /**
     * Passes map straight to getCurrentUserinfo and registers the subscription with addDisposable.
     * If the response is null, the view receives no callback at all.
     */
    @Override
    public void getUserInfo(Map<String, String> map) {
        addDisposable(RetrofitClient.getApiService("http://classroom.example/").getCurrentUserinfo(map)
                .compose(RequestManager.applyIoSchedulers())
                .subscribe(bean -> {
                    if (mView != null && bean != null) {
                        mView.refreshUserPass(bean);
                    }
                }, e -> {
                    if (mView != null) {
                        mView.showToast(ExceptionHandler.handleException(e));
                    }
                }));
    }
}

/*
 * Loads system messages and marks messages as read, on the service base shared with the beginner
 * task and personal data presenters. getMessage adds a doFinally hook that calls
 * refreshMessagerfinishInfo once the request ends, whatever the outcome; getUpdateReadMessage has
 * no such hook. Results and errors follow the same null-guarded pattern as the other presenters:
 * non-null data goes to the view, and failures go through ExceptionHandler to showToast.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.SystemMessageContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

/**
 * 系统消息
 */
public class SystemMessagePresenter extends BasePresenter<SystemMessageContract.View> implements SystemMessageContract.Presenter {

    public SystemMessagePresenter(Activity activity, SystemMessageContract.View view) {
        super(activity, view);
    }

    /**
     * Forwards map to getMessageInfo. The view may receive refreshMessagerInfo or a toast, and
     * then the finish callback.
     */
    @Override
    public void getMessage(Map<String, String> map) {
        addDisposable(RetrofitClient.getApiService("http://classroom.example/").getMessageInfo(map)
                .compose(RequestManager.applyIoSchedulers())
                .doFinally(() -> {
                    if (mView != null) {
                        mView.refreshMessagerfinishInfo();
                    }
                })
                .subscribe(bean -> {
                    if (mView != null && bean != null) {
                        mView.refreshMessagerInfo(bean);
                    }
                }, e -> {
                    if (mView != null) {
                        mView.showToast(ExceptionHandler.handleException(e));
                    }
                }));
    }

    /**
     * Forwards map unchanged to getReadMessageInfo and sends the response to
     * refreshReadMessagerInfo. The message list is not reloaded here.
     */
    @Override
    public void getUpdateReadMessage(Map<String, String> map) {
        addDisposable(RetrofitClient.getApiService("http://classroom.example/").getReadMessageInfo(map)
                .compose(RequestManager.applyIoSchedulers())
                .subscribe(bean -> {
                    if (mView != null && bean != null) {
                        mView.refreshReadMessagerInfo(bean);
                    }
                }, e -> {
                    if (mView != null) {
                        mView.showToast(ExceptionHandler.handleException(e));
                    }
                }));
    }
}

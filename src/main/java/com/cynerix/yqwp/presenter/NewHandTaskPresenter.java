/*
 * Loads the beginner task list and submits a task action. It uses the same service base as the
 * personal data and system message presenters, not the one used by the login, address and notice
 * presenters. Each method forwards its map unchanged, applies RequestManager's scheduler
 * transformer and registers the subscription through addDisposable. A non-null response goes to
 * refreshTask or doTask. An error is converted by ExceptionHandler and shown with showToast while
 * the view is still set.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.NewHandTaskContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

/**
 * 新手任务
 */
public class NewHandTaskPresenter extends BasePresenter<NewHandTaskContract.View> implements NewHandTaskContract.Presenter {

    public NewHandTaskPresenter(Activity activity, NewHandTaskContract.View view) {
        super(activity, view);
    }

    /**
     * Fetches tasks through getNewHandTask. There is no doFinally hook here, so the view hears
     * only of a result or an error, not of the request ending.
     */
    @Override
    public void newHandInfo(Map<String, String> map) {
        addDisposable(RetrofitClient.getApiService("http://classroom.example/").getNewHandTask(map)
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

    /**
     * Performs a task through getDoTask. Its result goes to the view's own doTask callback, which
     * has the same name as this presenter method but is a separate method on the view.
     */
    @Override
    public void doTask(Map<String, String> map) {
        addDisposable(RetrofitClient.getApiService("http://classroom.example/").getDoTask(map)
                .compose(RequestManager.applyIoSchedulers())
                .subscribe(bean -> {
                    if (mView != null && bean != null) {
                        mView.doTask(bean);
                    }
                }, e -> {
                    if (mView != null) {
                        mView.showToast(ExceptionHandler.handleException(e));
                    }
                }));
    }
}

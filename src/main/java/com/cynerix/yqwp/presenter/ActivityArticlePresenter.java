/*
 * Fetches the activity article list for a PlatformActivityArticleContract view: getArticleInfo
 * sends the map as request parameters, delivers a non-null reply to refreshArticleInfo and turns
 * any error into a toast through ExceptionHandler.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.PlatformActivityArticleContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

/**
 * 活动列表
 */
public class ActivityArticlePresenter extends BasePresenter<PlatformActivityArticleContract.View> implements PlatformActivityArticleContract.Presenter {

    public ActivityArticlePresenter(Activity activity, PlatformActivityArticleContract.View view) {
        super(activity, view);
    }

    @Override
    public void getArticleInfo(Map<String, String> map) {
        // The subscription is registered through addDisposable, and doFinally tells the view the
        // request is over whether it succeeded, failed or was disposed.
        addDisposable(RetrofitClient.getApiService("http://classroom.example/").getActivityArticleInfo(map)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> mView.refreshPostfinally())
                .subscribe(bean -> {
                    // The check happens at delivery because the reply can come after the view has
                    // gone.
                    if (mView != null && bean != null) {
                        mView.refreshArticleInfo(bean);
                    }
                }, e -> {
                    if (mView != null) {
                        mView.showToast(ExceptionHandler.handleException(e));
                    }
                }));
    }
}

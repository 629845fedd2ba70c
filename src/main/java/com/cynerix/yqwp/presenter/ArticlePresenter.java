/*
 * Serves the article list and search for a PlatformArticleContract view with two independent
 * requests of one shape: send the map, deliver a non-null reply to the matching refresh callback,
 * toast the ExceptionHandler message on error, and call refreshPostfinally once either way.
 * Nothing orders the two calls, so each can run while the other is pending.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.PlatformArticleContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

/**
 * 文章列表
 */
public class ArticlePresenter extends BasePresenter<PlatformArticleContract.View> implements PlatformArticleContract.Presenter {

    public ArticlePresenter(Activity activity, PlatformArticleContract.View view) {
        super(activity, view);
    }

    @Override
    public void getArticleInfo(Map<String, String> map) {
        // doFinally runs after success, error or disposal, so refreshPostfinally reaches the view
        // after the data or the toast.
        addDisposable(RetrofitClient.getApiService("http://classroom.example/").getUserInfo(map)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> mView.refreshPostfinally())
                .subscribe(bean -> {
                    if (mView != null && bean != null) {
                        mView.refreshArticleInfo(bean);
                    }
                }, e -> {
                    if (mView != null) {
                        mView.showToast(ExceptionHandler.handleException(e));
                    }
                }));
    }

    /**
     * 搜索
     */
    @Override
    public void getSearchInfo(Map<String, String> map) {
        addDisposable(RetrofitClient.getApiService("http://classroom.example/").getSearch(map)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> mView.refreshPostfinally())
                .subscribe(bean -> {
                    if (mView != null && bean != null) {
                        // Search results go to refreShsearchInfo, not refreshArticleInfo, so the
                        // view can tell them apart from the plain list.
                        mView.refreShsearchInfo(bean);
                    }
                }, e -> {
                    if (mView != null) {
                        mView.showToast(ExceptionHandler.handleException(e));
                    }
                }));
    }
}

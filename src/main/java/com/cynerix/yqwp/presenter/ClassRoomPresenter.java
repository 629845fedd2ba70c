/*
 * Runs two requests against a different base address than the other presenters in this package:
 * one general load and one search. Both take a caller-built form map and both return a
 * ClassTypeBean. Unlike those presenters, both requests tell the view when they end. The doFinally
 * action calls refreshPostfinally after success, error or disposal, once the success or error
 * consumer has run. The reply goes to refreshArticleInfo or refreShsearchInfo, and failures become
 * a toast from ExceptionHandler.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.bean.ClassTypeBean;
import com.cynerix.yqwp.contract.PlatformClassRoomContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * <p>描述：文章列表</p>
 */
public class ClassRoomPresenter extends BasePresenter<PlatformClassRoomContract.View> implements PlatformClassRoomContract.Presenter {

    public ClassRoomPresenter(Activity activity, PlatformClassRoomContract.View view) {
        super(activity, view);
    }


    @Override
    public void getClassRoomInfo(Map<String, String> map) {
        // getClassRoomInfo and getSearch share one result type, so the view tells the two replies
        // apart only by which callback receives them.
        addDisposable(RetrofitClient.getApiService("http://classroom.example/").getClassRoomInfo(map)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs whether the request succeeded or failed, so one view callback
                        // covers the end of both outcomes. It is reached after refreshArticleInfo
                        // or showToast has run.
                        mView.refreshPostfinally();
                    }
                })
                .subscribe(new Consumer<ClassTypeBean>() {
                    @Override
                    public void accept(ClassTypeBean starBean) throws Exception {
                        // A null view returns here before delivery. A null bean skips
                        // refreshArticleInfo, but refreshPostfinally still runs afterwards.
                        if (mView == null) return;
                        if (starBean != null) {
                            mView.refreshArticleInfo(starBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView == null) return;
                        mView.showToast(ExceptionHandler.handleException(e));
                    }
                }));
    }

    /**
     * 搜索
     */
    @Override
    public void getSearchInfo(Map<String, String> map) {

        // Search goes through getSearch with the same form-map pattern. If a search and a general
        // load overlap, each finishes with refreshPostfinally, so the view receives that call
        // twice.
        addDisposable(RetrofitClient.getApiService("http://classroom.example/").getSearch(map)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.refreshPostfinally();
                    }
                })
                .subscribe(new Consumer<ClassTypeBean>() {
                    @Override
                    public void accept(ClassTypeBean starBean) throws Exception {
                        if (mView == null) return;
                        if (starBean != null) {
                            // Search results go to a separate callback from the general load, even
                            // though both carry a ClassTypeBean.
                            mView.refreShsearchInfo(starBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView == null) return;
                        mView.showToast(ExceptionHandler.handleException(e));
                    }
                }));
    }
}

/*
 * Loads member-centre data from a different base address than the login, home and notice
 * presenters use. getUserInfo and getClassRoomInfo forward the caller's map, while getsPhoneQRInfo
 * accepts one but does not use it. Results go to refreshUserInfo, refreshServiceQRInfo and
 * refreshArticleInfo, and every failure becomes a toast. The three calls are independent and may
 * be made in any order.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.UserCenterContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

/**
 * 会员中心
 */
public class UserCenterPresenter extends BasePresenter<UserCenterContract.View> implements UserCenterContract.Presenter {

    public UserCenterPresenter(Activity activity, UserCenterContract.View view) {
        super(activity, view);
    }

    @Override
    public void getUserInfo(Map<String, String> map) {
        // No doOnSubscribe or doFinally is chained in this class, so the view gets no start or end
        // signal apart from the result or the toast.
        addDisposable(RetrofitClient.getApiService("http://classroom.example/").getCurrentUserinfo(map)
                .compose(RequestManager.applyIoSchedulers())
                .subscribe(bean -> {
                    if (mView != null && bean != null) {
                        mView.refreshUserInfo(bean);
                    }
                }, e -> {
                    if (mView != null) {
                        mView.showToast(ExceptionHandler.handleException(e));
                    }
                }));
    }

    /**
     * 客服信息; the request takes no parameters, so params is not sent.
     */
    @Override
    public void getsPhoneQRInfo(Map<String, String> map) {
        addDisposable(RetrofitClient.getApiService("http://classroom.example/").getPhoneQrInfo()
                .compose(RequestManager.applyIoSchedulers())
                .subscribe(bean -> {
                    if (mView != null && bean != null) {
                        mView.refreshServiceQRInfo(bean);
                    }
                }, e -> {
                    if (mView != null) {
                        mView.showToast(ExceptionHandler.handleException(e));
                    }
                }));
    }

    @Override
    public void getClassRoomInfo(Map<String, String> map) {
        // The reply goes to refreshArticleInfo rather than a classroom-named callback, so changing
        // that view callback also changes how this request is handled.
        addDisposable(RetrofitClient.getApiService("http://classroom.example/").getClassRoomInfo(map)
                .compose(RequestManager.applyIoSchedulers())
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
}

/*
 * Reads and writes two notification switches through four backend calls: submit_get and
 * submit_post use tongzhi_set and post_tongzhi, while submit_get_group and submit_post_group use
 * qun_tongzhi_set and qun_post_tongzhi. The two reads report to separate callbacks, get_tongzhi
 * and get_group_tongzhi, but both writes report to the same post_tongzhi callback. Every call
 * sends the caller's map unchanged, nothing is stored between calls, and any failure goes through
 * ExceptionHandler to showToast.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.TongzhiShezhiContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

//通知设置 (user/receive_notice; the chat switch: user/receive_group)
public class TongzhiShezhiPresenter extends BasePresenter<TongzhiShezhiContract.View> implements TongzhiShezhiContract.Presenter {
    public TongzhiShezhiPresenter(Activity activity, TongzhiShezhiContract.View view) {
        super(activity, view);
    }

    @Override
    public void submit_get(Map<String, String> params) {
        // Each call builds the service from the backend base address and hands its subscription to
        // addDisposable. Two calls in a row send two independent requests whose replies may arrive
        // in either order.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .tongzhi_set(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.get_tongzhi(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    @Override
    public void submit_post(Map<String, String> params) {
        // The caller's map alone decides what is written; this method neither checks nor adds any
        // key, so an empty map is sent as it is.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .post_tongzhi(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.post_tongzhi(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    @Override
    public void submit_get_group(Map<String, String> params) {
        // Same pipeline as submit_get, aimed at the group switch; its reply goes to
        // get_group_tongzhi, so the view can tell the two reads apart.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .qun_tongzhi_set(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.get_group_tongzhi(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    @Override
    public void submit_post_group(Map<String, String> params) {
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .qun_post_tongzhi(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                // Shares post_tongzhi with submit_post, so a view with both writes
                                // in flight cannot tell from the callback alone which one
                                // answered. It has to rely on the reply's content or on its own
                                // record of what it sent.
                                mView.post_tongzhi(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }
}

/*
 * Loads home-screen data through four independent backend requests: submitHome, submitMaDou,
 * submitunbotu and submitrefreapk_down_. Each forwards the caller's map to its own endpoint
 * (homepage, Madou, Lungbotu, apk_down_url) and answers through its own callback. A view can
 * therefore send all four at once and fill in each part as its reply arrives. Errors from any of
 * them go through ExceptionHandler to the same showToast, so several failures in one load show
 * several toasts.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.WPHomeContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

//首页
public class WPHomePresenter extends BasePresenter<WPHomeContract.View> implements WPHomeContract.Presenter {
    public WPHomePresenter(Activity activity, WPHomeContract.View view) {
        super(activity, view);
    }

    @Override
    public void submitHome(Map<String, String> params) {
        // Every request here uses the same backend base address, and each subscription is handed
        // to addDisposable from the base presenter.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .homepage(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.refreHome(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    @Override
    public void submitMaDou(Map<String, String> params) {
        // Replies come in no fixed order: refreshMaDou may run before or after refreHome, so the
        // view must not assume the home data is already in place.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .Madou(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.refreshMaDou(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    @Override
    public void submitunbotu(Map<String, String> params) {
        // The presenter method, endpoint and callback names differ (submitunbotu, Lungbotu,
        // refreHlunbotu), so a search for one name will not find the others.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .Lungbotu(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.refreHlunbotu(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    @Override
    public void submitrefreapk_down_(Map<String, String> params) {
        // Nothing in this presenter acts on the reply beyond passing it to refreapk_down_.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .apk_down_url(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.refreapk_down_(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }
}

/*
 * Carries out login, agreement and account-binding requests for one view. submitweixin,
 * submitjiechu_bangdingx, submitxieyi and submitwweixin_zhudong call the app backend, while
 * submitCode_getAccessToken and submitWechatUserInfoOfWx call a separate WeChat host. Each method
 * sends the caller's map as given and answers through its own view callback, and ExceptionHandler
 * turns any failure into a toast. The presenter stores nothing between calls, so when one step
 * needs a value from an earlier reply, the view must read it in that callback and put it into the
 * next map itself.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.UserLoginBeanWithXIeyiContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

//登录、协议与微信绑定
public class UserLoginBeanWithXIeyiPresenter extends BasePresenter<UserLoginBeanWithXIeyiContract.View> implements UserLoginBeanWithXIeyiContract.Presenter {
    public UserLoginBeanWithXIeyiPresenter(Activity activity, UserLoginBeanWithXIeyiContract.View view) {
        super(activity, view);
    }

    @Override
    public void submitweixin(Map<String, String> params) {
        // All six methods share one pipeline: build the service for a base address, make one call,
        // apply the RequestManager transformer, subscribe, and register the subscription with
        // addDisposable. Only the endpoint, the host and the callback differ.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .weixin_login(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            // A view that is gone before the reply comes, leaving mView null,
                            // simply never hears back.
                            if (mView != null && bean != null) {
                                mView.weixin_bind_login(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    @Override
    public void submitjiechu_bangdingx(Map<String, String> params) {
        // jiechu_bangding is a separate endpoint from weixin_login and zhudong_weixin_bind; this
        // call does not trigger any of the other requests.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .jiechu_bangding(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.getjiechu_bangding(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    @Override
    public void submitxieyi(Map<String, String> params) {
        // Independent of the login calls: a view can load this before, after or alongside them,
        // because nothing here orders the requests.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .get_xieyi(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.getxieyi(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    @Override
    public void submitCode_getAccessToken(Map<String, String> params) {
        // This call and the next one use a different base address from the backend calls, so
        // changing the backend address does not reach them.
        addDisposable(RetrofitClient.getApiService("https://api.wechat.example/")
                .getwechatAccess_Token_Info(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.getWechatAccessToken(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    @Override
    public void submitWechatUserInfoOfWx(Map<String, String> params) {
        // Sent as soon as it is called, without waiting for submitCode_getAccessToken. If it
        // depends on that call's reply, the caller must wait for getWechatAccessToken before
        // calling it.
        addDisposable(RetrofitClient.getApiService("https://api.wechat.example/")
                .getwechatUserInfo_Info(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.getWechatUserInfoOfWx(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    @Override
    public void submitwweixin_zhudong(Map<String, String> params) {
        // Back on the backend host. Its reply goes to weixin_zhudong, kept apart from
        // weixin_bind_login, so the view can handle the two bind paths differently.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .zhudong_weixin_bind(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.weixin_zhudong(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }
}

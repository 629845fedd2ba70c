/*
 * Sends the wallet-screen requests for one view. Each submit method passes its parameter map
 * unchanged to one ApiService endpoint, which it gets from RetrofitClient for a fixed base URL,
 * and then subscribes to the returned Observable. RequestManager.applyIoSchedulers runs the call
 * on the io scheduler and delivers the outcome on the Android main thread. There a non-null bean
 * goes to the matching view callback, and any error becomes a toast through ExceptionHandler. The
 * methods share no state beyond the view from BasePresenter and need no call order, and each
 * subscription is passed to addDisposable.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.WodeQianbaoContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

//我的钱包
public class WodeQianbaoPresenter extends BasePresenter<WodeQianbaoContract.View> implements WodeQianbaoContract.Presenter {
    /**
     * The activity and view go to BasePresenter; mView, which every callback below reads, comes
     * from there.
     */
    public WodeQianbaoPresenter(Activity activity, WodeQianbaoContract.View view) {
        super(activity, view);
    }

    @Override
    public void submitwode_qianbao(Map<String, String> params) {
        // getApiService builds the service for this base URL on the first call and returns the
        // cached one afterwards; no request is sent until subscribe, and the Disposable that
        // subscribe returns is what addDisposable receives.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .wode_qianbao(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            // Runs on the main thread; when mView is null the result is dropped
                            // and nothing else happens.
                            if (mView != null && bean != null) {
                                mView.refretuiwodeqianbao(bean);
                            }
                        }
                        , throwable -> {
                            // Every failure ends here as one message, whether it is an HTTP
                            // status, a timeout, a refused connection or a parse error; for
                            // example an HTTP 500 reply shows 网络错误(500).
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    @Override
    public void submittixianshenqing(Map<String, String> params) {
        // Uses the same endpoint and the same map as submit_tixian_shenqing; the two differ only
        // in the view callback that receives the bean, tixian_shenqign here and
        // refretui_tixian_shenqing there.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .tixian_shenqing(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.tixian_shenqign(bean);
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
        // This method and submitWechatUserInfoOfWx use a second base URL, so RetrofitClient caches
        // a second ApiService for it, built on the same OkHttpClient; the yqwp.server property
        // therefore redirects these calls as well.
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
        // The map reaches zhudong_weixin_bind unchanged; this class adds no keys and checks none,
        // so required fields are the caller's job.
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

    @Override
    public void submit_wode_ka(Map<String, String> params) {
        // wode_ka results go to refre_wode_ka; failures take the same toast path as every other
        // method here.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .wode_ka(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.refre_wode_ka(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    @Override
    public void submit_tixian_shenqing(Map<String, String> params) {
        // Sends the same request as submittixianshenqing, but the bean is delivered to
        // refretui_tixian_shenqing.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .tixian_shenqing(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.refretui_tixian_shenqing(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }
}

/*
 * Serves a detail view that talks to two hosts. getArticleInfo, getClassRoomDetailInfo and
 * getActivityDetailInfo read from the classroom host, while getActivitydanshuomong,
 * getshiren_renzheng, submitHome and submihuiyuan_order call the backend. All seven methods share
 * one pipeline: forward the caller's map, apply the RequestManager transformer, register the
 * subscription with addDisposable, and pass a non-null reply to their own callback or the error to
 * showToast. The presenter keeps no state between calls, so any value one request needs from
 * another's reply must come from the view.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.PlatformWebDeatilContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

//网页详情
public class WebDetailPresenter extends BasePresenter<PlatformWebDeatilContract.View> implements PlatformWebDeatilContract.Presenter {
    public WebDetailPresenter(Activity activity, PlatformWebDeatilContract.View view) {
        super(activity, view);
    }

    @Override
    public void getArticleInfo(Map<String, String> params) {
        // The first three methods use the classroom base address and the other four use the
        // backend one; moving a call to the other host means changing only this argument.
        addDisposable(RetrofitClient.getApiService("http://classroom.example/")
                .getArticleDetailInfo(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.refreshArticleInfo(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    @Override
    public void getClassRoomDetailInfo(Map<String, String> params) {
        // The reply goes to refreshClassInfo, separate from refreshArticleInfo, so the view can
        // tell article and class replies apart even when both are in flight.
        addDisposable(RetrofitClient.getApiService("http://classroom.example/")
                .getClassDetailInfo(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.refreshClassInfo(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    @Override
    public void getActivityDetailInfo(Map<String, String> params) {
        // The endpoint and callback names differ here too: getActivityDetailInfo on the service,
        // getActivityInfo on the view.
        addDisposable(RetrofitClient.getApiService("http://classroom.example/")
                .getActivityDetailInfo(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.getActivityInfo(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    @Override
    public void getActivitydanshuomong(Map<String, String> params) {
        // From this method on, the calls go to the backend host; this one reads bangdanshoming and
        // reports through getbangdanshuomong.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .bangdanshoming(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.getbangdanshuomong(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    // Reports the certifyid of the finished real-person check.
    @Override
    public void getshiren_renzheng(Map<String, String> params) {
        // The params map must already hold everything the backend needs, because this method adds
        // nothing to it.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .submit_renzheng(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            // Success and failure are the only outcomes reported; if mView is null
                            // at that moment, neither reaches the view.
                            if (mView != null && bean != null) {
                                mView.submit_shiren_renzheng(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    @Override
    public void submitHome(Map<String, String> params) {
        // Shares its name with WPHomePresenter.submitHome, but it calls mypersonInfo and reports
        // through refreHMyInfo, so the two are not interchangeable.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .mypersonInfo(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.refreHMyInfo(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    @Override
    public void submihuiyuan_order(Map<String, String> params) {
        // Calls sheng_jingjiren_order but reports through huiyuan_order; nothing in this presenter
        // acts on the reply beyond passing it on.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .sheng_jingjiren_order(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.huiyuan_order(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }
}

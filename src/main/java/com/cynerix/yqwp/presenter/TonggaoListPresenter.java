/*
 * Serves the notice hall screen with five requests: two list loads, a detail load, buganxingqu and
 * qiangdan. Every method forwards its params unchanged through a client on the shared base,
 * composes RequestManager's scheduler transformer and registers the subscription with
 * addDisposable, so requests run independently and may finish in any order. Only the two list
 * calls add a doFinally hook, which calls refreshPostfinally when the request ends. Non-null
 * results go to per-request view callbacks, and errors go through ExceptionHandler to showToast.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.TonggaoListContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

//通告大厅
public class TonggaoListPresenter extends BasePresenter<TonggaoListContract.View> implements TonggaoListContract.Presenter {
    public TonggaoListPresenter(Activity activity, TonggaoListContract.View view) {
        super(activity, view);
    }

    /**
     * Loads the list through tonggao_list and delivers it to refreHTonggao. Paging or filtering
     * can come only from params, since this class keeps no page state.
     */
    @Override
    public void submitTonggao(Map<String, String> params) {
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .tonggao_list(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                    // doFinally fires on success, on error or on disposal, and on success it fires
                    // after refreHTonggao. This makes refreshPostfinally the last view call of a
                    // finished list request while the view is set.
                    if (mView != null) mView.refreshPostfinally();
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.refreHTonggao(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    /**
     * Same flow as submitTonggao, but with tonggao_list1 and refreHTonggao1. Both calls share
     * refreshPostfinally, so with both in flight the view gets two finish calls and cannot tell
     * from the callback which list ended.
     */
    @Override
    public void submitTonggao1(Map<String, String> params) {
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .tonggao_list1(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                    if (mView != null) mView.refreshPostfinally();
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.refreHTonggao1(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    /**
     * Fetches one notice's detail. Unlike the list calls, it does not trigger refreshPostfinally.
     */
    @Override
    public void submitTonggaoDetail(Map<String, String> params) {
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .tonggao_detail(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.tonggaoDetail(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    /**
     * Sends buganxingqu and passes the result to the view's buganxingqu. Nothing here reloads the
     * list afterward.
     */
    @Override
    public void submitBuganxingqu(Map<String, String> params) {
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .buganxingqu(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.buganxingqu(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    /**
     * Calls qiangdan_user, not the qiangdan_user_detail endpoint that TonggaoDetailPresenter uses,
     * and reports to the view's qiangdan callback.
     */
    @Override
    public void submitqiangdan(Map<String, String> params) {
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .qiangdan_user(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            // A null response produces no callback and no toast, so the view gets
                            // no signal at all in that case.
                            if (mView != null && bean != null) {
                                mView.qiangdan(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }
}

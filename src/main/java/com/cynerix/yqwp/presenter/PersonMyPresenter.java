/*
 * Backs the "my" page with four independent requests: mypersonInfo, paihangbang, Lungbotu and
 * shiMingState. Each method sends its params map unchanged, applies RequestManager's scheduler
 * transformer and registers the subscription with addDisposable. As a result, the four calls can
 * be in flight together and finish in any order. Each non-null response goes to its own view
 * callback. Every failure goes through ExceptionHandler to showToast, so several failing calls
 * produce several toasts.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.PersonMyContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

//我的
public class PersonMyPresenter extends BasePresenter<PersonMyContract.View> implements PersonMyContract.Presenter {
    public PersonMyPresenter(Activity activity, PersonMyContract.View view) {
        super(activity, view);
    }

    /**
     * Loads the user's page info through mypersonInfo and passes it to refreHMyInfo.
     */
    @Override
    public void submitHome(Map<String, String> params) {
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
                            // All four requests share this error path, so the toast text alone
                            // does not tell which request failed.
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    /**
     * Fetches the paihangbang data for refrePaihangbang. It does not wait for submitHome to
     * finish.
     */
    @Override
    public void submitPaihangBangBean(Map<String, String> params) {
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .paihangbang(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.refrePaihangbang(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    /**
     * Calls Lungbotu and delivers the result to refreHlunbotu.
     */
    @Override
    public void submitunbotu(Map<String, String> params) {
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

    /**
     * Queries shiMingState. The result reaches refreHShiMIngState only while the view is still
     * set, so a screen closed before the reply arrives gets no update.
     */
    @Override
    public void submitrefreHShiMIngState(Map<String, String> params) {
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .shiMingState(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.refreHShiMIngState(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }
}

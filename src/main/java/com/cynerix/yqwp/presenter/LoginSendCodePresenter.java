/*
 * Drives the phone verification-code login: one request sends a code for the given parameters, and
 * a second logs the user in with them. Both methods build a service client on the same base, run
 * the call through RequestManager's scheduler transformer, and register the subscription with
 * addDisposable from BasePresenter. Results reach the view only when both mView and the response
 * are non-null. Any error is turned into text by ExceptionHandler and shown with showToast.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.LoginSendCodeContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

//验证码登录
public class LoginSendCodePresenter extends BasePresenter<LoginSendCodeContract.View> implements LoginSendCodeContract.Presenter {
    public LoginSendCodePresenter(Activity activity, LoginSendCodeContract.View view) {
        super(activity, view);
    }

    /**
     * Asks the server to send a code, passing params to sendCode unchanged, so the caller must
     * supply every field that endpoint needs. Nothing blocks a second call while one is still
     * running; each call adds its own subscription.
     */
    @Override
    public void submitPhone(Map<String, String> params) {
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .sendCode(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            // A null response is dropped, so the view then gets neither refreCode
                            // nor an error message.
                            if (mView != null && bean != null) {
                                mView.refreCode(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    /**
     * Logs in through userphonecoce and reports to userlogin. The class keeps no state, so this
     * does not depend on submitPhone having run first; the code obtained earlier must already be
     * in params.
     */
    @Override
    public void submituserlogin(Map<String, String> params) {
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .userphonecoce(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.userlogin(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }
}

/*
 * Sends one tuihuibaozhengjin request built from the caller's map to the backend. It passes a
 * non-null reply to refretuihuibaozhengjin, or turns a failure into a toast through
 * ExceptionHandler.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.TuihuibaozhengjinContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

//退回保证金
public class TuihuibaozhengjinPresenter extends BasePresenter<TuihuibaozhengjinContract.View> implements TuihuibaozhengjinContract.Presenter {
    public TuihuibaozhengjinPresenter(Activity activity, TuihuibaozhengjinContract.View view) {
        super(activity, view);
    }

    @Override
    public void submituihuibaon(Map<String, String> params) {
        // No start or finally hook is attached, so the view hears back only through the result or
        // the toast. Repeated calls each send a new request, because nothing here blocks a second
        // call while one is pending.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .tuihuibaozhengjin(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            // A null mView drops the reply without an error.
                            if (mView != null && bean != null) {
                                mView.refretuihuibaozhengjin(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }
}

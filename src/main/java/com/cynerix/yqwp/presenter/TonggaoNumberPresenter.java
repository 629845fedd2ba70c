/*
 * Loads a notice count: submitTonggaoDetail sends the caller's map to the toggao_numben endpoint
 * on the backend base address. It passes a non-null result to the view's tonggaonumber callback,
 * or turns a failure into a toast. The presenter keeps no state of its own beyond what
 * BasePresenter holds.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.TonggaoNumberContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

//通告数量
public class TonggaoNumberPresenter extends BasePresenter<TonggaoNumberContract.View> implements TonggaoNumberContract.Presenter {
    public TonggaoNumberPresenter(Activity activity, TonggaoNumberContract.View view) {
        super(activity, view);
    }

    @Override
    public void submitTonggaoDetail(Map<String, String> params) {
        // The subscription goes to addDisposable from BasePresenter. Nothing here blocks a second
        // call while one is pending, so each call sends its own request.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .toggao_numben(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            // Both checks must pass for the result to reach the view; when mView
                            // is null the reply is dropped without any error.
                            if (mView != null && bean != null) {
                                mView.tonggaonumber(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }
}

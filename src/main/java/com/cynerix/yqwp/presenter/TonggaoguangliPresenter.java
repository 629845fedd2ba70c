/*
 * Fetches the notice-management list for a view that needs to know when a load ends. submitTonggao
 * posts the caller's map to tonggao_guanli and gives the result to refreHTonggao, or an error
 * message to showToast. After either outcome it also notifies refreshPostfinally.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.TonggaoguangliContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

//通告管理
public class TonggaoguangliPresenter extends BasePresenter<TonggaoguangliContract.View> implements TonggaoguangliContract.Presenter {
    public TonggaoguangliPresenter(Activity activity, TonggaoguangliContract.View view) {
        super(activity, view);
    }

    @Override
    public void submitTonggao(Map<String, String> params) {
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .tonggao_guanli(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                    // doFinally runs once after the success or error handler below has returned,
                    // and also when the subscription is disposed. On success the order is
                    // refreHTonggao, then refreshPostfinally; on failure it is showToast, then
                    // refreshPostfinally, so the view's end-of-load handling runs on every
                    // outcome.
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
}

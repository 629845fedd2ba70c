/*
 * Loads a notice's details and sends a qiangdan request from the detail screen. Both methods send
 * their params unchanged through a client on the shared base, compose RequestManager's scheduler
 * transformer and register the subscription with addDisposable. Non-null responses go to
 * tonggaoDetail or qiangdan on the view, and errors go through ExceptionHandler to showToast.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.TonggaoDetailContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

//通告详情
public class TonggaoDetailPresenter extends BasePresenter<TonggaoDetailContract.View> implements TonggaoDetailContract.Presenter {
    public TonggaoDetailPresenter(Activity activity, TonggaoDetailContract.View view) {
        super(activity, view);
    }

    /**
     * Uses the same tonggao_detail endpoint as TonggaoListPresenter.submitTonggaoDetail, and both
     * deliver the response through a view method named tonggaoDetail.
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
                            // Nothing is cached: each call issues a new request and delivers a
                            // fresh response.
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
     * Calls qiangdan_user_detail, not the qiangdan_user endpoint used by
     * TonggaoListPresenter.submitqiangdan, although both report to a view method named qiangdan.
     */
    @Override
    public void submitqiangdan(Map<String, String> params) {
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .qiangdan_user_detail(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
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

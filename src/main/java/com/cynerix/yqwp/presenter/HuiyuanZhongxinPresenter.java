/*
 * Serves the member center for a HuiyuanChongxinContract view with two independent requests: the
 * member center data, delivered to refrebaozhengjin, and the member order, delivered to
 * huiyuan_order. Both send the caller's map as parameters, drop a null reply, skip delivery when
 * mView is null and toast the ExceptionHandler message on error.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.HuiyuanChongxinContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

//会员中心
public class HuiyuanZhongxinPresenter extends BasePresenter<HuiyuanChongxinContract.View> implements HuiyuanChongxinContract.Presenter {
    public HuiyuanZhongxinPresenter(Activity activity, HuiyuanChongxinContract.View view) {
        super(activity, view);
    }

    @Override
    public void submitJhuiyuanzhongxin(Map<String, String> params) {
        // The member center reply is handed to refrebaozhengjin as is; any reading of its fields
        // happens in the view.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .huiyuan_zhongxin(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.refrebaozhengjin(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    // The order reply is untyped; the view reads the pay fields itself.
    @Override
    public void submihuiyuan_order(Map<String, String> params) {
        // Same service call and callback as the member order in HuiyuanChongzhiPresenter, so both
        // pages receive the order reply in the same form.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .huiyua_dingdan(params)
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
                            // An error toast is the only signal of failure; huiyuan_order is not
                            // called.
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }
}

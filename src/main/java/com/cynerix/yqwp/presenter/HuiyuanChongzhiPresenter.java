/*
 * Runs four independent member payment requests for a HuiyuanChongzhiContract view: recharge,
 * deposit order, member order and wallet. Each sends the caller's map to one service call on the
 * same base address, registers the subscription through addDisposable and, once the reply arrives,
 * passes a non-null bean to its own view callback or shows the ExceptionHandler message as a
 * toast. The presenter keeps no state between calls and enforces no order, so a caller that needs
 * one result before another must wait for the first callback itself.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.HuiyuanChongzhiContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

//会员充值
public class HuiyuanChongzhiPresenter extends BasePresenter<HuiyuanChongzhiContract.View> implements HuiyuanChongzhiContract.Presenter {
    public HuiyuanChongzhiPresenter(Activity activity, HuiyuanChongzhiContract.View view) {
        super(activity, view);
    }

    @Override
    public void submithuiyuan_chongzhi(Map<String, String> params) {
        // Recharge: the huiyuan_chongzhi reply goes to refrehuiyuan_chongzhi; the empty subscribe
        // and finally hooks add nothing.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .huiyuan_chongzhi(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            // Checked at delivery because the reply can arrive after the view is
                            // gone; a null bean is dropped without a toast.
                            if (mView != null && bean != null) {
                                mView.refrehuiyuan_chongzhi(bean);
                            }
                        }
                        , throwable -> {
                            // Errors never reach the view callback above; the view only sees the
                            // handled message.
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    @Override
    public void submitbaozhengjin_order(Map<String, String> params) {
        // Deposit order: the shengcheng_baozhengjin_order reply goes to refreBaozhengjin_oredr.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .shengcheng_baozhengjin_order(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.refreBaozhengjin_oredr(bean);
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
        // Member order: the huiyua_dingdan reply goes to huiyuan_order, the same service call
        // HuiyuanZhongxinPresenter makes for its member order.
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
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    @Override
    public void submitwode_qianbao(Map<String, String> params) {
        // Wallet: the wode_qianbao reply goes to refretuiwodeqianbao.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .wode_qianbao(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.refretuiwodeqianbao(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }
}

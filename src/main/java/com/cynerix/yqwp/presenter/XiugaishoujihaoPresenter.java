/*
 * Sends three independent requests for the view, jianyan_shoujihao, sendCode and
 * update_people_ziliao, each with the caller's map unchanged. Each one runs on the io scheduler
 * and reports on the main thread: a non-null bean goes to its own view callback and any error goes
 * to showToast through ExceptionHandler. The presenter keeps no state between the three and
 * enforces no order, so the view that calls them decides any sequence among the steps.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.XiugaishoujihaoContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

//修改手机号
public class XiugaishoujihaoPresenter extends BasePresenter<XiugaishoujihaoContract.View> implements XiugaishoujihaoContract.Presenter {
    public XiugaishoujihaoPresenter(Activity activity, XiugaishoujihaoContract.View view) {
        super(activity, view);
    }

    @Override
    public void submitjianyan(Map<String, String> params) {
        // The result goes to jianyan_shoujihao; nothing here checks its content before the view
        // sees it.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .jianyan_shoujihao(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.jianyan_shoujihao(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    @Override
    public void submitPhone(Map<String, String> params) {
        // sendCode results go to refreCode; each call starts a separate request, since nothing
        // here tracks one already in flight.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .sendCode(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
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

    @Override
    public void getupdateinfo(Map<String, String> params) {
        // update_people_ziliao results go to updat_single_ziliao; the map is sent exactly as
        // given.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .update_people_ziliao(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.updat_single_ziliao(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }
}

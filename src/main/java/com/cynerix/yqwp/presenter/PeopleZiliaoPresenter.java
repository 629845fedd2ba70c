/*
 * Sends user-data requests for a PeopleZiliaoContract view: reading with my_ziliao, updating with
 * update_people_ziliao and uploading an image with upUserHead. Each method builds the service for
 * the fixed base URL, passes the stream through RequestManager.applyIoSchedulers(), registers it
 * with addDisposable and routes a non-null result to its own view callback. Failures of any method
 * end as toast text from ExceptionHandler, and none of the three has an end-of-request callback.
 * The calls are independent, so replies may arrive in any order.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.PeopleZiliaoContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

import okhttp3.MultipartBody;

public class PeopleZiliaoPresenter extends BasePresenter<PeopleZiliaoContract.View> implements PeopleZiliaoContract.Presenter {
    public PeopleZiliaoPresenter(Activity activity, PeopleZiliaoContract.View view) {
        super(activity, view);
    }

    @Override
    public void getUserInfo(Map<String, String> params) {
        // Endpoint and callback match PersonCenterUserInfoPresenter.getUserInfo exactly; the two
        // differ only in which contract's view receives refreshUserPass.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .my_ziliao(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.refreshUserPass(bean);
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
        // The whole update is described by params; the result is forwarded to updat_single_ziliao,
        // and a null bean is dropped without feedback.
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

    @Override
    public void submituserimage(Map<String, String> params, MultipartBody.Part imagee) {
        // imagee must already be a built multipart part; it is sent beside the text params in the
        // same upUserHead request, and nothing here checks its size or type.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .upUserHead(params,imagee)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.userheadimage(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }
}

/*
 * Handles the evaluation-screenshot flow with three requests: uploading an image as a multipart
 * part, submitting through tonggaoshangchuan, and reading the screenshot state. Each method calls
 * the shared base through RetrofitClient, composes RequestManager's scheduler transformer and
 * registers the subscription with addDisposable. The presenter keeps no state between calls, so
 * the view decides the order of the three calls. The view receives each non-null result through
 * its own callback, and every error as a toast from ExceptionHandler.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.PingjiajietuContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

import okhttp3.MultipartBody;

//评价截图
public class PingjiajietuPresenter extends BasePresenter<PingjiajietuContract.View> implements PingjiajietuContract.Presenter {
    public PingjiajietuPresenter(Activity activity, PingjiajietuContract.View view) {
        super(activity, view);
    }

    /**
     * Sends params together with the multipart part in one upUserHead call, the same endpoint
     * ShangchuanTonggaoPinglunPresenter uses. The response goes to userheadimage.
     */
    @Override
    public void submituserimage(Map<String, String> params, MultipartBody.Part part) {
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .upUserHead(params, part)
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

    /**
     * Submits params through tonggaoshangchuan. Nothing from an earlier upload is carried over by
     * this class, so the view must put any needed upload result into params itself.
     */
    @Override
    public void submitTonggaoshangchuan(Map<String, String> params) {
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .tonggaoshangchuan(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.tonggaoshangchuan(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    /**
     * Reads the screenshot state through pingjiajietu_state and passes it to chakan_pingjia_jietu.
     */
    @Override
    public void submitchakan_pingjia_jietu(Map<String, String> params) {
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .pingjiajietu_state(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.chakan_pingjia_jietu(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }
}

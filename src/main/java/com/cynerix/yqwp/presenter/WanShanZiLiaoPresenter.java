/*
 * Submits profile data in two separate requests: submitZiliao sends the caller's map to
 * wanshan_ziliao, and submituserimage sends a map together with a multipart part through
 * upUserHead. Each reports to its own callback, refreZiliao or userheadimage, and both report
 * failures as toasts. The presenter does not order the two calls; if one depends on the other's
 * reply, the view must wait for the first callback before starting the second.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.WanShanZiLiaoContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

import okhttp3.MultipartBody;

//完善资料
public class WanShanZiLiaoPresenter extends BasePresenter<WanShanZiLiaoContract.View> implements WanShanZiLiaoContract.Presenter {
    public WanShanZiLiaoPresenter(Activity activity, WanShanZiLiaoContract.View view) {
        super(activity, view);
    }

    @Override
    public void submitZiliao(Map<String, String> params) {
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .wanshan_ziliao(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.refreZiliao(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    @Override
    public void submituserimage(Map<String, String> params, MultipartBody.Part part) {
        // The caller builds the part and it is passed on unchanged; the map and the part go to
        // upUserHead in a single call, so they travel in one request.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .upUserHead(params, part)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            // Only a non-null reply with a live view reaches userheadimage;
                            // otherwise the upload result is dropped.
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

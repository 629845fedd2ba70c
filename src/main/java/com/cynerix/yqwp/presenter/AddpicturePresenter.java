/*
 * Sends two uploads to the backend and reports each outcome to the screen's view. One is a
 * multipart request carrying a form map plus one image part, and the other is a map-only form
 * request. Both calls follow the same pipeline: build the API service for the shared base address,
 * apply RequestManager's scheduler transformer, forward a non-null reply to the matching view
 * callback, and turn any throwable into toast text. Each subscription is passed to addDisposable
 * from BasePresenter, and every callback checks mView first.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.UpdateHeadBean;
import com.cynerix.yqwp.contract.AddpictureContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

import okhttp3.MultipartBody;

public class AddpicturePresenter extends BasePresenter<AddpictureContract.View> implements AddpictureContract.Presenter {
    public AddpicturePresenter(Activity activity, AddpictureContract.View view) {
        super(activity, view);
    }

    @Override
    public void submituserimage(Map<String, String> map, MultipartBody.Part imageFile) {

        // The map supplies the text fields and imageFile the file part, both sent in one request.
        // The subscription is handed to addDisposable and the method returns void, so the caller
        // gets no handle to cancel the upload itself.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/").upUserHead(map, imageFile)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // This hook is empty, so nothing happens on the view when the request starts.
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .doFinally(new Action() {
                    // This hook is empty too: it would run after success, error or disposal, but
                    // the view is not told when the upload ends.
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new Consumer<UpdateHeadBean>() {
                    @Override
                    public void accept(UpdateHeadBean starBean) throws Exception {
                        // Returns quietly when the view reference is null, so the result is
                        // discarded instead of raising a NullPointerException.
                        if (mView == null) return;
                        if (starBean != null) {
                            mView.userheadimage(starBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView == null) return;
                        // ExceptionHandler maps the error to the text passed to showToast. No
                        // other view callback runs on failure, so userheadimage only ever sees
                        // successful replies.
                        mView.showToast(ExceptionHandler.handleException(e));
                    }
                }));
    }

    @Override
    public void submitmoka(Map<String, String> map) {

        // Uses the same pipeline as submituserimage but sends form fields only. The reply is read
        // as a BaseBean and goes to shangchuan_moka.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/").shangchuan_moka(map)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean starBean) throws Exception {
                        if (mView == null) return;
                        if (starBean != null) {
                            mView.shangchuan_moka(starBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView == null) return;
                        mView.showToast(ExceptionHandler.handleException(e));
                    }
                }));
    }
}

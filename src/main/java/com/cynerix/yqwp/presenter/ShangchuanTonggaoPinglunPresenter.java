/*
 * Supports submitting an evaluation: it uploads an image and records the submission. It uses the
 * same two requests and view callbacks as PingjiajietuPresenter, but has no state query. Each
 * method builds the call on the shared base, composes RequestManager's scheduler transformer and
 * registers the subscription through addDisposable. Non-null results go to the view, and errors
 * are turned into toast text by ExceptionHandler.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.ShangchuanTonggaoPinglunCOntract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

import okhttp3.MultipartBody;

//提交评价
public class ShangchuanTonggaoPinglunPresenter extends BasePresenter<ShangchuanTonggaoPinglunCOntract.View> implements ShangchuanTonggaoPinglunCOntract.Presenter {
    public ShangchuanTonggaoPinglunPresenter(Activity activity, ShangchuanTonggaoPinglunCOntract.View view) {
        super(activity, view);
    }

    /**
     * Nothing here checks params or part. Both go to upUserHead as given, and the response is
     * reported through userheadimage.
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

    // 评价截图上传 (task/upload_pic), as the view callback of the same name.
    @Override
    public void submitTonggaoshangchuan(Map<String, String> params) {
        // Uses the same tonggaoshangchuan endpoint as PingjiajietuPresenter, so both screens
        // submit through one server call.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .tonggaoshangchuan(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            // A null response ends the flow with no view callback, so the view
                            // sees neither success nor an error.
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
}

/*
 * Fetches feedback entries for a HuoQuTuwenContract view: submithuoqutuwen sends the map as
 * parameters through huoqu_tuwen_fankuii and passes a non-null reply to the view's
 * tonggaoshangchuan callback, or toasts the ExceptionHandler message on error.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.HuoQuTuwenContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

//获取图文反馈
public class HuoQuTuwenPresenter extends BasePresenter<HuoQuTuwenContract.View> implements HuoQuTuwenContract.Presenter {
    public HuoQuTuwenPresenter(Activity activity, HuoQuTuwenContract.View view) {
        super(activity, view);
    }

    @Override
    public void submithuoqutuwen(Map<String, String> params) {
        // The empty doOnSubscribe and doFinally hooks leave the view without start or end
        // callbacks.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .huoqu_tuwen_fankuii(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            // Delivery waits on the view check because the reply can outlive the
                            // view; a null reply produces neither the callback nor a toast.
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

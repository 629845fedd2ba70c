/*
 * Requests weidu_message data for a MessageReadinfoContract view in a single call. The call is
 * built for the fixed base URL, passed through RequestManager.applyIoSchedulers() and handed to
 * addDisposable; a non-null result goes to weiduTask while mView is still set, and a failure
 * becomes a toast through ExceptionHandler.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.MessageReadinfoContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

//我的消息
public class MessageReadinfoPresenter extends BasePresenter<MessageReadinfoContract.View>implements MessageReadinfoContract.Presenter{
    public MessageReadinfoPresenter(Activity activity, MessageReadinfoContract.View view) {
        super(activity, view);
    }

    @Override
    public void newmessage(Map<String, String> params) {
        // Nothing runs when the request ends, so a null bean produces neither weiduTask nor a
        // toast.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .weidu_message(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            // The view may have been cleared while the request was in flight; in
                            // that case the result is dropped.
                            if (mView != null && bean != null) {
                                mView.weiduTask(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }
}

/*
 * Backs the notification-message screen with two independent requests: submitTonggaoDetail loads
 * messages through tongzhi_message, and submitread_message calls read_message. Each builds its own
 * call from the caller's map, delivers to its own view callback and turns failures into a toast.
 * Only the message load signals refreshPostfinally, so a view that waits on that signal gets it
 * for loads but not for read calls.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.TongzhiMessageContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

//通知消息
public class TongzhiMessagePresenter extends BasePresenter<TongzhiMessageContract.View> implements TongzhiMessageContract.Presenter {
    public TongzhiMessagePresenter(Activity activity, TongzhiMessageContract.View view) {
        super(activity, view);
    }

    @Override
    public void submitTonggaoDetail(Map<String, String> params) {
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .tongzhi_message(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                    // Called after tongzhimessage or showToast has returned, and on disposal as
                    // well; the read request below has no such hook.
                    if (mView != null) mView.refreshPostfinally();
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.tongzhimessage(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    @Override
    public void submitread_message(Map<String, String> params) {
        // Independent of the message load: nothing here orders the two calls, so a reload and a
        // read call sent together may finish in either order.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .read_message(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.read_message(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }
}

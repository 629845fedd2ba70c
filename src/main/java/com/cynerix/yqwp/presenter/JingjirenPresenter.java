/*
 * Runs two independent requests for a JingjirenContract view: getJingjiren, whose reply goes to
 * refreJingjiren, and bindJingjiren, whose reply goes to refreBindJingjiren. Both send the
 * caller's map as parameters, deliver only a non-null reply to a still-present view, and toast the
 * ExceptionHandler message on error. The presenter holds no state, so nothing orders the two; a
 * caller that binds and then reloads must wait for the bind reply first.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.JingjirenContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

//经纪人
public class JingjirenPresenter extends BasePresenter<JingjirenContract.View> implements JingjirenContract.Presenter {
    public JingjirenPresenter(Activity activity, JingjirenContract.View view) {
        super(activity, view);
    }

    @Override
    public void submitJingjiren(Map<String, String> params) {
        // The map is forwarded untouched; its keys are whatever the service expects and are not
        // checked here.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .getJingjiren(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.refreJingjiren(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    @Override
    public void submitbindJingjiren(Map<String, String> params) {
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .bindJingjiren(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            // The bind reply is passed on as received; success or failure inside
                            // it is for the view to read.
                            if (mView != null && bean != null) {
                                mView.refreBindJingjiren(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }
}

/*
 * Loads one xitong_detail result for the view: the request runs on the io scheduler, and on the
 * main thread a non-null bean goes to tonggaoDetail while any error goes to showToast through
 * ExceptionHandler.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.XitongXiaoxidetaiContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

//系统消息详情
public class XitongXiaoxidetaiPresenter extends BasePresenter<XitongXiaoxidetaiContract.View> implements XitongXiaoxidetaiContract.Presenter {
    public XitongXiaoxidetaiPresenter(Activity activity, XitongXiaoxidetaiContract.View view) {
        super(activity, view);
    }

    // Raw Map: FragmentXitongXiaoxiDetail passes a Map<String, Object>.
    @Override
    public void submitTonggaoDetail(Map params) {
        // The cast to Map<String, String> is unchecked and erased, so it cannot fail at this
        // point; entries are passed to xitong_detail unchanged, whatever their runtime types.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .xitong_detail((Map<String, String>) params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.tonggaoDetail(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }
}

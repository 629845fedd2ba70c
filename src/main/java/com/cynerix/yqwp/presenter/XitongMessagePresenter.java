/*
 * Fetches xitong_message data for one view: the map goes to that endpoint on the io scheduler, and
 * on the main thread a non-null bean is handed to tonggaonumber while any error becomes a toast
 * through ExceptionHandler.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.XitongMessageContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

//系统消息
public class XitongMessagePresenter extends BasePresenter<XitongMessageContract.View> implements XitongMessageContract.Presenter {
    public XitongMessagePresenter(Activity activity, XitongMessageContract.View view) {
        super(activity, view);
    }

    // Raw Map: FragmentXitongMessage passes a Map<String, Object>.
    @Override
    public void submitTonggaoDetail(Map params) {
        // The unchecked cast is erased at runtime, so it never throws here; whatever keys and
        // values the map holds reach xitong_message as they are.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .xitong_message((Map<String, String>) params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.tonggaonumber(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }
}

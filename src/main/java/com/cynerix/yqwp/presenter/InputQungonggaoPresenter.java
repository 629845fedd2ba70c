/*
 * Submits the map from an InputQungonggaoConrtract view through get_input_qun_gonggao and hands a
 * non-null reply to refreGonggao; on error the ExceptionHandler message is toasted instead.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.InputQungonggaoConrtract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

//编辑群公告
public class InputQungonggaoPresenter extends BasePresenter<InputQungonggaoConrtract.View> implements InputQungonggaoConrtract.Presenter {
    public InputQungonggaoPresenter(Activity activity, InputQungonggaoConrtract.View view) {
        super(activity, view);
    }

    @Override
    public void submitreGonggao(Map<String, String> params) {
        // Nothing here reads the reply, so whether the notice was accepted is decided by the view
        // from the bean it gets.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .get_input_qun_gonggao(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.refreGonggao(bean);
                            }
                        }
                        , throwable -> {
                            // On failure refreGonggao is not called; the toast is the only result
                            // the view gets.
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }
}

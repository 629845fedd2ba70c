/*
 * Fetches data from the get_gonggao_Info endpoint with a caller-built form map and passes a
 * non-null GonggaoBean to the view's refreGonggao callback. The request goes through
 * RequestManager's scheduler transformer and is registered with addDisposable. On failure the view
 * gets ExceptionHandler's text as a toast instead.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.bean.GonggaoBean;
import com.cynerix.yqwp.contract.GonggaoContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * 公告
 */
public class GonggaoPresenter extends BasePresenter<GonggaoContract.View> implements GonggaoContract.Presenter {
    public GonggaoPresenter(Activity activity, GonggaoContract.View view) {
        super(activity, view);
    }

    @Override
    public void submitreGonggao(Map<String, String> map) {
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/").get_gonggao_Info(map)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Both hooks here are empty, so no loading state is shown or cleared around
                    // this request.
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new Consumer<GonggaoBean>() {
                    @Override
                    public void accept(GonggaoBean starBean) throws Exception {
                        if (mView == null) return;
                        // A null bean skips the callback without any message, so the view sees no
                        // reply at all for that call.
                        if (starBean != null) {

                            mView.refreGonggao(starBean);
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

/*
 * Sends two requests with caller-built form maps. One reads a state through shiMingState and
 * returns a ShiMingRenZhengBean, and the other submits through shiren_renzheng and returns a
 * ShirenRenZhengBean. Each builds the API service for the shared base address, applies
 * RequestManager's scheduler transformer, registers through addDisposable, and forwards a non-null
 * reply to its own view callback. A failure in either shows ExceptionHandler's text as a toast.
 * The two calls keep no shared state, so either may be issued first.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.bean.ShiMingRenZhengBean;
import com.cynerix.yqwp.bean.ShirenRenZhengBean;
import com.cynerix.yqwp.contract.GeRenRenZhengContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class GeRenRenZhengPresenter extends BasePresenter<GeRenRenZhengContract.View> implements GeRenRenZhengContract.Presenter {
    public GeRenRenZhengPresenter(Activity activity, GeRenRenZhengContract.View view) {
        super(activity, view);
    }


    @Override
    public void submitrefreHShiMIngState(Map<String, String> map) {

        // Reads state only. The reply goes to refreHShiMIngState and nothing is stored in the
        // presenter, so the view must keep any value it needs later.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/").shiMingState(map)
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
                .subscribe(new Consumer<ShiMingRenZhengBean>() {
                    @Override
                    public void accept(ShiMingRenZhengBean starBean) throws Exception {
                        // Drops the reply when the view reference is null, and also when the bean
                        // is null; in that case the view receives neither data nor a toast.
                        if (mView == null) return;
                        if (starBean != null) {
                            mView.refreHShiMIngState(starBean);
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

    @Override
    public void submitrShiRen(Map<String, String> map) {
        // The submit path uses the same map-only form. The map is sent unchanged, so supplying the
        // required keys is up to the caller.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/").shiren_renzheng(map)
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
                .subscribe(new Consumer<ShirenRenZhengBean>() {
                    @Override
                    public void accept(ShirenRenZhengBean starBean) throws Exception {
                        if (mView == null) return;
                        if (starBean != null) {
                            // This callback does not re-query shiMingState, so if the view needs
                            // the updated state it has to call submitrefreHShiMIngState again.
                            mView.refreHShiRen_(starBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView == null) return;
                        // Failures on either request end the same way, with toast text only and no
                        // data callback.
                        mView.showToast(ExceptionHandler.handleException(e));
                    }
                }));
    }
}

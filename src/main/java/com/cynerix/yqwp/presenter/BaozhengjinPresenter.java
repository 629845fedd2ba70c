/*
 * Runs three independent backend requests for the same screen, each taking a form map. One returns
 * a BaozhengjinBean, one returns a reply left untyped as Object, and one returns a
 * WodeQianBaoBean. All three share one pattern: build the API service for the shared base address,
 * apply RequestManager's scheduler transformer, register through addDisposable, forward a non-null
 * reply to a view callback, and show ExceptionHandler's text as a toast on failure. No state is
 * kept between calls, so they can be issued in any order and their replies may arrive in any
 * order.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.bean.BaozhengjinBean;
import com.cynerix.yqwp.bean.WodeQianBaoBean;
import com.cynerix.yqwp.contract.BaozhengjinContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * 保证金
 */
public class BaozhengjinPresenter extends BasePresenter<BaozhengjinContract.View> implements BaozhengjinContract.Presenter {
    public BaozhengjinPresenter(Activity activity, BaozhengjinContract.View view) {
        super(activity, view);
    }

    @Override
    public void submitJbaozhengjin(Map<String, String> map) {
        // Posts map to the baozhengjin endpoint. A non-null BaozhengjinBean goes to
        // refrebaozhengjin.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/").baozhengjin(map)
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
                .subscribe(new Consumer<BaozhengjinBean>() {
                    @Override
                    public void accept(BaozhengjinBean starBean) throws Exception {
                        // Every callback in this class starts with this null check, so a reply
                        // arriving after the view reference is cleared is dropped without error.
                        if (mView == null) return;
                        if (starBean != null) {
                            mView.refrebaozhengjin(starBean);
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
    public void submitbaozhengjin_order(Map<String, String> map) {

        // Sends map unchanged to shengcheng_baozhengjin_order, using the same empty start and
        // finally hooks as the other two calls.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/").shengcheng_baozhengjin_order(map)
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
                .subscribe(new Consumer<Object>() {
                    // The reply type is Object, so no field is read here. refreBaozhengjin_oredr
                    // receives whatever the service call emitted and must cast or inspect it
                    // itself.
                    @Override
                    public void accept(Object starBean) throws Exception {
                        if (mView == null) return;
                        if (starBean != null) {
                            mView.refreBaozhengjin_oredr(starBean);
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

    /**
     * 钱包余额
     */
    @Override
    public void submitwode_qianbao(Map<String, String> map) {
        // Fetches through wode_qianbao with the same map-only form. This call does not depend on
        // the two above, so the view can trigger it on its own.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/").wode_qianbao(map)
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
                .subscribe(new Consumer<WodeQianBaoBean>() {
                    @Override
                    public void accept(WodeQianBaoBean starBean) throws Exception {
                        if (mView == null) return;
                        if (starBean != null) {
                            mView.refretuiwodeqianbao(starBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView == null) return;
                        // Errors from all three calls end here the same way, as one toast with no
                        // data callback. The view's data callbacks therefore only ever see
                        // successful replies.
                        mView.showToast(ExceptionHandler.handleException(e));
                    }
                }));
    }
}

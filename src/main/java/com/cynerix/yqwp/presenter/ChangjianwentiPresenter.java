/*
 * Fetches data from the chanjain_wenti endpoint with a caller-built form map. A non-null reply,
 * typed as ChangjainWentiContract from the bean package, goes to the view's changjain_wenti
 * callback. The request is wrapped in RequestManager's scheduler transformer and registered
 * through addDisposable, and a failure shows ExceptionHandler's text as a toast.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.bean.ChangjainWentiContract;
import com.cynerix.yqwp.contract.ChangjianwentiContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class ChangjianwentiPresenter extends BasePresenter<ChangjianwentiContract.View> implements ChangjianwentiContract.Presenter {
    public ChangjianwentiPresenter(Activity activity, ChangjianwentiContract.View view) {
        super(activity, view);
    }

    @Override
    public void submitchangjain(Map<String, String> map) {

        // The start and finally hooks below are empty, so the view gets no loading or end signal
        // for this request.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/").chanjain_wenti(map)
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
                .subscribe(new Consumer<ChangjainWentiContract>() {
                    @Override
                    public void accept(ChangjainWentiContract starBean) throws Exception {
                        // Skips delivery when the view reference is null, which keeps a late reply
                        // from throwing.
                        if (mView == null) return;
                        if (starBean != null) {
                            mView.changjain_wenti(starBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView == null) return;
                        // On failure only the toast is shown, and changjain_wenti is not called.
                        mView.showToast(ExceptionHandler.handleException(e));
                    }
                }));

    }
}

/*
 * Sends a caller-built form map to one of three address endpoints (submit, delete and set default)
 * and passes the reply to the matching view callback. All three methods build the API service for
 * the same base address, apply RequestManager's scheduler transformer and register the
 * subscription through addDisposable. Only the submit call is typed to return an AddressBean,
 * while delete and set-default read a BaseBean. Failures in any of them reach the view only as
 * toast text from ExceptionHandler, and every callback checks mView for null first.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.bean.AddressBean;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.contract.AddressItemContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class AddressItemPresenter extends BasePresenter<AddressItemContract.View> implements AddressItemContract.Presenter {
    public AddressItemPresenter(Activity activity, AddressItemContract.View view) {
        super(activity, view);
    }


    /**
     * Submits the fields in map exactly as the caller built them, since nothing here checks or
     * adds keys. A non-null AddressBean reply goes to useraddress.
     */
    @Override
    public void submitaddress(Map<String, String> map) {

        addDisposable(RetrofitClient.getApiService("https://backend.example/api/").submitAddress(map)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // This start hook and the finally hook below are empty, so no loading state
                    // changes around this request.
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new Consumer<AddressBean>() {
                    @Override
                    public void accept(AddressBean quesBankBean) throws Exception {
                        if (mView == null) return;
                        // A null bean skips useraddress silently, so the view then hears nothing
                        // for this call: no data and no toast.
                        if (quesBankBean != null) {

                            mView.useraddress(quesBankBean);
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
    public void submitdeleteaddress(Map<String, String> map) {
        // Calls the delete endpoint with the same map-only form. The view learns of success only
        // through deleteddress, so any list update after a delete is left to the view.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/").deleteAddress(map)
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
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean quesBankBean) throws Exception {
                        if (mView == null) return;
                        if (quesBankBean != null) {

                            mView.deleteddress(quesBankBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView == null) return;
                        // The same error handling runs for all three requests. The view gets only
                        // the text from ExceptionHandler, with nothing here marking which request
                        // failed.
                        mView.showToast(ExceptionHandler.handleException(e));
                    }
                }));

    }

    @Override
    public void submit_defaultaddress(Map<String, String> map) {

        // Sets the default through its own endpoint and sends the BaseBean reply to
        // setdefaultddress. Delete and set-default are independent subscriptions, so if both are
        // fired together their replies may arrive in either order.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/").setdefaultAddress(map)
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
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean quesBankBean) throws Exception {
                        if (mView == null) return;
                        if (quesBankBean != null) {

                            mView.setdefaultddress(quesBankBean);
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

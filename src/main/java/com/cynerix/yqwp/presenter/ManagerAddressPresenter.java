/*
 * Saves and deletes user addresses for the address-management screen. Each of the two methods
 * sends the caller's map through a client on the shared base, composes RequestManager's scheduler
 * transformer, and registers the subscription with addDisposable. The other presenters in this
 * package use lambdas, while this one uses anonymous Consumer and Action classes, but the flow is
 * the same. A non-null BaseBean goes to the matching view callback, and any error becomes a toast
 * through ExceptionHandler.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.contract.ManagerAddressContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * 新建/编辑地址 (user/user_address) and 删除地址 (user/delete_user_address).
 */
public class ManagerAddressPresenter extends BasePresenter<ManagerAddressContract.View> implements ManagerAddressContract.Presenter {
    public ManagerAddressPresenter(Activity activity, ManagerAddressContract.View view) {
        super(activity, view);
    }

    /**
     * Does not tell a new address from an edit. It forwards map unchanged to addAddress and
     * reports the BaseBean through add_address.
     */
    @Override
    public void submitaddress(Map<String, String> map) {
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/").addAddress(map)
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
                    public void accept(BaseBean starBean) throws Exception {
                        // mView may be null by the time the response arrives, and this early
                        // return keeps the callback from touching it. In that case the response is
                        // not looked at.
                        if (mView == null) return;
                        if (starBean != null) {
                            mView.add_address(starBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors are also dropped without a toast when the view is gone, because
                        // showing the toast needs mView.
                        if (mView == null) return;
                        mView.showToast(ExceptionHandler.handleException(e));
                    }
                }));
    }

    /**
     * Deletes the address described by the entries of map and reports the server's BaseBean
     * through delete_address. Nothing here reloads the address list afterward; only delete_address
     * is called.
     */
    @Override
    public void submitDeleteaddress(Map<String, String> map) {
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
                    public void accept(BaseBean starBean) throws Exception {
                        // Checks in the same order as the save path: the view first, then the
                        // response.
                        if (mView == null) return;
                        if (starBean != null) {
                            mView.delete_address(starBean);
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

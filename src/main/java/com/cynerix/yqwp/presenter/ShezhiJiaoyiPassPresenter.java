/*
 * Handles trade-password actions and a withdrawal application: setting the password, resetting it,
 * and sending tixian_shenqing. Each method sends its map through a client on the shared base,
 * composes RequestManager's scheduler transformer and registers the subscription with
 * addDisposable. The two password methods take a raw Map and cast it to Map<String, String> for
 * the service call; the withdrawal method takes a typed map. A non-null response is passed to the
 * matching view callback. Any error is converted by ExceptionHandler and shown through showToast.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.ShezhiJiaoyiPassContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

//交易密码
public class ShezhiJiaoyiPassPresenter extends BasePresenter<ShezhiJiaoyiPassContract.View> implements ShezhiJiaoyiPassContract.Presenter {
    public ShezhiJiaoyiPassPresenter(Activity activity, ShezhiJiaoyiPassContract.View view) {
        super(activity, view);
    }

    // Raw Map: FragmentSetJIaoyiMIma passes a Map<String, Object>.
    @Override
    public void submitjiaoyimima(Map params) {
        // Sets the trade password through shezhi_pass and hands the response to shezhi_jiaoyimima.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .shezhi_pass((Map<String, String>) params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.shezhi_jiaoyimima(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    // Raw Map: FragmentSetJIaoyiMIma passes a Map<String, Object>.
    @Override
    public void submitchongzhi_jiaoyimima(Map params) {
        // Resets the trade password through reset_pass and reports to chongzhi_jiaoyimima. It
        // shares no state with the set call, so the view chooses which of the two to invoke.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .reset_pass((Map<String, String>) params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.chongzhi_jiaoyimima(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    /**
     * Submits a withdrawal application with tixian_shenqing. The view callback is named
     * tixian_shenqign, and that name has to stay in step with the view contract.
     */
    @Override
    public void submittixianshenqing(Map<String, String> params) {
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .tixian_shenqing(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.tixian_shenqign(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }
}

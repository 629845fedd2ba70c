/*
 * Serves a PersonCenterUserInfoContract view with eight backend calls covering user data, xiangche
 * entries, a head image, moka and fengmian. Every call has the same shape: build the service for
 * the fixed base URL, call one endpoint with the caller's map, pass it through
 * RequestManager.applyIoSchedulers() and give the subscription to addDisposable. A non-null result
 * goes to a view callback chosen per method, and failures become toast text from ExceptionHandler.
 * Nothing orders the calls, so replies may arrive in any order; two methods share the
 * gengxin_xiangche endpoint and differ only in which callback receives the answer.
 */
package com.cynerix.yqwp.presenter;

import android.app.Activity;

import com.cynerix.yqwp.base.BasePresenter;
import com.cynerix.yqwp.contract.PersonCenterUserInfoContract;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

import okhttp3.MultipartBody;

public class PersonCenterUserInfoPresenter extends BasePresenter<PersonCenterUserInfoContract.View> implements PersonCenterUserInfoContract.Presenter{
    public PersonCenterUserInfoPresenter(Activity activity, PersonCenterUserInfoContract.View view) {
        super(activity, view);
    }

    @Override
    public void getUserInfo(Map<String, String> params) {
        // Same endpoint and callback as PeopleZiliaoPresenter.getUserInfo; only the view type
        // differs.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .my_ziliao(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            // A null mView means the view went away before the reply, and the
                            // result is then dropped; a null bean is dropped the same way.
                            if (mView != null && bean != null) {
                                mView.refreshUserPass(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }
// 获取用户的想车风采
    @Override
    public void getUserPicture_Moka(Map<String, String> params) {
        // The whole my_xiangche_all answer goes to refreshMyPicture_Moka; any filtering or paging
        // has to be expressed in params.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .my_xiangche_all(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.refreshMyPicture_Moka(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }
//    删除想车风采
    @Override
    public void getUserPicture_delete(Map<String, String> params) {
        // Which entry is removed is decided only by params; nothing here reloads my_xiangche_all
        // afterward, so any list refresh is up to the view after refreshdelete_person_picture.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .delete_person_picture(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.refreshdelete_person_picture(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }
//     更新想车
    @Override
    public void getupdate_xiangche(Map<String, String> params) {
        // Calls gengxin_xiangche and reports to refresh_update_xiangche.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .gengxin_xiangche(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.refresh_update_xiangche(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    @Override
    public void getupdate_getupdate_xiangche(Map<String, String> params) {
        // Sends the same gengxin_xiangche request as getupdate_xiangche, but the reply goes to
        // shangchuan_update_picture instead, so two flows can share the endpoint while the view
        // tells them apart by callback.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .gengxin_xiangche(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.shangchuan_update_picture(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    @Override
    public void submituserimage(Map<String, String> params, MultipartBody.Part imagee) {
        // Same multipart head-image upload as in PeopleZiliaoPresenter; the part is sent exactly
        // as the caller built it.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .upUserHead(params,imagee)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.userheadimage(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }
//上传想车风采
    @Override
    public void submitmoka(Map<String, String> params) {
        // shangchuan_moka takes only the text params, unlike submituserimage, which also carries a
        // multipart part.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .shangchuan_moka(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.shangchuan_moka(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }

    @Override
    public void submit_fengmian(Map<String, String> params) {
        // Same flow for shangchuan_fengmian, reporting to the view method of the same name; with
        // no end-of-request work, a null bean leaves the view without any reply.
        addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                .shangchuan_fengmian(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(bean -> {
                            if (mView != null && bean != null) {
                                mView.shangchuan_fengmian(bean);
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.showToast(ExceptionHandler.handleException(throwable));
                            }
                        }));
    }


}

/*
 * Reuses all of FragmentShangchuanPicture except its presenter. getPresenter returns an anonymous
 * ShangchuanTonggaoPinglunPresenter whose submitTonggaoshangchuan sends the params through the
 * shangchuan_jietu API call. A result or an error comes back through the same view callbacks,
 * tonggaoshangchuan and showToast, that this fragment inherits.
 */
package com.cynerix.yqwp.fragement;

import android.os.Bundle;

import com.cynerix.yqwp.presenter.ShangchuanTonggaoPinglunPresenter;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;

import java.util.Map;

/**
 * 上传 for a store (探店) task (webviewDanActivity's tonggao_tijiao_store): the same screen as
 * FragmentShangchuanPicture, whose pictures and text are sent to task/upload_preview_pic
 * (预览截图上传) instead of task/upload_pic.
 */
public class FragmentShangchuanPictureOne extends FragmentShangchuanPicture {

    /**
     * Builds the arguments the same way as a factory with an other_id parameter, so the instance
     * gets this subclass's type together with that argument.
     */
    public static FragmentShangchuanPictureOne newInstance(String other_id) {
        Bundle args = new Bundle();
        FragmentShangchuanPictureOne fragment = new FragmentShangchuanPictureOne();
        args.putString("other_id", other_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ShangchuanTonggaoPinglunPresenter getPresenter() {
        return new ShangchuanTonggaoPinglunPresenter(_mActivity, this) {
            @Override
            public void submitTonggaoshangchuan(Map<String, String> params) {
                // The call uses its own base address passed to getApiService, and addDisposable
                // keeps the subscription with the presenter.
                addDisposable(RetrofitClient.getApiService("https://backend.example/api/")
                        .shangchuan_jietu(params)
                        .compose(RequestManager.applyIoSchedulers())
                        .subscribe(bean -> {
                                    // A result is delivered only while mView is set, and a null
                                    // bean is dropped without any toast.
                                    if (mView != null && bean != null) {
                                        mView.tonggaoshangchuan(bean);
                                    }
                                }
                                , throwable -> {
                                    if (mView != null) {
                                        // A failure is turned into toast text by
                                        // ExceptionHandler.handleException and never reaches
                                        // tonggaoshangchuan.
                                        mView.showToast(ExceptionHandler.handleException(throwable));
                                    }
                                }));
            }
        };
    }
}

/*
 * Declares a Presenter that sends a string form through submitZiliao and a file as an OkHttp
 * MultipartBody.Part alongside parameters. The View receives a BaseBean or an UpdateHeadBean.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.UpdateHeadBean;

import java.util.Map;

import okhttp3.MultipartBody;

public interface WanShanZiLiaoContract {

    interface Presenter {

        void submitZiliao(Map<String, String> params);
        void submituserimage(Map<String, String> params, MultipartBody.Part file);
    }

    interface View extends IView {


        void refreZiliao(BaseBean model);

        void userheadimage(UpdateHeadBean model);
    }
}

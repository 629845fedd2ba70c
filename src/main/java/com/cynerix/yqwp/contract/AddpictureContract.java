/*
 * Pairs a View receiving an UpdateHeadBean and a BaseBean with a Presenter whose requests take
 * string parameter maps, one also taking an OkHttp multipart part.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.UpdateHeadBean;

import java.util.Map;

import okhttp3.MultipartBody;

public interface AddpictureContract {
    interface View extends IView{

        void userheadimage(UpdateHeadBean info);
        void shangchuan_moka(BaseBean info);

    }
    interface Presenter{
        /**
         * File content goes in the MultipartBody.Part because a Map<String, String> holds only
         * text values.
         */
        void submituserimage(Map<String, String> params, MultipartBody.Part part);
        void submitmoka(Map<String, String> paramss);
    }
}

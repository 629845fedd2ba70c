/*
 * Three Presenter requests pair with three View callbacks receiving PeopleZiliaoBean,
 * UpdateHeadBean and BaseBean values; the requests take string parameter maps, and submituserimage
 * also an OkHttp multipart part.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.PeopleZiliaoBean;
import com.cynerix.yqwp.bean.UpdateHeadBean;

import java.util.Map;

import okhttp3.MultipartBody;

public interface PeopleZiliaoContract {
    interface View extends IView {
        void refreshUserPass(PeopleZiliaoBean info);
        void userheadimage(UpdateHeadBean info);
        void updat_single_ziliao(BaseBean info);

    }

    interface Presenter {
        void getUserInfo(Map<String, String> paramss);
        /**
         * The file goes in the MultipartBody.Part because the Map<String, String> holds only text.
         */
        void submituserimage(Map<String, String> paramss, MultipartBody.Part part);
        void getupdateinfo(Map<String, String> paramss);
    }
}

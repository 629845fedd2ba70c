/*
 * Three Presenter requests take string parameter maps, submituserimage also an OkHttp multipart
 * part; three View callbacks receive UpdateHeadBean, BaseBean and PingjiaJietuStrteBean values.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.PingjiaJietuStrteBean;
import com.cynerix.yqwp.bean.UpdateHeadBean;

import java.util.Map;

import okhttp3.MultipartBody;

public interface PingjiajietuContract {
    interface View extends IView{

        void userheadimage(UpdateHeadBean info);
        void tonggaoshangchuan(BaseBean info);
        void chakan_pingjia_jietu(PingjiaJietuStrteBean info);

    }
    interface Presenter{
        /**
         * The multipart part carries the file, since the string map holds only text values.
         */
        void submituserimage(Map<String, String> params, MultipartBody.Part part);
        void submitTonggaoshangchuan(Map<String, String> paramss);
        void submitchakan_pingjia_jietu(Map<String, String> paramss);
    }
}

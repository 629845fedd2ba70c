/*
 * Two Presenter requests take string parameter maps, submituserimage also an OkHttp multipart file
 * part; View callbacks receive an UpdateHeadBean and a BaseBean.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.UpdateHeadBean;

import java.util.Map;

import okhttp3.MultipartBody;

public interface ShangchuanTonggaoPinglunCOntract {
    interface View extends IView{

        void userheadimage(UpdateHeadBean info);
        void tonggaoshangchuan(BaseBean info);

    }
    interface Presenter{
        void submituserimage(Map<String, String> params, MultipartBody.Part part);
        void submitTonggaoshangchuan(Map<String, String> paramss);
    }
}

/*
 * Eight Presenter requests, each taking a string parameter map, pair with eight View callbacks
 * that receive PeopleZiliaoBean, UpdateHeadBean, moka_bean or BaseBean values.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.PeopleZiliaoBean;
import com.cynerix.yqwp.bean.UpdateHeadBean;
import com.cynerix.yqwp.bean.moka_bean;

import java.util.Map;

import okhttp3.MultipartBody;

public interface PersonCenterUserInfoContract {
    interface View extends IView {
        void refreshUserPass(PeopleZiliaoBean info);
        /**
         * Same signature as in PeopleZiliaoContract.View and AddpictureContract.View, so one class
         * implementing several of these views serves them all with a single method.
         */
        void userheadimage(UpdateHeadBean info);
        void refreshMyPicture_Moka(moka_bean info);
        void refreshdelete_person_picture(BaseBean info);
        void shangchuan_fengmian(BaseBean info);
        void shangchuan_moka(BaseBean info);
        void shangchuan_update_picture(BaseBean info);
        void refresh_update_xiangche(BaseBean info);
    }
    interface Presenter {
        void getUserInfo(Map<String, String> paramss);
        /**
         * The only request here that carries a MultipartBody.Part; the others pass text parameters
         * alone.
         */
        void submituserimage(Map<String, String> paramss, MultipartBody.Part part);
        void getUserPicture_Moka(Map<String, String> paramss);
        void getUserPicture_delete(Map<String, String> paramss);
        void submit_fengmian(Map<String, String> paramss);
        void submitmoka(Map<String, String> paramss);
        void getupdate_xiangche(Map<String, String> paramss);
        void getupdate_getupdate_xiangche(Map<String, String> paramss);
    }
}

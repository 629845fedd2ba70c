/*
 * Pairs three Presenter requests, each on a string-keyed parameter map, with three View callbacks.
 * The user-info result arrives as a plain Object, while the QR and article results arrive as
 * ServiceQrBean and ClassTypeBean.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.ClassTypeBean;
import com.cynerix.yqwp.bean.ServiceQrBean;

import java.util.Map;

public interface UserCenterContract {

    interface Presenter {

        void getUserInfo(Map<String, String> params);

        void getsPhoneQRInfo(Map<String, String> params);

        void getClassRoomInfo(Map<String, String> params);
    }

    interface View extends IView {

        void refreshUserInfo(Object userInfo);

        void refreshServiceQRInfo(ServiceQrBean serviceQRInfo);

        void refreshArticleInfo(ClassTypeBean articleInfo);
    }
}

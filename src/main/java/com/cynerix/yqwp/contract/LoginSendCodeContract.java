/*
 * Two Presenter requests, each with a string parameter map, pair with View callbacks receiving a
 * BaseBean and a UserloginBean.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.UserloginBean;

import java.util.Map;

public interface LoginSendCodeContract {
    interface View extends IView {
        void refreCode(BaseBean bean);
        void userlogin(UserloginBean bean);
    }

    interface Presenter {
        void submitPhone(Map<String, String> paramss);
        void submituserlogin(Map<String, String> paramss);
    }
}

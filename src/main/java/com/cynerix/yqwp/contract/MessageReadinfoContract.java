/*
 * One Presenter request with a string parameter map and one View callback receiving a
 * WeiduMessageBean.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.WeiduMessageBean;

import java.util.Map;

public interface MessageReadinfoContract {
    interface View extends IView {
        void weiduTask(WeiduMessageBean bean);
    }

    interface Presenter {
        void newmessage(Map<String, String> paramss);
    }
}

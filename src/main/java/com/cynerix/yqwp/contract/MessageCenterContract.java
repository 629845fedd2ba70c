/*
 * Four Presenter requests, each taking a string parameter map, pair with five View callbacks: four
 * receive a MessagecenterBean, a GRoupTongzhi or a BaseBean, and one takes nothing.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.GRoupTongzhi;
import com.cynerix.yqwp.bean.MessagecenterBean;

import java.util.Map;

public interface MessageCenterContract {
    interface View extends IView {
       void mesaage_center(MessagecenterBean bean);
       void get_tongzhi(GRoupTongzhi bean);
       void post_tongzhi(BaseBean bean);
       void deleteRoom(BaseBean bean);
        /**
         * Takes no argument, so it can only signal that something happened, never pass data along.
         */
        void refreshPostfinally();
    }

    interface Presenter {
        void submitmessagel(Map<String, String> paramss);
        void submit_get(Map<String, String> paramss);
        void submit_post(Map<String, String> paramss);
        void submitdeleteRoom(Map<String, String> paramss);
    }
}

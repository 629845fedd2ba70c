/*
 * Two Presenter requests with string parameter maps pair with View callbacks receiving a
 * HomeMessagebean and a ReadUserInfoBean, plus refreshMessagerfinishInfo, which takes no argument.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.HomeMessagebean;
import com.cynerix.yqwp.bean.ReadUserInfoBean;

import java.util.Map;

public interface SystemMessageContract {
    interface View extends IView {
      void refreshMessagerInfo(HomeMessagebean bean);
      void refreshMessagerfinishInfo();

      void refreshReadMessagerInfo(ReadUserInfoBean bean);
    }

    interface Presenter {
        void getMessage(Map<String, String> paramss);
        void getUpdateReadMessage (Map<String, String> paramss);

    }
}

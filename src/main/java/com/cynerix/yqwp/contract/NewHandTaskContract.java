/*
 * Two Presenter requests with string parameter maps pair with View callbacks for a TaskBean and a
 * DoTaskBean.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.DoTaskBean;
import com.cynerix.yqwp.bean.TaskBean;

import java.util.Map;

public interface NewHandTaskContract {
    interface View extends IView {
       void refreshTask(TaskBean bean);
       void doTask(DoTaskBean bean);
    }

    interface Presenter {
        void newHandInfo(Map<String, String> paramss);
        /**
         * Same name as View.doTask but a different parameter type, so one class implementing both
         * interfaces gets two overloads.
         */
        void doTask(Map<String, String> paramss);
    }
}

/*
 * Pairs one Presenter request, taking a map of string parameters, with one View callback that
 * receives a HelpCenterBean.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.HelpCenterBean;

import java.util.Map;

public interface HelpCenterContract {
    interface View extends IView {
       void refreshTask(HelpCenterBean bean);
    }

    interface Presenter {
        void helpInfo(Map<String, String> paramss);
    }
}

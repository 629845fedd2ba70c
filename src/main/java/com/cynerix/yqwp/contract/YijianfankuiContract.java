/*
 * Has a single request: submityijianfankui takes a string parameter map, and the View's
 * yijianfankui callback receives a BaseBean.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.BaseBean;

import java.util.Map;

public interface YijianfankuiContract {

    interface Presenter {
        void submityijianfankui(Map<String, String> params);
    }

    interface View extends IView {

        void yijianfankui(BaseBean nullBean);
    }
}

/*
 * Has one request: submitTonggaoDetail takes string parameters, and the View's tonggaonumber
 * callback receives a XitongMessageBean.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.XitongMessageBean;

import java.util.Map;

public interface XitongMessageContract {

    interface Presenter {

        void submitTonggaoDetail(Map<String, String> params);
    }

    interface View extends IView {

        void tonggaonumber(XitongMessageBean model);
    }
}

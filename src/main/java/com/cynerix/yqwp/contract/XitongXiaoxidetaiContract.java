/*
 * Shares the request name submitTonggaoDetail with XitongMessageContract, but here the View's
 * tonggaoDetail callback receives a XitongXIaoxiDetailBean.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.XitongXIaoxiDetailBean;

import java.util.Map;

public interface XitongXiaoxidetaiContract {

    interface Presenter {

        void submitTonggaoDetail(Map<String, String> params);
    }

    interface View extends IView {

        void tonggaoDetail(XitongXIaoxiDetailBean tonggaocontentBean);
    }
}

/*
 * Two Presenter requests, each taking a string parameter map, pair with two View callbacks that
 * receive a ShiMingRenZhengBean and a ShirenRenZhengBean respectively.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.ShiMingRenZhengBean;
import com.cynerix.yqwp.bean.ShirenRenZhengBean;

import java.util.Map;

public interface GeRenRenZhengContract {
    interface View extends IView {
        void refreHShiMIngState(ShiMingRenZhengBean bean);
        void refreHShiRen_(ShirenRenZhengBean bean);
    }

    interface Presenter {
        void submitrefreHShiMIngState(Map<String, String> paramss);
        void submitrShiRen(Map<String, String> paramss);
    }
}

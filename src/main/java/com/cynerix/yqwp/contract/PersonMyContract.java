/*
 * Four Presenter requests with string parameter maps pair with four View callbacks receiving an
 * untyped Object, a PaihangBangBean, a ShiMingRenZhengBean and a Lunbobean.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.Lunbobean;
import com.cynerix.yqwp.bean.PaihangBangBean;
import com.cynerix.yqwp.bean.ShiMingRenZhengBean;

import java.util.Map;

public interface PersonMyContract {
    interface View extends IView {
        void refreHMyInfo(Object info);
        void refrePaihangbang(PaihangBangBean info);
        void refreHShiMIngState(ShiMingRenZhengBean info);
        void refreHlunbotu(Lunbobean info);

    }

    interface Presenter {
        void submitHome(Map<String, String> paramss);

        void submitPaihangBangBean(Map<String, String> paramss);

        void submitunbotu(Map<String, String> paramss);

        /**
         * Same signature as in GeRenRenZhengContract.Presenter, so one presenter class can
         * implement both contracts with one method.
         */
        void submitrefreHShiMIngState(Map<String, String> paramss);
    }
}

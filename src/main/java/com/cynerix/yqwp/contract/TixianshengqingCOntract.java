/*
 * One Presenter request with a string parameter map and one View callback receiving an untyped
 * Object to cast.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;

import java.util.Map;

public interface TixianshengqingCOntract {
    interface View extends IView{

        void tixian_shenqign(Object info);

    }
    interface Presenter{
        void submittixianshenqing(Map<String, String> paramss);
    }
}

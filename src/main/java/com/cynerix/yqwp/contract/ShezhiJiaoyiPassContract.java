/*
 * Three Presenter requests with string parameter maps pair with View callbacks receiving two
 * BaseBeans and an untyped Object.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.BaseBean;

import java.util.Map;

public interface ShezhiJiaoyiPassContract {
    interface View extends IView{

        void shezhi_jiaoyimima(BaseBean info);
        void chongzhi_jiaoyimima(BaseBean info);
        /**
         * Same signature as TixianshengqingCOntract.View, so one class can implement both views
         * with one method.
         */
        void tixian_shenqign(Object info);

    }
    interface Presenter{
        void submitjiaoyimima(Map<String, String> paramss);
        void submitchongzhi_jiaoyimima(Map<String, String> paramss);
        void submittixianshenqing(Map<String, String> paramss);
    }
}

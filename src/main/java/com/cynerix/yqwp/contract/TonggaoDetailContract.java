/*
 * Two Presenter requests with string parameter maps pair with two View callbacks that both receive
 * untyped Objects, which the implementer must cast.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;

import java.util.Map;

public interface TonggaoDetailContract {
    interface View extends IView {
        void tonggaoDetail(Object bean);
        void qiangdan(Object bean);
    }

    interface Presenter {
        void submitTonggaoDetail(Map<String, String> paramss);
        void submitqiangdan(Map<String, String> paramss);
    }
}

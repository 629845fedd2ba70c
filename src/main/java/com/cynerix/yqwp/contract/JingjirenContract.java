/*
 * Two Presenter requests taking string parameter maps pair with two View callbacks; refreJingjiren
 * gets an untyped Object to cast, refreBindJingjiren a BaseBean.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.BaseBean;

import java.util.Map;

public interface JingjirenContract {
    interface View extends IView {

        void refreJingjiren(Object info);

        void refreBindJingjiren(BaseBean info);

    }

    interface Presenter {
        void submitJingjiren(Map<String, String> paramss);

        void submitbindJingjiren(Map<String, String> paramss);
    }
}

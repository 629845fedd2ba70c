/*
 * Has a single request: submituihuibaon takes a string parameter map, and the View's
 * refretuihuibaozhengjin callback receives a BaseBean.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.BaseBean;

import java.util.Map;

public interface TuihuibaozhengjinContract {

    interface Presenter {
        void submituihuibaon(Map<String, String> params);
    }

    interface View extends IView {

        void refretuihuibaozhengjin(BaseBean shenfenzhengRenzheng);

    }

}

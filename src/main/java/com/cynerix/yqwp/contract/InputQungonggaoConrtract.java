/*
 * One Presenter request with a string parameter map and one View callback that receives only a
 * BaseBean.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.BaseBean;

import java.util.Map;

public interface InputQungonggaoConrtract {
    interface View extends IView {
        void refreGonggao(BaseBean bean);
    }

    interface Presenter {
        void submitreGonggao(Map<String, String> paramss);
    }
}

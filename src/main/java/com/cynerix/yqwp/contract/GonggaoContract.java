/*
 * One Presenter request taking a string parameter map and one View callback receiving a
 * GonggaoBean.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.GonggaoBean;

import java.util.Map;

//公告
public interface GonggaoContract {
    interface View extends IView {
        void refreGonggao(GonggaoBean bean);
    }

    interface Presenter {
        void submitreGonggao(Map<String, String> paramss);
    }
}

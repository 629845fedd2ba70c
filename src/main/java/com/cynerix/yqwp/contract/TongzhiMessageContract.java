/*
 * Two Presenter requests with string parameter maps pair with View callbacks receiving a
 * TongzhiMessageBean and a BaseBean, plus a no-argument refreshPostfinally.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.TongzhiMessageBean;

import java.util.Map;

public interface TongzhiMessageContract {
    interface View extends IView{

        void tongzhimessage(TongzhiMessageBean info);
        void read_message(BaseBean info);
        void refreshPostfinally();

    }
    interface Presenter{
        void submitTonggaoDetail(Map<String, String> paramss);
        void submitread_message(Map<String, String> paramss);
    }
}

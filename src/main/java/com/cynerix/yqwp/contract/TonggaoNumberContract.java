/*
 * One Presenter request with a string parameter map pairs with one View callback receiving a
 * TonggaoNumberBean.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.TonggaoNumberBean;

import java.util.Map;

//获取通告信息列表
public interface TonggaoNumberContract {
    interface View extends IView{

        void tonggaonumber(TonggaoNumberBean info);

    }
    interface Presenter{
        void submitTonggaoDetail(Map<String, String> paramss);
    }
}

/*
 * Pairs a Presenter request taking string parameters with a View callback that receives a
 * HuoquTuwenFankuiBean.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.HuoquTuwenFankuiBean;

import java.util.Map;

//获取图文
public interface HuoQuTuwenContract {
    interface View extends IView{

        void tonggaoshangchuan(HuoquTuwenFankuiBean info);

    }
    interface Presenter{
        void submithuoqutuwen(Map<String, String> paramss);
    }
}

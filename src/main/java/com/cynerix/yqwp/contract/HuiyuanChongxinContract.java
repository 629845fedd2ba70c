/*
 * Two Presenter requests taking string parameter maps pair with two View callbacks; huiyuan_order
 * receives an untyped Object that the implementer must cast.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.HuiyuanCeterBean;

import java.util.Map;

public interface HuiyuanChongxinContract {
    interface View extends IView{

        void refrebaozhengjin(HuiyuanCeterBean info);
        void huiyuan_order(Object info);

    }
    interface Presenter{
        void submitJhuiyuanzhongxin(Map<String, String> paramss);
        void submihuiyuan_order(Map<String, String> paramss);
    }
}

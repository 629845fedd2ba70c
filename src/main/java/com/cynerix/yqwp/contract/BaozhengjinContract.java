/*
 * Couples three Presenter requests, each taking a map of string parameters, with three View
 * callbacks receiving a BaozhengjinBean, an untyped Object and a WodeQianBaoBean.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.BaozhengjinBean;
import com.cynerix.yqwp.bean.WodeQianBaoBean;

import java.util.Map;

public interface BaozhengjinContract {
    interface View extends IView{

        void refrebaozhengjin(BaozhengjinBean info);
        /**
         * Typed as Object, so the implementer must check and cast the value before using any
         * type-specific member.
         */
        void refreBaozhengjin_oredr(Object info);
        void refretuiwodeqianbao(WodeQianBaoBean bean);

    }
    interface Presenter{
        void submitJbaozhengjin(Map<String, String> paramss);
        void submitbaozhengjin_order(Map<String, String> paramss);
        void submitwode_qianbao(Map<String, String> paramss);
    }
}

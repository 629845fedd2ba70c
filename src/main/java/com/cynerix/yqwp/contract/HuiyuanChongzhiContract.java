/*
 * Four Presenter requests, each taking a string parameter map, pair with four View callbacks
 * receiving a HuiYuanChongzhiBean, two untyped Objects and a WodeQianBaoBean.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.HuiYuanChongzhiBean;
import com.cynerix.yqwp.bean.WodeQianBaoBean;

import java.util.Map;

public interface HuiyuanChongzhiContract {
    interface View extends IView{

        void refrehuiyuan_chongzhi(HuiYuanChongzhiBean info);
        /**
         * Same signature as in BaozhengjinContract.View, and huiyuan_order matches
         * HuiyuanChongxinContract.View, so a class implementing several of these views serves each
         * with one method.
         */
        void refreBaozhengjin_oredr(Object info);
        void huiyuan_order(Object info);
        void refretuiwodeqianbao(WodeQianBaoBean bean);

    }
    interface Presenter{
        void submithuiyuan_chongzhi(Map<String, String> paramss);
        void submitbaozhengjin_order(Map<String, String> paramss);
        void submihuiyuan_order(Map<String, String> paramss);
        void submitwode_qianbao(Map<String, String> paramss);
    }
}

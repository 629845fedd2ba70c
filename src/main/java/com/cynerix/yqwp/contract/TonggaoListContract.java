/*
 * Five Presenter requests with string parameter maps pair with six View callbacks receiving
 * TonggaoListBean, TonggaoList1Bean, BaseBean or untyped Object values, plus a no-argument
 * refreshPostfinally.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.TonggaoList1Bean;
import com.cynerix.yqwp.bean.TonggaoListBean;

import java.util.Map;

public interface TonggaoListContract {
    interface View extends IView {
        void refreHTonggao(TonggaoListBean bean);
        void refreHTonggao1(TonggaoList1Bean bean);
        /**
         * This and qiangdan match TonggaoDetailContract.View, as submitTonggaoDetail and
         * submitqiangdan match its Presenter, so one class can serve both contracts.
         */
        void tonggaoDetail(Object bean);
        void qiangdan(Object bean);
        void buganxingqu(BaseBean bean);
        void refreshPostfinally();
    }

    interface Presenter {
        void submitTonggao(Map<String, String> paramss);
        void submitTonggao1(Map<String, String> paramss);
        void submitTonggaoDetail(Map<String, String> paramss);
        void submitBuganxingqu(Map<String, String> paramss);
        void submitqiangdan(Map<String, String> paramss);
    }
}

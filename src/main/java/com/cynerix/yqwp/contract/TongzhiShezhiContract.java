/*
 * Pairs a Presenter, whose four submit methods take string-keyed request parameters in get and
 * post forms for a single and a group variant, with a View whose callbacks receive a BaseBean, a
 * TongzhisetBean or a GRoupTongzhi.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.GRoupTongzhi;
import com.cynerix.yqwp.bean.TongzhisetBean;

import java.util.Map;

public interface TongzhiShezhiContract {

    interface Presenter {
        void submit_get(Map<String, String> params);
        void submit_post(Map<String, String> params);
        void submit_get_group(Map<String, String> params);
        void submit_post_group(Map<String, String> params);
    }

    interface View extends IView {

        void post_tongzhi(BaseBean tonggaoSetBean);
        void get_tongzhi(TongzhisetBean tonggaoSetBean);
        void get_group_tongzhi(GRoupTongzhi groupTongzhi);
    }
}

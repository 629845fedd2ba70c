/*
 * Has three Presenter requests on string parameter maps. All three View callbacks receive a
 * BaseBean, so the screen tells the results apart only by which callback fires.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.BaseBean;

import java.util.Map;

public interface XiugaishoujihaoContract {

    interface Presenter {
        void submitjianyan(Map<String, String> params);
        void submitPhone(Map<String, String> params);
        void getupdateinfo(Map<String, String> params);
    }

    interface View extends IView {

        void refreCode(BaseBean forgetPasswordBean);

        void jianyan_shoujihao(BaseBean shenfenzhengRenzheng);
        void updat_single_ziliao(BaseBean kindsonChargeBean);
    }

}

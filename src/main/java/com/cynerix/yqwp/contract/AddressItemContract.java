/*
 * Declares three Presenter requests, each taking a map of string parameters, alongside three View
 * callbacks that receive an AddressBean or a BaseBean.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.AddressBean;
import com.cynerix.yqwp.bean.BaseBean;

import java.util.Map;

public interface AddressItemContract {
    /**
     * Extending IView means an implementing class must also provide whatever IView declares.
     */
    interface View extends IView {
        void useraddress(AddressBean bean);
        void setdefaultddress(BaseBean bean);
        void deleteddress(BaseBean bean);
    }

    interface Presenter {
        void submitaddress(Map<String, String> params);
        void submit_defaultaddress(Map<String, String> params);
        void submitdeleteaddress(Map<String, String> params);
    }
}

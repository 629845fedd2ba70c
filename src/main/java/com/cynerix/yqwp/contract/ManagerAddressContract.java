/*
 * Two Presenter requests taking string parameter maps pair with two View callbacks, each receiving
 * a BaseBean; any numeric parameter must be turned into a string first.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.BaseBean;

import java.util.Map;

public interface ManagerAddressContract {
    interface View extends IView {

         void add_address(BaseBean info);
         void delete_address(BaseBean info);

    }
    interface Presenter{
        void submitaddress(Map<String, String> paramss);
        void submitDeleteaddress(Map<String, String> paramss);

    }
}

/*
 * Declares one Presenter request taking string parameters and one View callback receiving a
 * ChangjainWentiContract object from the bean package.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.ChangjainWentiContract;

import java.util.Map;

public interface ChangjianwentiContract {
    interface View extends IView{
        void changjain_wenti(ChangjainWentiContract info);

    }
    interface Presenter{
        void submitchangjain(Map<String, String> paramss);

    }
}

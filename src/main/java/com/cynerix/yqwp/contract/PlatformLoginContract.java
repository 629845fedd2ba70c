/*
 * Two Presenter requests with string parameter maps pair with two View callbacks taking untyped
 * Objects and a no-argument stockLoginFinish.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;

import java.util.Map;

public interface PlatformLoginContract {
    interface View extends IView {
        void refreshLogin(Object info);
        void refreshuserLogin(Object info);

        void stockLoginFinish();
    }

    interface Presenter {
        void getUserInfo(Map<String, String> paramss);
        void getUserLogin (Map<String, String> paramss);
    }
}

/*
 * One Presenter request with a string parameter map and one View callback receiving an untyped
 * Object that the implementer must cast.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;

import java.util.Map;

public interface PersonDataContract {
    interface View extends IView {
        void refreshUserPass(Object info);
    }
    interface Presenter {
        void getUserInfo(Map<String, String> paramss);
    }
}

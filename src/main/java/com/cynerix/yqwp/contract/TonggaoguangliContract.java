/*
 * One Presenter request with a string parameter map pairs with a View callback receiving an
 * ItemTonggaoGuanliBeanList and a no-argument refreshPostfinally.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.ItemTonggaoGuanliBeanList;

import java.util.Map;

public interface TonggaoguangliContract {
    interface View extends IView {
        void refreHTonggao(ItemTonggaoGuanliBeanList bean);
        void refreshPostfinally();

    }

    interface Presenter {
        void submitTonggao(Map<String, String> paramss);

    }
}

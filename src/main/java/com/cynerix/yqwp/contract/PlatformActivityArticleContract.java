/*
 * One Presenter request with a string parameter map pairs with a View callback receiving an
 * ActivityArticleBean and a no-argument refreshPostfinally that carries no data.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.ActivityArticleBean;

import java.util.Map;

public interface PlatformActivityArticleContract {
    interface View extends IView {
        void refreshArticleInfo(ActivityArticleBean bean);
        void refreshPostfinally();
    }

    interface Presenter {
        void getArticleInfo(Map<String, String> paramss);
    }
}

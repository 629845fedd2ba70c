/*
 * Two Presenter requests with string parameter maps pair with two View callbacks that both receive
 * a ClassTypeBean, plus a no-argument refreshPostfinally.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.ClassTypeBean;

import java.util.Map;

public interface PlatformArticleContract {
    interface View extends IView {
        void refreshArticleInfo(ClassTypeBean bean);
        void refreShsearchInfo(ClassTypeBean bean);
        void refreshPostfinally();
    }

    interface Presenter {
        void getArticleInfo(Map<String, String> paramss);
        void getSearchInfo (Map<String, String> paramss);
    }
}

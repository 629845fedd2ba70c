/*
 * Two Presenter requests with string parameter maps pair with View callbacks shaped like
 * PlatformArticleContract.View: two ClassTypeBean callbacks and a no-argument refreshPostfinally.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.ClassTypeBean;

import java.util.Map;

public interface PlatformClassRoomContract {
    interface View extends IView {
        void refreshArticleInfo(ClassTypeBean bean);
        void refreShsearchInfo(ClassTypeBean bean);
        void refreshPostfinally();
    }

    interface Presenter {
        void getClassRoomInfo(Map<String, String> paramss);
        void getSearchInfo (Map<String, String> paramss);

    }
}

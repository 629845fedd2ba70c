/*
 * MVP contract: Presenter methods each take their request parameters as a string map, and View
 * methods receive results. Five View methods are typed with beans from this package, and two,
 * huiyuan_order and refreHMyInfo, take plain Object.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.ActivityDetailBean;
import com.cynerix.yqwp.bean.ArticleDetailBean;
import com.cynerix.yqwp.bean.BangdanshuomingBean;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.ClassRoomDetailBean;

import java.util.Map;

//网页详情
public interface PlatformWebDeatilContract {
    interface View extends IView {
        void refreshArticleInfo(ArticleDetailBean bean);
        void refreshClassInfo(ClassRoomDetailBean bean);
        void getActivityInfo(ActivityDetailBean bean);
        void getbangdanshuomong(BangdanshuomingBean bean);
        /**
         * Takes Object, so an implementation must cast to the bean it expects, and a mismatch
         * fails only at runtime.
         */
        void huiyuan_order(Object info);
        void submit_shiren_renzheng(BaseBean bean);
        void refreHMyInfo(Object info);
    }

    interface Presenter {
        void getArticleInfo(Map<String, String> paramss);
        void getClassRoomDetailInfo(Map<String, String> paramss);
        void getActivityDetailInfo(Map<String, String> paramss);
        void getActivitydanshuomong(Map<String, String> paramss);
        void getshiren_renzheng(Map<String, String> paramss);
        void submitHome(Map<String, String> paramss);
        void submihuiyuan_order(Map<String, String> paramss);
    }
}

/*
 * Gives each of four Presenter requests on string parameter maps a matching View callback that
 * receives its typed result. The item data used for load-more comes back as HomeBeanWangpai, the
 * shop list as MaDouBean, the rotating images as Lunbobean, and the download address as
 * ApkDownURlBean.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.ApkDownURlBean;
import com.cynerix.yqwp.bean.HomeBeanWangpai;
import com.cynerix.yqwp.bean.Lunbobean;
import com.cynerix.yqwp.bean.MaDouBean;

import java.util.Map;

public interface WPHomeContract {

    interface Presenter {
//        返回  items  Loadmoredata:
        void submitHome(Map<String, String> params);
//        返回  shopList
        void submitMaDou(Map<String, String> params);
//        返回  轮播图
        void submitunbotu(Map<String, String> params);

        void submitrefreapk_down_(Map<String, String> params);
    }

    interface View extends IView {
//          items  Loadmoredata:
        void refreHome(HomeBeanWangpai homemodel);
//         shopList
        void refreshMaDou(MaDouBean homemodel);
//        返回  轮播图
        void refreHlunbotu(Lunbobean lunbobean);


        void refreapk_down_(ApkDownURlBean model);
    }
}

/*
 * Combines account requests with the two-step WeChat lookup also declared in the login contract:
 * submitCode_getAccessToken yields an AccessTokenOfWx, whose identifiers feed
 * submitWechatUserInfoOfWx, which yields UserInfoOfWx. Every Presenter method takes a string-keyed
 * parameter map and returns nothing, so results come back only through View callbacks. Those are
 * typed as WodeQianBaoBean and WodeKaBean for the two account queries, but as plain Object for the
 * two tixian results and weixin_zhudong, which leaves callers to cast them.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.AccessTokenOfWx;
import com.cynerix.yqwp.bean.UserInfoOfWx;
import com.cynerix.yqwp.bean.WodeKaBean;
import com.cynerix.yqwp.bean.WodeQianBaoBean;

import java.util.Map;

public interface WodeQianbaoContract {

    interface Presenter {
        void submitwode_qianbao(Map<String, String> params);

        void submittixianshenqing(Map<String, String> params);

        //        获取微信的UnionId,OpenId（用于检查微信登陆用户是否可以登录）
        void submitCode_getAccessToken(Map<String, String> params);

//        通过UnionId,OpenId 获取微信用户的信息 或 在登陆本应用成功之后获取微信用户的信息
        void submitWechatUserInfoOfWx(Map<String, String> params);

        void submitwweixin_zhudong(Map<String, String> params);


        void submit_wode_ka(Map<String, String> params);
        void submit_tixian_shenqing(Map<String, String> params);
    }

    interface View extends IView {

        void tixian_shenqign(Object refreshDatas);

        void refretuiwodeqianbao(WodeQianBaoBean homemodel);

        void refretui_tixian_shenqing(Object model);

    void refre_wode_ka(WodeKaBean model);

        void weixin_zhudong(Object user);

//        通过code 获取微信用户的UnionId,OpenId
        void getWechatAccessToken(AccessTokenOfWx wechatAccessTokenBean);

//        返回   WechatUserInfo:
//        通过UnionId,OpenId 获取微信用户的信息 或 在登陆本应用成功之后获取微信用户的信息
        void getWechatUserInfoOfWx(UserInfoOfWx wechatUserInfoOfWxBean);
    }
}

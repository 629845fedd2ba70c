/*
 * Declares the presenter and view for login. Every Presenter method takes a string-keyed parameter
 * map and returns nothing, so results reach the screen only through the View callbacks. The two
 * WeChat requests run as a sequence: getWechatAccessToken delivers the AccessTokenOfWx whose
 * identifiers the user-info request is built from, and getWechatUserInfoOfWx then delivers
 * UserInfoOfWx. The other callbacks receive a Xieyibean, a BaseBean, or untyped Objects for the
 * two weixin results, which callers must cast.
 */
package com.cynerix.yqwp.contract;

import com.cynerix.yqwp.base.IView;
import com.cynerix.yqwp.bean.AccessTokenOfWx;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.UserInfoOfWx;
import com.cynerix.yqwp.bean.Xieyibean;

import java.util.Map;

public interface UserLoginBeanWithXIeyiContract {

    interface Presenter {



        void submitweixin(Map<String, String> params);

        void submitjiechu_bangdingx(Map<String, String> params);

        void submitxieyi(Map<String, String> params);

//        获取微信的UnionId,OpenId（用于检查微信登陆用户是否可以登录）
        void submitCode_getAccessToken(Map<String, String> params);

//        通过UnionId,OpenId 获取微信用户的信息 或 在登陆本应用成功之后获取微信用户的信息
        void submitWechatUserInfoOfWx(Map<String, String> params);


        void submitwweixin_zhudong(Map<String, String> params);
    }

    interface View extends IView {

        void getxieyi(Xieyibean model);
        void getjiechu_bangding(BaseBean model);
        void weixin_bind_login(Object user);

//        通过code 获取微信用户的UnionId,OpenId
        void getWechatAccessToken(AccessTokenOfWx wechatAccessTokenBean);

//        返回   WechatUserInfo:
//        通过UnionId,OpenId 获取微信用户的信息 或 在登陆本应用成功之后获取微信用户的信息
        void getWechatUserInfoOfWx(UserInfoOfWx wechatUserInfoOfWxBean);

        void weixin_zhudong(Object user);
    }
}

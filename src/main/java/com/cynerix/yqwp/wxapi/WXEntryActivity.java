/*
 * WeChat SDK callbacks arrive here and take one of three branches. A bind auth posts its code on
 * EventBus, any other successful auth starts a request chain through the presenter, and every
 * other response shows a toast. Each presenter reply comes back on one of the View callbacks and
 * sends the next request, so the order is token, then WeChat profile, then server login. The
 * activity finishes at each end of that chain: the bind branch, the failure branch, a token
 * without openid, and the server login reply.
 */
package com.cynerix.yqwp.wxapi;

import android.content.Intent;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseActivity;
import com.cynerix.yqwp.bean.AccessTokenOfWx;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.UserInfoOfWx;
import com.cynerix.yqwp.bean.WxLoginType;
import com.cynerix.yqwp.bean.Xieyibean;
import com.cynerix.yqwp.contract.UserLoginBeanWithXIeyiContract;
import com.cynerix.yqwp.presenter.UserLoginBeanWithXIeyiPresenter;
import com.cynerix.yqwp.ui.activity.Activitywanshanziliao;
import com.cynerix.yqwp.ui.activity.BindPhoneActivity;
import com.cynerix.yqwp.ui.activity.HomeLazzyActivity;
import com.cynerix.yqwp.util.ActivityUtils;
import com.cynerix.yqwp.util.CacheHelper;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

/**
 * The WeChat app answers a login request here. The auth code is exchanged for an access token,
 * then the WeChat user info, then user/wechat_login: a bound user goes home, an unbound one is
 * taken to phone binding, which sends the cached openid with the phone login.
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler, UserLoginBeanWithXIeyiContract.View {
    private IWXAPI api;

    @Override
    protected int initResourceLayout() {
        return R.layout.activity_wx_entry;
    }

    @Override
    protected void initdata() {
        // handleIntent parses the launching intent and calls onReq or onResp on this activity.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest intent when this activity instance is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    protected UserLoginBeanWithXIeyiPresenter getPresenter() {
        return new UserLoginBeanWithXIeyiPresenter(this, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Both branches need ERR_OK and a SendAuth response. The state string "bind" is what
        // separates a binding request from a login.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp instanceof SendAuth.Resp && "bind".equals(((SendAuth.Resp) resp).state)) {
            // A bind request from 第三方绑定: that screen finishes the binding with the code.
            EventBus.getDefault().post(new WxLoginType(((SendAuth.Resp) resp).code));
            finish();
        } else if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp instanceof SendAuth.Resp) {
            Map<String, String> map = new HashMap<>();
            map.put("appid", "YOUR_WECHAT_APP_ID");
            map.put("secret", "YOUR_WECHAT_APP_SECRET");
            // These are the parameters of WeChat's OAuth authorization_code exchange, carrying the
            // code from the auth response.
            map.put("code", ((SendAuth.Resp) resp).code);
            map.put("grant_type", "authorization_code");
            // Each call to getPresenter here builds a new presenter, so every step of the chain
            // uses its own instance.
            getPresenter().submitCode_getAccessToken(map);
        } else {
            WxLoginType type = new WxLoginType(resp.errCode);
            // ERR_USER_CANCEL appends the cancel text to "微信登录", and any other code appends the
            // denied text. An ERR_OK response that is not SendAuth also lands here.
            ToastUtil("微信登录" + (type.getType() == BaseResp.ErrCode.ERR_USER_CANCEL ? type.getCancel() : type.getDenied()));
            finish();
        }
    }

    @Override
    public void getWechatAccessToken(AccessTokenOfWx token) {
        // A token reply without an openid is treated as a failed auth and ends the flow.
        if (token.getOpenid() == null) {
            ToastUtil("微信授权失败");
            finish();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("access_token", token.getAccess_token());
        map.put("openid", token.getOpenid());
        getPresenter().submitWechatUserInfoOfWx(map);
    }

    @Override
    public void getWechatUserInfoOfWx(UserInfoOfWx info) {
        // These are cached before the server call, so the phone-binding path can still use the
        // openid if the account turns out to be unbound.
        CacheHelper.setAlias(this, "openid", info.getOpenid());
        CacheHelper.setAlias(this, "weixin_name", info.getNickname());
        Map<String, String> map = new HashMap<>();
        map.put("openid", info.getOpenid());
        map.put("wechat", info.getNickname());
        map.put("avatar", info.getHeadimgurl());
        map.put("registration_id", JPushInterface.getRegistrationID(this));
        getPresenter().submitweixin(map);
    }

    @Override
    public void weixin_bind_login(Object user) {
        try {
            // The reply is an untyped object, so it is turned back into JSON with Gson and read as
            // a JSONObject. A missing required key throws JSONException.
            JSONObject json = new JSONObject(new Gson().toJson(user));
            // Code 1 means a logged-in account: the token, name and avatar are cached. Any other
            // code shows the server's msg and opens BindPhoneActivity.
            if (json.getInt("code") == 1) {
                JSONObject data = json.getJSONObject("data");
                CacheHelper.setAlias(this, "getToken", data.getString("token"));
                JSONObject u = data.getJSONObject("user");
                CacheHelper.setAlias(this, "getName", u.optString("name"));
                CacheHelper.setAlias(this, "getAvatar", u.optString("avatar"));
                // If exist is 0, the user goes to Activitywanshanziliao. Otherwise home opens in a
                // fresh task with the back stack cleared, so back does not return here.
                if (data.getInt("exist") == 0) {
                    ActivityUtils.startActivity(this, Activitywanshanziliao.class);
                } else {
                    Intent intent = new Intent(this, HomeLazzyActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            } else {
                ToastUtil(json.getString("msg"));
                ActivityUtils.startActivity(this, BindPhoneActivity.class);
            }
        } catch (JSONException e) {
            ToastUtil("微信登录失败");
        }
        // Runs on every outcome, including a parse failure.
        finish();
    }

    @Override
    public void getxieyi(Xieyibean model) {
    }

    @Override
    public void getjiechu_bangding(BaseBean model) {
    }

    @Override
    public void weixin_zhudong(Object user) {
    }
}

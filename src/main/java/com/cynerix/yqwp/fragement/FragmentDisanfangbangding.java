/*
 * Manages the WeChat binding of the logged-in user through a chain of presenter calls. A tap on
 * the button asks to unbind when the cache holds an openid; otherwise it sends a WeChat auth
 * request. The auth code returns as a WxLoginType event and is exchanged first for an access
 * token, then for the WeChat profile. The profile's openid and nickname are then sent with the
 * user token to bind. After a successful bind or unbind, the cache keys openid and weixin_name are
 * rewritten and showState redraws from them, so the labels always reflect the cache.
 */
package com.cynerix.yqwp.fragement;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.AccessTokenOfWx;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.UserInfoOfWx;
import com.cynerix.yqwp.bean.WxLoginType;
import com.cynerix.yqwp.bean.Xieyibean;
import com.cynerix.yqwp.contract.UserLoginBeanWithXIeyiContract;
import com.cynerix.yqwp.dialog.OnDialogClickListener;
import com.cynerix.yqwp.dialog.dialog.custom.DialogJiechubangding;
import com.cynerix.yqwp.presenter.UserLoginBeanWithXIeyiPresenter;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.StringUtils;
import com.cynerix.yqwp.util.ToastUtilMsg;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 第三方绑定: shows whether WeChat is bound (cache "openid" / "weixin_name", written by the profile
 * load). Unbinding confirms, then sends user/unbind_wechat. Binding asks the WeChat app for an auth
 * code (state "bind"); the code comes back as a WxLoginType event and is turned into the openid and
 * nickname sent to user/wechat_bind.
 */
public class FragmentDisanfangbangding extends BaseFragment implements UserLoginBeanWithXIeyiContract.View {

    private TextView weixinName;
    private TextView weixinBangding;
    /**
     * Set when the WeChat profile arrives and read when the bind answer returns; still null if no
     * profile has come.
     */
    private String openid;
    private String nickname;

    public static FragmentDisanfangbangding newInstance() {
        Bundle args = new Bundle();
        FragmentDisanfangbangding fragment = new FragmentDisanfangbangding();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_disanfang_bangding;
    }

    @Override
    protected UserLoginBeanWithXIeyiPresenter getPresenter() {
        return new UserLoginBeanWithXIeyiPresenter(_mActivity, this);
    }

    @Override
    protected void initdata() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.top_title)).setText("第三方绑定");
        view.findViewById(R.id.top_back).setOnClickListener(v -> _mActivity.onBackPressed());
        weixinName = view.findViewById(R.id.weixin_name_tv);
        weixinBangding = view.findViewById(R.id.weixin_bangding);
        weixinBangding.setOnClickListener(v -> {
            if (isBound()) {
                showJiechu();
            } else {
                IWXAPI api = WXAPIFactory.createWXAPI(_mActivity, "YOUR_WECHAT_APP_ID", false);
                api.registerApp("YOUR_WECHAT_APP_ID");
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // The state value travels with the auth request and comes back with the code.
                req.state = "bind";
                api.sendReq(req);
            }
        });
        // Drawn once from the cache when the view is created; later redraws follow a bind or
        // unbind answer.
        showState();
    }

    /** The profile load caches a missing openid as "null". */
    private boolean isBound() {
        String cached = CacheHelper.getAlias(_mActivity, "openid");
        // Both an empty value and the text "null" count as unbound; any other text counts as
        // bound.
        return !StringUtils.isEmpty(cached) && !"null".equals(cached);
    }

    private void showState() {
        if (isBound()) {
            String name = CacheHelper.getAlias(_mActivity, "weixin_name");
            // With no usable nickname cached, the label falls back to 已绑定.
            weixinName.setText(StringUtils.isEmpty(name) || "null".equals(name) ? "已绑定" : name);
            weixinBangding.setText("解除绑定");
        } else {
            weixinName.setText("未绑定");
            weixinBangding.setText("绑定");
        }
    }

    private void showJiechu() {
        DialogJiechubangding dialog = new DialogJiechubangding<>(_mActivity);
        dialog.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onDialogClick(Dialog d, int id) {
                d.dismiss();
                // Only the confirm button sends the unbind; any other button just closes the
                // dialog.
                if (id == R.id.mashangjiaona) {
                    Map<String, String> map = new HashMap<>();
                    map.put("token", "" + CacheHelper.getAlias(_mActivity, "getToken"));
                    getPresenter().submitjiechu_bangdingx(map);
                }
            }
        });
        dialog.show();
    }

    /** The WeChat app's auth code for the bind request, passed on by wxapi.WXEntryActivity. */
    @Subscribe
    public void onWeixinCode(WxLoginType wxLoginType) {
        // An event with an empty code starts no request.
        if (StringUtils.isEmpty(wxLoginType.getCode())) return;
        Map<String, String> map = new HashMap<>();
        map.put("appid", "YOUR_WECHAT_APP_ID");
        map.put("secret", "YOUR_WECHAT_APP_SECRET");
        map.put("code", wxLoginType.getCode());
        // authorization_code is the OAuth grant type for exchanging the code for an access token.
        map.put("grant_type", "authorization_code");
        getPresenter().submitCode_getAccessToken(map);
    }

    @Override
    public void getWechatAccessToken(AccessTokenOfWx token) {
        // A missing token or openid ends the chain here with a failure toast.
        if (token == null || token.getOpenid() == null) {
            ToastUtilMsg.showToast(_mActivity, "微信授权失败");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("access_token", token.getAccess_token());
        map.put("openid", token.getOpenid());
        getPresenter().submitWechatUserInfoOfWx(map);
    }

    @Override
    public void getWechatUserInfoOfWx(UserInfoOfWx info) {
        openid = info.getOpenid();
        nickname = info.getNickname();
        Map<String, String> map = new HashMap<>();
        map.put("token", "" + CacheHelper.getAlias(_mActivity, "getToken"));
        // Appending to "" turns a null openid or nickname into the text "null" in the request.
        map.put("openid", "" + openid);
        map.put("wechat", "" + nickname);
        getPresenter().submitwweixin_zhudong(map);
    }

    @Override
    public void weixin_zhudong(Object user) {
        try {
            // The answer is typed Object, so Gson turns it into JSON to read msg and code.
            JSONObject json = new JSONObject(new Gson().toJson(user));
            ToastUtilMsg.showToast(_mActivity, json.optString("msg"));
            // getInt throws when code is missing or not numeric, and the catch turns that into the
            // 绑定失败 toast.
            if (json.getInt("code") == 1) {
                // The cache is written before showState runs, because showState reads it back.
                CacheHelper.setAlias(_mActivity, "openid", "" + openid);
                CacheHelper.setAlias(_mActivity, "weixin_name", "" + nickname);
                showState();
            }
        } catch (Exception e) {
            ToastUtilMsg.showToast(_mActivity, "绑定失败");
        }
    }

    @Override
    public void getjiechu_bangding(BaseBean model) {
        ToastUtilMsg.showToast(_mActivity, model.getMsg());
        if (model.getCode() == 1) {
            // Empty values make isBound false, so showState shows 未绑定 and offers 绑定 again.
            CacheHelper.setAlias(_mActivity, "openid", "");
            CacheHelper.setAlias(_mActivity, "weixin_name", "");
            showState();
        }
    }

    @Override
    public void getxieyi(Xieyibean model) {
    }

    @Override
    public void weixin_bind_login(Object user) {
    }
}

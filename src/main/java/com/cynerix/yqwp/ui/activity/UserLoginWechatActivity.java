package com.cynerix.yqwp.ui.activity;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseActivity;
import com.cynerix.yqwp.util.ActivityUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 登录: the program's start and the screen logout returns to. WeChat login asks the WeChat app for
 * an auth code (its answer reaches wxapi.WXEntryActivity); phone login goes to BindPhoneActivity.
 */
public class UserLoginWechatActivity extends BaseActivity {

    @Override
    protected int initResourceLayout() {
        return R.layout.activity_login_wechat;
    }

    @Override
    protected void initdata() {
        findViewById(R.id.wechat_login).setOnClickListener(v -> {
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
            api.registerApp("YOUR_WECHAT_APP_ID");
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "login";
            api.sendReq(req);
        });
        findViewById(R.id.phone_login).setOnClickListener(v -> ActivityUtils.startActivity(this, BindPhoneActivity.class));
    }
}

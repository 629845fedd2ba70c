/*
 * Receives the WeChat Pay result and finishes right after handling it. An intent that the SDK
 * cannot handle also closes the activity at once.
 */
package com.cynerix.yqwp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.util.ToastUtilMsg;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat Pay's answer comes back here. A paid order posts RefreshUrl(2314550), which the deposit
 * and membership screens wait for; a cancelled or failed one shows a toast.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // handleIntent returns false when the intent carries no WeChat callback; then onResp will
        // not be called, so the activity closes itself.
        if (!api.handleIntent(getIntent(), this)) finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent keeps getIntent current when this activity instance is reused.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Cancel gets its own toast. Every other non-OK code, including unknown ones, shows
        // "支付失败".
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new RefreshUrl(2314550));
        } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            ToastUtilMsg.showToast(this, "支付取消");
        } else {
            ToastUtilMsg.showToast(this, "支付失败");
        }
        finish();
    }
}

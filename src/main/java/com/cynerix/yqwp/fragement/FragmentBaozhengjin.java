/*
 * Shows the deposit screen. On setup it asks the presenter for the wallet balance and the deposit
 * info, whose answers arrive in refretuiwodeqianbao and refrebaozhengjin. Tapping jiona opens a
 * notice dialog; its confirm button opens a payment sheet that writes the chosen method into
 * pay_Type, and the sheet's confirm button sends an order request whose reply, in
 * refreBaozhengjin_oredr, either reports a balance payment or launches a WeChat PayReq. A WeChat
 * success comes back as a RefreshUrl event in refreshData, accepted only while wechatPaying is
 * set. Both success paths open PaySuccessActivity, post RefreshUrl(2314551) and leave the screen.
 */
package com.cynerix.yqwp.fragement;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.BaozhengjinBean;
import com.cynerix.yqwp.bean.HuiyuanorderBean;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.bean.WodeQianBaoBean;
import com.cynerix.yqwp.contract.BaozhengjinContract;
import com.cynerix.yqwp.dialog.OnDialogClickListener;
import com.cynerix.yqwp.dialog.dialog.custom.DialogBaozhengjinTongzhi;
import com.cynerix.yqwp.presenter.BaozhengjinPresenter;
import com.cynerix.yqwp.ui.activity.PaySuccessActivity;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.Constant;
import com.cynerix.yqwp.util.StringUtils;
import com.cynerix.yqwp.util.ToastUtilMsg;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentBaozhengjin extends BaseFragment implements BaozhengjinContract.View, IWXAPIEventHandler {
    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right_submit_tv)
    TextView rightSubmitTv;
    @BindView(R.id.jiaonajine)
    TextView jiaonajine;
    @BindView(R.id.jiona)
    TextView jiona;

    /**
     * Read from the "vip" argument in onCreate; the ll_vip click opens FragmentHuiyuanZhongxin
     * when it is above 1, otherwise the platform screen of type 31.
     */
    private int vip;
    @BindView(R.id.tv_vip)
    TextView tv_vip;
    @BindView(R.id.ll_vip)
    LinearLayout ll_vip;

    private Dialog dialog;
    /**
     * Payment method set by the sheet rows: 1 balance, 2 weixin_choose, 3 zhifuao_choose. It
     * starts at 1 and keeps its value when the sheet is reopened.
     */
    int pay_Type = 1;
    /**
     * Null until a wallet reply with code 1 and data arrives.
     */
    private String getBalance;
    private DialogBaozhengjinTongzhi<DialogBaozhengjinTongzhi> baozhengjin_dialog;
    /**
     * Null until initdata runs; refreBaozhengjin_oredr uses it for the WeChat path.
     */
    private IWXAPI api;
    /** Set when this screen sends a WeChat pay request: the pay answer is posted to every screen. */
    private boolean wechatPaying;

    /**
     * onCreate reads getArguments() without a null check, so instances should be created through
     * this method.
     */
    public static FragmentBaozhengjin newInstance(int vip) {
        Bundle bundle = new Bundle();

        FragmentBaozhengjin fragmentBaozhengjin = new FragmentBaozhengjin();
        bundle.putInt("vip", vip);
        fragmentBaozhengjin.setArguments(bundle);
        return fragmentBaozhengjin;
    }

    /**
     * Each call builds a new presenter bound to this view; getqianbao, getbaozhengjin and getpay
     * all call it.
     */
    @Override
    protected BaozhengjinPresenter getPresenter() {
        return new BaozhengjinPresenter(_mActivity, this);
    }

    @Override
    protected void initdata() {
        topTitle.setText("保证金");
        getqianbao();
        getbaozhengjin();

        // The SDK is set up after the two requests are sent. handleIntent passes the activity's
        // launch intent so the SDK can call onReq or onResp if that intent carries a WeChat
        // message.
        api = WXAPIFactory.createWXAPI(_mActivity, "WECHAT_APP_ID_PLACEHOLDER", false);
        api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        api.handleIntent(_mActivity.getIntent(), this);
    }
    @Override
    public void onReq(BaseReq baseReq) {}
    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            Toast.makeText(_mActivity, "取消支付", Toast.LENGTH_SHORT).show();
        }
    }

    private void getqianbao(){
        // The token is read from the cache under the key "getToken", as in every request this
        // screen makes.
        String token = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> maps = new HashMap<>();
        maps.put("token", token);
        getPresenter().submitwode_qianbao(maps);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        vip=bundle.getInt("vip");
    }
    @Subscribe
    public void refreshData(RefreshUrl refreshUrl) {
        if (refreshUrl == null) {
            return;
        }
        // Only events carrying 2314550 act; any other value is ignored.
        // Only its own request counts; a membership paid from type 31 opened by ll_vip also posts 2314550.
        if (refreshUrl.getmValue() == 2314550 && wechatPaying) {
            Log.i("===demo===", "5634343");
            PaySuccessActivity.open(_mActivity);
            // Sets the shared static flag pay_update_userinfo before leaving, the same point where
            // the success screen is opened.
            Constant.pay_update_userinfo=true;
            backmyhome();
        }
    }

    /**
     * Posts 2314551 for other subscribers, then backs out of this screen.
     */
    public void backmyhome(){
        EventBus.getDefault().post(new RefreshUrl(2314551));
        _mActivity.onBackPressed();
    }
    private void getbaozhengjin(){
        String token = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> maps = new HashMap<>();
        maps.put("token", token);
        getPresenter().submitJbaozhengjin(maps);
    }
    @Override
    public void refrebaozhengjin(BaozhengjinBean baozhengjinBean) {
        if (baozhengjinBean != null && baozhengjinBean.getCode() == 1) {
            BaozhengjinBean.DataBean dataBean = baozhengjinBean.getData();
            if (dataBean != null) {
                String getPre_money = dataBean.getPre_money();
                jiaonajine.setText(getPre_money);
                if (dataBean.getStatus()==1){
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 64);
                    bundle.putString("getPre_money",getPre_money);
                    PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                    _mActivity.finish();
                }
            }
        }
    }
    /**
     * The method goes out as a string, e.g. pay_Type 2 becomes "type" = "2"; the reply arrives in
     * refreBaozhengjin_oredr.
     */
    private void getpay(){
        String token = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> maps = new HashMap<>();
        maps.put("type", pay_Type + "");
        maps.put("token", token);
        getPresenter().submitbaozhengjin_order(maps);
    }
    @Override
    public void refreBaozhengjin_oredr(Object data) {
        Log.i("======jieru=======",data.toString());
        Gson gson = new Gson();
        String object = gson.toJson(data);
        try {
            JSONObject js_yuy_e = new JSONObject(object);
            int code = js_yuy_e.getInt("code");
            String msg = js_yuy_e.getString("msg");
            // pay_Type is read when the reply arrives, so it must still hold the value that was
            // sent with the order.
            if (pay_Type == 1) {//余额支付
                if (code == 1) {
                    PaySuccessActivity.open(_mActivity);
                    backmyhome();
                }
                // msg is shown for both success and failure on the balance path.
                ToastUtilMsg.showToast(_mActivity, msg);
            }
            else {
                if (code == 1) {
                    HuiyuanorderBean huiyuanorderBean = gson.fromJson(object, new TypeToken<HuiyuanorderBean>() {
                    }.getType());
                    if (huiyuanorderBean != null && huiyuanorderBean.getCode() == 1) {
                        Log.i("========5656=====","345999999");
                        HuiyuanorderBean.DataBeanX.DataBean dataBeanX = huiyuanorderBean.getData().getData();
                        if (api.isWXAppInstalled()) {
                            final PayReq req = new PayReq();
                            req.appId = dataBeanX.getAppid();
                            req.partnerId = dataBeanX.getPartnerid();
                            req.prepayId = dataBeanX.getPrepayid();
                            req.packageValue = dataBeanX.getPackageX();
                            req.nonceStr = dataBeanX.getNoncestr();
                            // PayReq holds the timestamp as a string, so the numeric value is
                            // converted by concatenation.
                            req.timeStamp = dataBeanX.getTimestamp()+"";
                            req.sign = dataBeanX.getSign();
                            // Set just before sendReq so refreshData accepts the result event for
                            // this request.
                            wechatPaying = true;
                            api.sendReq(req);
                        } else {
                            // With no WeChat installed, no request is sent and wechatPaying keeps
                            // its earlier value.
                            ToastUtilMsg.showToast(_mActivity, "您未安装微信,请先安装微信后在执行此操作。");
                        }
                    }
                } else {
                    ToastUtilMsg.showToast(_mActivity, msg);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty, so messages the presenter passes through showToast are not displayed.
     */
    @Override
    public void showToast(String msg) {
    }
    @Override
    public void refretuiwodeqianbao(WodeQianBaoBean wodeQianBaoBean) {
        if (wodeQianBaoBean != null && wodeQianBaoBean.getCode() == 1) {
            WodeQianBaoBean.DataBean dataBean = wodeQianBaoBean.getData();
            if (dataBean != null) {
                getBalance = dataBean.getBalance();
            }
        }
    }

    @OnClick({R.id.top_back,R.id.jiona,R.id.ll_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                _mActivity.onBackPressed();
                break;
            case R.id.ll_vip:
                // An earlier deposit request is also forgotten, so only a new sendReq makes
                // refreshData act again.
                wechatPaying = false;
                if (vip>1){
                    startActivity(new Intent(_mActivity,FragmentHuiyuanZhongxin.class));
                }
                else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 31);
                    PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                }
                break;
            case R.id.jiona:
                showbaozhengjin_xuzhi();
                break;
        }
    }
    /**
     * A new notice dialog is built on every tap. Its confirm button opens the payment sheet before
     * dismissing the notice.
     */
    public void showbaozhengjin_xuzhi() {
        baozhengjin_dialog = new DialogBaozhengjinTongzhi<>(_mActivity);
        baozhengjin_dialog.show();
        baozhengjin_dialog.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onDialogClick(Dialog dialog, int id) {
                switch (id) {
                    case R.id.quxiao:
                        baozhengjin_dialog.dismiss();
                        break;
                    case R.id.mashangjiaona:
                        showSpc();
                        baozhengjin_dialog.dismiss();
                        break;
                }
            }
        });
    }
    /**
     * Builds a new payment sheet on every call. Each row sets pay_Type and moves the check image
     * to itself, and queding sends the order with the current pay_Type. The amount is copied from
     * jiaonajine when the sheet opens, so it shows the value from the last deposit reply.
     */
    private void showSpc() {
        dialog = new Dialog(_mActivity, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.dialog_baozhengjin_zhifu, null);
        TextView money = view.findViewById(R.id.money);
        LinearLayout yu_e__choose = view.findViewById(R.id.yu_e__choose);
        LinearLayout weixin_choose = view.findViewById(R.id.weixin_choose);
        LinearLayout zhifuao_choose = view.findViewById(R.id.zhifuao_choose);
        ImageView quxiao = view.findViewById(R.id.quxiao);
        ImageView zhifubao_image = view.findViewById(R.id.zhifubao_image);
        ImageView weixin_image = view.findViewById(R.id.weixin_image);
        ImageView yu_e_image = view.findViewById(R.id.yu_e_image);
        TextView queding = view.findViewById(R.id.queding);
        TextView yue_buzu_tv = view.findViewById(R.id.yue_buzu_tv);
        if (!StringUtils.isEmpty(getBalance)) {
            yue_buzu_tv.setVisibility(View.VISIBLE);
            yue_buzu_tv.setText("可用余额：" + getBalance + "元");
        } else {
            yue_buzu_tv.setVisibility(View.VISIBLE);
        }
        money.setText(jiaonajine.getText().toString());
        yu_e__choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pay_Type = 1;
                yu_e_image.setBackgroundResource(R.mipmap.address_choose);
                weixin_image.setBackgroundResource(0);
                zhifubao_image.setBackgroundResource(0);
            }
        });
        weixin_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pay_Type = 2;
                yu_e_image.setBackgroundResource(0);
                weixin_image.setBackgroundResource(R.mipmap.address_choose);
                zhifubao_image.setBackgroundResource(0);
            }
        });
        zhifuao_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pay_Type = 3;
                yu_e_image.setBackgroundResource(0);
                weixin_image.setBackgroundResource(0);
                zhifubao_image.setBackgroundResource(R.mipmap.address_choose);
            }
        });
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getpay();
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        // Without a window the sheet is never shown, and the listeners set above never fire.
        if (window == null) {
            return;
        }

        dialog.show();

        Display display = _mActivity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

        // The width is applied after show so the sheet spans the full display width.
        params.width = display.getWidth() * 1;

        dialog.getWindow().setAttributes(params);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.baozhengjin_fragment;
    }
}

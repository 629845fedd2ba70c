/*
 * A membership purchase screen that loads the offer and the wallet balance through the presenter,
 * shows the offer image in a WebView, and takes payment through a dialog. initdata requests both
 * data sets, sets up the WebView and registers the WeChat API; the presenter answers through the
 * View callbacks, which fill the price labels and store the balance. Tapping the bottom button
 * opens the dialog, whose choice sets pay_Type; confirming submits the order, and huiyuan_order
 * either returns home (balance) or starts a WeChat payment. A RefreshUrl event with one specific
 * value sets a shared flag and leaves the screen.
 */
package com.cynerix.yqwp.fragement;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.HuiYuanChongzhiBean;
import com.cynerix.yqwp.bean.HuiyuanorderBean;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.bean.WodeQianBaoBean;
import com.cynerix.yqwp.contract.HuiyuanChongzhiContract;
import com.cynerix.yqwp.presenter.HuiyuanChongzhiPresenter;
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

/**
 * Acts both as the presenter's View, receiving its results through the overridden callbacks, and
 * as the WeChat event handler, whose two callbacks are empty here.
 */
public class FragmentHuiyuan extends BaseFragment implements HuiyuanChongzhiContract.View, IWXAPIEventHandler {

    @BindView(R.id.huiyuan_top_lin_back)
    LinearLayout huiyuanTopLinBack;
    @BindView(R.id.huiyuan_big_image)
    ImageView huiyuanBigImage;
    @BindView(R.id.zhuangshujia)
    TextView zhuangshujia;
    @BindView(R.id.huiyaun_jiange)
    TextView huiyaunJiange;
    @BindView(R.id.lin_price)
    TextView linPrice;
    Unbinder unbinder;
    @BindView(R.id.kaitong_liji)
    LinearLayout kaitongLiji;
    @BindView(R.id.bottom_open)
    LinearLayout bottomOpen;
    @BindView(R.id.webView)
    WebView webView;
    private Dialog dialog;
    /**
     * Payment method chosen in the dialog: 1 is balance, 2 is WeChat, 3 is the third option. It
     * starts at 1, so confirming without tapping an option submits a balance payment. It is read
     * again when the order reply arrives.
     */
    int pay_Type = 1;
    /**
     * Balance text from the wallet reply; it stays null until refretuiwodeqianbao gets a code 1
     * reply with data.
     */
    private String getBalance;
    private IWXAPI api;    //微信支付

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_huiyuan_zhongxin;
    }

    @Override
    protected void initdata() {
        // The two presenter requests go out before the WebView is configured; their results come
        // back through refretuiwodeqianbao and refrehuiyuan_chongzhi.
        getqianbao();
        gethuiyuan_chongzhi();
        setWebView("");
        // The API is created and registered with the same app id string. handleIntent hands the
        // activity's intent to this handler, but onReq and onResp do nothing with it.
        api = WXAPIFactory.createWXAPI(_mActivity, "WX_APP_ID_PLACEHOLDER", false);
        api.registerApp("WX_APP_ID_PLACEHOLDER");
        api.handleIntent(_mActivity.getIntent(), this);
    }

    @Override
    protected HuiyuanChongzhiPresenter getPresenter() {
        return new HuiyuanChongzhiPresenter(_mActivity, this);
    }


    /*
     * 会员充值信息
     * token	FALSE	string	用户token
     * */
    private void gethuiyuan_chongzhi() {
        // The token is read from the cache under the key "getToken" and is the only parameter
        // sent; the reply arrives in refrehuiyuan_chongzhi.
        String alias = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("token", alias);
        getPresenter().submithuiyuan_chongzhi(map);
    }

    /**
     * 充值会员
     * 提交订单
     */
    private void submihuiyuan_order() {
        String alias = CacheHelper.getAlias(_mActivity, "getToken");
        Map map = new HashMap();
        // The type is sent as a string, e.g. "2" for WeChat. huiyuan_order branches on pay_Type as
        // it stands when the reply comes, not as it was when the order was sent.
        map.put("type", "" + pay_Type);
        map.put("token", alias);
        getPresenter().submihuiyuan_order(map);
    }

    /**
     * 获取钱包数据
     */
    private void getqianbao() {
        String alias = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("token", alias);
        // The reply lands in refretuiwodeqianbao, which keeps the balance shown later in the
        // payment dialog.
        getPresenter().submitwode_qianbao(map);
    }


    public static FragmentHuiyuan newInstance() {
        // The fragment is created with an empty argument bundle; nothing is passed in.
        Bundle bundle = new Bundle();
        FragmentHuiyuan fragment = new FragmentHuiyuan();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 收到刷新事件后标记需更新用户信息并返回
     */
    @Subscribe
    public void refreshData(RefreshUrl refreshUrl) {

        if (refreshUrl == null) {
            return;
        }
        // Only this exact value is acted on; null events and any other value are ignored.
        if (refreshUrl.getmValue() == 2314550) {
            //更新页面数据
            Log.i("===王明===", "5634343");
            // Sets the shared static flag before leaving, so the flag is already set when the
            // event below is posted.
            Constant.pay_update_userinfo = true;
            backmyhome();
        }

    }

    public void backmyhome() {
        // Posts a value one greater than the one refreshData reacts to, so this fragment's own
        // handler ignores its own post. Then it pops back.
        EventBus.getDefault().post(new RefreshUrl(2314551));
        _mActivity.onBackPressed();
    }

    private void setWebView(String content) {
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true); // 允许加载js
        settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        // 设置http和https混合模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // Android 5.0
            // On API 21 and above, http resources may load inside https pages. Below that this
            // setting is not applied.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setDatabaseEnabled(true);
        // 关闭滚动回弹效果
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        // 按屏幕宽度缩放页面
        settings.setLoadWithOverviewMode(true);
        // 文字不缩放
        settings.setTextZoom(100);
        settings.setDefaultTextEncodingName("utf-8");

        webView.setWebChromeClient(new WebViewClients());
        webView.setWebViewClient(new MyWebViewClient());
        webView.getSettings().setBlockNetworkImage(false);
        // Picks the default zoom from the screen density. For example, 160 dpi (DENSITY_MEDIUM)
        // gives MEDIUM, 120 dpi (DENSITY_LOW) gives CLOSE, and any other value, such as 480, gives
        // FAR. The result replaces the MEDIUM set earlier.
        int densityDpi = getResources().getDisplayMetrics().densityDpi;

        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;

        switch (densityDpi) {
            case DisplayMetrics.DENSITY_MEDIUM:
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
                break;
            case DisplayMetrics.DENSITY_LOW:
                zoomDensity = WebSettings.ZoomDensity.CLOSE;
                break;
            default:
                zoomDensity = WebSettings.ZoomDensity.FAR;
                break;
        }

        settings.setDefaultZoom(zoomDensity);

    }

    /**
     * 在WebView中辅助执行JavaScript
     */
    private class WebViewClients extends WebChromeClient {
        /**
         * Both overrides only delegate to WebChromeClient, so progress and title are not used.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String tt) {
            super.onReceivedTitle(view, tt);
        }
    }

    /**
     * Only delegates to WebViewClient; because a client is set and super returns false, links open
     * inside this WebView instead of being handed to another app.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    }

    /**
     * 会员充值信息回调
     *
     * @param result
     */
    @Override
    public void refrehuiyuan_chongzhi(HuiYuanChongzhiBean result) {
        // Only a reply with code 1 and non-null data updates the screen; otherwise the labels keep
        // their layout text.
        if (result != null && result.getCode() == 1) {
            HuiYuanChongzhiBean.DataBean data = result.getData();
            if (data != null) {
                String image = data.getImage();
                String price = data.getPrice();
                String lin_price = data.getLine_price();
                // The local named token holds the vip_word text, which is shown in zhuangshujia.
                String token = data.getVip_word();
                int type = data.getType();
                zhuangshujia.setText(token);
                huiyaunJiange.setText("" + price);
                // For example, a line price of "199" shows as "原价￥199/年".
                linPrice.setText("原价￥" + lin_price + "/年");
                if (!StringUtils.isEmpty(image)) {
                    // The image URL is HTML-encoded before it goes into the src attribute, so
                    // quotes or & in it cannot break the markup. If the image is empty, the
                    // WebView stays unloaded.
                    webView.loadDataWithBaseURL(null,
                            setWebVIewImage("<p><img  src=\"" + TextUtils.htmlEncode(image) + "\"/></p>"),
                            "text/html", "UTF-8", null);
                }

                // setFlags replaces every paint flag with strike-through, so anti-aliasing has to
                // be turned back on in the next line.
                linPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//设置中间横线
                linPrice.getPaint().setAntiAlias(true);//设置抗锯齿
            }
        }
    }

    /**
     * 将内容包装为适配屏幕宽度的HTML
     */
    public static String setWebVIewImage(String replaced) {
        // Wraps the given HTML in a full page. The device-width viewport and the max-width of 100%
        // scale wide images and tables down to the screen width, and the zero body margin lets the
        // content fill the view.
        return
                "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                        "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                        "<style>table{max-width: 100%; width:auto; height:auto;}</style>" +
                        "</head><body style=\"margin: 0; padding: 0\" >"
                        + replaced +
                        "</body></html>";
    }

    /**
     * The deposit-order reply is received but not handled.
     */
    @Override
    public void refreBaozhengjin_oredr(Object result) {
    }

    @Override
    public void huiyuan_order(Object result) {
        // The result arrives as a plain Object, so it is serialized back to JSON to read code and
        // msg. If either field is missing, getInt or getString throws a JSONException, which is
        // only printed, and no toast is shown.
        Log.i("=============", result.toString());
        Gson gson = new Gson();
        String mse = gson.toJson(result);
        try {
            JSONObject object = new JSONObject(mse);
            int code = object.getInt("code");
            String msg = object.getString("msg");
            if (code == 1) {
                // For a balance payment, code 1 means the order is complete, so the screen closes
                // and the server message is toasted.
                if (pay_Type == 1) {
                    backmyhome();
                    ToastUtilMsg.showToast(_mActivity, msg);
                } else {
                    // Every other pay_Type, 3 included, re-parses the same JSON as
                    // HuiyuanorderBean. The WeChat parameters sit two levels down, in data.data.
                    HuiyuanorderBean bean = gson.fromJson(mse, new TypeToken<HuiyuanorderBean>() {
                    }.getType());
                    if (bean != null && bean.getCode() == 1) {
                        HuiyuanorderBean.DataBeanX dataBeanX = bean.getData();
                        HuiyuanorderBean.DataBeanX.DataBean dataBean = dataBeanX.getData();
                        // sendReq is only attempted when the WeChat app is installed; otherwise a
                        // toast asks the user to install it.
                        if (api.isWXAppInstalled()) {
                            //发起微信支付平台参数
                            PayReq mPayReq = new PayReq();
                            mPayReq.appId = dataBean.getAppid(); //应用ID
                            mPayReq.partnerId = dataBean.getPartnerid();//商家id
                            mPayReq.prepayId = dataBean.getPrepayid();//预支付订单
                            mPayReq.packageValue = dataBean.getPackageX();//固定

                            mPayReq.nonceStr = dataBean.getNoncestr(); //随机字符串
                            // The server timestamp is turned into a string because PayReq stores
                            // it as text.
                            mPayReq.timeStamp = dataBean.getTimestamp() + "";//时间戳
                            mPayReq.sign = dataBean.getSign();//签名校验工作
                            //发起微信支付 将对象传递过去
                            api.sendReq(mPayReq);
                        } else {
                            ToastUtilMsg.showToast(_mActivity, "您未安装微信,请先安装微信后在执行此操作。");
                        }

                    }
                }
            } else {
                // For any code other than 1, the server message is shown and nothing else happens.
                ToastUtilMsg.showToast(_mActivity, msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void refretuiwodeqianbao(WodeQianBaoBean data) {
        // The balance is replaced only on a code 1 reply with data; otherwise the previous value
        // is kept.
        if (data != null && data.getCode() == 1) {
            WodeQianBaoBean.DataBean dataBean = data.getData();
            if (dataBean != null) {
                getBalance = dataBean.getBalance();
            }
        }
    }

    /*
     * 支付方式选择dialog
     */
    private void showSpc() {
        // Each tap on the bottom button builds a new dialog and overwrites this field.
        dialog = new Dialog(_mActivity, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.dialog_baozhengjin_zhifu, null);

        TextView moneyView = (TextView) view.findViewById(R.id.money);
        LinearLayout yuEChoose = (LinearLayout) view.findViewById(R.id.yu_e__choose);
        LinearLayout weixinChoose = (LinearLayout) view.findViewById(R.id.weixin_choose);
        LinearLayout zhifubaoChoose = (LinearLayout) view.findViewById(R.id.zhifuao_choose);
        ImageView cancelView = (ImageView) view.findViewById(R.id.quxiao);
        final ImageView zhifubao_image = view.findViewById(R.id.zhifubao_image);
        final ImageView weixin_image = view.findViewById(R.id.weixin_image);
        final ImageView yu_e_image = view.findViewById(R.id.yu_e_image);
        TextView confirmView = (TextView) view.findViewById(R.id.queding);
        TextView yueBuzuView = view.findViewById(R.id.yue_buzu_tv);
        // With a balance of "12.5" the text reads "可用余额：12.5元". With no balance the view is shown
        // with its layout text.
        if (!StringUtils.isEmpty(getBalance)) {
            yueBuzuView.setVisibility(View.VISIBLE);
            yueBuzuView.setText("可用余额：" + getBalance + "元");
        } else {
            yueBuzuView.setVisibility(View.VISIBLE);
        }
        // The amount is copied from the price label filled by refrehuiyuan_chongzhi, so it is the
        // layout text until that reply arrives.
        moneyView.setText(huiyaunJiange.getText().toString());
        // Each option sets pay_Type and marks only its own image, clearing the other two with
        // resource 0. pay_Type keeps its last value when a new dialog opens, while the images
        // start from the layout.
        yuEChoose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pay_Type = 1;
                yu_e_image.setBackgroundResource(R.mipmap.address_choose);
                weixin_image.setBackgroundResource(0);
                zhifubao_image.setBackgroundResource(0);
            }
        });
        weixinChoose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pay_Type = 2;
                yu_e_image.setBackgroundResource(0);
                weixin_image.setBackgroundResource(R.mipmap.address_choose);
                zhifubao_image.setBackgroundResource(0);
            }
        });
        zhifubaoChoose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pay_Type = 3;
                yu_e_image.setBackgroundResource(0);
                weixin_image.setBackgroundResource(0);
                zhifubao_image.setBackgroundResource(R.mipmap.address_choose);
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order is submitted with the pay_Type current at the moment of confirming,
                // then the dialog closes.
                submihuiyuan_order();
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // Without a window the dialog is never shown, and its width is not adjusted.
        if (dialog.getWindow() == null) {
            return;
        }
        // The width is changed after show(); multiplying by 1 makes the dialog as wide as the
        // display.
        dialog.show();
        WindowManager m = _mActivity.getWindowManager();
        Display d = m.getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = (int) (d.getWidth() * 1);
        dialog.getWindow().setAttributes(p);
    }


    /**
     * 提交保证金订单
     */
    private void getpay() {
        // Sends the same type and token map as submihuiyuan_order, but to the deposit-order call,
        // whose reply goes to the empty refreBaozhengjin_oredr.
        String alias = CacheHelper.getAlias(_mActivity, "getToken");
        Map map = new HashMap();
        map.put("type", "" + pay_Type);
        map.put("token", alias);
        getPresenter().submitbaozhengjin_order(map);
    }

    @OnClick({R.id.bottom_open, R.id.huiyuan_top_lin_back})
    public void onViewClicked(View view) {
        // The bottom button opens the payment dialog; the top back area pops the screen the same
        // way the system back key does.
        switch (view.getId()) {
            case R.id.bottom_open:
                showSpc();

                break;
            case R.id.huiyuan_top_lin_back:
                _mActivity.onBackPressed();
                break;
        }
    }

    /**
     * WeChat requests and responses delivered through handleIntent are not processed here.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

    }

    /**
     * Messages the presenter sends through this method are dropped.
     */
    @Override
    public void showToast(String cs) {
    }

}

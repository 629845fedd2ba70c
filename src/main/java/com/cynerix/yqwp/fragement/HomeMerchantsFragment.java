/*
 * Shows a home tab in one of two modes chosen by MyApplication.enter_server. At 0, a WebView loads
 * the server's index page with the cached token appended; otherwise the WebView is hidden and a
 * native panel (lin_v) shows three counts fetched by getData. The mode is chosen again in
 * initdata, on every resume and whenever the fragment is un-hidden, so the page reloads or the
 * counts refresh each time it returns. The page can call back through a JavaScript object named
 * AndroidApp: goServerCenter switches to the native panel and bumps a stored counter, and goAli
 * saves a callback id and opens AlrenzhengActivity. Each shortcut tile opens a further server
 * page, carrying the same token, in webviewDanActivity.
 */
package com.cynerix.yqwp.fragement;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cynerix.yqwp.MyApplication;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.bean.ServerIndexBean;
import com.cynerix.yqwp.bean.ToHomePage;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;
import com.cynerix.yqwp.ui.activity.AlrenzhengActivity;
import com.cynerix.yqwp.ui.activity.webviewDanActivity;
import com.cynerix.yqwp.util.CacheHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeMerchantsFragment extends BaseFragment implements View.OnClickListener{
    Unbinder unbinder;
    /**
     * The three counters are written only by getData, and only on a success response.
     */
    @BindView(R.id.tv_unpay)
    TextView tv_unpay;
    @BindView(R.id.tv_unchoose)
    TextView tv_unchoose;
    @BindView(R.id.tv_uncheck)
    TextView tv_uncheck;
    /**
     * webView and lin_v are switched as a pair. The native mode sets webView GONE and lin_v
     * VISIBLE.
     */
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.lin_v)
    View lin_v;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.wodeqianbao_lin)
    View wodeqianbao_lin;
    @BindView(R.id.lin_xuan_mo_te)
    View lin_xuan_mo_te;
    @BindView(R.id.lin_dai_shen_he)
    View lin_dai_shen_he;
    @BindView(R.id.lin_fa_bu_tonggao)
    View lin_fa_bu_tonggao;
    @BindView(R.id.lin_my_qian_bao)
    View lin_my_qian_bao;
    @BindView(R.id.lin_tong_gao_guan_li)
    View lin_tong_gao_guan_li;
    @BindView(R.id.lin_pai_dan_guanli)
    View lin_pai_dan_guanli;
    @BindView(R.id.lin_mo_te_tongao)
    View lin_mo_te_tongao;
    @BindView(R.id.lin_quanliao)
    View lin_quanliao;
    @BindView(R.id.wode_qianbao)
    View wode_qianbao;
    @BindView(R.id.tonggao_wo)
    View tonggao_wo;
    @BindView(R.id.personal_stores)
    TextView personalStores;

    /**
     * Creates the fragment without an argument bundle; the mode and token come from MyApplication
     * and CacheHelper at run time.
     */
    public static HomeMerchantsFragment newInstance(){
        HomeMerchantsFragment fragment = new HomeMerchantsFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_merchants;
    }

    /**
     * Routes every tile to onClick, then picks the mode. Unlike onResume, the native branch here
     * does not call getData, so the counts wait for onResume or an un-hide.
     */
    @Override
    protected void initdata() {
        tv_back.setOnClickListener(this);
        wodeqianbao_lin.setOnClickListener(this);
        lin_xuan_mo_te.setOnClickListener(this);
        lin_dai_shen_he.setOnClickListener(this);
        lin_fa_bu_tonggao.setOnClickListener(this);
        lin_my_qian_bao.setOnClickListener(this);
        lin_tong_gao_guan_li.setOnClickListener(this);
        lin_pai_dan_guanli.setOnClickListener(this);
        lin_mo_te_tongao.setOnClickListener(this);
        lin_quanliao.setOnClickListener(this);
        wode_qianbao.setOnClickListener(this);
        tonggao_wo.setOnClickListener(this);
        personalStores.setOnClickListener(this);

        // The token is read from CacheHelper on each load rather than kept in a field, so a token
        // updated elsewhere is picked up the next time.
        String token = CacheHelper.getAlias(_mActivity, "getToken");
        if (MyApplication.enter_server==0) {

            setWebView("https://app.merchant.example/api/server/index?token=" + token);
        }else {
            webView.setVisibility(View.GONE);
            lin_v.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * After unbind the bound view fields are null again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * When shown, repeats the same mode choice as onResume. When hidden, it only closes the soft
     * keyboard.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {

                if (MyApplication.enter_server==0) {

                    String token = CacheHelper.getAlias(_mActivity, "getToken");
                    setWebView("https://app.merchant.example/api/server/index?token=" + token);
                }else {
                    webView.setVisibility(View.GONE);
                    lin_v.setVisibility(View.VISIBLE);
                    getData();

                }
        }else {

            hideInput();
        }
    }

    /**
     * Runs the mode choice on every resume, so web mode reloads the index page each time, and then
     * hides the keyboard in both modes.
     */
    @Override
    public void onResume() {
        super.onResume();


            if (MyApplication.enter_server==0) {
                String token = CacheHelper.getAlias(_mActivity, "getToken");
                setWebView("https://app.merchant.example/api/server/index?token=" + token);
            }else {
                webView.setVisibility(View.GONE);
                lin_v.setVisibility(View.VISIBLE);
                getData();

            }
        hideInput();
    }

    /**
     * Maps each tile's view ID to a server page path and a title for webviewDanActivity, and every
     * URL carries the current token as a query parameter. tv_back instead posts ToHomePage(4) on
     * the default EventBus, and IDs not listed do nothing.
     */
    @Override
    public void onClick(View v) {
        String token = CacheHelper.getAlias(_mActivity, "getToken");
        switch (v.getId()){
            case  R.id.tv_back:
                EventBus.getDefault().post(new ToHomePage(4));
                break;
            case  R.id.wodeqianbao_lin:
                webviewDanActivity.newIntance(_mActivity, "https://app.merchant.example/api/server/notice_wait_pay?token=" + token, "待支付" );
                break;
            case  R.id.lin_xuan_mo_te:
                webviewDanActivity.newIntance(_mActivity, "https://app.merchant.example/api/server/dispatch_going?token=" + token, "选模特");
                break;
            case  R.id.lin_dai_shen_he:
                webviewDanActivity.newIntance(_mActivity, "https://app.merchant.example/api/server/backlog?token=" + token, "待审核");
                break;
            case  R.id.lin_fa_bu_tonggao:
                webviewDanActivity.newIntance(_mActivity, "https://app.merchant.example/api/server/annum_cate?token=" + token, "发布通告");
                break;
            case  R.id.lin_my_qian_bao:
                webviewDanActivity.newIntance(_mActivity, "https://app.merchant.example/api/server/wallet?token=" + token, "我的钱包");
                break;
            case  R.id.lin_tong_gao_guan_li:
                webviewDanActivity.newIntance(_mActivity, "https://app.merchant.example/api/server/notice_management?token=" + token, "通告管理");
                break;
            case  R.id.lin_pai_dan_guanli:
                webviewDanActivity.newIntance(_mActivity, "https://app.merchant.example/api/server/dispatch?token=" + token, "派单管理");
                break;
            case  R.id.lin_mo_te_tongao:
                webviewDanActivity.newIntance(_mActivity, "https://app.merchant.example/api/server/model_notice?token=" + token, "模特通告");
                break;
            case  R.id.lin_quanliao:
                webviewDanActivity.newIntance(_mActivity, "https://app.merchant.example/api/server/group?token=" + token, "群聊管理");
                break;
            case  R.id.wode_qianbao:
                webviewDanActivity.newIntance(_mActivity, "https://app.merchant.example/api/server/invite?token=" + token, "推荐有礼");
                break;
            case  R.id.tonggao_wo:
                webviewDanActivity.newIntance(_mActivity, "https://app.merchant.example/api/server/invite_poster?token=" + token, "我的模特");
                break;
            case R.id.personal_stores:
                webviewDanActivity.newIntance(_mActivity, "https://app.merchant.example/api/server/storelist.html?token="+token,"我的店铺");
                break;
        }
    }

    @Subscribe
    public void refreshData(RefreshUrl event) {


    }

    /**
     * Configures the WebView, installs the AndroidApp bridge and MyWebViewClient, then loads url.
     * It runs on every resume and un-hide, so the same WebView is set up again each time, and
     * LOAD_NO_CACHE makes each load fetch the page from the network.
     */
    private void setWebView(String url) {
        WebSettings webSettings = webView.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new Contact(), "AndroidApp");
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        // Mixed-content mode exists only from API 21, so on older versions the call is skipped.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setDatabaseEnabled(true);
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setTextZoom(100);
        webSettings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new MyWebViewClient());
        //强制图片开启
        webView.getSettings().setBlockNetworkImage(false);
        webView.loadUrl(url);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int density = metrics.densityDpi;
        //屏幕自适应
        WebSettings webSettings1 = webView.getSettings();
        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        // Chooses the default zoom from screen density, replacing the MEDIUM set above.
        // DENSITY_LOW (120 dpi) gives CLOSE and DENSITY_MEDIUM (160) keeps MEDIUM. Only exact
        // matches hit those cases, so 140 dpi or 480 dpi both fall to FAR.
        switch (density)
        {
            case DisplayMetrics.DENSITY_LOW:
            {
                zoomDensity = WebSettings.ZoomDensity.CLOSE;
            }
            break;
            case DisplayMetrics.DENSITY_MEDIUM:
            {
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
            }
            break;
            default:
            {
                zoomDensity = WebSettings.ZoomDensity.FAR;
            }
            break;
        }
        webSettings1.setDefaultZoom(zoomDensity);

    }

    /**
     * peekDecorView returns null before the window's decor exists; then there is no window token
     * and nothing is hidden.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getActivity().getWindow().peekDecorView();
        if (v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
    private final class Contact {
        @JavascriptInterface
        public void goServerCenter() {
            // Moves to the main thread because view visibility may only be changed there.
            _mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.setVisibility(View.GONE);
                    lin_v.setVisibility(View.VISIBLE);
                    // count_user is stored as a decimal string. Missing or empty becomes "1" and
                    // "3" becomes "4"; a non-numeric value throws inside the try, is printed, and
                    // leaves the stored value unchanged.
                    String alias = CacheHelper.getAlias(_mActivity, "count_user");
                    if (null==alias||alias.isEmpty()){
                        CacheHelper.setAlias(_mActivity, "count_user","1");
                    }else {
                        try {
                            int i = Integer.valueOf(alias).intValue();
                            CacheHelper.setAlias(_mActivity, "count_user",""+(i+1));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Loads the counts right away, since the panel has just become visible.
                    getData();

                }
            });
        }
        /**
         * Runs on the bridge thread but touches no views, only CacheHelper and an activity start.
         * Both cache entries are written before the launch, so they are in place when
         * AlrenzhengActivity runs.
         */
        @JavascriptInterface
        public void goAli(String url,String callbackId) {
            CacheHelper.setAlias(_mActivity,"huidiao_id",callbackId);//应用中用于记录成功之后回调webview
            CacheHelper.setAlias(_mActivity,"open","0");
            AlrenzhengActivity.newIntance(_mActivity, url, "身份认证");
        }
    }
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.v("TAG","kevin url99999999999=="+url);
            if (url.contains(".apk")){

                view.stopLoading();
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }else if (url.startsWith("http")) {
                // Only the exact host the fragment's pages come from stays in this WebView; any
                // other host, subdomains included, goes to an external app via ACTION_VIEW.
                if ("app.merchant.example".equals(Uri.parse(url).getHost())) {
                    view.loadUrl(url);
                } else {
                    try {
                        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }

            } else if (url.startsWith("alipays://")) {
                // Started through the fragment rather than view.getContext(), and a missing
                // handler app is caught and only printed.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }

            return true;

        }
        /**
         * The base implementation forwards to the String overload above, so newer API levels get
         * the same routing.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }
    }
    /**
     * Sends the cached token to the serverIndex endpoint and, when the response code is 1, shows
     * its unpay, unchoose and uncheck counts. Other codes and errors leave the counters as they
     * were.
     */
    public void getData() {

        String token = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> publicParams = new HashMap<>();
        publicParams.put("token",token);
        RetrofitClient.getApiService("https://app.merchant.example/api/").serverIndex(publicParams)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }).subscribe(new Consumer<ServerIndexBean>() {
            @Override
            public void accept(ServerIndexBean serverIndexBean) throws Exception {
                //请求成功的
                if (serverIndexBean.getCode() == 1) {
                    // Concatenation turns each count into text; an int passed straight to setText
                    // would be read as a string resource ID.
                    tv_unpay.setText(""+serverIndexBean.getData().getUnpay());
                    tv_unchoose.setText(""+serverIndexBean.getData().getUnchoose());
                    tv_uncheck.setText(""+serverIndexBean.getData().getUncheck());

                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }
}

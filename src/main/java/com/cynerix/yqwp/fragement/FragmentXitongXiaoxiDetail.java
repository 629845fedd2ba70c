/*
 * Shows one system message: its title and time in native text views and its HTML body in a
 * WebView. The message id and an optional bannd flag come from the newInstance arguments, which
 * onCreate reads. initdata sets the title bar and configures the WebView, and every onResume sends
 * the id and the cached token through the presenter. The presenter answers through tonggaoDetail,
 * which fills the texts and loads the article content into the WebView. onDestroyView destroys the
 * WebView before the bindings are cleared.
 */
package com.cynerix.yqwp.fragement;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.bean.XitongXIaoxiDetailBean;
import com.cynerix.yqwp.contract.XitongXiaoxidetaiContract;
import com.cynerix.yqwp.presenter.XitongXiaoxidetaiPresenter;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 系统消息详情
 */
public class FragmentXitongXiaoxiDetail extends BaseFragment<XitongXiaoxidetaiPresenter> implements XitongXiaoxidetaiContract.View {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.pb)
    ProgressBar pb;
    Unbinder unbinder;
    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right_submit_tv)
    TextView rightSubmitTv;
    @BindView(R.id.study_people)
    TextView studyPeople;
    @BindView(R.id.title_lin_content)
    LinearLayout titleLinContent;
    @BindView(R.id.webview_content)
    TextView webview_content;
    @BindView(R.id.time)
    TextView time;

    /**
     * Read in onCreate; if the argument is absent it is null and goes to the server as the text
     * "null".
     */
    private String sys_detail_id;
    /**
     * Any non-empty value hides the title block and replaces the bar title in initdata.
     */
    private String bannd;

    public static FragmentXitongXiaoxiDetail newInstance(String sys_detail_id,String bannd) {

        Bundle args = new Bundle();
        FragmentXitongXiaoxiDetail fragment = new FragmentXitongXiaoxiDetail();
        args.putString("sys_detail_id",sys_detail_id);
        args.putString("bannd",bannd);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xitong_xiaoxi_detail;
    }

    @Override
    public void showToast(String toast) {

    }

    @Override
    protected XitongXiaoxidetaiPresenter getPresenter() {
        return new XitongXiaoxidetaiPresenter(_mActivity, this);
    }

    /**
     * Both values are sent as strings, so a null token or id becomes "null".
     */
    private void getxitongsys(String id) {
        String token = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("token", "" + token);
        parameters.put("id","" + id);
        getPresenter().submitTonggaoDetail(parameters);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here; newInstance always sets a bundle.
        sys_detail_id  = getArguments().getString("sys_detail_id");
        bannd = getArguments().getString("bannd");

    }

    private void setWebView(String content) {
        // Default zoom is set twice; the density switch at the end decides the final value.
        // JavaScript and DOM storage are on, and the cache is off, so each load fetches again.
        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webView.setLayerType(WebView.LAYER_TYPE_NONE, null);
        // setMixedContentMode exists only from API 21; NEVER_ALLOW blocks http resources inside an
        // https page.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setDatabaseEnabled(true);
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setTextZoom(100);
        webSettings.setDefaultTextEncodingName("utf-8");
        webView.setWebChromeClient(new WebViewClients());
        webView.setWebViewClient(new MyWebViewClient());
        webView.getSettings().setBlockNetworkImage(false);

        //手机屏幕密度来显示合适的缩放大小。
        WebSettings.ZoomDensity zoomDensity;
        int densityDpi = getResources().getDisplayMetrics().densityDpi;
        // For example, 240 dpi (HIGH) gives FAR, 160 (MEDIUM) gives MEDIUM, 120 (LOW) gives CLOSE,
        // and any other density, such as 320, falls to FAR.
        switch (densityDpi) {
            case DisplayMetrics.DENSITY_HIGH:
                zoomDensity = WebSettings.ZoomDensity.FAR;
                break;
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
        webSettings.setDefaultZoom(zoomDensity);
    }


    /**
     * Each override just calls the default behavior, so links load inside the WebView as
     * WebViewClient would load them.
     */
    private class MyWebViewClient extends WebViewClient {

        public MyWebViewClient() {
            super();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    }

    private class WebViewClients extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // pb is null after unbind, so late progress callbacks are ignored.
            if (pb != null) {
                pb.setProgress(newProgress);
                // The bar is hidden only when loading reaches 100.
                if (newProgress == 100) {
                    pb.setVisibility(View.GONE);
                }
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * 包裹成HTML，使图片和表格不超过屏幕宽度
     */
    public static String setWebVIewImage(String data) {
        // The viewport meta fits the page to the device width, and the styles cap images and
        // tables at 100% width; for example, "<p>x</p>" comes back as a full html document with
        // that head and "<p>x</p>" inside body.
        String startHtml = "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:auto; height:auto;}</style>"
                + "<style>table{max-width: 100%; width:auto; height:auto;}</style>"
                + "</head><body>";
        String endHtml = "</body></html>";
        String html = startHtml + data + endHtml;
        return html;
    }

    /**
     * 在webview中加载HTML文本
     */
    public void loadfuWenBen(String fuwubenStr) {
        if (!StringUtils.isEmpty(fuwubenStr)) {
            // A null base URL means relative links have no base. Null or empty content skips the
            // load and leaves the previous page showing.
            webView.loadDataWithBaseURL(null, fuwubenStr, "text/html", "UTF-8", null);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent inflates the layout; ButterKnife.bind creates
        // FragmentXitongXiaoxiDetail_ViewBinding for it, and the returned unbinder is kept for
        // onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed first, while the field is still bound, because unbind sets
        // webView to null.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick({R.id.top_back})
    public void onViewClicked() {
        _mActivity.onBackPressed();
    }


    @Subscribe
    public void refreshData(RefreshUrl refreshUrl) {
    }

    @Override
    protected void initdata() {
        topTitle.setText("系统消息");
        // A non-empty bannd hides the title block and switches the title.
        if (!StringUtils.isEmpty(bannd)){
            titleLinContent.setVisibility(View.GONE);
            topTitle.setText("氧气网拍");
        }
        setWebView("");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request runs on every resume, so coming back to this screen reloads the message.
        getxitongsys(sys_detail_id);
    }

    @Override
    public void tonggaoDetail(XitongXIaoxiDetailBean xitongMessageBean) {
        // Views update only for code 1 with a non-null article while the view exists; otherwise they
        // keep their previous text. With code 1, data is assumed non-null.
        if (xitongMessageBean!=null && webView != null){
            if (xitongMessageBean.getCode() == 1){
                XitongXIaoxiDetailBean.DataBean data = xitongMessageBean.getData();
                XitongXIaoxiDetailBean.DataBean.ArticleBean article = data.getArticle();
                if (article != null){
                    webview_content.setText(article.getTitle());
                    time.setText(""+article.getCreate_time());
                    loadfuWenBen(article.getContent());
                }
            }
        }
    }
}

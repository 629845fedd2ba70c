/*
 * Shows either a remote web page or an HTML body in a WebView, chosen by a mode string passed
 * under the "WEBURL" extra. initdata switches on that mode to style the header and pick the
 * content. Some modes read a URL or HTML from the "Parames" extra, list-item modes read a
 * serialized bean, and detail modes send an id through the presenter and load the returned HTML in
 * its callbacks. setWebView then applies the WebView settings and uses loadUrl for page modes or
 * loadDataWithBaseURL for HTML modes. Bottom-bar clicks store a tab index under "page_open" before
 * finishing, and page script can call back through the object registered as "AndroidApp".
 */
package com.cynerix.yqwp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseActivity;
import com.cynerix.yqwp.bean.ActivityArticleBean;
import com.cynerix.yqwp.bean.ActivityDetailBean;
import com.cynerix.yqwp.bean.ArticleDetailBean;
import com.cynerix.yqwp.bean.BangdanshuomingBean;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.ClassRoomDetailBean;
import com.cynerix.yqwp.bean.ClassTypeBean;
import com.cynerix.yqwp.contract.PlatformWebDeatilContract;
import com.cynerix.yqwp.presenter.WebDetailPresenter;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the web-detail contract view, so WebDetailPresenter delivers its responses to the
 * refresh callbacks further down this class.
 */
public class PaihangbangWebActivity extends BaseActivity implements PlatformWebDeatilContract.View {

    private static final String TAG = "PaihangbangWebActivity";
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.title_lin_content)
    LinearLayout title_lin_content;
    @BindView(R.id.lin_content)
    LinearLayout lin_content;
    @BindView(R.id.fanhui_jiantou)
    ImageView fanhui_jiantou;
    @BindView(R.id.gongnengzhida_view)
    LinearLayout pop_gongnenngzhida;
    @BindView(R.id.webview_content)
    TextView webview_content;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.goongnengzhida_more)
    ImageView goongnengzhida_more;
    @BindView(R.id.souye)
    LinearLayout souye;
    @BindView(R.id.xiaoxi)
    LinearLayout xiaoxi;
    @BindView(R.id.tonggao_dating)
    LinearLayout tonggao_dating;
    @BindView(R.id.wode)
    LinearLayout wode;
    @BindView(R.id.gongnengzhida_close)
    LinearLayout gongnengzhida_close;
    @BindView(R.id.study_people)
    TextView study_people;
    @BindView(R.id.bangdan_shuoming)
    LinearLayout bangdan_shuoming;
    /**
     * Set only in the 课堂 and 我的文章 modes, from the serialized "itembean" extra.
     */
    private ClassTypeBean.DataBean.ListBean itembean;
    private ActivityArticleBean.DataBean.ListBean activityitembean;
    /**
     * Holds the id read from "Parames" in the three detail modes; it is sent to the presenter as
     * the request key.
     */
    private String parames_id;
    /**
     * Created on each call to yindao_dialog(); the listener inside that method dismisses it.
     */
    private Dialog yindao_dialog;
    /**
     * Intent key for the mode string; initdata reads the same literal "WEBURL" rather than this
     * constant, so both must stay equal.
     */
    public static final String Falg = "WEBURL";
    /**
     * Holds the mode for the activity's lifetime; setWebView reads it again to decide between
     * loadUrl and loadDataWithBaseURL, so initdata must assign it before calling setWebView.
     */
    private String flay_Content = "";

    /**
     * URL or HTML handed to setWebView; it stays null in the detail modes, whose HTML arrives
     * later from the presenter.
     */
    private String content;

    /**
     * Despite the parameter names, the argument `url` carries the mode and `parames` carries the
     * content or id. For example, newIntance(ctx, pageUrl, "网页") stores "网页" under WEBURL and
     * pageUrl under "Parames".
     */
    public static void newIntance(Context context, String parames, String url) {
        Intent intent = new Intent(context, PaihangbangWebActivity.class);
        intent.putExtra("Parames", parames);
        intent.putExtra(Falg, url);
        context.startActivity(intent);
    }

    /**
     * The bean travels under "itembean" and is read back as a ClassTypeBean list item only in the
     * 课堂 and 我的文章 modes.
     */
    public static void newIntance(Context context, ClassTypeBean.DataBean.ListBean bean, String url) {
        Intent intent = new Intent(context, PaihangbangWebActivity.class);
        intent.putExtra("itembean", bean);
        intent.putExtra(Falg, url);
        context.startActivity(intent);
    }

    /**
     * Shares the "itembean" key with the overload above, but initdata casts it to
     * ActivityArticleBean only in the 活动 mode, so the mode passed must match the bean type or the
     * cast fails.
     */
    public static void newIntance(Context context, ActivityArticleBean.DataBean.ListBean bean, String url) {
        Intent intent = new Intent(context, PaihangbangWebActivity.class);
        intent.putExtra("itembean", bean);
        intent.putExtra(Falg, url);
        context.startActivity(intent);
    }

    @Override
    protected int initResourceLayout() {
        return R.layout.paihangbang_view;
    }

    @Override
    protected WebDetailPresenter getPresenter() {
        // Wires the presenter to this activity as both context and contract view; the fetch
        // helpers below call getPresenter() for every request they send.
        return new WebDetailPresenter(this, this);
    }

    @Override
    protected void initdata() {
        // Without an intent, setWebView is never reached, so the WebView keeps its default
        // settings and loads nothing.
        if (getIntent() == null)
            return;

        flay_Content = getIntent().getStringExtra("WEBURL");
        if (flay_Content == null) {
            return;
        }

        // Each case styles the header and fills content or starts a fetch. Only the modes listed
        // in setWebView are loaded as URLs, so the "Parames" string of 协议 is rendered as HTML, not
        // fetched.
        switch (flay_Content) {
            case "经纪人":
                fanhui_jiantou.setBackgroundResource(R.mipmap.tonggao_back);
                title_lin_content.setVisibility(View.GONE);
                tv_title.setText("经纪人");
                tv_title.setVisibility(View.VISIBLE);
                lin_content.setBackgroundColor(Color.parseColor("#ffffff"));
                content = getIntent().getStringExtra("Parames");
                break;
            case "协议":
                fanhui_jiantou.setBackgroundResource(R.mipmap.tonggao_back);
                tv_title.setText("协议");
                tv_title.setVisibility(View.VISIBLE);
                lin_content.setBackgroundColor(Color.parseColor("#ffffff"));
                content = getIntent().getStringExtra("Parames");
                title_lin_content.setVisibility(View.GONE);
                break;
            case "举报":
                title_lin_content.setVisibility(View.GONE);
                tv_title.setText("举报");
                goongnengzhida_more.setVisibility(View.GONE);
                content = getIntent().getStringExtra("Parames");
                break;
            case "身份认证":
                title_lin_content.setVisibility(View.GONE);
                tv_title.setText("身份认证");
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setTextColor(Color.parseColor("#ffffff"));
                lin_content.setBackgroundColor(Color.parseColor("#482276"));
                content = getIntent().getStringExtra("Parames");
                break;
            // The detail modes set only the title and request data; the returned HTML is loaded in
            // refreshArticleInfo, getActivityInfo or refreshClassInfo.
            case "文章":
                tv_title.setText("文章");
                parames_id = getIntent().getStringExtra("Parames");
                Log.i("wenzhang", "" + parames_id);
                getArticleInfo(parames_id);
                break;
            case "活动详情接口":
                tv_title.setText("活动详情");
                parames_id = getIntent().getStringExtra("Parames");
                Log.i("wenzhang", "" + parames_id);
                getActivityDetail(parames_id);
                break;
            case "课堂详情接口":
                tv_title.setText("课堂详情");
                parames_id = getIntent().getStringExtra("Parames");
                Log.i("wenzhang", "" + parames_id);
                getClassDetail(parames_id);
                break;
            // Both modes show a ClassTypeBean item. The view count becomes the subtitle, so a
            // views value of 12 yields "12人已学习". If the extra is absent, content stays null.
            case "课堂":
            case "我的文章":
                itembean = (ClassTypeBean.DataBean.ListBean) getIntent().getSerializableExtra("itembean");
                if (itembean != null) {
                    content = itembean.getContent();
                    setData(itembean.getTitle(), itembean.getCreate_at(), itembean.getViews() + "人已学习");
                    // The shared branch picks the title from the mode that selected it.
                    if (flay_Content.equals("我的文章")) {
                        tv_title.setText("文章详情");
                    } else {
                        tv_title.setText("课堂详情");
                    }
                }
                break;
            // Reads the ActivityArticleBean item; this must match the third newIntance overload.
            case "活动":
                tv_title.setText("活动详情");
                activityitembean = (ActivityArticleBean.DataBean.ListBean) getIntent().getSerializableExtra("itembean");
                content = activityitembean.getContent();
                setData(activityitembean.getTitle(), activityitembean.getCreate_at(), activityitembean.getViews() + "人已学习");
                break;
            // Purple header with a white title, the same styling as 身份认证; the content is loaded as
            // a URL.
            case "网页_白":
                title_lin_content.setVisibility(View.GONE);
                tv_title.setText("排行榜");
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setTextColor(Color.parseColor("#ffffff"));
                lin_content.setBackgroundColor(Color.parseColor("#482276"));
                content = getIntent().getStringExtra("Parames");
                break;
            case "网页":
                title_lin_content.setVisibility(View.GONE);
                tv_title.setText("详情");
                goongnengzhida_more.setVisibility(View.VISIBLE);
                content = getIntent().getStringExtra("Parames");
                break;
        }
        // Reached by every mode, including the detail modes, where the settings are applied now
        // and the HTML body comes later from the presenter.
        setWebView(content);
    }

    /**
     * Each bottom-bar tab writes its index string under "page_open" before finishing: souye 0,
     * tonggao_dating 1, xiaoxi 3, wode 4. rl_back finishes without writing.
     */
    @OnClick({R.id.souye, R.id.bangdan_shuoming,R.id.xiaoxi, R.id.tonggao_dating, R.id.wode, R.id.goongnengzhida_more, R.id.gongnengzhida_close, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.souye:
                CacheHelper.setAlias(this, "page_open", "0");
                finish();
                break;
            case R.id.xiaoxi:
                CacheHelper.setAlias(this, "page_open", "3");
                finish();
                break;
            // Starts the ranking-description request; the response opens a new screen in
            // getbangdanshuomong instead of changing this one.
            case R.id.bangdan_shuoming:
                getAbangdan();
                break;
            case R.id.tonggao_dating:
                CacheHelper.setAlias(this, "page_open", "1");
                finish();
                break;
            case R.id.wode:
                CacheHelper.setAlias(this, "page_open", "4");
                finish();
                break;
            // The more button and the close button toggle the inline gongnengzhida panel; neither
            // touches the WebView.
            case R.id.goongnengzhida_more:
                pop_gongnenngzhida.setVisibility(View.VISIBLE);
                break;
            case R.id.gongnengzhida_close:
                pop_gongnenngzhida.setVisibility(View.GONE);
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * Builds a dialog from the pop_gongnenngzhida layout. The view id xiaoxi is the one wired to
     * dismiss it; other items in that layout get no listener here.
     */
    public void yindao_dialog() {
        yindao_dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_gongnenngzhida, null);
        LinearLayout souye = (LinearLayout) view.findViewById(R.id.xiaoxi);
        souye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yindao_dialog.dismiss();
            }
        });
        yindao_dialog.setContentView(view);        //装填view的对话框
        // The null-window check comes before show(), so nothing is displayed if the dialog has no
        // window.
        if (yindao_dialog.getWindow() == null) {
            return;
        }
        yindao_dialog.show();
        Display defaultDisplay = getWindowManager().getDefaultDisplay();//defaultDisplay：默认显示
        // Attributes are changed after show() and then written back, which makes the dialog width
        // match the default display width.
        WindowManager.LayoutParams attributes = yindao_dialog.getWindow().getAttributes();//dialog的设置
        attributes.width = defaultDisplay.getWidth() * 1;//宽度占满屏幕
        yindao_dialog.getWindow().setAttributes(attributes);//dialog的设置
    }

    /**
     * Fills the header fields shared by the list-item modes and the presenter callbacks: title,
     * creation time and the learner-count text.
     */
    public void setData(String title, String time_, String study_people_) {
        webview_content.setText(title);
        time.setText(time_);
        study_people.setText(study_people_);
    }

    /**
     * Sends a single-key map with courseId; the presenter answers through refreshClassInfo.
     */
    private void getClassDetail(String courseId) {
        Map<String, String> map = new HashMap<>();
        map.put("courseId", courseId);
        getPresenter().getClassRoomDetailInfo(map);
    }

    /**
     * Sends activityId; the answer arrives in getActivityInfo.
     */
    private void getActivityDetail(String activityId) {
        Map<String, String> map = new HashMap<>();
        map.put("activityId", activityId);
        getPresenter().getActivityDetailInfo(map);
    }

    /**
     * Sends articleId; the answer arrives in refreshArticleInfo.
     */
    private void getArticleInfo(String articleId) {
        Map<String, String> map = new HashMap<>();
        map.put("articleId", articleId);
        getPresenter().getArticleInfo(map);
    }

    /**
     * The token is read from CacheHelper under "getToken" and sent as-is; the reply comes back
     * through getbangdanshuomong.
     */
    private void getAbangdan() {
        String token = CacheHelper.getAlias(this, "getToken");
        Map<String, String> map  = new HashMap<>();
        map.put("token", token);
        getPresenter().getActivitydanshuomong(map);
    }

    /**
     * `url` holds either a page address or an HTML body, depending on flay_Content.
     */
    private void setWebView(String url) {

        Log.e(TAG, "setWebView: ss");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);  //允许使用js
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        // Exposes the Contact methods marked @JavascriptInterface to page script as
        // window.AndroidApp.
        webView.addJavascriptInterface(new PaihangbangWebActivity.Contact(), "AndroidApp");
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // No caching is used, so each load fetches from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);   //不使用缓存，只从网络获取数据
        webSettings.setDomStorageEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);//允许加载插件

        webView.setLayerType(View.LAYER_TYPE_NONE, null);

        // setMixedContentMode exists only from API 21 on, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            /*设置mixed content mode, 允许加载 HTTPS和HTTP混合的页面*/
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setDatabaseEnabled(true);

        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);//禁止越界滚动
        webSettings.setLoadWithOverviewMode(true);//适应内容大小

        webSettings.setTextZoom(100);//文字大小设置为普通
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式

        //显示加载进度
        webView.setWebChromeClient(new PaihangbangWebActivity.WebViewClients());
        //实现点击继续在本界面浏览网页
        webView.setWebViewClient(new PaihangbangWebActivity.MyWebViewClient());
        webView.getSettings().setBlockNetworkImage(false);//允许加载网络图片
        // With an empty mode the settings are still applied, but nothing is loaded.
        if (!StringUtils.isEmpty(flay_Content)) {
            // These five modes treat the content as an address; 协议, the list-item modes and the
            // detail modes fall through to HTML rendering.
            if (flay_Content.equals("网页") || flay_Content.equals("网页_白") || flay_Content.equals("经纪人") || flay_Content.equals("举报") || flay_Content.equals("身份认证")) {
                if (url.startsWith("http")) {
                    webView.loadUrl(url);
                } else {
                    webView.loadUrl("https://" + url);
                }
            } else {
                // The null base URL means relative links in the HTML have no base page to resolve
                // against.
                webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
            }
        }

        // 适应分辨率
        final int screenDensity = getResources().getDisplayMetrics().densityDpi;
        Log.d(TAG, "screenDensity = " + screenDensity);
        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        // Replaces the MEDIUM default set earlier: 120 dpi gives CLOSE, 160 dpi gives MEDIUM, and
        // any other density, such as 240 or 320, gives FAR.
        switch (screenDensity) {
            case DisplayMetrics.DENSITY_LOW:
                zoomDensity = WebSettings.ZoomDensity.CLOSE;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
                break;
            default:
                zoomDensity = WebSettings.ZoomDensity.FAR;
                break;
        }
        webSettings.setDefaultZoom(zoomDensity);
    }

    /**
     * Despite the name, this is a chrome client. It drives the progress bar and hides the bar at
     * 100; nothing here shows it again, so later loads run without a visible bar.
     */
    private class WebViewClients extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (pb != null) {
                pb.setProgress(newProgress);
                if (newProgress == 100) {
                    pb.setVisibility(View.GONE);
                }
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }

    //点击链接继续在当前browser中响应
    private class MyWebViewClient extends WebViewClient {

        /**
         * Installing any WebViewClient keeps navigation inside this WebView. The default
         * shouldOverrideUrlLoading returns false, so the WebView loads each clicked link itself.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    /**
     * Presenter messages routed here are dropped; the detail callbacks show their own toasts on
     * the code-0 path.
     */
    @Override
    public void showToast(String message) {

    }

    /**
     * A code of 0 is the failure path: it shows the message and finishes, but only if the message
     * is non-empty, so an empty message leaves the page open and blank. On success a missing
     * activity finishes the screen, while null data does nothing.
     */
    @Override
    public void getActivityInfo(ActivityDetailBean activityBean) {
        if (activityBean == null)
            return;
        if (activityBean.getCode() == 0) {
            if (!StringUtils.isEmpty(activityBean.getMsg())) {
                Toast.makeText(this, activityBean.getMsg(), Toast.LENGTH_LONG).show();
                finish();
            }
        } else {
            ActivityDetailBean.DataBean activityData = activityBean.getData();
            if (activityData != null) {
                if (activityData.getActivity() != null) {
                    ActivityDetailBean.DataBean.ActivityBean activityBean1 = activityData.getActivity();
                    setData(activityBean1.getTitle(), activityBean1.getCreate_at() , activityBean1.getViews() + "人已学习");
                    webView.loadDataWithBaseURL(null, activityBean1.getContent(), "text/html", "UTF-8", null);
                } else {
                    finish();
                }
            }
        }
    }

    /**
     * Same flow as getActivityInfo, for course detail: code 0 with a message toasts and finishes,
     * and otherwise the course HTML is rendered.
     */
    @Override
    public void refreshClassInfo(ClassRoomDetailBean classRoomBean) {
        if (classRoomBean == null)
            return;
        if (classRoomBean.getCode() == 0) {
            if (!StringUtils.isEmpty(classRoomBean.getMsg())) {
                Toast.makeText(this, classRoomBean.getMsg(), Toast.LENGTH_LONG).show();
                finish();
            }
        } else {
            ClassRoomDetailBean.DataBean classRoomData = classRoomBean.getData();
            if (classRoomData != null) {
                if (classRoomData.getCourse() != null) {
                    ClassRoomDetailBean.DataBean.CourseBean classRoomBean1 = classRoomData.getCourse();
                    setData(classRoomBean1.getTitle(), classRoomBean1.getCreate_at(), classRoomBean1.getViews() + "人已学习");
                    webView.loadDataWithBaseURL(null, classRoomBean1.getContent(), "text/html", "UTF-8", null);
                } else {
                    finish();
                }
            }
        }
    }

    /**
     * Same flow for articles: on success the article header is filled and its HTML body replaces
     * whatever setWebView loaded earlier.
     */
    @Override
    public void refreshArticleInfo(ArticleDetailBean articleBean) {
        if (articleBean == null)
            return;
        if (articleBean.getCode() == 0) {
            if (!StringUtils.isEmpty(articleBean.getMsg())) {
                Toast.makeText(this, articleBean.getMsg(), Toast.LENGTH_LONG).show();
                finish();
            }
        } else {
            ArticleDetailBean.DataBean articleData = articleBean.getData();
            if (articleData != null) {
                if (articleData.getArticle() != null) {
                    ArticleDetailBean.DataBean.ArticleBean articleBean1 = articleData.getArticle();
                    setData(articleBean1.getTitle(), articleBean1.getCreate_at(), articleBean1.getViews() + "人已学习");
                    webView.loadDataWithBaseURL(null, articleBean1.getContent(), "text/html", "UTF-8", null);
                } else {
                    finish();
                }
            }
        }
    }

    @Override
    public void submit_shiren_renzheng(BaseBean base) {

    }
    /**
     * Opens webviewDanActivity, passing the intro text and the string 榜单说明; a null response does
     * nothing.
     */
    @Override
    public void getbangdanshuomong(BangdanshuomingBean bangdanshuomingBea) {
        if (bangdanshuomingBea != null) {
            webviewDanActivity.newIntance(PaihangbangWebActivity.this,bangdanshuomingBea.getData().getIntro(),"榜单说明");
        }
    }
    @Override
    public void huiyuan_order(Object products) {

    }

    @Override
    public void refreHMyInfo(Object data) {

    }

    /**
     * H5 js调用 android 代码
     */
    private final class Contact {
        /**
         * Page script calls this to close the screen, as the 举报 page uses it.
         */
        @JavascriptInterface
        public void jubao_finish() {
            finish();
        }

        /**
         * Opens PlatformForFragmentActivity with type 48. The "" + pk_id concatenation turns a
         * null id into the string "null" instead of a null extra.
         */
        @JavascriptInterface
        public void tonggao_tijiao_pingjia(String pk_id) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 48);
            bundle.putString("other_id", "" + pk_id);
            PlatformForFragmentActivity.newInstance(PaihangbangWebActivity.this, bundle);
        }

        /**
         * Same launch as above but with type 49.
         */
        @JavascriptInterface
        public void tonggao_look_xuantu_or_pingshen(String pk_id) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 49);
            bundle.putString("other_id", "" + pk_id);
            PlatformForFragmentActivity.newInstance(PaihangbangWebActivity.this, bundle);
        }

        /**
         * Type 50 with tonggao_type "shangchuan". It shares type 50 with look_pingjia_jietu, so
         * tonggao_type is what tells the two apart.
         */
        @JavascriptInterface//上传评价截图
        public void tonggao_shangchuan_pingjia_jietu(String pk_id) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 50);
            bundle.putString("other_id", "" + pk_id);
            bundle.putString("tonggao_type", "shangchuan");
            PlatformForFragmentActivity.newInstance(PaihangbangWebActivity.this, bundle);
        }

        /**
         * Opens PlatformForFragmentActivity with type 27 for the id the page passes in.
         */
        @JavascriptInterface
        public void paihangbang_coclick_head(String pk_id) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 27);
            bundle.putString("other_id", "" + pk_id);
            PlatformForFragmentActivity.newInstance(PaihangbangWebActivity.this, bundle);
        }

        /**
         * Type 50 with tonggao_type "chakan", the viewing counterpart of the upload call above.
         */
        @JavascriptInterface//查看评价截图
        public void look_pingjia_jietu(String pk_id) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 50);
            bundle.putString("tonggao_type", "chakan");
            bundle.putString("other_id", "" + pk_id);
            PlatformForFragmentActivity.newInstance(PaihangbangWebActivity.this, bundle);
        }


    }
}

package com.cynerix.yqwp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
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
 * 网页
 */

public class AlrenzhengActivity extends BaseActivity implements PlatformWebDeatilContract.View {
    /**
     * Extra key for the mode string. initdata's switch reads it to set up the screen, and
     * setWebView reads it again to choose between loading a URL and loading raw HTML.
     */
    public static final String Falg = "WEBURL";
    private static final String TAG = "AlrenzhengActivity";
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.webView)
    WebView webView;
    /*
       功能指导
     */
    @BindView(R.id.gongnengzhida_view)
    LinearLayout pop_gongnenngzhida;
    @BindView(R.id.gongnengzhida_close)
    LinearLayout gongnengzhida_close;
    @BindView(R.id.xiaoxi)
    LinearLayout xiaoxi;
    @BindView(R.id.souye)
    LinearLayout souye;
    @BindView(R.id.tonggao_dating)
    LinearLayout tonggao_dating;
    @BindView(R.id.wode)
    LinearLayout wode;
    @BindView(R.id.bangdan_shuoming)
    LinearLayout bangdan_shuoming;
    @BindView(R.id.goongnengzhida_more)
    ImageView goongnengzhida_more;
    @BindView(R.id.study_people)
    TextView study_people;
    @BindView(R.id.time)
    TextView time;
    /**
     * flay_Content keeps the mode for setWebView. content holds whatever initdata hands to
     * setWebView, either an HTML body or a URL; it stays null for the modes that fetch their body
     * by id.
     */
    private String flay_Content = "", content;
    @BindView(R.id.lin_content)
    LinearLayout lin_content;
    @BindView(R.id.webview_content)
    TextView webview_content;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.title_lin_content)
    LinearLayout title_lin_content;
    @BindView(R.id.fanhui_jiantou)
    ImageView fanhui_jiantou;
    /**
     * Id taken from the "Parames" extra in the three fetch modes, and logged before the request is
     * sent.
     */
    private String parames_id;
    /**
     * Filled only in the "我的文章" and "课堂" modes; its content becomes the HTML passed to setWebView.
     */
    private ClassTypeBean.DataBean.ListBean itembean;
    /**
     * Filled only in the "活动" mode.
     */
    private ActivityArticleBean.DataBean.ListBean activityitembean;

    /**
     * parames means different things by mode: an article, course or activity id for the fetch
     * modes, an HTML body for the item modes, or a URL for the page modes.
     */
    public static void newIntance(Context context, String parames, String weburl) {
        Intent intent = new Intent(context, AlrenzhengActivity.class);
        intent.putExtra("Parames", parames);
        intent.putExtra(Falg, weburl);
        context.startActivity(intent);
    }

    /**
     * Both bean overloads use the same "itembean" key, so weburl must name a mode whose cast in
     * initdata matches the bean type, or the cast throws ClassCastException.
     */
    public static void newIntance(Context context, ClassTypeBean.DataBean.ListBean itembean, String weburl) {
        Intent intent = new Intent(context, AlrenzhengActivity.class);
        intent.putExtra("itembean", itembean);
        intent.putExtra(Falg, weburl);
        context.startActivity(intent);
    }

    /**
     * Pair with weburl "活动", the only branch that casts the extra to
     * ActivityArticleBean.DataBean.ListBean.
     */
    public static void newIntance(Context context, ActivityArticleBean.DataBean.ListBean itembean, String weburl) {
        Intent intent = new Intent(context, AlrenzhengActivity.class);
        intent.putExtra("itembean", itembean);
        intent.putExtra(Falg, weburl);
        context.startActivity(intent);
    }


    /**
     * Sends the id as "articleId"; the reply comes back through refreshArticleInfo.
     */
    private void getArticleInfo(String parames) {
        Map<String, String> map = new HashMap<>();
        map.put("articleId", parames);
        getPresenter().getArticleInfo(map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String open = CacheHelper.getAlias(this, "open");
        if (!StringUtils.isEmpty(open)) {
            if (open.equals("1")) {
                getrenrenzheng();
            }
        }
    }

    //合作方回调返回
    private void getrenrenzheng() {
        // Both values come from the cache. The request is skipped only when the certify id is
        // empty; the token is sent as read even if empty, and the outcome arrives in
        // submit_shiren_renzheng.
        String getToken = CacheHelper.getAlias(this, "getToken");
        String necertifyId = CacheHelper.getAlias(this, "huidiao_id");
        if (!StringUtils.isEmpty(necertifyId)) {
            Map<String, String> map = new HashMap<>();
            map.put("token", getToken);
            map.put("certifyid", necertifyId);
            getPresenter().getshiren_renzheng(map);
        }
    }

    /**
     * Sends the id as "courseId"; the reply comes back through refreshClassInfo.
     */
    private void getClassDetail(String parames) {
        Map<String, String> map = new HashMap<>();
        map.put("courseId", parames);
        getPresenter().getClassRoomDetailInfo(map);
    }

    /**
     * Sends the id as "activityId"; the reply comes back through getActivityInfo.
     */
    private void getActivityDetail(String parames) {
        Map<String, String> map = new HashMap<>();
        map.put("activityId", parames);
        getPresenter().getActivityDetailInfo(map);
    }

    /**
     * Sends only the cached token; the reply comes back through getbangdanshuomong, which opens a
     * separate screen with the intro text.
     */
    private void getAbangdan() {
        String getToken = CacheHelper.getAlias(this, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("token", getToken);
        getPresenter().getActivitydanshuomong(map);
    }

    @Override
    protected int initResourceLayout() {
        return R.layout.paihangbang_view;
    }

    @Override
    protected WebDetailPresenter getPresenter() {
        // Builds a new presenter bound to this view on each call, so every request helper above
        // works with its own instance.
        return new WebDetailPresenter(this, this);
    }

    @Override
    protected void initdata() {
        // Hidden for every mode, so its click case in onViewClicked only runs if something else
        // makes the view visible.
        bangdan_shuoming.setVisibility(View.GONE);
        if (getIntent() != null) {
            flay_Content = getIntent().getStringExtra(Falg);
            // With no mode the method returns before setWebView, so the WebView is never
            // configured or loaded.
            if (flay_Content == null) return;
            // Mode strings not listed here match no case; content then stays unset, but setWebView
            // still runs with it.
            switch (flay_Content) {
                case "我的文章":
                case "课堂":
                    // A missing bean leaves the header and content empty, and the title keeps its
                    // layout default.
                    itembean = (ClassTypeBean.DataBean.ListBean) getIntent().getSerializableExtra("itembean");
                    if (itembean != null) {
                        content = itembean.getContent();
                        // The view count is joined to a fixed suffix, e.g. views 25 gives
                        // "25人已学习".
                        setData(itembean.getTitle(), itembean.getCreate_at(), itembean.getViews() + "人已学习");
                        if (flay_Content.equals("我的文章")) {
                            tv_title.setText("文章详情");
                        } else {
                            tv_title.setText("课堂详情");
                        }
                    }
                    break;
                // The three fetch modes leave content unset. Their HTML is loaded later by the
                // matching presenter callback, which can only load into a WebView that setWebView
                // has already configured.
                case "文章":
                    tv_title.setText("文章");
                    parames_id = getIntent().getStringExtra("Parames");
                    Log.i("wenzhang", parames_id + "");
                    getArticleInfo(parames_id);
                    break;
                case "课堂详情接口":
                    tv_title.setText("课堂详情");
                    parames_id = getIntent().getStringExtra("Parames");
                    Log.i("wenzhang", parames_id + "");
                    getClassDetail(parames_id);
                    break;
                case "活动详情接口":
                    tv_title.setText("活动详情");
                    parames_id = getIntent().getStringExtra("Parames");
                    Log.i("wenzhang", parames_id + "");
                    getActivityDetail(parames_id);
                    break;
                case "活动":
                    tv_title.setText("活动详情");
                    // Unlike the branch above, the bean is read without a null check.
                    activityitembean = (ActivityArticleBean.DataBean.ListBean) getIntent().getSerializableExtra("itembean");
                    content = activityitembean.getContent();
                    setData(activityitembean.getTitle(), activityitembean.getCreate_at(), activityitembean.getViews() + "人已学习");
                    break;
                // This and the following page modes hide the article header and put a URL in
                // content. Only the modes named in setWebView's URL list are loaded as URLs.
                case "网页":
                    title_lin_content.setVisibility(View.GONE);
                    tv_title.setText("详情");
                    goongnengzhida_more.setVisibility(View.VISIBLE);
                    content = getIntent().getStringExtra("Parames");
                    break;
                case "网页_白":
                    title_lin_content.setVisibility(View.GONE);
                    tv_title.setText("排行榜");
                    tv_title.setVisibility(View.VISIBLE);
                    tv_title.setTextColor(Color.parseColor("#ffffff"));
                    lin_content.setBackgroundColor(Color.parseColor("#482276"));
                    content = getIntent().getStringExtra("Parames");
                    break;
                case "经纪人":
                    fanhui_jiantou.setBackgroundResource(R.mipmap.tonggao_back);
                    title_lin_content.setVisibility(View.GONE);
                    tv_title.setText("经纪人");
                    tv_title.setVisibility(View.VISIBLE);
                    lin_content.setBackgroundColor(Color.parseColor("#ffffff"));
                    content = getIntent().getStringExtra("Parames");
                    break;
                // "协议" sets up the page like "经纪人", but setWebView's URL list leaves it out, so
                // its "Parames" value is loaded as inline HTML.
                case "协议":
                    fanhui_jiantou.setBackgroundResource(R.mipmap.tonggao_back);
                    tv_title.setText("协议");
                    tv_title.setVisibility(View.VISIBLE);
                    lin_content.setBackgroundColor(Color.parseColor("#ffffff"));
                    content = getIntent().getStringExtra("Parames");
                    title_lin_content.setVisibility(View.GONE);
                    break;
                case "身份认证":
                    title_lin_content.setVisibility(View.GONE);
                    tv_title.setText("身份认证");
                    tv_title.setVisibility(View.VISIBLE);
                    tv_title.setTextColor(Color.parseColor("#ffffff"));
                    lin_content.setBackgroundColor(Color.parseColor("#482276"));
                    content = getIntent().getStringExtra("Parames");
                    break;
                case "举报":
                    title_lin_content.setVisibility(View.GONE);
                    tv_title.setText("举报");
                    goongnengzhida_more.setVisibility(View.GONE);
                    content = getIntent().getStringExtra("Parames");
                    break;
            }
            // Runs for every matched mode and for unmatched ones too, with content possibly null.
            setWebView(content);
        }
    }


    /**
     * Each bottom-tab button caches a page index under "page_open" ("0" for souye, "1" for
     * tonggao_dating, "3" for xiaoxi, "4" for wode) and then closes this screen. The guide buttons
     * only toggle the inline guide panel.
     */
    @OnClick({R.id.bangdan_shuoming, R.id.xiaoxi, R.id.souye, R.id.gongnengzhida_close, R.id.goongnengzhida_more, R.id.rl_back, R.id.tonggao_dating, R.id.wode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bangdan_shuoming:
                getAbangdan();
                break;
            case R.id.wode:
                CacheHelper.setAlias(AlrenzhengActivity.this, "page_open", "4");
                finish();
                break;
            case R.id.tonggao_dating:
                CacheHelper.setAlias(AlrenzhengActivity.this, "page_open", "1");
                finish();
                break;
            case R.id.xiaoxi:
                //跳转到消息页面
                CacheHelper.setAlias(AlrenzhengActivity.this, "page_open", "3");
                finish();
                break;
            case R.id.souye:
                CacheHelper.setAlias(AlrenzhengActivity.this, "page_open", "0");
                finish();
                break;
            //关闭功能指导
            case R.id.gongnengzhida_close:
                pop_gongnenngzhida.setVisibility(View.GONE);
                break;
            case R.id.goongnengzhida_more:
                pop_gongnenngzhida.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    //提示 功能指导
    public void yindao_dialog() {
        yindao_dialog = new Dialog(AlrenzhengActivity.this);
        View yindao_viewdialog = LayoutInflater.from(this).inflate(R.layout.pop_gongnenngzhida, null);
        LinearLayout tiaoguo = (LinearLayout) yindao_viewdialog.findViewById(R.id.xiaoxi);
        tiaoguo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yindao_dialog.dismiss();
            }
        });
        yindao_dialog.setContentView(yindao_viewdialog);
        if (yindao_dialog.getWindow() == null) return;
        yindao_dialog.show();
        //设置弹窗宽度
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = yindao_dialog.getWindow().getAttributes();
        // Multiplying by 1 keeps the full display width, e.g. 1080 pixels wide stays 1080.
        p.width = (int) (d.getWidth() * 1);
        yindao_dialog.getWindow().setAttributes(p);
    }

    /**
     * Assigned again each time yindao_dialog runs; the dismiss listener reads this field, not a
     * local copy.
     */
    private Dialog yindao_dialog;

    /**
     * Fills the header rows: title, creation time and the views text built by the caller.
     */
    public void setData(String title, String time_why, String study_people_why) {
        webview_content.setText(title);
        time.setText(time_why);
        study_people.setText(study_people_why);
    }

    @SuppressLint({"JavascriptInterface", "SetTextI18n"})
    @SuppressWarnings("ALL") private void setWebView(String assest_url) {
        Log.e(TAG, "setWebView: ss");
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        //添加点击事件
        webView.addJavascriptInterface(new Contact(), "AndroidApp");
        // Only a first value; the density switch at the end of this method replaces it.
        settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        //  首先启动渲染
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 设置缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        // No hardware or software layer is requested for the WebView.
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        //5.0以上开启混合模式加载
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setDatabaseEnabled(true);
        //无需弹出滑动条
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        settings.setLoadWithOverviewMode(true);
        settings.setTextZoom(100);
        settings.setDefaultTextEncodingName("utf-8");
        webView.setWebChromeClient(new WebViewClients());
        webView.setWebViewClient(new MyWebViewClient());


        webView.getSettings().setBlockNetworkImage(false);
        if (!StringUtils.isEmpty(flay_Content)) {
            if (flay_Content.equals("网页") || flay_Content.equals("网页_白") || flay_Content.equals("经纪人") || flay_Content.equals("举报") || flay_Content.equals("身份认证")) {
                // Assumes assest_url is not null in the URL modes; a null value would throw here.
                if (assest_url.startsWith("http")) {
                    webView.loadUrl(assest_url);
                } else {
                    assest_url = "https://" + assest_url;
                    webView.loadUrl(assest_url);
                }
            } else {
                webView.loadDataWithBaseURL(null, assest_url, "text/html", "UTF-8", null);
            }
        }
        // Only an exact DENSITY_LOW (120) maps to CLOSE and DENSITY_MEDIUM (160) to MEDIUM; every
        // other value, e.g. 480, falls to FAR.
        int screenDensity = getResources().getDisplayMetrics().densityDpi;
        Log.d(TAG, "screenDensity = " + screenDensity);
        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;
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
        // Set after the load call, replacing the MEDIUM set earlier in this method.
        settings.setDefaultZoom(zoomDensity);

    }


    @Override
    public void showToast(String content) {

    }

    @Override
    public void refreshArticleInfo(ArticleDetailBean articleInfo) {
        if (null == articleInfo) return;
        if (articleInfo.getCode() == 0) {
            if (!StringUtils.isEmpty(articleInfo.getMsg())) {
                Toast.makeText(this, articleInfo.getMsg(), Toast.LENGTH_LONG).show();
                finish();
            }
        } else {
            ArticleDetailBean.DataBean dataBean = articleInfo.getData();
            if (null == dataBean) return;
            if (null != dataBean.getArticle()) {
                ArticleDetailBean.DataBean.ArticleBean article = dataBean.getArticle();
                setData(article.getTitle(), article.getCreate_at(), article.getViews() + "人已学习");
                // Loads the article body as inline HTML with no base URL, into the WebView that
                // initdata configured through setWebView.
                webView.loadDataWithBaseURL(null, article.getContent(), "text/html", "UTF-8", null);
            } else {
                finish();
            }
        }
    }


    @Override
    public void refreHMyInfo(Object datas) {

    }

    @Override
    public void refreshClassInfo(ClassRoomDetailBean classroomArticleBean) {
        if (null == classroomArticleBean) return;
        if (classroomArticleBean.getCode() == 0) {
            if (!StringUtils.isEmpty(classroomArticleBean.getMsg())) {
                Toast.makeText(this, classroomArticleBean.getMsg(), Toast.LENGTH_LONG).show();
                finish();
            }
        } else {
            ClassRoomDetailBean.DataBean dataBean = classroomArticleBean.getData();
            if (null == dataBean) return;
            if (null != dataBean.getCourse()) {
                ClassRoomDetailBean.DataBean.CourseBean course = dataBean.getCourse();
                setData(course.getTitle(), course.getCreate_at(), course.getViews() + "人已学习");
                webView.loadDataWithBaseURL(null, course.getContent(), "text/html", "UTF-8", null);
            } else {
                finish();
            }
        }
    }

    @Override
    public void getActivityInfo(ActivityDetailBean activityDetailBean) {
        if (null == activityDetailBean) return;
        if (activityDetailBean.getCode() == 0) {
            if (!StringUtils.isEmpty(activityDetailBean.getMsg())) {
                Toast.makeText(this, activityDetailBean.getMsg(), Toast.LENGTH_LONG).show();
                finish();
            }
        } else {
            ActivityDetailBean.DataBean dataBean = activityDetailBean.getData();
            if (null == dataBean) return;
            if (null != dataBean.getActivity()) {
                ActivityDetailBean.DataBean.ActivityBean activity = dataBean.getActivity();
                setData(activity.getTitle(), activity.getCreate_at(), activity.getViews() + "人已学习");
                webView.loadDataWithBaseURL(null, activity.getContent(), "text/html", "UTF-8", null);
            } else {
                finish();
            }
        }
    }

    @Override
    public void getbangdanshuomong(BangdanshuomingBean bangdanshuomingBean) {
        if (bangdanshuomingBean != null && bangdanshuomingBean.getData() != null) {
            // Opens webviewDanActivity with the intro text and a fixed label; a null bean or null
            // data does nothing.
            webviewDanActivity.newIntance(AlrenzhengActivity.this, bangdanshuomingBean.getData().getIntro(), "榜单说明");
        }
    }

    @Override
    public void huiyuan_order(Object o) {

    }

    @Override
    public void submit_shiren_renzheng(BaseBean bean) {
        // Only code 1 does anything. A message exactly equal to "实人认证失败" sets result 1002, and any
        // other message sets 1001. Both paths toast the message and finish.
        if (bean != null) {
            if (bean.getCode() == 1) {
                if (bean.getMsg().equals("实人认证失败")) {
                    Toast.makeText(AlrenzhengActivity.this, bean.getMsg(), Toast.LENGTH_LONG).show();
                    setResult(1002);
                    this.finish();
                } else {
                    Toast.makeText(AlrenzhengActivity.this, bean.getMsg(), Toast.LENGTH_LONG).show();
                    setResult(1001);
                    this.finish();
                }
            }
        }
    }

    /**
     * Moves the progress bar along with loading and hides it at 100. Nothing shows it again, so
     * later loads do not bring the bar back.
     */
    private class WebViewClients extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // pb can be null if the callback fires after the bound views are gone.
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

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.v("TAG", "kevin url99999999999==" + url);
            if (url.contains(".apk")) {
                view.stopLoading();
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } else {
                if (url.startsWith("http")) {
                    view.loadUrl(url);
                } else if (url.startsWith("alipays://")) {
                    String a = "1";
                    CacheHelper.setAlias(AlrenzhengActivity.this, "open", a);
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    AlrenzhengActivity.this.startActivity(intent);
                }
            }
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

    }

    /**
     * Methods called from page JavaScript run on a WebView thread, not the main thread. Each one
     * passes a fixed type code and the page-given id to PlatformForFragmentActivity; concatenating
     * with "" turns a null id into the text "null".
     */
    private final class Contact {
        @JavascriptInterface
        public void tonggao_tijiao_pingjia(String other_id) {
            Bundle bundle = new Bundle();
            // Type 48 carries only the id.
            bundle.putInt("type", 48);
            bundle.putString("other_id", other_id + "");
            PlatformForFragmentActivity.newInstance(AlrenzhengActivity.this, bundle);

        }

        @JavascriptInterface
        public void jubao_finish() {
            AlrenzhengActivity.this.finish();
        }

        @JavascriptInterface
        public void tonggao_look_xuantu_or_pingshen(String other_id) {
            Bundle bundle = new Bundle();
            // Type 49 carries only the id.
            bundle.putInt("type", 49);
            bundle.putString("other_id", other_id + "");
            PlatformForFragmentActivity.newInstance(AlrenzhengActivity.this, bundle);

        }

        @JavascriptInterface
        public void tonggao_shangchuan_pingjia_jietu(String other_id) {
            //跳转到截图页面
            Bundle bundle = new Bundle();
            bundle.putInt("type", 50);
            bundle.putString("other_id", other_id + "");
            // Type 50 is shared with look_pingjia_jietu; the two differ only in the tonggao_type
            // value, "shangchuan" here.
            bundle.putString("tonggao_type", "shangchuan");
            PlatformForFragmentActivity.newInstance(AlrenzhengActivity.this, bundle);
        }

        @JavascriptInterface
        public void paihangbang_coclick_head(String other_id) {
            //排行榜点击用户头像跳转到相对应的用户苹台
            Bundle bundle = new Bundle();
            // Type 27 carries only the id.
            bundle.putInt("type", 27);
            bundle.putString("other_id", other_id + "");
            PlatformForFragmentActivity.newInstance(AlrenzhengActivity.this, bundle);
        }

        @JavascriptInterface
        public void look_pingjia_jietu(String other_id) {
            //查看评价截图
            Bundle bundle = new Bundle();
            bundle.putInt("type", 50);
            // The same type 50 as the upload method, told apart by "chakan".
            bundle.putString("tonggao_type", "chakan");
            bundle.putString("other_id", other_id + "");
            PlatformForFragmentActivity.newInstance(AlrenzhengActivity.this, bundle);
        }
    }
}

/*
 * Shows one task's detail screen. initdata reads task_id and distance from the launching Intent,
 * starts loading an HTML detail page into the WebView, and requests the task's data through
 * RetrofitClient. That request's success callback fills the banner, money, counts and store card,
 * and stores store_id and the coordinates. The store link and map buttons read those stored fields
 * later, so they depend on that request having succeeded first. Tapping mashang_qiangdan asks for
 * confirmation, then qiangdan(String) submits through the presenter, and the reply comes back in
 * qiangdan(Object).
 */
package com.cynerix.yqwp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;
import com.cynerix.yqwp.MyApplication;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseActivity;
import com.cynerix.yqwp.bean.TShopDetail;
import com.cynerix.yqwp.contract.TonggaoDetailContract;
import com.cynerix.yqwp.customview.CornerTransform;
import com.cynerix.yqwp.presenter.TonggaoDetailPresenter;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.CircleImageView;
import com.cynerix.yqwp.util.GlideUtils;
import com.cynerix.yqwp.util.ToastUtilMsg;
import com.cynerix.yqwp.util.TransBaiduGaodePoint;
import com.pedaily.yc.ycdialoglib.dialog.select.CustomSelectDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;
import com.zhengsr.viewpagerlib.indicator.TextIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements the contract's View so that the presenter built in getPresenter can hand the submit
 * reply back to qiangdan(Object).
 */
public class TShopDetailActivity extends BaseActivity implements TonggaoDetailContract.View {

    /**
     * Holds whatever initdata copies from the "task_id" extra; the same value feeds the page URL,
     * the detail request and every later submit.
     */
    String task_id="";
    /**
     * Set only when a detail response with code 1 arrives; until then it keeps its default 0.
     */
    private  int store_id;
    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.iv_map)
    ImageView ivMap;
    @BindView(R.id.mashang_qiangdan)
    LinearLayout mashangQiangdan;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.rl_tshop)
    RelativeLayout rlTshop;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.normal_banner)
    BannerViewPager normalBanner;
    @BindView(R.id.normal_indicator)
    TextIndicator normalIndicator;
    @BindView(R.id.yongjin_money)
    TextView yongjinMoney;
    @BindView(R.id.shengyu_renshu)
    TextView shengyuRenshu;
    @BindView(R.id.canjia_renshu)
    TextView canjiaRenshu;
    @BindView(R.id.mashangqiangdan_name)
    TextView mashangqiangdanName;
    @BindView(R.id.qiandan_image)
    ImageView qiandanImage;
    @BindView(R.id.lin_root)
    LinearLayout linRoot;
    @BindView(R.id.view)
    View view;
    /**
     * Share sheet built by showSpc, kept in a field so that both the close and save listeners can
     * dismiss it.
     */
    private Dialog dialog;
    private Uri pageUri;
    /**
     * The view inside the share sheet that dealimage renders into a bitmap; null until showSpc has
     * run, and replaced on each showSpc call.
     */
    private LinearLayout huizhibg;
    /**
     * Result of the last JPEG write in dealimage; set to false when the stream throws, and read
     * right after to decide whether to broadcast the scan and show the saved path.
     */
    private boolean compress;
    /**
     * Text forms of the store coordinates from the detail response: openGaoDeNavi appends them to
     * its URI unchanged, while openBaiDuNavi parses them with Double.parseDouble. Both stay null
     * until the response arrives.
     */
    private String longitude;
    private String latitude;
    /**
     * Comes from the launching Intent as text; it is shown after "距我" with a "km" suffix and
     * passed unchanged to the store detail screen.
     */
    private String distance;
    @BindView(R.id.card_name)
    TextView cardName;
    @BindView(R.id.iv_random)
    ImageView iv_random;
    @BindView(R.id.image_paian)
    ImageView imagePaian;
    @BindView(R.id.yongjin)
    TextView yongjin;
    @BindView(R.id.right_submit_tv)
    ImageView rightSubmitTv;
    @Override
    protected int initResourceLayout() {
        return R.layout.activity_t_shop_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initdata() {
        task_id=getIntent().getStringExtra("task_id");
        distance=getIntent().getStringExtra("distance");
        // The detail page URL carries task_id; setWebView records its scheme and host for link
        // filtering and loads it.
        setWebView("https://service.example/api/index/task_detail_page?task_id="+task_id);
        // The indicator is attached before any pages exist; task_detail supplies the pages later
        // through setPageListener, and position 0 is the first image.
        normalBanner.addIndicator(normalIndicator);
        normalBanner.setCurrentPosition(0);
        // Started after the page load; the WebView and this request proceed independently, and
        // neither waits for the other.
        task_detail(task_id);
    }

    @Override
    public void showToast(String msg) {

    }

    /**
     * Receives the presenter's reply to submitqiangdan. The object is turned back into JSON with
     * Gson so that code, msg and data can be read with JSONObject without knowing its class. A
     * missing key, for example no data object when code is 1, throws into the catch and is only
     * printed.
     */
    @Override
    public void qiangdan(Object o) {
        if(null!=o) {
            String resultV = new Gson().toJson(o);
            try {
                JSONObject jsonObj = new JSONObject(resultV);
                int code = jsonObj.getInt("code");
                String msg = jsonObj.getString("msg");
                if (code == 1) {
                    // Only the presence of a status key is tested. Example: {code:1,
                    // data:{status:0}} opens the identity dialog whatever the status value is,
                    // while {code:1, data:{}} marks the task as joined.
                    if (jsonObj.getJSONObject("data").has("status")) {
                        // 检测身份
                        new TDialog.Builder(getSupportFragmentManager())
                                .setLayoutRes(R.layout.dialog_status)
                                .setScreenWidthAspect(this, 0.7f)
                                .setGravity(Gravity.CENTER)
                                .setCancelableOutside(false)
                                .addOnClickListener(R.id.iv_close, R.id.tv_sure)
                                .setOnBindViewListener(new OnBindViewListener() {
                                    @Override
                                    public void bindView(BindViewHolder viewHolder) {
                                    }
                                })
                                .setOnViewClickListener(new OnViewClickListener() {
                                    @Override
                                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                        switch (view.getId()) {
                                            case R.id.tv_sure:
                                                tDialog.dismiss();

                                                Intent intent = new Intent(TShopDetailActivity.this, AuthenticationActivity.class);
                                                // Request code 1001 ties the authentication screen's
                                                // result to onActivityResult, which then shows the
                                                // follow-up dialog.
                                                startActivityForResult(intent, 1001);
                                                break;
                                            case R.id.iv_close:
                                                tDialog.dismiss();
                                                break;
                                        }
                                    }
                                })
                                .create()
                                .show();
                    } else {
                        ToastUtilMsg.showToast(TShopDetailActivity.this, msg);
                        // Uses the same disabling, label, hidden icon and background that
                        // task_detail applies when the response reports joined "1".
                        mashangQiangdan.setEnabled(false);
                        mashangqiangdanName.setText("已探店");
                        qiandanImage.setVisibility(View.GONE);

                        mashangQiangdan.setBackgroundResource(R.drawable.drawable_next_bg);
                    }
                } else {
                    // Re-enabled so that the user can try again after reading msg.
                    mashangQiangdan.setEnabled(true);
                    ToastUtilMsg.showToast(TShopDetailActivity.this, msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void tonggaoDetail(Object o) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001 is handled. Result 1001 shows dialog_status_one, whose two buttons
        // only dismiss it. Result 1002 shows dialog_status_two, whose confirm button starts
        // authentication again with the same request code, so the cycle can repeat. Any other
        // result code shows nothing.
        if (requestCode == 1001) {
            if (resultCode == 1001) {
                new TDialog.Builder(getSupportFragmentManager())
                        .setLayoutRes(R.layout.dialog_status_one)
                        .setScreenWidthAspect(this, 0.7f)
                        .setGravity(Gravity.CENTER)
                        .setCancelableOutside(false)
                        .addOnClickListener(R.id.iv_close, R.id.tv_sure)
                        .setOnBindViewListener(new OnBindViewListener() {
                            @Override
                            public void bindView(BindViewHolder viewHolder) {
                            }
                        })
                        .setOnViewClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                switch (view.getId()) {
                                    case R.id.tv_sure:
                                        tDialog.dismiss();

                                        break;
                                    case R.id.iv_close:
                                        tDialog.dismiss();
                                        break;
                                }
                            }
                        })
                        .create()
                        .show();
            } else if (resultCode == 1002) {
                new TDialog.Builder(getSupportFragmentManager())
                        .setLayoutRes(R.layout.dialog_status_two)
                        .setScreenWidthAspect(this, 0.7f)
                        .setGravity(Gravity.CENTER)
                        .setCancelableOutside(false)
                        .addOnClickListener(R.id.iv_close, R.id.tv_sure)
                        .setOnBindViewListener(new OnBindViewListener() {
                            @Override
                            public void bindView(BindViewHolder viewHolder) {
                            }
                        })
                        .setOnViewClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                switch (view.getId()) {
                                    case R.id.tv_sure:
                                        tDialog.dismiss();
                                        Intent intent = new Intent(TShopDetailActivity.this, AuthenticationActivity.class);
                                        startActivityForResult(intent, 1001);
                                        break;
                                    case R.id.iv_close:
                                        tDialog.dismiss();
                                        break;
                                }
                            }
                        })
                        .create()
                        .show();
            }
        }
    }

    private void setWebView(String html) {
        // Parsed once here. isPageUrl compares each later link's scheme and host with this value
        // and ignores path and query, so any page on the same host stays inside the WebView.
        pageUri = Uri.parse(html);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true); //设置支持js
        settings.setAllowFileAccess(true); // 设置允许访问文件数据
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        // Exposes an ImageDetail instance to page scripts under the name AndroidApp, so the page
        // can call goImageDetail with its image URLs.
        webView.addJavascriptInterface(new ImageDetail(), "AndroidApp");
        // This MEDIUM zoom is overwritten at the end of the method by the choice based on screen
        // density.
        settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);//缩放页面大小
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        if (Build.VERSION.SDK_INT >= 21) {
            // Compatibility mode lets an HTTPS page load some HTTP resources; the call only exists
            // from API 21.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.getSettings().setDatabaseEnabled(true);
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        settings.setLoadWithOverviewMode(true);
        // 文字缩放比例
        webView.getSettings().setTextZoom(100);
        settings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new MyWebViewClient());
        // 网页图片自动加载
        webView.getSettings().setBlockNetworkImage(false);
        // 按屏幕密度选择默认缩放
        int densityDpi = getResources().getDisplayMetrics().densityDpi;
        WebSettings.ZoomDensity newDpi = WebSettings.ZoomDensity.MEDIUM;
        // Only exactly 120 and 160 dpi get CLOSE and MEDIUM; every other density falls to FAR.
        // Example: a 480 dpi screen gets FAR, and so does a 140 dpi screen.
        switch (densityDpi) {
            case 120:
                newDpi = WebSettings.ZoomDensity.CLOSE;
                break;
            case 160:
                newDpi = WebSettings.ZoomDensity.MEDIUM;
                break;
            default:
                newDpi = WebSettings.ZoomDensity.FAR;
                break;
        }
        settings.setDefaultZoom(newDpi);
        // Nothing else loaded the page, so its pictures (goImageDetail) never showed.
        webView.loadUrl(html);
    }

    /**
     * Keeps navigation to the detail page's own scheme and host inside the WebView and hands other
     * links to the system through ACTION_VIEW.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
        }

        /**
         * String-based callback: for same-host links it loads the URL itself and returns true,
         * which tells the WebView the navigation is handled; other links go to openExternal.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            Uri uri = Uri.parse(s);
            if (isPageUrl(uri)) {
                webView.loadUrl(s);
            } else {
                openExternal(uri);
            }
            return true;
        }

        /**
         * Request-based callback: same-host URLs are passed to the superclass; everything else
         * goes to openExternal and is reported as handled.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            Uri uri = webResourceRequest.getUrl();
            if (isPageUrl(uri)) {
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }
            openExternal(uri);
            return true;
        }

        private boolean isPageUrl(Uri uri) {
            // All four values must be non-null, so a link with no host, such as a tel: or mailto:
            // URI, fails the test and opens externally. Both comparisons ignore case, so "HTTPS"
            // with the same host in capitals still counts as the page.
            return pageUri != null && uri != null
                    && pageUri.getScheme() != null && pageUri.getScheme().equalsIgnoreCase(uri.getScheme())
                    && pageUri.getHost() != null && pageUri.getHost().equalsIgnoreCase(uri.getHost());
        }

        private void openExternal(Uri uri) {
            try {
                // When no app can handle the URI, ActivityNotFoundException is caught and logged.
                // The WebView stays on its current page because the callbacks still return true.
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                Log.e("intent", String.valueOf(e.getMessage()));
            }
        }
    }

    private class WebViewClients extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }

    /**
     * Preview list for ImagePreview, rebuilt from images_arr by each successful detail response,
     * in the same order as the banner pages.
     */
    List<ImageInfo> imageInfoList = new ArrayList<>();

    private void task_detail(String task_id) {
        // The token cached under "getToken" is sent with task_id as the request parameters.
        String token = CacheHelper.getAlias(this, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("task_id", task_id);
        map.put("token", token);
        RetrofitClient.getApiService("https://service.example/api/").task_detail(map)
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
                })
                .subscribe(new Consumer<TShopDetail>() {
                    @Override
                    public void accept(TShopDetail tShopDetail) throws Exception {
                        // Only a non-null body with code 1 updates the screen; any other code
                        // leaves the views as laid out. Errors go to the second Consumer, whose
                        // body is empty.
                        if (tShopDetail != null) {
                            if (tShopDetail.getCode() == 1) {
                                store_id = tShopDetail.getData().getStore().getId();
                                // Cleared first so that a repeated response does not append
                                // duplicates; each image URL serves as both the original and the
                                // thumbnail.
                                imageInfoList.clear();
                                for(int i=0;i<tShopDetail.getData().getTask().getImages_arr().size();i++){
                                    final ImageInfo imageInfo = new ImageInfo();
                                    imageInfo.setOriginUrl(tShopDetail.getData().getTask().getImages_arr().get(i));
                                    imageInfo.setThumbnailUrl(tShopDetail.getData().getTask().getImages_arr().get(i));
                                    imageInfoList.add(imageInfo);
                                }
                                // The banner is given the same images_arr list, so banner position
                                // n and imageInfoList index n hold the same URL; the click passes
                                // position straight to deallook_big_image.
                                normalBanner.setPageListener(R.layout.image_layout, tShopDetail.getData().getTask().getImages_arr(), new PageHelperListener<String>() {
                                    @Override
                                    public void bindView(final View itemView, final String iconURL, final int position) {
                                        ImageView iconIV = itemView.findViewById(R.id.icon);

                                        GlideUtils.loadImageByUrl(iconURL, iconIV);
                                        iconIV.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                deallook_big_image(position);
                                            }
                                        });
                                    }
                                });
                                cardName.setText(tShopDetail.getData().getTask().getTitle());
                                // An is_random of 1 shows the random badge and a range. Example: a
                                // minimum of 5 and a maximum of 20 display "5~20". Any other value
                                // shows the fixed money.
                                if(tShopDetail.getData().getTask().getIs_random()==1){
                                    iv_random.setVisibility(View.VISIBLE);
                                    yongjinMoney.setText(tShopDetail.getData().getTask().getMin_money()+"~"+tShopDetail.getData().getTask().getMax_money());
                                }else{
                                    iv_random.setVisibility(View.GONE);
                                    yongjinMoney.setText(tShopDetail.getData().getTask().getMoney());
                                }


                                // Concatenating with the empty string makes the argument a String,
                                // so setText never reads it as a string resource id.
                                shengyuRenshu.setText(""+tShopDetail.getData().getTask().getNumber());
                                canjiaRenshu.setText("已报名"+ tShopDetail.getData().getTask().getJoin_number()+"人");
                                //商铺头像
                                CornerTransform transformation1 = new CornerTransform(TShopDetailActivity.this, 10F);
                                transformation1.setExceptCorner(false, false, false, false);

                                Glide.with(TShopDetailActivity.this).load(tShopDetail.getData().getStore().getShopimg()).transform(transformation1).into(avatar);
                                tvName.setText(tShopDetail.getData().getTask().getStore_name());
                                tvAddress.setText(tShopDetail.getData().getStore().getStore_address_detail());
                                tvDistance.setText("距我" + distance + "km");

                                // Saved for the map buttons; if iv_map is tapped before this
                                // response, both fields are still null.
                                latitude = String.valueOf(tShopDetail.getData().getStore().getLatitude());
                                longitude = String.valueOf(tShopDetail.getData().getStore().getLongitude());



                                //任务剩余数量
                                if (tShopDetail.getData().getTask().getLeft_number() == 0){
                                    // When no places are left, the button is disabled and greyed
                                    // but keeps its label, unlike the joined case below, which
                                    // also changes the label and hides the icon.
                                    mashangQiangdan.setEnabled(false);
                                    mashangQiangdan.setBackgroundResource(R.drawable.drawable_next_bg);
                                }
                                //是否已探店
                                if (tShopDetail.getData().getJoined().equals("1")){
                                    // Checked after left_number, so a joined task with no places
                                    // left ends up showing the joined label.
                                    mashangQiangdan.setEnabled(false);

                                    mashangqiangdanName.setText("已探店");

                                    qiandanImage.setVisibility(View.GONE);

                                    mashangQiangdan.setBackgroundResource(R.drawable.drawable_next_bg);
                                }

                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });


    }

    @Override
    protected TonggaoDetailPresenter getPresenter() {
        // Builds a new presenter on each call, passing this activity for both arguments, so each
        // submit in qiangdan(String) uses a fresh instance.
        return new TonggaoDetailPresenter(this, this);
    }

    /**
     * Butter Knife routes clicks on these four views to this method.
     */
    @OnClick({R.id.top_back,R.id.rl_tshop
            , R.id.right_submit_tv
            , R.id.iv_map
            , R.id.mashang_qiangdan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.right_submit_tv:
                showSpc();
                break;
            case R.id.iv_map:
                showCustomDialog();
                break;
            case R.id.rl_tshop:

                Intent intent=new Intent(TShopDetailActivity.this,TShopMessageDetailActivity.class);
                // The empty-string prefix turns the int into text; before the detail response
                // arrives this sends "0".
                intent.putExtra("store_id",""+store_id);
                intent.putExtra("distance",distance);
                startActivity(intent);
                break;
            case R.id.mashang_qiangdan:
                // The button is not disabled here. Only the confirm button of dialog_status_five
                // sends the request, through qiangdan(task_id), and its reply returns in
                // qiangdan(Object).
                new TDialog.Builder(getSupportFragmentManager())
                        .setLayoutRes(R.layout.dialog_status_five)
                        .setScreenWidthAspect(this, 0.8f)
                        .setGravity(Gravity.CENTER)
                        .setCancelableOutside(false)
                        .addOnClickListener(R.id.iv_close, R.id.tv_sure)
                        .setOnBindViewListener(new OnBindViewListener() {
                            @Override
                            public void bindView(BindViewHolder viewHolder) {
                            }
                        })
                        .setOnViewClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                switch (view.getId()) {
                                    case R.id.tv_sure:
                                        tDialog.dismiss();
                                        qiangdan(task_id);

                                        break;
                                    case R.id.iv_close:
                                        tDialog.dismiss();
                                        break;
                                }
                            }
                        })
                        .create()
                        .show();

                break;
            default:
                break;
        }
    }

    //选择地图
    private CustomSelectDialog showDialog(CustomSelectDialog.SelectDialogListener listener, List<String> names) {
        // Applies the item colours and skips show() while the activity is finishing; the dialog is
        // returned either way, and showCustomDialog does not use the return value.
        CustomSelectDialog dialog = new CustomSelectDialog(TShopDetailActivity.this, R.style.transparentFrameWindowStyle,
                listener, names);
        dialog.setItemColor(R.color.colorAccent,R.color.colorPrimary);
        if (!TShopDetailActivity.this.isFinishing()) {

            dialog.show();

        }
        return dialog;
    }

    private void showCustomDialog() {
        List<String> names = new ArrayList<String>();
        names.add("高德地图");
        names.add("百度地图");
        showDialog(new CustomSelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position follows the names list: 0 is the first entry and 1 the second. If the
                // matching package is not installed, a market: URI for that package is opened
                // instead of navigating.
                if (position == 0){
                    if(isInstallByread("com.autonavi.minimap")){
                        openGaoDeNavi();
                    }else {
                        Toast.makeText(TShopDetailActivity.this, "您尚未安装高德地图", Toast.LENGTH_LONG).show();
                        Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(it);
                    }

                }else if (position == 1){

                    if(isInstallByread("com.baidu.BaiduMap")){
                        openBaiDuNavi();
                    }else {
                        Toast.makeText(TShopDetailActivity.this, "您尚未安装百度地图", Toast.LENGTH_LONG).show();
                        Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(it);
                    }

                }

            }
        }, names);
    }

    private void openBaiDuNavi(){
        try {
            // The stored coordinates are converted with TransBaiduGaodePoint.gaode_to_baidu,
            // called once for latitude and once for longitude of the same point. Intent.getIntent
            // then reads the scheme and package from the "#Intent;…;end" suffix.
            Intent intent = Intent.getIntent("intent://map/direction?" +
                    "destination=latlng:"+ TransBaiduGaodePoint.gaode_to_baidu(new LatLng(Double.parseDouble(latitude),Double.parseDouble(longitude))).latitude  +","+ TransBaiduGaodePoint.gaode_to_baidu(new LatLng(Double.parseDouble(latitude),Double.parseDouble(longitude))).longitude +"|name:我的目的地" + "&mode=driving&" +
                    "&src=appname#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
            TShopDetailActivity.this.startActivity(intent); // 启动调用
        } catch (URISyntaxException e) {
            // Only a malformed URI is caught here.
            Log.e("intent", e.getMessage());
        }
    }


    /**
     * Builds the submit map from the cached token and the given task_id; the parameter shadows the
     * field, and the click handler passes the field's value.
     */
    public void qiangdan(String task_id) {
        String alias = CacheHelper.getAlias(MyApplication.getInstance(), "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("token", alias);
        map.put("task_id", task_id);
        getPresenter().submitqiangdan(map);
    }

    public void deallook_big_image(int position){
        // Opens the full-screen viewer on imageInfoList at the tapped banner index, which is
        // 0-based like the list.
        ImagePreview
                .getInstance()
                .setContext(this)
                // 从第几张开始看（索引从0开始）
                .setIndex(position)
                .setImageInfoList(imageInfoList)
                .start();
    }

    public void dealimage(){
        // Renders huizhibg at its laid-out size, so the view needs a width and height above 0, or
        // createBitmap throws. The file name is the time to the second, so a save at 14:05:09 ends
        // in "140509.jpg". Two saves within the same second share a name, and the second
        // overwrites the first.
        Bitmap bitmap = Bitmap.createBitmap(huizhibg.getWidth(), huizhibg.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        huizhibg.draw(canvas);
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String date = sDateFormat.format(new Date());
        String path = Environment.getExternalStorageDirectory().getPath() + "/wangpai/";
        File file = new File(path);
        // 检测是否存在
        if(!file.exists()){
            file.mkdirs();
        }

        String pathImage = path;

        String nowTime = date;
        pathImage = pathImage + nowTime + ".jpg";
        final File picture = new File(pathImage);
        // Try-with-resources closes the stream whether or not compress succeeds; quality 100 is
        // the highest JPEG quality.
        try (FileOutputStream fos = new FileOutputStream(picture)) {
            compress = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
            compress = false;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(TShopDetailActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
        if (compress) {
            // The media-scanner broadcast asks the system to index the new file so that gallery
            // apps can list it.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(picture)));
            // 可能在子线程中调用，提示需回到主线程
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(TShopDetailActivity.this, "保存到：" + picture, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * showSpc calls this only when SDK_INT is 23 or higher, matching this annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void checkPermissionRequest() {
        RxPermissions rxPermission = new RxPermissions(this);
        // requestEach emits one Permission per requested permission, here exactly one. If granted,
        // the image is saved at once. If denied but the system may still ask again, nothing is
        // shown. If denied without a rationale, as after a permanent refusal, a toast points to
        // the settings.
        rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new io.reactivex.functions.Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission){
                        if (permission.granted){
                            // 通过授权
                            dealimage();
                        }else if (permission.shouldShowRequestPermissionRationale) {
                            return;
                        } else {
                            // 拒绝授权并点击了“不再提醒”
                            Toast.makeText(TShopDetailActivity.this, "权限被拒绝，当前应用缺少必要权限。请点击\"设置\"-\"权限\"-打开所需权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void showSpc() {
        // Builds a fresh Dialog on every call and fills the card from values cached under "网红ID",
        // "username" and "getAvatar".
        dialog = new Dialog(TShopDetailActivity.this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(TShopDetailActivity.this).inflate(R.layout.share_dialog_view, null);
        LinearLayout closeShare = inflate.findViewById(R.id.close_share);
        CircleImageView userIcon = inflate.findViewById(R.id.user_icon);
        TextView username = inflate.findViewById(R.id.username);
        TextView userId = inflate.findViewById(R.id.user_id);
        huizhibg = inflate.findViewById(R.id.huizhibg);
        TextView baocun = inflate.findViewById(R.id.baocun);
        String ID = CacheHelper.getAlias(TShopDetailActivity.this,"网红ID");
        String username1 = CacheHelper.getAlias(TShopDetailActivity.this,"username");
        String getAvatar = CacheHelper.getAlias(TShopDetailActivity.this,"getAvatar");
        GlideUtils.loadImageByUrl(getAvatar, userIcon);
        username.setText(username1);
        userId.setText(ID);
        closeShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        baocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 23 the save waits for the storage permission; below 23 it runs directly on
                // a background thread. The dialog is dismissed in both cases without waiting for
                // the save.
                final int SDK_INT = Build.VERSION.SDK_INT;
                if (SDK_INT >= 23) {
                    checkPermissionRequest();
                } else {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            dealimage();
                        }
                    }).start();
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        // Without a window, the sheet is never shown, even though its views and listeners have
        // already been set up.
        if (window == null) {
            return;
        }
        dialog.show();
        Display d = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp =  dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // Multiplying by 1 makes the sheet as wide as the screen; for example, a screen 1080
        // pixels wide gives lp.width 1080.
        lp.width = (int) (d.getWidth() * 1); // 宽度设置为屏幕宽度

        dialog.getWindow().setAttributes(lp);
    }

    private boolean isInstallByread(String packageName) {
        // Another app's /data/data directory can't be seen from this app's sandbox; the package
        // manager knows whether a map app is installed (the manifest's <queries> names both apps).
        try {
            // Flag 0 requests no extra package details; only the thrown NameNotFoundException
            // turns the result into false.
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 开高德应用
     */
    private void openGaoDeNavi(){
        // Appends the stored coordinates as text without conversion, unlike openBaiDuNavi.
        // setPackage limits the intent to the package that isInstallByread has just checked.
        StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=")
                .append("yitu8_driver")
                .append("&lat=").append(latitude)
                .append("&lon=").append(longitude)
                .append("&dev=").append(1)
                .append("&style=").append(0);
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString()));
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);
    }

    public class ImageDetail {

        @JavascriptInterface
        public void goImageDetail(String url, final int img_key) {
            final List<String> imgList = new ArrayList<>();
            // url holds one or more image addresses joined by commas. Example: "a.jpg,b.jpg" gives
            // two pages, and a single URL with no comma gives one page.
            if (url.contains(",")) {
                for (int i = 0; i < url.split(",").length; i++) {
                    imgList.add(url.split(",")[i]);
                }
            } else {
                imgList.add(url);
            }

            // A one-element array lets the page click listeners, created before create() returns,
            // reach the dialog once preview[0] has been assigned.
            final TDialog[] preview = new TDialog[1];
            preview[0] = new TDialog.Builder(getSupportFragmentManager())
                    .setLayoutRes(R.layout.dialog_status_six)
                    .setScreenWidthAspect(TShopDetailActivity.this,0.8f)
                    .setScreenHeightAspect(TShopDetailActivity.this,0.5f)
                    .setGravity(Gravity.CENTER)
                    .setCancelableOutside(false)
                    .setOnBindViewListener(new OnBindViewListener() {
                        @Override
                        public void bindView(BindViewHolder viewHolder) {
                            // img_key is taken as 1-based: the pager opens at img_key - 1, so
                            // img_key 1 shows the first image, and ViewPager clamps 0 or a value
                            // past the end to a valid page.
                            ViewPager big_img_vp = viewHolder.getView(R.id.big_img_vp);
                            big_img_vp.setAdapter(new PagerAdapter() {
                                @Override
                                public int getCount() {
                                    return imgList == null ? 0 : imgList.size();
                                }

                                @Override
                                public Object instantiateItem(ViewGroup container, int position) {
                                    // Each page is inflated, filled by Glide and added to the
                                    // container. destroyItem removes the same view, and
                                    // isViewFromObject matches because the view itself is returned
                                    // as the key.
                                    View view = LayoutInflater.from(TShopDetailActivity.this).inflate(R.layout.item_big_img, null);
                                    PhotoView flaw_img =  view.findViewById(R.id.flaw_img);
                                    flaw_img.setBackgroundColor(Color.parseColor("#333333"));
                                    Glide.with(TShopDetailActivity.this).load(imgList.get(position)).into(flaw_img);
                                    container.addView(view);
                                    // Tapping a photo closes the whole preview; the null check
                                    // covers a tap before preview[0] has been assigned.
                                    flaw_img.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (preview[0] != null) {
                                                preview[0].dismiss();
                                            }
                                        }
                                    });
                                    return view;
                                }

                                @Override
                                public void destroyItem(ViewGroup container, int position, Object object) {
                                    container.removeView((View) object);
                                }

                                @Override
                                public boolean isViewFromObject(View view, Object object) {
                                    return view == object;
                                }
                            });

                            big_img_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                }

                                @Override
                                public void onPageSelected(int position) {

                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            });

                            //vp跳转到指定页面
                            big_img_vp.setCurrentItem(img_key - 1,true);
                        }
                    })
                    .create();
            preview[0].show();
        }
    }

}

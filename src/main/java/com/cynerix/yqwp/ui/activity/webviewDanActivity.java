/*
 * Hosts one WebView screen whose header, toolbars and load mode are all chosen by a mode string
 * passed under the "WEBURL" extra. The page source comes as a "Parames" string or as a serialized
 * list item under "itembean". initdata reads the mode, sets up the views and fills content, then
 * setWebView loads it as a URL, as wrapped HTML or as raw HTML; three modes instead fetch details
 * through the presenter, whose callbacks load the HTML. Pages call back through the "AndroidApp"
 * JavaScript bridge (Contact) to open other screens, store values or start a WeChat payment.
 * Joining chains the invite-code dialog, the page's get_agent, yaoqingma_success_or_fail, the
 * deposit dialog, the payment sheet and huiyuan_order; file inputs go out through the chrome
 * client's chooser methods and return in onActivityResult.
 */
package com.cynerix.yqwp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.tool.image.DownloadPictureUtil;
import cc.shinichi.library.tool.ui.ToastUtil;

import com.amap.api.location.AMapLocationClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavenia.ui.view.JXInitActivity;
import com.cynerix.yqwp.MyApplication;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseActivity;
import com.cynerix.yqwp.bean.ActivityArticleBean;
import com.cynerix.yqwp.bean.ActivityDetailBean;
import com.cynerix.yqwp.bean.ArticleDetailBean;
import com.cynerix.yqwp.bean.BangdanshuomingBean;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.ClassRoomDetailBean;
import com.cynerix.yqwp.bean.ClassTypeBean;
import com.cynerix.yqwp.bean.HuiyuanorderBean;
import com.cynerix.yqwp.bean.MessagecenterBean;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.contract.PlatformWebDeatilContract;
import com.cynerix.yqwp.dialog.OnDialogClickListener;
import com.cynerix.yqwp.dialog.dialog.custom.DialogBaozhengjinJIaona;
import com.cynerix.yqwp.dialog.dialog.custom.DialogTianxieYanzhengma;
import com.cynerix.yqwp.presenter.WebDetailPresenter;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.StringUtils;
import com.cynerix.yqwp.util.ToastUtilMsg;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class webviewDanActivity extends BaseActivity implements PlatformWebDeatilContract.View, IWXAPIEventHandler {
    /**
     * Extra key for the mode string. initdata reads it through this constant, while newIntance
     * writes the literal "WEBURL", so the two spellings must stay equal.
     */
    public static final String Falg = "WEBURL";
    /**
     * Request code used for every file-chooser launch. onActivityResult only passes a picked file
     * to the page when the result carries this code; on the API 21+ path any other code answers
     * null.
     */
    private static final int FCR = 1;
    private static final String TAG = "webviewDanActivity";
    @BindView(R.id.gongnengzhida_lin)
    LinearLayout gongnengzhida_lin;
    @BindView(R.id.goongnengzhida_more)
    ImageView goongnengzhida_more;
    @BindView(R.id.kefu_lin)
    LinearLayout kefu_lin;
    @BindView(R.id.webview_content)
    TextView webview_content;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.study_people)
    TextView study_people;
    @BindView(R.id.kefu_right)
    ImageView kefu_right;
    @BindView(R.id.xiaoxi)
    LinearLayout xiaoxi;
    @BindView(R.id.souye)
    LinearLayout souye;
    @BindView(R.id.tonggao_dating)
    LinearLayout tonggao_dating;
    @BindView(R.id.wode)
    LinearLayout wode;
    /**
     * Panel opened by the more/gongnengzhida entries and hidden again by gongnengzhida_close, all
     * through onViewClicked.
     */
    @BindView(R.id.gongnengzhida_view)
    LinearLayout pop_gongnenngzhida;//功能直达
    @BindView(R.id.gongnengzhida_close)
    LinearLayout gongnengzhida_close;
    @BindView(R.id.fanhui_jiantou)
    ImageView fanhui_jiantou;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right_title)
    TextView tv_right_title;
    @BindView(R.id.rl_back_go_back)
    RelativeLayout rl_back_go_back;
    @BindView(R.id.lin_content)
    LinearLayout lin_content;
    @BindView(R.id.title_lin_content)
    LinearLayout title_lin_content;
    @BindView(R.id.title_search_lin_web)
    LinearLayout title_search_lin_web;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.pb)
    ProgressBar pb;
    /**
     * Join button, made visible only in "经纪人" mode. refreHMyInfo sets its text from is_agent, and
     * onViewClicked compares that text to choose between the invite-code dialog and the download
     * link.
     */
    @BindView(R.id.mashangbaoming)
    TextView mashangbaoming;
    /**
     * Mode read from the WEBURL extra. It is compared in initdata, in setWebView's load choice, in
     * the chrome client's title handler and in the search click handler.
     */
    private String flay_Content = "";
    private AMapLocationClient locationClient;
    /**
     * Page source handed to setWebView: a URL or an HTML string, depending on the mode. onResp
     * passes it to setWebView again after a failed bridge payment.
     */
    private String content;
    /**
     * Id sent as "Parames" in the three modes that fetch details through the presenter.
     */
    private String parames_id;
    private ClassTypeBean.DataBean.ListBean itembean;
    private ActivityArticleBean.DataBean.ListBean activityitembean;
    private EditText edit_shengao;
    private Dialog dialog;
    @BindView(R.id.right_image)
    ImageView right_image;
    /**
     * Payment method picked in the sheet. Balance sets 1 and the other two rows set 2 and 3. The
     * value lives in a field, so it carries over between sheets and is read again in huiyuan_order
     * when the server replies.
     */
    int pay_Type = 1;
    /**
     * Set to 1 when the page requests a payment through anget_pay. onResp reloads the page after a
     * non-zero errCode only while this is 1.
     */
    int ant_pay = 0;
    private DialogTianxieYanzhengma yanzhengmaPassDialog;

    private IWXAPI api;
    /**
     * Single-URI callback stored by the openFileChooser variants. It is answered and cleared in
     * the pre-21 branch of onActivityResult.
     */
    private ValueCallback<Uri> mUM;
    /**
     * Multi-URI callback stored by onShowFileChooser. It is answered and cleared in the API 21+
     * branch of onActivityResult.
     */
    private ValueCallback<Uri[]> mUMA;
    /**
     * "file:" URI of the camera output file. onActivityResult uses it as the result when the
     * chooser returns no intent, which happens when the camera was used.
     */
    private String mCM;
    private Dialog yindao_dialog;

    /**
     * Asks for storage write permission and opens JXInitActivity only when it is granted.
     * requestEach emits one Permission per requested name, so accept runs once here. A denial with
     * "never ask again" shows a toast pointing to settings; a plain denial does nothing.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void checkPermissionRequest() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            Intent intent2 = new Intent(webviewDanActivity.this, JXInitActivity.class);
                            startActivity(intent2);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            Toast.makeText(webviewDanActivity.this, "权限被拒绝，当前应用缺少必要权限。请点击\"设置\"-\"权限\"-打开所需权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Starts this screen with a string payload under "Parames" and the mode under "WEBURL".
     * Depending on the mode, the payload is a URL, HTML or an id.
     */
    public static void newIntance(Context mContext, String parames, String Falg) {
        Intent intent = new Intent(mContext, webviewDanActivity.class);
        intent.putExtra("Parames", parames);
        intent.putExtra("WEBURL", Falg);
        mContext.startActivity(intent);
    }

    /**
     * Passes a class list item under "itembean". initdata reads it back in the "课堂" and "我的文章"
     * modes.
     */
    public static void newIntance(Context mContext, ClassTypeBean.DataBean.ListBean itembean, String Falg) {
        Intent intent = new Intent(mContext, webviewDanActivity.class);
        intent.putExtra("itembean", itembean);
        intent.putExtra("WEBURL", Falg);
        mContext.startActivity(intent);
    }

    /**
     * Uses the same "itembean" key as the class overload. initdata casts it to this bean type only
     * in "活动" mode, so the mode passed has to match the bean type for the cast to hold.
     */
    public static void newIntance(Context mContext, ActivityArticleBean.DataBean.ListBean itembean, String Falg) {
        Intent intent = new Intent(mContext, webviewDanActivity.class);
        intent.putExtra("itembean", itembean);
        intent.putExtra("WEBURL", Falg);
        mContext.startActivity(intent);
    }

    /**
     * Asks the presenter for article details. The answer arrives in refreshArticleInfo, which
     * fills the header and loads the HTML.
     */
    private void getArticleInfo(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("articleId", id);
        getPresenter().getArticleInfo(params);
    }

    /**
     * Course details requested by course id. The reply is handled in refreshClassInfo.
     */
    private void getClassDetail(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("courseId", id);
        getPresenter().getClassRoomDetailInfo(params);
    }

    /**
     * Activity details requested by activity id. The reply is handled in getActivityInfo.
     */
    private void getActivityDetail(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("activityId", id);
        getPresenter().getActivityDetailInfo(params);
    }

    /**
     * Requests the user's info with the cached login token. The reply arrives in refreHMyInfo,
     * which sets the join button's label.
     */
    private void getMyInfo() {
        String token = CacheHelper.getAlias(this, "getToken");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        getPresenter().submitHome(params);
    }

    @Override
    protected WebDetailPresenter getPresenter() {
        return new WebDetailPresenter(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMyInfo();
    }

    @Override
    protected int initResourceLayout() {
        return R.layout.activity_dange_webview;
    }

    @Override
    protected void initdata() {
        // WeChat API handle used to send pay requests from huiyuan_order and anget_pay.
        // handleIntent routes the launching intent to onReq/onResp.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
        if (getIntent() != null) {
            flay_Content = getIntent().getStringExtra(Falg);
            // Without a mode extra, nothing is configured and no page is loaded.
            if (flay_Content == null) {
                return;
            }
            // Each mode sets up the header and toolbars and fills content. The mode names are
            // compared exactly, so a different spelling matches no case.
            switch (flay_Content) {
                case "活动":
                    tv_title.setText("活动详情");
                    // The cast expects the activity overload of newIntance. Unlike the class
                    // branch below, there is no null check before reading the bean.
                    activityitembean = (ActivityArticleBean.DataBean.ListBean) getIntent().getSerializableExtra("itembean");
                    content = activityitembean.getContent();
                    // The view count gets a suffix appended, so 12 views shows as "12人已学习".
                    setData(activityitembean.getTitle(), activityitembean.getCreate_at(), activityitembean.getViews() + "人已学习");
                    break;
                case "课堂":
                case "我的文章":
                    itembean = (ClassTypeBean.DataBean.ListBean) getIntent().getSerializableExtra("itembean");
                    if (itembean != null) {
                        content = itembean.getContent();
                        setData(itembean.getTitle(), itembean.getCreate_at(), itembean.getViews() + "人已学习");
                        if (flay_Content.equals("我的文章")) {
                            tv_title.setText("文章详情");
                        } else {
                            tv_title.setText("课堂详情");
                        }
                    }
                    break;
                case "新手教学":
                    // The tutorial mode hides both header bars so the page takes the whole screen.
                    lin_content.setVisibility(View.GONE);
                    title_lin_content.setVisibility(View.GONE);
                    content = getIntent().getStringExtra("Parames");
                    break;
                case "管理详情":
                    fanhui_jiantou.setBackgroundResource(R.mipmap.tonggao_back);
                    title_lin_content.setVisibility(View.GONE);
                    tv_title.setText("管理详情");
                    tv_title.setVisibility(View.VISIBLE);
                    lin_content.setBackgroundColor(Color.parseColor("#ffffff"));
                    content = getIntent().getStringExtra("Parames");
                    break;
                case "网页":
                    title_lin_content.setVisibility(View.GONE);
                    tv_title.setText("详情");
                    goongnengzhida_more.setVisibility(View.VISIBLE);
                    kefu_right.setVisibility(View.VISIBLE);
                    kefu_lin.setVisibility(View.VISIBLE);
                    gongnengzhida_lin.setVisibility(View.VISIBLE);
                    content = getIntent().getStringExtra("Parames");
                    break;
                case "排行榜":
                    fanhui_jiantou.setBackgroundResource(R.mipmap.tonggao_back);
                    tv_title.setText("排行榜");
                    tv_title.setVisibility(View.VISIBLE);
                    lin_content.setBackgroundColor(Color.parseColor("#ffffff"));
                    content = getIntent().getStringExtra("Parames");
                    title_lin_content.setVisibility(View.GONE);
                    break;
                case "榜单说明":
                    fanhui_jiantou.setBackgroundResource(R.mipmap.tonggao_back);
                    tv_title.setText("榜单说明");
                    tv_title.setVisibility(View.VISIBLE);
                    lin_content.setBackgroundColor(Color.parseColor("#ffffff"));
                    content = getIntent().getStringExtra("Parames");
                    title_lin_content.setVisibility(View.GONE);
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
                    mashangbaoming.setVisibility(View.VISIBLE);
                    lin_content.setBackgroundColor(Color.parseColor("#ffffff"));
                    content = getIntent().getStringExtra("Parames");
                    break;
                case "轮播":
                    fanhui_jiantou.setBackgroundResource(R.mipmap.tonggao_back);
                    title_lin_content.setVisibility(View.GONE);
                    tv_title.setText("");
                    tv_title.setVisibility(View.VISIBLE);
                    lin_content.setBackgroundColor(Color.parseColor("#ffffff"));
                    content = getIntent().getStringExtra("Parames");
                    break;
                // In these three modes "Parames" holds an id rather than a page, and content stays
                // unset here. The matching presenter callback later loads the HTML and fills the
                // header.
                case "文章":
                case "课堂详情接口":
                case "活动详情接口":
                    tv_title.setText("课堂详情");
                    parames_id = getIntent().getStringExtra("Parames");
                    Log.i("wenzhang", parames_id + "");
                    if (flay_Content.equals("文章")) {
                        tv_title.setText("文章");
                        getArticleInfo(parames_id);
                    } else if (flay_Content.equals("课堂详情接口")) {
                        tv_title.setText("课堂详情");
                        getClassDetail(parames_id);
                    } else {
                        tv_title.setText("活动详情");
                        getActivityDetail(parames_id);
                    }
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
                    tv_title.setText(flay_Content);
                    tv_title.setVisibility(View.VISIBLE);
                    tv_title.setTextColor(Color.parseColor("#ffffff"));
                    lin_content.setBackgroundColor(Color.parseColor("#482276"));
                    content = getIntent().getStringExtra("Parames");
                    break;
                case "交易明细":
                    title_lin_content.setVisibility(View.GONE);
                    tv_title.setText(flay_Content);
                    tv_title.setVisibility(View.VISIBLE);
                    tv_title.setTextColor(Color.parseColor("#ffffff"));
                    lin_content.setBackgroundColor(Color.parseColor("#482276"));
                    content = getIntent().getStringExtra("Parames");
                    break;
                case "商户中心":
                case "待支付":
                case "选模特":
                case "待审核":
                case "发布通告":
                case "通告管理":
                case "我的钱包":
                case "派单管理":
                case "模特通告":
                case "群聊管理":
                case "推荐有礼":
                case "通告搜索":
                case "我的店铺":
                case "邀请奖励":
                case "黑名单":
                case "我的模特":
                    // The merchant and management modes share one header: no customer-service
                    // entry, the mode name as white title text, and the secondary title bar
                    // hidden. The wallet mode gets a blue background.
                    kefu_lin.setVisibility(View.GONE);
                    kefu_right.setVisibility(View.GONE);
                    content = getIntent().getStringExtra("Parames");
                    tv_title.setText(flay_Content);
                    tv_title.setVisibility(View.VISIBLE);
                    title_lin_content.setVisibility(View.GONE);
                    if ("我的钱包".equals(flay_Content)) {
                        lin_content.setBackgroundColor(Color.parseColor("#3389fe"));
                    }
                    // Two modes show a search entry. Its click in onViewClicked opens another
                    // instance of this screen in "通告搜索" or "黑名单" mode.
                    if ("通告管理".equals(flay_Content)) {
                        title_search_lin_web.setVisibility(View.VISIBLE);//搜索/
                        right_image.setVisibility(View.VISIBLE);
                        tv_right_title.setVisibility(View.GONE);
                    } else if ("我的模特".equals(flay_Content)) {
                        title_search_lin_web.setVisibility(View.VISIBLE);//搜索/
                        right_image.setVisibility(View.GONE);
                        tv_right_title.setVisibility(View.VISIBLE);
                    }
                    tv_title.setTextColor(Color.parseColor("#ffffff"));
                    break;
            }
            // Runs after the switch so the WebView settings and the JavaScript bridge are in place
            // before any presenter callback loads HTML into it.
            setWebView(content);
        }
    }

    /**
     * Shows the invite-code dialog. On confirm, a non-empty code and the cached token go to the
     * page's get_agent function, and the page is expected to answer through the bridge method
     * yaoqingma_success_or_fail.
     */
    public void showshengaoWeightDialog() {
        yanzhengmaPassDialog = new DialogTianxieYanzhengma<>(webviewDanActivity.this);
        edit_shengao = (EditText) yanzhengmaPassDialog.findView(R.id.edit_shengao);
        yanzhengmaPassDialog.show();
        yanzhengmaPassDialog.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onDialogClick(Dialog dialog, int viewId) {
                switch (viewId) {
                    case R.id.queding_tijiao:
                        // An empty code stops here with a toast, and the dialog stays open.
                        if (StringUtils.isEmpty(edit_shengao.getText().toString())) {
                            Toast.makeText(webviewDanActivity.this, "请输入邀请码", Toast.LENGTH_LONG).show();
                            return;
                        }
                        String token = CacheHelper.getAlias(MyApplication.getInstance(), "getToken");
                        // 参数以 JS 字符串字面量传入，避免输入内容被当作脚本执行
                        webView.loadUrl("javascript:get_agent(" + JSONObject.quote(edit_shengao.getText().toString()) + "," + JSONObject.quote(token) + ")");
                        yanzhengmaPassDialog.dismiss();
                        break;
                    case R.id.close_dialog_lin:
                        yanzhengmaPassDialog.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Shows the deposit amount returned by the page. Confirming opens the payment sheet with the
     * same amount, agent id and balance.
     */
    public void showbaozhengjin(String baozhengjin, String agentid, String my_money) {
        DialogBaozhengjinJIaona baozhengjinDialog = new DialogBaozhengjinJIaona<>(webviewDanActivity.this);
        TextView jiaona_money = (TextView) baozhengjinDialog.findView(R.id.jiaona_money);
        jiaona_money.setText("" + baozhengjin);
        baozhengjinDialog.show();
        baozhengjinDialog.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onDialogClick(Dialog dialog1, int viewId) {
                switch (viewId) {
                    case R.id.queding_tijiao:
                        showSpc(baozhengjin, agentid, my_money);
                        String token = CacheHelper.getAlias(MyApplication.getInstance(), "getToken");
                        baozhengjinDialog.dismiss();
                        break;
                    case R.id.close_dialog_lin:
                        baozhengjinDialog.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Payment sheet. Each of the three rows sets pay_Type and moves the check mark to itself.
     * Confirm checks the balance when paying from balance, then submits the order.
     */
    private void showSpc(String paymoney, String agent_id, String my_money) {
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        View inflate = LayoutInflater.from(webviewDanActivity.this).inflate(R.layout.dialog_baozhengjin_zhifu, null);
        //初始化控件
        TextView money = inflate.findViewById(R.id.money);
        LinearLayout yu_e__choose = inflate.findViewById(R.id.yu_e__choose);//余额选择
        LinearLayout weixin_choose = inflate.findViewById(R.id.weixin_choose);//微信选择
        LinearLayout zhifuao_choose = inflate.findViewById(R.id.zhifuao_choose);//支付宝选择
        ImageView quxiao = inflate.findViewById(R.id.quxiao);
        ImageView zhifubao_image = inflate.findViewById(R.id.zhifubao_image);
        ImageView weixin_image = inflate.findViewById(R.id.weixin_image);
        ImageView yu_e_image = inflate.findViewById(R.id.yu_e_image);
        TextView queding = inflate.findViewById(R.id.queding);//确定
        TextView yue_buzu_tv = inflate.findViewById(R.id.yue_buzu_tv);//余额不足
        // Both branches show the balance line, but only a non-empty balance gives it text.
        if (!StringUtils.isEmpty(my_money)) {
            yue_buzu_tv.setVisibility(View.VISIBLE);
            yue_buzu_tv.setText("可用余额：" + my_money + "元");
        } else {
            yue_buzu_tv.setVisibility(View.VISIBLE);
        }
        money.setText(paymoney);
        yu_e__choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay_Type = 1;
                yu_e_image.setBackgroundResource(R.mipmap.address_choose);
                weixin_image.setBackgroundResource(0);
                zhifubao_image.setBackgroundResource(0);
            }
        });
        weixin_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay_Type = 2;
                yu_e_image.setBackgroundResource(0);
                weixin_image.setBackgroundResource(R.mipmap.address_choose);
                zhifubao_image.setBackgroundResource(0);
            }
        });
        zhifuao_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                String token = CacheHelper.getAlias(MyApplication.getInstance(), "getToken");
                if (pay_Type == 1) {
                    // Compares the amount and the balance as doubles. Paying "100" against a
                    // balance of "80.5" stops here, and so does an empty balance. Both strings go
                    // through Double.parseDouble, so they must be numeric.
                    if (StringUtils.isEmpty(my_money) || Double.parseDouble(paymoney) > Double.parseDouble(my_money)) {
                        Toast.makeText(webviewDanActivity.this, "可用余额不足", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                // The order type comes from the pay_Type field, so the method picked last in this
                // sheet is the one sent.
                submihuiyuan_order(agent_id);
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        // Without a window the sheet cannot be sized, so it is not shown at all.
        if (dialog.getWindow() == null) {
            return;
        }
        dialog.show();//显示对话框
        Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // A factor of 1.0 makes the sheet as wide as the default display's width in pixels.
        p.width = (int) (d.getWidth() * 1.0);        //宽度设置为屏幕宽度
        dialog.getWindow().setAttributes(p);
    }

    /**
     * Sends type (pay_Type as a string), token and agent_id to the presenter. The reply comes back
     * in huiyuan_order.
     */
    private void submihuiyuan_order(String agent_id) {
        String token = CacheHelper.getAlias(this, "getToken");
        Map params = new HashMap<>();
        params.put("type", "" + pay_Type);
        params.put("token", token);
        params.put("agent_id", agent_id);
        getPresenter().submihuiyuan_order(params);
    }

    @Override
    public void showToast(String message) {
    }

    /**
     * Posts a RefreshUrl event with the value 2314551 to the default EventBus, then closes this
     * screen.
     */
    public void backmyhome() {
        EventBus.getDefault().post(new RefreshUrl(2314551));
        finish();
    }

    @Override
    public void submit_shiren_renzheng(BaseBean msg) {
    }

    /**
     * Re-serializes the presenter's object with Gson so it can read code and msg as JSON. Code 1
     * with a balance payment ends the flow: post the refresh event, close and toast. Code 1 with
     * another method is parsed as HuiyuanorderBean, and its nested data.data becomes a WeChat
     * PayReq. Any other code only shows msg.
     */
    @Override
    public void huiyuan_order(Object msg) {
        Log.i("=============", msg.toString());
        String ss = new Gson().toJson(msg);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(ss);
            int code = jsonObject.getInt("code");
            String msg_toast = jsonObject.getString("msg");

            if (code == 1 && pay_Type == 1) {
                backmyhome();
                ToastUtilMsg.showToast(this, msg_toast);
            } else if (code == 1) {
                HuiyuanorderBean huiyuanorderBean = new Gson().fromJson(ss, new TypeToken<HuiyuanorderBean>() {
                }.getType());
                if (huiyuanorderBean != null) {
                    if (huiyuanorderBean.getCode() == 1) {
                        HuiyuanorderBean.DataBeanX.DataBean data = huiyuanorderBean.getData().getData();
                        if (api.isWXAppInstalled()) {
                            PayReq req = new PayReq();
                            req.appId = data.getAppid();
                            req.partnerId = data.getPartnerid();
                            req.prepayId = data.getPrepayid();
                            req.packageValue = data.getPackageX();
                            req.nonceStr = data.getNoncestr();
                            // The timestamp is turned into a string because it is sent as text in
                            // the pay request.
                            req.timeStamp = data.getTimestamp() + "";
                            req.sign = data.getSign();
                            api.sendReq(req);
                        } else {
                            ToastUtilMsg.showToast(this, "您未安装微信,请先安装微信后在执行此操作。");
                        }
                    }
                }
            } else {
                ToastUtilMsg.showToast(this, msg_toast);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreHMyInfo(Object msg) {
        if (msg != null) {
            if (msg != null) {
                String my_info = new Gson().toJson(msg);
                try {
                    JSONObject jsonObject = new JSONObject(my_info);
                    int code = jsonObject.getInt("code");
                    String msg1 = jsonObject.getString("msg");
                    JSONObject data = jsonObject.getJSONObject("data");
                    JSONObject user = data.getJSONObject("user");
                    int is_agent = user.getInt("is_agent");
                    if (is_agent == 1) {
                        mashangbaoming.setText("下载经纪人App");
                    } else {
                        mashangbaoming.setText("马上报名");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Click dispatcher bound by ButterKnife. The bottom-bar entries write a page index (0, 1, 3 or
     * 4) into CacheHelper under "page_open" and then finish this screen.
     */
    @OnClick({R.id.kefu_right, R.id.kefu_lin, R.id.goongnengzhida_more, R.id.gongnengzhida_lin,
            R.id.rl_back, R.id.rl_back_go_back, R.id.gongnengzhida_close, R.id.souye, R.id.tonggao_dating,
            R.id.xiaoxi, R.id.wode, R.id.mashangbaoming, R.id.title_search_lin_web})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.kefu_right:
            case R.id.kefu_lin:
                // On API 24 and above the chat screen opens only through the storage permission
                // request; below that it starts at once.
                if (Build.VERSION.SDK_INT >= 24) {
                    checkPermissionRequest();
                } else {
                    Intent intent2 = new Intent(this, JXInitActivity.class);
                    startActivity(intent2);
                }
                break;
            case R.id.goongnengzhida_more:
            case R.id.gongnengzhida_lin:
                pop_gongnenngzhida.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_back:
                // rl_back walks back through WebView history before leaving, while rl_back_go_back
                // closes the screen straight away.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.rl_back_go_back:
                finish();
                break;
            case R.id.gongnengzhida_close:
                pop_gongnenngzhida.setVisibility(View.GONE);
                break;
            case R.id.souye:
                //主页
                CacheHelper.setAlias(this, "page_open", "0");
                finish();
                break;
            case R.id.tonggao_dating:
                //通告大厅
                CacheHelper.setAlias(this, "page_open", "1");
                finish();
                break;
            case R.id.xiaoxi:
                CacheHelper.setAlias(this, "page_open", "3");
                finish();
                break;
            case R.id.wode:
                CacheHelper.setAlias(this, "page_open", "4");
                finish();
                break;
            // The button's current text picks the action. "马上报名" opens the invite-code dialog; any
            // other label opens the download link in an external viewer.
            case R.id.mashangbaoming:
                //马上报名
                if (mashangbaoming.getText().equals("马上报名")) {
                    showshengaoWeightDialog();
                } else {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "http://download.example/app-release.apk"
                    )));
                }
                break;
            case R.id.title_search_lin_web:
                // Despite the name, this holds the login token, which is appended to the search
                // page address as the token query parameter.
                String my_id = CacheHelper.getAlias(this, "getToken");
                if ("通告管理".equals(flay_Content)) {
                    newIntance(this, "https://app.example/api/server/notice_management_search.html?token=" + my_id, "通告搜索");
                } else if ("我的模特".equals(flay_Content)) {
                    newIntance(this, "https://app.example/api/server/blacklist.html?token=" + my_id, "黑名单");
                }
                break;
        }
    }

    /**
     * Shows the pop_gongnenngzhida layout as a full-width dialog. Code only dismisses it when its
     * xiaoxi entry is tapped.
     */
    public void yindao_dialog() {
        yindao_dialog = new Dialog(this);
        View inflate = LayoutInflater.from(webviewDanActivity.this).inflate(R.layout.pop_gongnenngzhida, null);
        LinearLayout xiaoxi = inflate.findViewById(R.id.xiaoxi);
        xiaoxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yindao_dialog.dismiss();
            }
        });
        yindao_dialog.setContentView(inflate);
        if (yindao_dialog.getWindow() == null) {
            return;
        }
        yindao_dialog.show();//显示对话框
        Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = yindao_dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 1.0);        //宽度设置为屏幕宽度
        yindao_dialog.getWindow().setAttributes(p);

    }

    /**
     * Fills the header with the title, the creation time and the learner-count text.
     */
    public void setData(String content, String time1, String study_numble) {
        webview_content.setText(content);
        time.setText(time1);
        study_people.setText(study_numble);

    }

    /**
     * Configures the WebView and loads url in the way the mode requires. It is called from
     * initdata and again from onResp, and each call replaces locationClient and the settings,
     * clients and bridge on the same WebView.
     */
    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    private void setWebView(String url) {
        Log.e(TAG, "setWebView: ss");
        // 初始化定位
        locationClient = new AMapLocationClient(this.getApplicationContext());
        // Hands the WebView to the location SDK's assistant location. onDestroy stops it through
        // the same field.
        locationClient.startAssistantLocation(webView);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        //设置是否可以访问本地文件
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        // Exposes Contact to page scripts as window.AndroidApp. Only its @JavascriptInterface
        // methods can be called, and those calls run on a WebView background thread rather than
        // the UI thread.
        webView.addJavascriptInterface(new Contact(), "AndroidApp");
        settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        // 设置优先级 高
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Ignores the cache, so every load fetches from the network. onKeyDown sets the same mode
        // again before going back.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        // 启用插件支持，需要Flash的话
        settings.setPluginState(WebSettings.PluginState.ON);
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // 启用数据库
        settings.setDatabaseEnabled(true);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        settings.setLoadWithOverviewMode(true);
        // 调整字体的大小
        settings.setTextZoom(100);
        // 设置编码格式
        settings.setDefaultTextEncodingName("utf-8");
        // Hands link navigation to MyWebViewClient, which decides which URLs stay inside this
        // view.
        webView.setWebViewClient(new MyWebViewClient());

        //允许加载网络图片
        webView.getSettings().setBlockNetworkImage(false);
        // The chrome client copies the page title into the header in some modes and runs the file
        // pickers for file inputs.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Only these modes take the page title as the header. In "通告管理" the right image
                // shows only while the page title is exactly "通告管理", while "通告搜索" keeps it
                // visible.
                if (flay_Content.equals("发布通告")) {
                    tv_title.setText(title);
                } else if (flay_Content.equals("通告管理") || flay_Content.equals("通告搜索")) {
                    tv_title.setText(title);
                    if (title.equals("通告管理") || flay_Content.equals("通告搜索")) {
                        right_image.setVisibility(View.VISIBLE);
                    } else {
                        right_image.setVisibility(View.GONE);
                    }
                }

            }

            // For Android < 3.0
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                // The openFileChooser overloads are not part of the public WebChromeClient API, so
                // they carry no @Override. Older WebView versions call them by signature, and each
                // stores mUM for onActivityResult.
                webviewDanActivity.this.mUM = valueCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                webviewDanActivity.this.startActivityForResult(Intent.createChooser(intent, "File Chooser"), FCR);
            }

            // For Android  >= 3.0
            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                webviewDanActivity.this.mUM = valueCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                webviewDanActivity.this.startActivityForResult(Intent.createChooser(intent, "File Browser"), FCR);
            }

            //For Android >= 4.1
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                webviewDanActivity.this.mUM = valueCallback;
                // On this path the camera writes to Pictures/TestApp, creating the folder first,
                // in a file named IMG_ plus the current milliseconds and ".jpg". mCM remembers
                // that path.
                File imageStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "TestApp");
                if (!imageStorageDir.exists()) {
                    imageStorageDir.mkdirs();
                }
                File file = new File(imageStorageDir + File.separator + "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg");
                mCM = "file:" + file.getAbsolutePath();
                Uri fileUri = Uri.fromFile(file);
                final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                Intent chooserIntent = Intent.createChooser(i, "Image Chooser");
                // The chooser offers the document picker first, with camera capture and the
                // gallery as extra entries.
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{captureIntent, pickIntent});
                webviewDanActivity.this.startActivityForResult(chooserIntent, FCR);
            }

            // For Android >= 5.0
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> aFilePathCallback, FileChooserParams fileChooserParams) {
                // A pending callback is answered with null before it is replaced, so the earlier
                // request does not stay open.
                if (mUMA != null) {
                    mUMA.onReceiveValue(null);
                }
                mUMA = aFilePathCallback;
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera entry is offered only when some app can handle the capture intent.
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                    File photoFile = null;
                    try {
                        photoFile = createImageFile();
                    } catch (IOException ex) {
                        Log.e(TAG, "Image file creation failed", ex);
                    }
                    if (photoFile != null) {
                        mCM = "file:" + photoFile.getAbsolutePath();
                        if (Build.VERSION.SDK_INT >= 24) {
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    FileProvider.getUriForFile(webviewDanActivity.this, getPackageName() + ".fileprovider"
                                            , photoFile));
                        } else {
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                        }
                    } else {
                        // If the temp file cannot be created, the camera entry is dropped and only
                        // the document picker is offered.
                        takePictureIntent = null;
                    }
                }
                Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
                contentSelectionIntent.setType("image/*");
                Intent[] intentArray;
                if (takePictureIntent != null) {
                    intentArray = new Intent[]{takePictureIntent};
                } else {
                    intentArray = new Intent[0];
                }
                Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
                webviewDanActivity.this.startActivityForResult(chooserIntent, FCR);
                // Returning true tells the WebView the app will answer mUMA itself, which
                // onActivityResult does.
                return true;
            }
        });
        if (!StringUtils.isEmpty(flay_Content)) {
            if (flay_Content.equals("网页") || flay_Content.equals("网页_白") || flay_Content.equals("经纪人")
                    || flay_Content.equals("举报") || flay_Content.equals("交易明细") || flay_Content.equals("身份认证")
                    || flay_Content.equals("管理详情") || flay_Content.equals("轮播")
                    || flay_Content.equals("商户中心") || flay_Content.equals("待支付") || flay_Content.equals("选模特")
                    || flay_Content.equals("待审核") || flay_Content.equals("发布通告")
                    || flay_Content.equals("我的钱包") || flay_Content.equals("通告管理") || flay_Content.equals("派单管理")
                    || flay_Content.equals("模特通告") || flay_Content.equals("群聊管理") || flay_Content.equals("推荐有礼")
                    || flay_Content.equals("邀请奖励") || flay_Content.equals("通告搜索") || flay_Content.equals("我的店铺")
                    || flay_Content.equals("黑名单") || flay_Content.equals("我的模特") || flay_Content.equals
                    ("新手教学")) {
                // The "http" prefix test also matches "https" addresses, so those load unchanged.
                if (url.startsWith("http")) {
                    webView.loadUrl(url);
                } else {
                    webView.loadUrl("https://" + url);
                }
            } else if (flay_Content.equals("协议")) {
                webView.loadDataWithBaseURL(null, setWebVIewImage(url), "text/html", "UTF-8", null);
            } else {
                webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
            }
        }
        // Replaces the earlier MEDIUM default zoom by screen density: 120 dpi gives CLOSE, 160 dpi
        // gives MEDIUM, and anything else, such as 480 dpi, gives FAR.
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
        settings.setDefaultZoom(zoomDensity);
    }

    /**
     * Bridge object for page scripts. Most methods open PlatformForFragmentActivity with a bundle
     * whose "type" number and id extras are the only differences between them. The other methods
     * start activities, finish the screen, download a poster or send a pay request. Calls arrive
     * off the UI thread, so the view and dialog work is posted with runOnUiThread.
     */
    private final class Contact {
        Contact() {
        }

        /**
         * Sends type 26 with no other extras.
         */
        @JavascriptInterface
        public void goAddress() {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 26);
            PlatformForFragmentActivity.newInstance(webviewDanActivity.this, bundle);
        }

        /**
         * Stores ulr under "huidiao_id" and "0" under "open" in CacheHelper before opening
         * AlrenzhengActivity with shoquanUrl in "身份认证" mode.
         */
        @JavascriptInterface
        public void goAli(String shoquanUrl, final String ulr) {
            CacheHelper.setAlias(webviewDanActivity.this, "huidiao_id", ulr);
            CacheHelper.setAlias(webviewDanActivity.this, "open", "0");
            AlrenzhengActivity.newIntance(webviewDanActivity.this, shoquanUrl, "身份认证");

        }

        /**
         * Opens PunchClockActivity with the page's id as the "announcementId" extra.
         */
        @JavascriptInterface
        public void tonggao_go_store(String announcement_id) {
            Intent intent = new Intent(webviewDanActivity.this, PunchClockActivity.class);
            intent.putExtra("announcementId", announcement_id);
            startActivity(intent);
        }

        /**
         * Reuses the kefu_lin click path, posted to the UI thread because onViewClicked starts
         * activities and may request permissions.
         */
        @JavascriptInterface
        public void goServerCenter() {
            //客服中心
            // It did nothing; it now opens the customer-service chat as the page's kefu entry does.
            runOnUiThread(() -> onViewClicked(kefu_lin));
        }

        /**
         * Type 27 with other_id. paihangbang_coclick_head sends the same type and key.
         */
        @JavascriptInterface
        public void goModelDetail(String other_id) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 27);
            bundle.putString("other_id", other_id);
            PlatformForFragmentActivity.newInstance(webviewDanActivity.this, bundle);
        }

        @JavascriptInterface
        public void goPassword() {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 66);
            PlatformForFragmentActivity.newInstance(webviewDanActivity.this, bundle);
        }

        @JavascriptInterface
        public void goWechat() {
            //聊天
            Bundle bundle = new Bundle();
            bundle.putInt("type", 57);
            PlatformForFragmentActivity.newInstance(webviewDanActivity.this, bundle);
        }

        @JavascriptInterface
        public void goPoster(String url) {
            // Downloads the poster only when storage write permission is already held. Otherwise
            // it shows a toast if a rationale applies, or requests the permission; after a grant
            // the page has to call goPoster again.
            if (ContextCompat.checkSelfPermission(webviewDanActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // 没有权限，申请权限。
                if (ActivityCompat.shouldShowRequestPermissionRationale(webviewDanActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ToastUtil.getInstance()
                            ._short(webviewDanActivity.this, "您拒绝了存储权限，下载失败！");
                } else {
                    ActivityCompat.requestPermissions(webviewDanActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            } else {
                //下载海报图片
                DownloadPictureUtil.downloadPicture(webviewDanActivity.this, url);
            }
        }

        /**
         * goUserCenter and jubao_finish both just close this screen.
         */
        @JavascriptInterface
        public void goUserCenter() {//个人中心
            finish();
        }

        @JavascriptInterface
        public void jubao_finish() {
            finish();
        }

        /**
         * The following methods differ only in type (48, 67, 49, 50) and in passing the page's id
         * as "other_id"; an empty concatenation turns a null id into "null".
         */
        @JavascriptInterface
        public void tonggao_tijiao_pingjia(String announcement_id___) {
            //提交评价
            Bundle bundle = new Bundle();
            bundle.putInt("type", 48);
            bundle.putString("other_id", "" + announcement_id___);
            PlatformForFragmentActivity.newInstance(webviewDanActivity.this, bundle);
        }

        @JavascriptInterface
        public void tonggao_tijiao_store(String announcement_id__) {
            //提交
            Bundle bundle = new Bundle();
            bundle.putInt("type", 67);
            bundle.putString("other_id", "" + announcement_id__);
            PlatformForFragmentActivity.newInstance(webviewDanActivity.this, bundle);
        }

        @JavascriptInterface
        public void tonggao_look_xuantu_or_pingshen(String announcement_id_) {
            //选图
            Bundle bundle = new Bundle();
            bundle.putInt("type", 49);
            bundle.putString("other_id", "" + announcement_id_);
            PlatformForFragmentActivity.newInstance(webviewDanActivity.this, bundle);
        }

        /**
         * Type 50 with "tonggao_type" set to "shangchuan". look_pingjia_jietu uses the same type
         * with "chakan".
         */
        @JavascriptInterface
        public void tonggao_shangchuan_pingjia_jietu(String id) {
            //上传图片
            Bundle bundle = new Bundle();
            bundle.putInt("type", 50);
            bundle.putString("other_id", "" + id);
            bundle.putString("tonggao_type", "shangchuan");
            PlatformForFragmentActivity.newInstance(webviewDanActivity.this, bundle);
        }

        @JavascriptInterface
        public void paihangbang_coclick_head(String other_id_id) {
            //去模特的详情
            Bundle bundle = new Bundle();
            bundle.putInt("type", 27);
            bundle.putString("other_id", "" + other_id_id);
            PlatformForFragmentActivity.newInstance(webviewDanActivity.this, bundle);
        }

        @JavascriptInterface
        public void look_pingjia_jietu(String id) {
            //去查看评价截图
            Bundle bundle = new Bundle();
            bundle.putInt("type", 50);
            bundle.putString("tonggao_type", "chakan");
            bundle.putString("other_id", "" + id);
            PlatformForFragmentActivity.newInstance(webviewDanActivity.this, bundle);
        }

        /**
         * Unlike its siblings, this puts the id under "good_detail_id" with type 39.
         */
        @JavascriptInterface
        public void go_task(String id) {
            //跳转到通告详情将通告ID传过来
            Bundle bundle = new Bundle();
            bundle.putInt("type", 39);
            bundle.putString("good_detail_id", "" + id);
            PlatformForFragmentActivity.newInstance(webviewDanActivity.this, bundle);
        }

        /**
         * Parses the page's JSON into a rooms bean and passes it to ConversationActivity as the
         * "room_bean" extra.
         */
        @JavascriptInterface
        public void goChatroom(String share_detail_json) {
            MessagecenterBean.DataBean.RoomsBean room_bean = new Gson().fromJson(share_detail_json, MessagecenterBean.DataBean.RoomsBean.class);
            Intent intent = new Intent(webviewDanActivity.this, ConversationActivity.class);
            intent.putExtra("room_bean", room_bean);
            startActivity(intent);
        }

        @JavascriptInterface
        public void anget_pay(String message) {
            // Marks a bridge payment so that onResp reloads the page if the payment reports a
            // non-zero errCode. The message is parsed as DataBeanX, whose "data" holds the pay
            // fields; there is no outer code/msg wrapper, unlike huiyuan_order.
            ant_pay = 1;
            //微信支付
            HuiyuanorderBean.DataBeanX.DataBean data = new Gson().fromJson(message, HuiyuanorderBean.DataBeanX.class).getData();
            Log.i("yanzhengm", "标记支付" + message);

            if (api.isWXAppInstalled()) {
                PayReq req = new PayReq();
                req.appId = data.getAppid();
                req.partnerId = data.getPartnerid();
                req.prepayId = data.getPrepayid();
                req.packageValue = data.getPackageX();
                req.nonceStr = data.getNoncestr();
                req.timeStamp = data.getTimestamp() + "";
                req.sign = data.getSign();
                api.sendReq(req);
            } else {
                ToastUtilMsg.showToast(webviewDanActivity.this, "您未安装微信,请先安装微信后在执行此操作。");
            }
        }


        /**
         * An s of "0" shows an invite-code error, and "1" opens the deposit dialog on the UI
         * thread with the amount, agent id and balance. Any other value is ignored.
         */
        @JavascriptInterface
        public void yaoqingma_success_or_fail(String s, String money, String agent_id, String my_money) {
            //邀请码
            Log.i("yanzhengm", s + "====" + money + "标记" + agent_id);
            if (s.equals("0")) {
                Toast.makeText(webviewDanActivity.this, "邀请码错误", Toast.LENGTH_LONG).show();
            } else if (s.equals("1")) {
                Log.i("yanzhengm", s + "====" + money + "1111标记" + agent_id);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showbaozhengjin(money, agent_id, my_money);
                    }
                });
            }
        }
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.v("TAG", "jordan url99999999999==" + url);
            if (url.contains(".apk")) {
                view.stopLoading();//此步如果不加会双载
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } else if (url.startsWith("http")) {
                view.loadUrl(url);
            } else if (url.startsWith("alipays://")) {
                webviewDanActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
            return true;
        }

        /**
         * The default for this overload passes the request's URL string to the String overload
         * above, so both paths share its rules.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    /**
     * 拼接网页数据,设置网页图片
     */
    public static String setWebVIewImage(String contents) {
        // Wraps body HTML in a page with a device-width viewport and CSS that caps images and
        // tables at 100% width. An input of "<p>x</p>" ends up between the opening head/body
        // markup and "</body></html>".
        String str = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style><style>table{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>";
        String str2 = "</body></html>";
        return str + contents + str2;
    }

    /**
     * 创建拍照用的临时图片文件
     */
    private File createImageFile() throws IOException {
        // Creates an empty file in the public Pictures folder named img_yyyyMMdd_HHmmss_ plus a
        // random suffix from createTempFile and ".jpg". It throws IOException when the file cannot
        // be created.
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "img_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * A non-zero errCode reloads content only when the payment came through anget_pay. errCode 0
     * leaves the screen as it is.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.errCode != 0) {
            if (ant_pay == 1) {
                setWebView(content);
            }
        }

    }

    /**
     * Code 0 is an error: it shows msg and closes only when msg is non-empty. On success, a
     * present article fills the header and loads its content as HTML, a missing article closes the
     * screen, and a missing data block does nothing.
     */
    @Override
    public void refreshArticleInfo(ArticleDetailBean bean) {
        if (bean != null) {
            if (bean.getCode() == 0) {
                //错误信息
                if (!StringUtils.isEmpty(bean.getMsg())) {
                    Toast.makeText(this, bean.getMsg(), Toast.LENGTH_LONG).show();
                    finish();
                }
            } else {
                ArticleDetailBean.DataBean data = bean.getData();
                if (data != null) {
                    if (data.getArticle() != null) {
                        ArticleDetailBean.DataBean.ArticleBean article = data.getArticle();
                        setData(article.getTitle(), article.getCreate_at(), article.getViews() + "人已学习");
                        webView.loadDataWithBaseURL(null, article.getContent(), "text/html", "UTF-8", null);
                    } else {
                        finish();
                    }
                }
            }
        }
    }

    /**
     * Same rules as refreshArticleInfo, applied to the course block of the reply.
     */
    @Override
    public void refreshClassInfo(ClassRoomDetailBean bean) {
        if (bean != null) {
            if (bean.getCode() == 0) {
                //错误信息
                if (!StringUtils.isEmpty(bean.getMsg())) {
                    Toast.makeText(this, bean.getMsg(), Toast.LENGTH_LONG).show();
                    finish();
                }
            } else {
                ClassRoomDetailBean.DataBean data = bean.getData();
                if (data != null) {
                    if (data.getCourse() != null) {
                        ClassRoomDetailBean.DataBean.CourseBean course = data.getCourse();
                        setData(course.getTitle(), course.getCreate_at(), course.getViews() + "人已学习");
                        webView.loadDataWithBaseURL(null, course.getContent(), "text/html", "UTF-8", null);
                    } else {
                        finish();
                    }
                }
            }
        }
    }

    /**
     * Same rules as refreshArticleInfo, applied to the activity block of the reply.
     */
    @Override
    public void getActivityInfo(ActivityDetailBean bean) {
        if (bean != null) {
            if (bean.getCode() == 0) {
                //错误信息
                if (!StringUtils.isEmpty(bean.getMsg())) {
                    Toast.makeText(this, bean.getMsg(), Toast.LENGTH_LONG).show();
                    finish();
                }
            } else {
                ActivityDetailBean.DataBean data = bean.getData();
                if (data != null) {
                    if (data.getActivity() != null) {
                        ActivityDetailBean.DataBean.ActivityBean activity = data.getActivity();
                        setData(activity.getTitle(), activity.getCreate_at(), activity.getViews() + "人已学习");
                        webView.loadDataWithBaseURL(null, activity.getContent(), "text/html", "UTF-8", null);
                    } else {
                        finish();
                    }
                }
            }
        }
    }

    @Override
    public void getbangdanshuomong(BangdanshuomingBean msg) {
    }

    /**
     * Hands the chooser's result back to the page callback and clears the callback so the next
     * file input can open a new chooser.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // On the API 21+ path a null intent with RESULT_OK means the camera wrote to mCM. Any
        // other outcome leaves results null, and the page receives null.
        if (Build.VERSION.SDK_INT >= 21) {
            Uri[] results = null;
            //Check if response is positive
            if (resultCode == RESULT_OK) {
                if (requestCode == FCR) {
                    if (null == mUMA) {
                        return;
                    }
                    if (intent == null) {
                        //Capture Photo if no image available
                        if (mCM != null) {
                            results = new Uri[]{Uri.parse(mCM)};
                        }
                    } else {
                        String dataString = intent.getDataString();
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                        }
                    }
                }
            }
            mUMA.onReceiveValue(results);
            mUMA = null;
        } else {
            if (requestCode == FCR) {
                if (null == mUM) return;
                // On the pre-21 path, the returned data is used only with RESULT_OK. When no
                // intent comes back, the saved camera path is used whatever the result code.
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                if (intent == null) {
                    if (mCM != null) {
                        result = Uri.parse(mCM);
                    }
                }
                mUM.onReceiveValue(result);
                mUM = null;
            }
        }
    }

    /**
     * The back key steps back through WebView history first and leaves the screen only when there
     * is nothing to go back to.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the assistant location started in setWebView through the client held in
        // locationClient.
        locationClient.stopAssistantLocation();
    }
}

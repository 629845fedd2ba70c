/*
 * Shows one task's details and lets the user sign up for it. newInstance stores a task id and a
 * type, and onCreate reads them back. initdata then configures the WebView, loads the task's web
 * page and asks the presenter for the task data. The presenter answers through tonggaoDetail,
 * which fills the title, counts, money, banner and button state, and through qiangdan(Object),
 * which reacts to a sign-up result. The share card dialog from showSpc must exist before dealimage
 * runs, because dealimage draws the huizhibg view that showSpc stores. EventBus string messages
 * "2" and "3" each pop up a status dialog.
 */
package com.cynerix.yqwp.fragement;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cynerix.yqwp.MyApplication;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.bean.TonggaoDetailBean;
import com.cynerix.yqwp.contract.TonggaoDetailContract;
import com.cynerix.yqwp.dialog.OnDialogClickListener;
import com.cynerix.yqwp.dialog.dialog.custom.DialogBaozhengjinTongzhi;
import com.cynerix.yqwp.dialog.dialog.custom.DialogRenzheng;
import com.cynerix.yqwp.presenter.TonggaoDetailPresenter;
import com.cynerix.yqwp.ui.activity.AuthenticationActivity;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.CircleImageView;
import com.cynerix.yqwp.util.FastData;
import com.cynerix.yqwp.util.GlideUtils;
import com.cynerix.yqwp.util.MyImageSpan;
import com.cynerix.yqwp.util.StringUtils;
import com.cynerix.yqwp.util.ToastUtilMsg;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;
import com.zhengsr.viewpagerlib.indicator.TextIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the contract view, so the presenter delivers its responses back through
 * tonggaoDetail(Object) and qiangdan(Object).
 */
public class FragmentTonggaoDetail extends BaseFragment implements TonggaoDetailContract.View {
    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.normal_banner)
    BannerViewPager bannerViewPager;
    @BindView(R.id.normal_indicator)
    TextIndicator indicator;
    @BindView(R.id.image_paian)
    ImageView imagePaian;
    @BindView(R.id.card_name)
    TextView cardName;
    @BindView(R.id.canjia_renshu)
    TextView canjiaRenshu;
    @BindView(R.id.shengyu_renshu)
    TextView shengyuRenshu;
    @BindView(R.id.dianfujine)
    TextView dianfujine;
    @BindView(R.id.mashang_qiangdan)
    LinearLayout mashang_qiangdan;
    @BindView(R.id.iv_random)
    ImageView ivRandom;
    @BindView(R.id.mashangqiangdan_name)
    TextView mashangqiangdan_name;
    @BindView(R.id.qiandan_image)
    ImageView qiandan_image;
    @BindView(R.id.right_submit_tv)
    ImageView rightSubmitTv;
    @BindView(R.id.yongjin)
    TextView yongjin;
    @BindView(R.id.yongjin_money)
    TextView yongjin_money;

    Unbinder unbinder;
    /**
     * Holds the ButterKnife binding made in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder1;
    /**
     * Set by dealimage to whether the JPEG write succeeded, then read a few lines later in the
     * same call.
     */
    private boolean compress;
    private Dialog dialog;
    /**
     * One entry per banner image, in banner order, so a banner page position can be used as an
     * index into ImagePreview.
     */
    List<ImageInfo> imageInfoList = new ArrayList<>();
    /**
     * The task id from the arguments; it goes into the page URL, the detail request and the
     * sign-up request.
     */
    private String good_detail_id;
    /**
     * Reassigned each time showSpc inflates the share layout; it stays null until showSpc has run
     * once.
     */
    private LinearLayout huizhibg;
    private DialogRenzheng shimingdialog;
    private DialogBaozhengjinTongzhi<DialogBaozhengjinTongzhi> baozhengjin_dialog;
    /**
     * Read from the arguments; the value 4 puts a confirmation dialog in front of the sign-up
     * request.
     */
    private int type;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.lin_root)
    LinearLayout lin_root;


    @Override
    public void showToast(String msg) {

    }

    /**
     * The keys written here must match the ones onCreate reads back.
     */
    public static FragmentTonggaoDetail newInstance(String id,int type) {
        Bundle args = new Bundle();
        FragmentTonggaoDetail fragment = new FragmentTonggaoDetail();
        args.putString("good_detail_id", id);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set by newInstance; getArguments() returns null otherwise and this
        // line throws.
        good_detail_id = getArguments().getString("good_detail_id");
        // getInt gives 0 when the key is absent, which takes the no-confirmation path in
        // onViewClicked.
        type = getArguments().getInt("type");
    }

    /**
     * Settings and clients are applied before loadUrl so the first load already uses them. The
     * indicator is attached before loadDetailBanner supplies pages.
     */
    @Override
    protected void initdata() {
        setWebView("");
        bannerViewPager.addIndicator(indicator);
        bannerViewPager.setCurrentPosition(0);
        // The id is appended to the query without encoding, so it must already be safe to place in
        // a URL.
        webView.loadUrl("https://app.taskhost.example/api/index/task_detail_page?task_id="+good_detail_id);
        // Requests the structured task data alongside the web page; the response arrives later in
        // tonggaoDetail.
        togaoDetail(good_detail_id);
    }
    @Override
    protected TonggaoDetailPresenter getPresenter() {
        // Each call builds a new presenter, so each request in this class goes through a fresh
        // instance.
        return new TonggaoDetailPresenter(_mActivity, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tonggao_dating_detail;
    }

    /**
     * 通稿 参数
     * token	是	string 	登录token
     * task_id	是	string 	传值
     */
    public void togaoDetail(String good_detail_id) {
        // The login token is read from the cache key "getToken" for every request.
        String token = CacheHelper.getAlias(MyApplication.getInstance(), "getToken");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("task_id", good_detail_id);
        // Sends the current coordinates held by FastData with the detail request; the sign-up
        // request omits them.
        params.put("longitude", FastData.getLongitude());
        params.put("latitude", FastData.getLatitude());
        getPresenter().submitTonggaoDetail(params);

    }

    /**
     * 通稿 参数
     * token	是	string 	登录token
     * task_id	是	string 	传值
     */
    public void qiangdan(String good_detail_id) {
        String token = CacheHelper.getAlias(MyApplication.getInstance(), "getToken");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("task_id", good_detail_id);
        // The outcome arrives in qiangdan(Object), not here.
        getPresenter().submitqiangdan(params);
    }

    @Override
    public void tonggaoDetail(Object result) {
        if (result != null) {
            String str2 = new Gson().toJson(result);
            try {
                JSONObject jsonObject = new JSONObject(str2);
                int code = jsonObject.getInt("code");
                String msg = jsonObject.getString("msg");
                if (code == 1) {
                    TonggaoDetailBean tonggaoTuijianBean = new Gson()
                            .fromJson(str2, new TypeToken<TonggaoDetailBean>() {
                            }.getType());
                    if (tonggaoTuijianBean != null) {
                        if (tonggaoTuijianBean.getCode() == 1) {
                           TonggaoDetailBean.DataBean dataBean = tonggaoTuijianBean.getData();
                           // joined 0 enables the button with the blue background. Any other value
                           // shows the same joined state that a successful sign-up sets in
                           // qiangdan(Object).
                           if(dataBean.getJoined()==0){
                               mashang_qiangdan.setBackgroundResource(R.drawable.blue_jianbian_bg);
                               mashang_qiangdan.setEnabled(true);
                           }else{
                               mashang_qiangdan.setEnabled(false);
                               mashang_qiangdan.setBackgroundResource(R.drawable.drawable_next_bg);
                               mashangqiangdan_name.setText("已抢单");
                               qiandan_image.setVisibility(View.GONE);
                           }

                            TonggaoDetailBean.DataBean.TaskBean taskBean = dataBean.getTask();
                            // Task types 1 to 4 each pick a badge drawable; any other type leaves
                            // pic at 0.
                            int type1 = taskBean.getType();
                            int pic = 0;
                            if(type1==1){
                                pic = R.mipmap.jipaidan;
                            }else if(type1==2){
                                pic = R.mipmap.songpaidan;
                            }else if(type1==3){
                                pic = R.mipmap.yangqidan;
                            }else if(type1==4){
                                pic = R.mipmap.bg1;
                            }
                           SpannableString spannableString = setLeftImage(mContext,pic, taskBean.getTitle());
                           cardName.setText(spannableString);
                            Log.i("TextView",cardName.getText().toString());
                            // The numbers are concatenated into strings, because setText with an
                            // int would be taken as a resource id.
                            canjiaRenshu.setText("已报名" + taskBean.getJoin_number() + "人");
                            shengyuRenshu.setText(taskBean.getNumber() + "");
                            dianfujine.setText(taskBean.getPre_money() + "");
                            // When is_random is 1 the commission shows as a range, e.g. min 5 and
                            // max 20 give "5~20". Otherwise the fixed amount is shown.
                            if (taskBean.getIs_random() == 1) {
                                ivRandom.setVisibility(View.VISIBLE);
                                yongjin_money.setText(taskBean.getMin_money() + "~" + taskBean.getMax_money());
                            } else {
                                ivRandom.setVisibility(View.GONE);
                                yongjin_money.setText(taskBean.getMoney());
                            }
                            List<String> bannerList = dataBean.getTask().getImages_arr();
                            // The banner is only rebuilt for a non-empty list; a null or empty
                            // list keeps the earlier banner and imageInfoList.
                            boolean isBa = bannerList != null && bannerList.size() > 0;
                            if (isBa) {
                                loadDetailBanner(bannerList);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Prefixes the text with two spaces and replaces only the first one with the drawable, so the
     * second space gaps the icon from the text. For example, "Task" becomes "  Task", drawn as
     * icon, space, Task. The bounds are set to the intrinsic size, since an image span draws
     * inside its drawable's bounds. A null text gives "  null".
     */
    public static SpannableString setLeftImage(Context context,int pic,String text) {
        SpannableString spannableString = new SpannableString("  " + text);
        Drawable drawable = context.getResources().getDrawable(pic);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        MyImageSpan imageSpan = new MyImageSpan(drawable);
        spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contextView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view that super returns. The fields cannot be used
        // before this line or after onDestroyView.
        unbinder1 = ButterKnife.bind(this, contextView);
        return contextView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references once the view is destroyed.
        unbinder1.unbind();
    }

    /**
     * Builds a new full-width bottom dialog on each call. It fills the avatar, name and id from
     * cache keys and keeps huizhibg so dealimage can draw that card.
     */
    private void showSpc() {
        dialog = new Dialog(_mActivity, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.share_dialog_view, null);
        LinearLayout close_share = view.findViewById(R.id.close_share);
        CircleImageView user_icon = view.findViewById(R.id.user_icon);
        TextView username = view.findViewById(R.id.username);
        TextView user_id = view.findViewById(R.id.user_id);
        huizhibg = view.findViewById(R.id.huizhibg);
        TextView baocun = view.findViewById(R.id.baocun);
        String user = CacheHelper.getAlias(_mActivity, "网红ID");
        String name = CacheHelper.getAlias(_mActivity, "username");
        String icon = CacheHelper.getAlias(_mActivity, "getAvatar");
        GlideUtils.loadImageByUrl(icon, user_icon);
        username.setText(name);
        user_id.setText(user);
        close_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        baocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From Android 6.0 up, storage permission is requested first and the save runs
                // from the permission callback. Below that, the save runs at once, on this (the
                // main) thread, as it shows a toast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionRequest(); //  {android 6.0} 以上运行时权限请求
                } else {
                    dealimage();
                }
                // The dialog is dismissed in both branches. On 6.0 and up the save happens later,
                // when the permission callback fires.
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // With no window the dialog is neither shown nor resized.
        if (dialog.getWindow() == null) {
            return;
        }
        // Width changes are applied after show(), and the window takes the new attributes at once.
        dialog.show();
        Display d = _mActivity.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参值
        // Multiplying by 1 keeps the width at the full screen width.
        p.width = (int) (d.getWidth() * 1);    //宽度设置为屏幕的宽度
        dialog.getWindow().setAttributes(p);     //设置生效
    }

    /**
     * Sends a plain-text share through the system chooser; the text comes from a string resource
     * formatted with the app name.
     */
    private void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app, "氧气网拍"));
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }

    //以下表的权限是【一定需要】申请的
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void checkPermissionRequest() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            dealimage();

                        } else if (permission.shouldShowRequestPermissionRationale) {

                        } else {
                            //权限被拒绝。
                            Toast.makeText(_mActivity, "权限被拒绝，当前应用缺少必要权限。请点击\"设置\"-\"权限\"-打开所需权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Draws huizhibg at its current laid-out size into an ARGB_8888 bitmap and writes it as a
     * quality-100 JPEG. The file goes into a folder under external storage. The view needs a
     * non-zero width and height, since Bitmap.createBitmap throws IllegalArgumentException for
     * zero.
     */
    public void dealimage() {
        Bitmap bm = Bitmap.createBitmap(huizhibg.getWidth(), huizhibg.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        huizhibg.draw(canvas);
        //保存bitmap成指定图片
        String data = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String imagDirPath = Environment.getExternalStorageDirectory().getPath() + "/wangpai/";
        String imagFilePath = imagDirPath + data + ".jpg";
        File filed = new File(imagDirPath);
        // If mkdirs fails, the FileOutputStream below throws FileNotFoundException, an
        // IOException, and compress ends up false.
        if (!filed.exists()) {
            filed.mkdirs();
        }
        File file = new File(imagFilePath);
        try {

            FileOutputStream fos = new FileOutputStream(file);
            compress = bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();

        } catch (IOException e) {
            compress = false;
            e.printStackTrace();
        }
        // The scan broadcast makes the new file visible to gallery apps; the toast shows the full
        // path.
        if (compress) {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            _mActivity.sendBroadcast(intent);
            Toast.makeText(_mActivity, "保存到：" + file, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the full-screen preview at postion over every banner image. This works because
     * imageInfoList and the banner pages come from the same list in the same order.
     */
    public void deallook_big_image(int postion) {
        Log.i("imageInfoList==", imageInfoList.size() + "====");
        for (int i = 0; i < imageInfoList.size(); i++) {
            Log.i("imageInfoList==", imageInfoList.get(postion).getOriginUrl());
        }
        ImagePreview.getInstance()
                .setContext(_mActivity)
                .setIndex(postion)
                .setImageInfoList(imageInfoList)
                .start();
    }

    /**
     * 加载轮播图
     */
    public void loadDetailBanner(List<String> image) {
        // Cleared first, so a repeated load replaces the entries instead of appending them and
        // pushing indexes out of line with the pages.
        imageInfoList.clear();
        for (int i = 0; i < image.size(); i++) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setOriginUrl(image.get(i));
            // The same URL serves as both the original and the thumbnail.
            imageInfo.setThumbnailUrl(image.get(i));
            imageInfoList.add(imageInfo);
        }
        // Each page loads its image with Glide. The final position it captures lets a tap open the
        // preview on that same image.
        bannerViewPager.setPageListener(R.layout.image_layout, image, new PageHelperListener<String>() {
            @Override
            public void bindView(View mView, String data, final int position) {
                ImageView imageView = (ImageView) mView.findViewById(R.id.icon);
                GlideUtils.loadImageByUrl(data, imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deallook_big_image(position);
                    }
                });
            }
        });


    }

    @OnClick({R.id.top_back, R.id.mashang_qiangdan, R.id.right_submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                _mActivity.onBackPressed();
                break;
            case R.id.mashang_qiangdan:
                // For type 4 the sign-up only goes out from the dialog's confirm button, while
                // close just dismisses it. All other types send the request at once.
                if (type == 4) {
                    new TDialog.Builder(getFragmentManager())
                            .setLayoutRes(R.layout.dialog_status_five)//弹框的布局文件
                            .setScreenWidthAspect(getContext(), 0.8f)
                            .setGravity(Gravity.CENTER)//中央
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
                                        case R.id.iv_close:
                                            tDialog.dismiss();
                                            break;
                                        case R.id.tv_sure:
                                            tDialog.dismiss();
                                            qiangdan(good_detail_id);
                                            break;

                                    }
                                }
                            })
                            .create()
                            .show();
                }else{
                    qiangdan(good_detail_id);
                }

                break;
            case R.id.right_submit_tv:
                // Opens the share card, whose save button leads to dealimage.
                showSpc();
                break;
        }
    }

    @Subscribe
    public void refreshData(RefreshUrl refreshUrl) {

    }

    /**
     * EventBus接受参数
     */
    @Subscribe(threadMode = ThreadMode.MAIN,
            priority = 100, sticky = false)
    public void onEvent(String msg) {
        if(msg.equals("2")){
            new TDialog.Builder(getFragmentManager())
                .setLayoutRes(R.layout.dialog_status_one)//弹框的布局文件
                .setScreenWidthAspect(getContext(), 0.7f)
                .setGravity(Gravity.CENTER)//中央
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
                            case R.id.iv_close:
                                tDialog.dismiss();
                                break;
                            case R.id.tv_sure:
                                tDialog.dismiss();
                                break;

                        }
                    }
                })
                .create()
                .show();
        }else if(msg.equals("3")){
            new TDialog.Builder(getFragmentManager())
                .setLayoutRes(R.layout.dialog_status_two)//弹框的布局文件
                .setScreenWidthAspect(getContext(), 0.7f)
                .setGravity(Gravity.CENTER)//中央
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
                            case R.id.iv_close:
                                tDialog.dismiss();
                                break;
                            case R.id.tv_sure:
                                tDialog.dismiss();
                                Intent i = new Intent(getContext(), AuthenticationActivity.class);
                                // The outer this is named because the code is inside an anonymous
                                // listener; the result comes back to this fragment with request
                                // code 1001.
                                FragmentTonggaoDetail.this.startActivityForResult(i, 1001);
                                break;

                        }
                    }
                })
                .create()
                .show();
        }

    }

    @Override
    public void qiangdan(Object result) {
        if (result != null) {
            String str2 = new Gson().toJson(result);
            try {
                JSONObject jsonObject = new JSONObject(str2);
                int code = jsonObject.getInt("code");
                String msg = jsonObject.getString("msg");
                if (code == 1) {
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    if(jsonObject1.has("status")){
                        int status = jsonObject1.getInt("status");
                        ToastUtilMsg.showToast(_mActivity,msg);
                        if(status==2){
                            Bundle args = new Bundle();
                            args.putInt("type", 30);
                            PlatformForFragmentActivity.newInstance(_mActivity, args);
                        }else if(status==3){
                            Bundle args = new Bundle();
                            args.putInt("type", 31);
                            PlatformForFragmentActivity.newInstance(_mActivity, args);
                        }else if(status==4){
                            showshiming();
                        }else if(status==5){
                            startActivity(new Intent(getActivity(), AuthenticationActivity.class));
                        }
                    }else{
                        ToastUtilMsg.showToast(_mActivity, msg);
                        mashang_qiangdan.setEnabled(false);
                        mashangqiangdan_name.setText("已抢单");
                        qiandan_image.setVisibility(View.GONE);
                        mashang_qiangdan.setBackgroundResource(R.drawable.drawable_next_bg);

                    }

                } else {
                    mashang_qiangdan.setEnabled(true);
                    ToastUtilMsg.showToast(_mActivity, msg);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Builds a new dialog on each call. Its confirm button opens the platform screen with type 28,
     * and its close button only dismisses it.
     */
    public void showshiming() {
        shimingdialog = new DialogRenzheng(_mActivity);
        shimingdialog.show();
        shimingdialog.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onDialogClick(Dialog dialog, int id) {
                switch (id) {
                    case R.id.mashang_renzheng_tv:
                        shimingdialog.dismiss();
                        Bundle args = new Bundle();
                        args.putInt("type", 28);
                        PlatformForFragmentActivity.newInstance(_mActivity, args);
                        break;
                    case R.id.renzhegn_close:
                        shimingdialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Turns on JavaScript, DOM storage and databases, and disables the cache so every load fetches
     * the page again. Mixed content is allowed from 5.0 on.
     */
    private void setWebView(String text) {

        WebSettings settings = webView.getSettings();

        settings.setAllowFileAccess(true);

        settings.setDomStorageEnabled(true);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        settings.setUseWideViewPort(true);

        settings.setJavaScriptEnabled(true);

        settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);

        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setDomStorageEnabled(true);

        settings.setPluginState(WebSettings.PluginState.ON);

        webView.setLayerType(View.LAYER_TYPE_NONE, null);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        }

        settings.setDatabaseEnabled(true);

        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        settings.setLoadWithOverviewMode(true);

        settings.setTextZoom(100);

        settings.setDefaultTextEncodingName("utf-8");//设置编码格式

        webView.setWebChromeClient(new WebViewClients());

        webView.setWebViewClient(new MyWebViewClient());

        webView.getSettings().setBlockNetworkImage(false);//设置网页加载图片
        // 用于设置缩放级别
        int dpi = getResources().getDisplayMetrics().densityDpi;
        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        switch (dpi) {
            case DisplayMetrics.DENSITY_LOW:  //120
                zoomDensity = WebSettings.ZoomDensity.CLOSE;//放大+
                break;
            case DisplayMetrics.DENSITY_MEDIUM:  //160
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
                break;
            default:
                zoomDensity = WebSettings.ZoomDensity.FAR; //缩小-
                break;
        }
        //设置显示缩放级别
        settings.setDefaultZoom(zoomDensity);

    }
    /**
     * Wraps an HTML fragment in a page with a device-width viewport and CSS that caps images and
     * tables at the screen width. The content is inserted as is, e.g. "<p>x</p>" ends up between
     * the body tags.
     */
    public static String setWebVIewImage(String content) {
        StringBuilder sb = new StringBuilder();
        sb.append("<html><head>" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> ");
        sb.append("<style>img{max-width: 100%; width:auto; height:auto;}</style>");
        sb.append("<style>table{max-width: 100%; width:auto; height:auto;}</style>");
        sb.append("</head><body>").append(content).append("</body></html>");
        return sb.toString();
    }
    /**
     * Both overrides only call super, so progress and title use the default WebChromeClient
     * behavior.
     */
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

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // super returns false, so the WebView opens tapped links itself.
            return super.shouldOverrideUrlLoading(view, request);
        }

    }

    /**
     * The text only decides whether to reload; for any non-empty value the same task page is
     * loaded again.
     */
    public void loadfuWenBen(String result) {
        boolean isFuwen = !StringUtils.isEmpty(result);
        if(isFuwen){
            webView.loadUrl("https://app.taskhost.example/api/index/task_detail_page?task_id="+good_detail_id);
        }
    }
}

/*
 * Settings screen built on BaseFragment. initdata fills the cache-size label, and onViewClicked
 * sends each menu row either to PlatformForFragmentActivity, with an integer "type" in a Bundle,
 * or to one of the confirmation dialogs. Clearing the image cache deletes a directory under the
 * context cache dir and reads its size back into the same label. Logging out ends both chat
 * sessions, finishes every activity AppManager tracks, wipes CacheHelper data and restarts at the
 * login screen. The trade-password menu reads the "has_pass" value that FragmentSetJIaoyiMIma
 * writes as "1" after a successful setup, and uses it to choose between the change page and the
 * setup prompt.
 */
package com.cynerix.yqwp.fragement;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quavenia.im.chat.manager.JXImManager;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.dialog.OnDialogClickListener;
import com.cynerix.yqwp.dialog.dialog.custom.DialogQingchuHuancun;
import com.cynerix.yqwp.dialog.dialog.custom.ExitDialog;
import com.cynerix.yqwp.dialog.dialog.custom.PassWordDialog;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.ui.activity.UserLoginWechatActivity;
import com.cynerix.yqwp.util.AppManager;
import com.cynerix.yqwp.util.CacheFileUtil;
import com.cynerix.yqwp.util.CacheHelper;

import io.rong.imkit.RongIM;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

public class FragmentSet extends BaseFragment {

    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    RelativeLayout topTitle;
    @BindView(R.id.exit_login)
    TextView exitLogin;
    @BindView(R.id.tixing_shezhi)
    RelativeLayout tixingShezhi;
    @BindView(R.id.guanyu_women)
    RelativeLayout guanyuWomen;
    @BindView(R.id.qingchuhuancun)
    RelativeLayout qingchuhuancun;
    @BindView(R.id.cache)
    TextView cache;
    @BindView(R.id.xiugai_shoujihao)
    RelativeLayout xiugaiShoujihao;
    @BindView(R.id.lin_content)
    LinearLayout linContent;
    Unbinder unbinder;
    Unbinder unbinder1;
    /**
     * Factory that attaches an empty argument Bundle; nothing in this class reads arguments.
     */
    public static FragmentSet newInstance() {
        Bundle args = new Bundle();
        FragmentSet fragment = new FragmentSet();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Kept as a field so the listener created in showbaozhengjin_xuzhi can dismiss this same
     * dialog; each call to that method replaces it with a new instance.
     */
    private DialogQingchuHuancun<DialogQingchuHuancun> baozhengjin_dialog;
    @BindView(R.id.right_submit_tv)
    TextView rightSubmitTv;
    @BindView(R.id.disanang_bangding)
    RelativeLayout disanangBangding;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set;
    }

    @Override
    protected void initdata() {

        // java.util.Objects, used below, exists on Android only from API 19; on older devices the
        // label keeps the text the layout gives it.
        if (Build.VERSION.SDK_INT >= 19) {

            // requireNonNull throws NullPointerException if the fragment has no context at this
            // point; the size figure from CacheFileUtil is shown with an "M" suffix.
            cache.setText(CacheFileUtil.getFileOrFilesSize(Objects.requireNonNull(getContext()).getCacheDir() + "/image_manager_disk_cache/", 3) + "M");

        }




    }

    /**
     * Shared by showExitDialog and its listener; showPassword declares a local of the same name,
     * so it never touches this field.
     */
    private ExitDialog<ExitDialog> exitdialog;

    public void showExitDialog() {
        exitdialog = new ExitDialog<>(_mActivity);
        exitdialog.setText(R.id.tip_message_tv, "退出登录");
        exitdialog.show();
        exitdialog.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onDialogClick(Dialog dialog, int id) {
                switch (id) {
                    // Confirm tears the session down before leaving: both chat clients log out,
                    // every activity tracked by AppManager is finished and CacheHelper data is
                    // cleared, and only then does the login screen start.
                    case R.id.queding:
                        exitdialog.dismiss();
                        RongIM.getInstance().logout();
                        JXImManager.Login.getInstance().logout();
                        AppManager.getAppManager().finishAllActivity();
                        CacheHelper.clear(_mActivity);
                        Intent intent = new Intent(_mActivity, UserLoginWechatActivity.class);
                        // CLEAR_TASK combined with NEW_TASK makes the login activity the root of a
                        // fresh task, so no activity from the old task remains under it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        // The back press then lets the host activity close this settings page as
                        // well.
                        _mActivity.onBackPressed();


                        break;

                    case R.id.quxiao:
                        exitdialog.dismiss();
                        break;

                }

            }
        });


    }
    /**
     * Prompt shown when no trade password is recorded; confirm opens PlatformForFragmentActivity
     * with type 65, the same target as the forgot-password button in showPassWordDialog.
     */
    public void showPassword() {
        ExitDialog exitdialog=  new ExitDialog<>(_mActivity);
        exitdialog.setText(R.id.tip_message_tv, "您还未设置交易密码");
        exitdialog.setText(R.id.queding, "前往设置");
        exitdialog.show();
        exitdialog.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onDialogClick(Dialog dialog, int id) {
                switch (id) {
                    case R.id.queding:
                        exitdialog.dismiss();
                        Bundle bundle= new Bundle();
                        bundle.putInt("type",65);

                        PlatformForFragmentActivity.newInstance(_mActivity,bundle);
                        break;

                    case R.id.quxiao:
                        exitdialog.dismiss();
                        break;

                }

            }
        });


    }


    /**
     * Three-button trade-password menu. Change is routed by the cached "has_pass" value: "1" opens
     * type 57, and any other value, including a missing one, falls through to showPassword. Forgot
     * always opens type 65, and finish only dismisses.
     */
    public void showPassWordDialog() {
        PassWordDialog exitdialog = new PassWordDialog<>(_mActivity);
        exitdialog.show();
        exitdialog.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onDialogClick(Dialog dialog, int id) {
                switch (id) {
                    case R.id.tv_update_password:
                        exitdialog.dismiss();
                        if("1".equals(CacheHelper.getAlias(_mActivity,"has_pass"))){
                            Bundle bundle= new Bundle();
                            bundle.putInt("type",57);

                            PlatformForFragmentActivity.newInstance(_mActivity,bundle);
                        }else {
                            showPassword();
                        }

                        break;

                    case R.id.tv_wangji_password:
                        exitdialog.dismiss();
                        Bundle bundle= new Bundle();
                        bundle.putInt("type",65);

                        PlatformForFragmentActivity.newInstance(_mActivity,bundle);
                        break;
                    case R.id.tv_finish:
                        exitdialog.dismiss();

                        break;

                }

            }
        });


    }
    /**
     * One ButterKnife click handler for all listed ids. Each navigation row builds a fresh Bundle
     * whose "type" is passed to PlatformForFragmentActivity: disanang_bangding 55,
     * xiugai_shoujihao 54, guanyu_women 9, tixing_shezhi 53.
     */
    @OnClick({R.id.top_back, R.id.xiugai_jiaoyimima,R.id.disanang_bangding, R.id.exit_login, R.id.tixing_shezhi, R.id.guanyu_women, R.id.qingchuhuancun, R.id.cache, R.id.xiugai_shoujihao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.disanang_bangding:{
                Bundle bundle = new Bundle();
                bundle.putInt("type", 55);
                PlatformForFragmentActivity.newInstance(_mActivity,bundle);

            }

            break;
            case R.id.xiugai_shoujihao:{
                Bundle bundle = new Bundle();
                bundle.putInt("type", 54);
                PlatformForFragmentActivity.newInstance(_mActivity,bundle);

            }

            break;
            case R.id.guanyu_women: {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 9);
                PlatformForFragmentActivity.newInstance(_mActivity,bundle);
            }

            break;

            case R.id.tixing_shezhi: {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 53);
                PlatformForFragmentActivity.newInstance(_mActivity,bundle);


            }
            break;
            case R.id.top_back:
                _mActivity.onBackPressed();
                break;


            // The clear-cache row and the size label itself both open the same confirmation
            // dialog.
            case R.id.qingchuhuancun:
            case R.id.cache:
                showbaozhengjin_xuzhi();

                break;
            case R.id.exit_login:
                showExitDialog();
                break;
            case R.id.xiugai_jiaoyimima:
                showPassWordDialog();
                break;
        }
    }



    /**
     * Confirmation dialog for clearing the image disk cache; both buttons dismiss it, and only the
     * confirm button deletes.
     */
    public void showbaozhengjin_xuzhi() {

        // 清除缓存确认弹窗
        baozhengjin_dialog = new DialogQingchuHuancun<>(_mActivity);
        baozhengjin_dialog.show();
        baozhengjin_dialog.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onDialogClick(Dialog dialog, int id) {
                switch (id) {
                    case R.id.mashangjiaona:


                        if (Build.VERSION.SDK_INT >= 19) {

                            // Same API 19 guard as initdata. The size is re-read after deletion
                            // rather than set to zero, so anything the delete leaves behind is
                            // still counted.
                            CacheFileUtil.deleteDirectory(Objects.requireNonNull(getContext()).getCacheDir() + "/image_manager_disk_cache/",false);
                            cache.setText(CacheFileUtil.getFileOrFilesSize(Objects.requireNonNull(getContext()).getCacheDir() + "/image_manager_disk_cache/", 3) + "M");

                        }
                        baozhengjin_dialog.dismiss();

                        break;

                    case R.id.quxiao:
                        baozhengjin_dialog.dismiss();
                        break;
                }

            }
        });


    }

    /**
     * EventBus handler for RefreshUrl; the body is empty, so these events change nothing on this
     * screen.
     */
    @Subscribe
    public void refreshData(RefreshUrl refreshUrl) {


    }



}

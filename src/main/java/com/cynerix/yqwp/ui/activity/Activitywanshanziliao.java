/*
 * Completes a user profile: it collects a nickname, a birth date from a bottom date-picker dialog,
 * a gender from two toggles and an avatar picked from the gallery or camera. The avatar is
 * uploaded first through the presenter's submituserimage, and userheadimage stores the returned
 * URL in getUrl. The next_login click checks every field and then sends name, birth, gender and
 * that URL through submitZiliao. refreZiliao receives the result and opens ActivityNiJingjiren
 * when the code is 1, so a submit can only pass after an upload has come back.
 */
package com.cynerix.yqwp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lcw.library.imagepicker.ImagePicker;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseActivity;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.UpdateHeadBean;
import com.cynerix.yqwp.contract.WanShanZiLiaoContract;
import com.cynerix.yqwp.dialog.dialog.LoadingDialog;
import com.cynerix.yqwp.presenter.WanShanZiLiaoPresenter;
import com.cynerix.yqwp.util.ActivityUtils;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.CommonUtils;
import com.cynerix.yqwp.util.GlideLoader;
import com.cynerix.yqwp.util.GlideUtils;
import com.cynerix.yqwp.util.StringUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as the view for the profile presenter, which calls back refreZiliao after a profile submit
 * and userheadimage after an avatar upload.
 */
public class Activitywanshanziliao extends BaseActivity implements WanShanZiLiaoContract.View{

    @BindView(R.id.next_login)
    TextView nextLogin;

    @Override
    protected void initdata() {
        // Both gender images start in their unselected state, and the picker is built here so
        // pvTime exists before the birth field can be tapped.
        xiaojiejieImage.setImageResource(R.mipmap.woshi_xiaojiejie);
        xiaogegeImage.setImageResource(R.mipmap.woshi_xiaofege);
        initTimePicker();
    }

    @Override
    protected int initResourceLayout() {
        return  R.layout.activity_wanshan_ziliao;
    }

    @Override
    protected WanShanZiLiaoPresenter getPresenter() {
        return new WanShanZiLiaoPresenter(this, Activitywanshanziliao.this);
    }

    /**
     * Every value goes to the presenter as a string; gender arrives as "1" or "2" and avatar as
     * the URL returned by the upload.
     */
    private void userZiliaoWanshan(String name,String birth,String gender,String avatar)
    {
        // The token is read from the cache under the key "getToken", the same key the avatar
        // upload uses.
        String gettoken = CacheHelper.getAlias(this, "getToken");

        Map<String, String> params = new HashMap<>();
        params.put("token", gettoken);
        params.put("name", name);
        params.put("birth", birth);
        params.put("gender", gender);
        params.put("avatar", avatar);
        getPresenter().submitZiliao(params);

    }

    @Override
    public void showToast(String content) {

    }

    @BindView(R.id.user_name)
    EditText user_name;

    @BindView(R.id.chusheng_nianyue)
    TextView chushengNianyue;

    @BindView(R.id.xiaogege_image)
    ImageView xiaogegeImage;

    @BindView(R.id.woshi_xiaogege)
    LinearLayout woshiXiaogege;

    @BindView(R.id.xiaojiejie_image)
    ImageView xiaojiejieImage;

    @BindView(R.id.woshi_xiaojiejie)
    LinearLayout woshiXiaojiejie;

    @BindView(R.id.xiaogege_name)
    TextView xiaogege_name;

    @BindView(R.id.xiaojiejie_name)
    TextView xiaojiejie_name;

    @BindView(R.id.camera_user_head)
    ImageView cameraUserHead;


    @OnClick({R.id.camera_user_head,R.id.chusheng_nianyue, R.id.woshi_xiaogege, R.id.woshi_xiaojiejie,R.id.next_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.camera_user_head: {
                // Only CAMERA is checked, but both storage read and camera are requested under
                // code 18; this tap then returns without opening the picker, and a later tap opens
                // it once CAMERA is granted.
                if (ContextCompat.checkSelfPermission(Activitywanshanziliao.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(Activitywanshanziliao.this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSION_WRITE_EXTERNAL_REQUEST_CODE);
                    return;
                } else {

                    // The picker opens only when isClickAllowed returns true.
                    if (CommonUtils.isClickAllowed()) {
                        // The picker allows one image, offers the camera and hides videos; the
                        // chosen path comes back in onActivityResult under REQUEST_CODE and the
                        // "selectItems" extra.
                        ImagePicker.getInstance()
                                .setTitle("上传")//设置标题
                                .showCamera(true)//设置是否显示拍照按钮
                                .showImage(true)//设置是否展示图片
                                .showVideo(false)//设置是否展示视频
                                .filterGif(false)//设置是否过滤gif图片
                                .setMaxCount(1)//设置最大选择图片数目
                                .setSingleType(false)
                                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                                .start(Activitywanshanziliao.this, REQUEST_CODE);//打开相册
                    }
                }
            }
                break;
            case R.id.chusheng_nianyue: {
                // pvTime is set in initdata; the null check stops a tap that comes before that
                // from crashing.
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            }
            case R.id.woshi_xiaogege:
                // Gender 1 swaps this option to its chosen image, resets the other, and shows only
                // this option's label; gender 2 below does the mirror image.
                gender = 1;
                xiaogegeImage.setImageResource(R.mipmap.xiaogege_two_choose);
                xiaojiejieImage.setImageResource(R.mipmap.woshi_xiaojiejie);
                xiaogege_name.setVisibility(View.VISIBLE);
                xiaojiejie_name.setVisibility(View.GONE);
                break;

            case R.id.woshi_xiaojiejie:
                gender = 2;
                xiaogegeImage.setImageResource(R.mipmap.woshi_xiaofege);
                xiaojiejieImage.setImageResource(R.mipmap.xiaojiejie_beijing);
                xiaogege_name.setVisibility(View.GONE);
                xiaojiejie_name.setVisibility(View.VISIBLE);
                break;
            case R.id.next_login:

                // The checks run in a fixed order and each one shows a toast and returns, so one
                // tap reports only the first missing field.
                if (StringUtils.isEmpty(user_name.getText().toString())) {
                    ToastUtil("请输入用户昵称");
                    return;
                }

                // The length counts the characters in the field, so a nickname of 8 characters,
                // Chinese or not, is rejected.
                if (user_name.length() > 7) {
                    ToastUtil("用户昵称不超过7个汉字");
                    return;
                }

                if (StringUtils.isEmpty(chushengNianyue.getText().toString())) {
                    ToastUtil("请输入出生年月");
                    return;
                }

                // gender stays 0 until one of the two toggles is tapped.
                if (gender == 0) {
                    ToastUtil("请选择性别");
                    return;

                }

                // getUrl stays empty until userheadimage receives a successful upload, so picking
                // an image alone does not get past this check.
                if (StringUtils.isEmpty(getUrl)) {
                    ToastUtil("请上传用户头像");
                    return;
                }

                // gender + "" turns the int into the string "1" or "2" for the request map.
                userZiliaoWanshan(user_name.getText().toString(), chushengNianyue.getText().toString(), gender+"",getUrl);
                break;
            default:
                break;
        }
    }

    /**
     * 0 means no choice yet; 1 and 2 are set by the two gender toggles.
     */
    int gender=0;


    /**
     * Two separate codes keep the picker result apart from the permission request.
     */
    private static final int REQUEST_CODE = 17;
    private static final int PERMISSION_WRITE_EXTERNAL_REQUEST_CODE = 18;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the picker's request code with a non-null intent is handled; resultCode is not
        // consulted.
        if (requestCode == REQUEST_CODE && data != null) {
            final ArrayList<String> images = data.getStringArrayListExtra("selectItems");

            for (int i = 0; i < images.size(); i++) {
                Log.d("ImageSelector", "images：" + "999999999"+images.get(i).toString());
            }

            // The loading dialog opens before the upload starts and is closed in userheadimage;
            // with setMaxCount(1) the list holds at most one path.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LoadingDialog.showDialog(Activitywanshanziliao.this);
                    for (int i = 0; i < images.size(); i++) {
                        uploadMultiFile(images.get(i).toString());
                    }
                }
            });
        }
    }

    //文件上传
    public void uploadMultiFile(String filePatch) {
        // The file becomes a multipart part named "file" with type image/jpg and the file's own
        // name, and the token is sent in a separate map next to it.
        File file = new File(filePatch);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Map<String, String> params = new HashMap<>();
        params.put("token", "" + CacheHelper.getAlias(Activitywanshanziliao.this, "getToken"));
        getPresenter().submituserimage(params, body);
    }



    @Override
    public void refreZiliao(BaseBean bean) {
        // Only code 1 acts: the server's message is shown and the next screen opens; any other
        // code or a null bean leaves the screen as it is, with no message.
        if (bean != null) {
            if (bean.getCode() == 1) {

                ToastUtil(bean.getMsg());

                ActivityUtils.startActivity(this, ActivityNiJingjiren.class);
            }
        }
    }

    @Override
    public void userheadimage(UpdateHeadBean bean) {

        // The dialog is hidden before the checks, so it closes whatever code the upload returns.
        LoadingDialog.hide();

        if (bean != null) {
            if (bean.getCode() == 1) {
                UpdateHeadBean.DataBean datalist = bean.getData();
               if (datalist!=null)
               {
                   // The stored URL is what next_login sends as avatar, and it is also shown in
                   // the head image.
                   getUrl=datalist.getUrl();
                   GlideUtils.loadImageByUrl(getUrl,cameraUserHead);
               }

            }
            }
    }

    private TimePickerView pvTime;
    /**
     * Starts empty so the avatar check fails until an upload succeeds.
     */
    private String getUrl = "";
    private void initTimePicker() {

        // A confirmed date is formatted by getTime and written into the birth field, which is the
        // text next_login checks and submits.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time=getTime(date);
                chushengNianyue.setText(time);
                Log.i("pvTime", "onTimeSelect");
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // The dialog is reshaped into a full-width sheet at the bottom with a slide animation and
        // 0.3 dim; without a dialog the picker keeps its default layout.
        Dialog mDialog = pvTime.getDialog();

        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }

    }


    /**
     * Formats with the default time zone, for example 5 March 1990 gives "1990-03-05".
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

}

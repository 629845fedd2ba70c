/*
 * Shows and edits the signed-in user's basic profile: nickname, avatar, height, weight, shoe size,
 * and top and trouser sizes. The profile is fetched through the presenter with a cached token when
 * the fragment loads and on every resume, and `refreshUserPass` copies the reply into the views.
 * Each edit dialog writes the new value into its label at once, then sends a one-field update. A
 * successful update triggers another fetch. Changing the avatar runs permission check, image
 * picker, `onActivityResult`, multipart upload, `userheadimage`, and finally an avatar-field
 * update.
 */
package com.cynerix.yqwp.fragement;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lcw.library.imagepicker.ImagePicker;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.PeopleZiliaoBean;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.bean.UpdateHeadBean;
import com.cynerix.yqwp.contract.PeopleZiliaoContract;
import com.cynerix.yqwp.dialog.OnDialogClickListener;
import com.cynerix.yqwp.dialog.dialog.LoadingDialog;
import com.cynerix.yqwp.dialog.dialog.custom.ChiMaDialog;
import com.cynerix.yqwp.dialog.dialog.custom.DialogShengaoWeight;
import com.cynerix.yqwp.presenter.PeopleZiliaoPresenter;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.CircleImageView;
import com.cynerix.yqwp.util.CommonUtils;
import com.cynerix.yqwp.util.GlideLoader;
import com.cynerix.yqwp.util.GlideUtils;
import com.cynerix.yqwp.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;

import zhouyou.flexbox.interfaces.OnFlexboxSubscribeListener;

public class FragmentJIchuZiliao extends BaseFragment implements PeopleZiliaoContract.View {

    @Override
    public void showToast(String msg) {

    }


    Unbinder unbinder;
    /**
     * Passed to the picker's `start` and matched in `onActivityResult` to recognise the avatar
     * selection result.
     */
    private static final int REQUEST_CODE_user_head = 0x11;
    /**
     * Sent with the combined storage-read and camera permission request made when the header row
     * is tapped.
     */
    private static final int PERMISSION_WRITE_EXTERNAL_REQUEST_CODE = 0x12;

    @BindView(R.id.user_icon)
    CircleImageView user_icon;
    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right_submit_tv)
    TextView rightSubmitTv;
    @BindView(R.id.rel_header)
    RelativeLayout rel_header;
    @BindView(R.id.shangyi)
    LinearLayout shangyi;
    @BindView(R.id.shangyi_tv)
    TextView shangyiTv;
    @BindView(R.id.xiezi)
    LinearLayout xiezi;
    @BindView(R.id.xiezi_tv)
    TextView xieziTv;
    @BindView(R.id.kuzi)
    LinearLayout kuzi;
    @BindView(R.id.kuzi_tv)
    TextView kuziTv;
    @BindView(R.id.shengao)
    LinearLayout shengao;
    @BindView(R.id.shengao_tv)
    TextView shengaoTv;
    @BindView(R.id.tizhong)
    LinearLayout tizhong;
    @BindView(R.id.tizhong_tv)
    TextView tizhongTv;
    /**
     * Size-choice dialog, rebuilt on every `showExpectJob` call so its callbacks always belong to
     * the dialog currently on screen.
     */
    private ChiMaDialog exoectdialog;
    private ArrayList<String> mSelectTag;
    /**
     * Numeric-entry dialog, rebuilt per call; the confirm callback reads `edit_shengao`, which is
     * reassigned from the new dialog's views each time.
     */
    private DialogShengaoWeight alertPassDialog;
    private TextView dialog_title;
    private EditText edit_shengao;
    private TextView danwei;
    /**
     * Set by the click handler before `showExpectJob` and read later in `onSubscribe`: 1 means
     * tops, and any other value sends the choice to trousers.
     */
    private int flag_shangyi_kuzi;
    /**
     * URL of the most recently uploaded avatar, as returned by the upload reply.
     */
    String getUrl;
    /**
     * User object from the latest successful profile fetch; replaced on every fetch.
     */
    private PeopleZiliaoBean.DataBean.UserBean getUser;

    @BindView(R.id.nicheng)
    TextView nicheng;
    @BindView(R.id.shouhuodizhi_tv)
    TextView shouhuodizhiTv;
    @BindView(R.id.shouhuodizhi)
    LinearLayout shouhuodizhi;

    /**
     * Arguments bundle is empty; the fragment needs no input to start.
     */
    public static FragmentJIchuZiliao newInstance() {
        Bundle args = new Bundle();

        FragmentJIchuZiliao fragment = new FragmentJIchuZiliao();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected PeopleZiliaoPresenter getPresenter() {
        // Builds a new presenter on every call, so each request below goes through its own
        // presenter instance bound to this view.
        return new PeopleZiliaoPresenter(_mActivity, this);
    }

    /**
     * Reads the token cached under "getToken" and requests the profile with it as the only
     * parameter; the reply arrives in `refreshUserPass`.
     */
    private void getMyInfo() {
        String getToken = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("token", getToken);
        getPresenter().getUserInfo(map);
    }

    @Override
    public void refreshUserPass(PeopleZiliaoBean data) {
        // Only a reply with code 1 and non-null data and user updates the views; any other reply
        // leaves the current labels as they are.
        if (data != null && data.getCode()==1 ) {
            PeopleZiliaoBean.DataBean data1 = data.getData();
            if (data1!=null) {
                getUser = data1.getUser();
                if (getUser != null) {
                    nicheng.setText(StringUtils.isEmpty(getUser.getName())?"":getUser.getName());
                    GlideUtils.loadImageByUrl(getUser.getAvatar(), user_icon);
                    // The unit is appended as text, e.g. a height of 170 shows as "170CM" and a
                    // weight of 60 as "60KG".
                    shengaoTv.setText(getUser.getHeight() + "CM");
                    tizhongTv.setText(getUser.getWeight() + "KG");
                    // Size labels are only overwritten when the server sends a value, so a missing
                    // size keeps whatever text the label already had.
                    if (getUser.getClothes()!=null)
                        shangyiTv.setText("" + getUser.getClothes());
                    if (getUser.getShoes()!=null)
                        xieziTv.setText("" + getUser.getShoes());
                    if (getUser.getPants()!=null)
                        kuziTv.setText("" + getUser.getPants());
                    List<PeopleZiliaoBean.DataBean.UserBean.AlbumBean> album = getUser.getAlbum();
                    if (album != null) {
                        int size = album.size();

                    }
                }

            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jichu_ziliao_fragment;

    }

    @Override
    protected void initdata() {
        topTitle.setText("基础资料");
        getMyInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching again on each resume lets changes made in the nickname or address screens show
        // up when this fragment returns to the foreground.
        getMyInfo();
    }

    @OnClick({R.id.top_back, R.id.shengao, R.id.tizhong, R.id.shangyi, R.id.kuzi, R.id.xiezi, R.id.shouhuodizhi, R.id.kuzi_rel,
            R.id.shangyi_rel, R.id.shengao_rel, R.id.tizhong_rel, R.id.xiezi_rel, R.id.rel_header, R.id.nicheng, R.id.shouhuodizhi_rel})
    public void onViewClicked(View view) {
        // Each field has both an inner view and an outer `_rel` container listed in `@OnClick`;
        // both IDs fall through to the same action.
        switch (view.getId()) {
            case R.id.top_back:
                _mActivity.onBackPressed();
                break;
            case R.id.rel_header:
                // Only the camera permission is checked, but storage read and camera are requested
                // together. The method then returns without opening the picker, so the user has to
                // tap again after granting.
                if (ContextCompat.checkSelfPermission(_mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(_mActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSION_WRITE_EXTERNAL_REQUEST_CODE);
                    return;
                }
                // The picker opens only when isClickAllowed returns true.
                if (CommonUtils.isClickAllowed()) {
                    // Configured for a single image with the camera option shown and video off;
                    // the chosen path comes back through `onActivityResult` under
                    // `REQUEST_CODE_user_head`.
                    ImagePicker.getInstance()
                            .setTitle("上传")
                            .showCamera(true)
                            .showImage(true)
                            .showVideo(false)
                            .filterGif(false)
                            .setMaxCount(1)
                            .setSingleType(false)
                            .setImageLoader(new GlideLoader())
                            .start(_mActivity, REQUEST_CODE_user_head);
                }
                break;
            case R.id.shouhuodizhi:
            case R.id.shouhuodizhi_rel:
                // The host activity gets type 26 and nothing else; the nickname case below sends
                // type 23 plus the nickname currently displayed.
                Bundle agum2=new Bundle();
                agum2.putInt("type",26);
                PlatformForFragmentActivity.newInstance(_mActivity, agum2);
                break;
            case R.id.nicheng:
                Bundle agum=new Bundle();
                agum.putInt("type",23);
                agum.putString("nicheng_name",nicheng.getText().toString());
                PlatformForFragmentActivity.newInstance(_mActivity, agum);
                break;
            case R.id.shangyi:
            case R.id.shangyi_rel:
                // The flag must be set before the dialog opens because the shared selection
                // callback decides from it which label and field to update.
                flag_shangyi_kuzi = 1;
                showExpectJob();
                break;
            case R.id.xiezi:
            case R.id.xiezi_rel:
                // Flag 3 marks a shoe size, with "码" shown as the unit label.
                showshengaoWeightDialog("请输入当前鞋码", "码", 3);
                break;
            case R.id.kuzi_rel:
            case R.id.kuzi:
                flag_shangyi_kuzi = 2;
                showExpectJob();
                break;
            case R.id.shengao:
            case R.id.shengao_rel:
                showshengaoWeightDialog("请输入当前身高", "CM", 1);
                break;
            case R.id.tizhong:
            case R.id.tizhong_rel:
                showshengaoWeightDialog("请输入当前体重", "KG", 2);
                break;

        }
    }

    /**
     * `context` becomes the dialog title, `dan` the unit label, and `flag` picks the field on
     * confirm: 1 for height, 2 for weight, 3 for shoe size.
     */
    public void showshengaoWeightDialog(String context, String dan, final int flag) {
        alertPassDialog = new DialogShengaoWeight<>(_mActivity);
        edit_shengao = (EditText) alertPassDialog.findView(R.id.edit_shengao);
        danwei = (TextView) alertPassDialog.findView(R.id.danwei);
        dialog_title = (TextView) alertPassDialog.findView(R.id.dialog_title);
        dialog_title.setText(context);
        danwei.setText(dan);
        alertPassDialog.show();
        alertPassDialog.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onDialogClick(Dialog dialog, int id) {
                switch (id) {
                    case R.id.close_dialog_lin:
                        alertPassDialog.dismiss();
                        break;
                    case R.id.queding_tijiao:
                        // Empty input shows a toast and returns without dismissing, so the dialog
                        // stays open for another try.
                        if (StringUtils.isEmpty(edit_shengao.getText().toString())) {
                            Toast.makeText(_mActivity, "请输入内容", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // The label changes before the server answers, e.g. input "175" shows
                        // "175CM" and sends height=175; the refetch after a successful update then
                        // overwrites it with the stored value.
                        if (flag == 1) {
                            shengaoTv.setText(edit_shengao.getText().toString() + "CM");
                            getalert_height(edit_shengao.getText().toString());
                        }
                        if (flag == 3) {
                            // Shoe size is shown without a unit, unlike height and weight.
                            xieziTv.setText("" + edit_shengao.getText().toString());
                            getalert_xiezi(edit_shengao.getText().toString());
                        }
                        if (flag == 2) {
                            tizhongTv.setText(edit_shengao.getText().toString() + "KG");
                            getalert_weight(edit_shengao.getText().toString());
                        }
                        alertPassDialog.dismiss();
                        break;
                }
            }
        });

    }


    /**
     * Options come from the string array `chima_arr`; the same dialog serves tops and trousers,
     * distinguished only by `flag_shangyi_kuzi`.
     */
    public void showExpectJob() {
        exoectdialog = new ChiMaDialog<>(_mActivity);
        String[] titles = _mActivity.getResources().getStringArray(R.array.chima_arr);
        ArrayList<String> data = new ArrayList<>(Arrays.asList(titles));
        exoectdialog.setData(mSelectTag, data);
        exoectdialog.setOnSubscribeListener(new OnFlexboxSubscribeListener<String>() {
            @Override
            public void onSubscribe(List<String> selectedItem) {
                // `get(0)` assumes the callback always delivers at least one selected item; only
                // the first one is used.
                Log.i("selectedItem.get(0)=", "" + selectedItem.get(0));
                if (flag_shangyi_kuzi == 1) {
                    shangyiTv.setText(selectedItem.get(0));
                    // The value sent is read back from the label just set, so it equals the
                    // selected text.
                    getalert_shangyi(shangyiTv.getText().toString());

                } else {
                    kuziTv.setText(selectedItem.get(0));
                    getalert_kuzi(kuziTv.getText().toString());
                }
                exoectdialog.dismiss();
                Log.d("mselectTag=44=", "" + selectedItem.size());
            }
        });

        exoectdialog.show(2);
        // Both buttons only close the dialog; the choice is applied and sent in `onSubscribe`, not
        // on confirm.
        exoectdialog.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onDialogClick(Dialog dialog, int id) {
                switch (id) {
                    case R.id.cancle_schedule:
                        exoectdialog.dismiss();
                        break;
                    case R.id.ok_expect_tv:
                        exoectdialog.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Each `getalert_` helper sends one profile field plus the token through `getupdateinfo`; the
     * reply for all of them comes back in `updat_single_ziliao`.
     */
    private void getalert_height(String health_ingo) {
        String getToken = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("height", "" + health_ingo);
        map.put("token", getToken);
        getPresenter().getupdateinfo(map);
    }

    private void getalert_weight(String health_ingo) {
        String getToken = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("weight", "" + health_ingo);
        map.put("token", getToken);
        getPresenter().getupdateinfo(map);
    }

    private void getalert_shangyi(String health_ingo) {
        String getToken = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        // Top size goes under the "clothes" key; trousers use "pants" and shoes "shoes" below.
        map.put("clothes", "" + health_ingo);
        map.put("token", getToken);
        getPresenter().getupdateinfo(map);
    }

    private void getalert_kuzi(String health_ingo) {
        String getToken = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("pants", "" + health_ingo);
        map.put("token", getToken);
        getPresenter().getupdateinfo(map);
    }

    private void getalert_xiezi(String health_ingo) {
        String getToken = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("shoes", "" + health_ingo);
        map.put("token", getToken);
        getPresenter().getupdateinfo(map);
    }


    @Override
    public void updat_single_ziliao(BaseBean data) {
        // A success triggers a full refetch so every label matches the server after any
        // single-field change.
        if (data != null && data.getCode() == 1) {
            getMyInfo();
        }
    }

    @Subscribe
    public void refreshData(RefreshUrl url) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, e.g. when the picker is backed out of, ends here; `resultCode` is not
        // examined.
        if (requestCode == REQUEST_CODE_user_head && data != null) {        //多选返回
            // The picker returns the chosen local file paths under "selectItems".
            ArrayList<String> mSelectedImages = (ArrayList<String>) data.getStringArrayListExtra("selectItems");
            for (int i = 0; i < mSelectedImages.size(); i++) {
                Log.d("ImageSelector", "images：999999999" + mSelectedImages.get(i).toString());
            }
            // One loading dialog is shown before the uploads start; `userheadimage` hides it when
            // a reply arrives.
            LoadingDialog.showDialog(_mActivity);
            // One upload per returned path; with max count 1 on the picker this is normally a
            // single upload.
            for (int g = 0; g < mSelectedImages.size(); g++) {
                uploadMultiFile(mSelectedImages.get(g).toString());
            }
        }
    }


    /* 上传单张图片 */
    public void uploadMultiFile(String paths) {
        // The file is sent as the multipart part named "file" with type image/jpg and its own file
        // name, with the token as a separate parameter.
        File file = new File(paths);
        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        //这里的file是后台向你索取的字段，相当于<input type="file" name="file">
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Map<String, String> params = new HashMap<>();    //这里的params是你们想向后台传的其他数据
        params.put("token", "" + CacheHelper.getAlias(_mActivity, "getToken"));
        getPresenter().submituserimage(params, body);
    }


    @Override
    public void userheadimage(UpdateHeadBean bean) {
        // Hidden before the code check, so a failed upload also clears the loading dialog.
        LoadingDialog.hide();
        if (bean != null && bean.getCode() == 1) {
            UpdateHeadBean.DataBean data = bean.getData();
            if (data != null) {
                // The new URL is shown at once and then saved as the user's avatar field, which in
                // turn leads to a profile refetch on success.
                getUrl = data.getUrl();
                GlideUtils.loadImageByUrl(getUrl, user_icon);
                getalert_avatar(getUrl);
            }
        }
    }

    private void getalert_avatar(String img) {
        String getToken = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("avatar", "" + img);
        map.put("token", getToken);
        // Uses the same update path as the other fields, so a successful avatar save also reloads
        // the whole profile.
        getPresenter().getupdateinfo(map);
    }

}

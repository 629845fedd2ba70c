/*
 * Shows the signed-in user's profile and lets them edit it. Setup starts a background parse of the
 * bundled province.json region data, builds a four-column photo grid, asks the presenter for the
 * user's info and prepares a birthday picker. Edits made here are sent one field at a time (token
 * plus field) through getupdateinfo. A code-1 reply in updat_single_ziliao calls getMyInfo again,
 * and refreshUserPass then repaints every field and the album. An avatar goes picker,
 * onActivityResult, uploadMultiFile, userheadimage, getalert_avatar, and the region picker stays
 * closed until mHandler receives MSG_LOAD_SUCCESS from the parsing thread.
 */
package com.cynerix.yqwp.fragement;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.lcw.library.imagepicker.ImagePicker;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.adapter.HFAdapter;
import com.cynerix.yqwp.adapter.UserPhotoAdapter;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.JsonBean;
import com.cynerix.yqwp.bean.PeopleZiliaoBean;
import com.cynerix.yqwp.bean.UpdateHeadBean;
import com.cynerix.yqwp.bean.UpdateUserInfoBean;
import com.cynerix.yqwp.contract.PeopleZiliaoContract;
import com.cynerix.yqwp.customview.GridSpacingItemDecoration;
import com.cynerix.yqwp.dialog.OnDialogClickListener;
import com.cynerix.yqwp.dialog.dialog.LoadingDialog;
import com.cynerix.yqwp.dialog.dialog.custom.ChiMaDialog;
import com.cynerix.yqwp.dialog.dialog.custom.DialogShengaoWeight;
import com.cynerix.yqwp.presenter.PeopleZiliaoPresenter;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.CircleImageView;
import com.cynerix.yqwp.util.CommonUtils;
import com.cynerix.yqwp.util.DateUtils;
import com.cynerix.yqwp.util.DensityUtil;
import com.cynerix.yqwp.util.GetJsonDataUtil;
import com.cynerix.yqwp.util.GlideLoader;
import com.cynerix.yqwp.util.GlideUtils;
import com.cynerix.yqwp.util.StringUtils;
import com.cynerix.yqwp.util.ViewUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;

import zhouyou.flexbox.interfaces.OnFlexboxSubscribeListener;

/**
 * Acts as the View side of PeopleZiliaoContract: the presenter calls back refreshUserPass with
 * profile data, updat_single_ziliao after a field update and userheadimage after an avatar upload.
 */
public class FragmentPeopleZiliao extends BaseFragment implements PeopleZiliaoContract.View{
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_back)
    LinearLayout topBack;
    Unbinder unbinder, unbinder1;
    @BindView(R.id.user_head)
    CircleImageView userHead;
    @BindView(R.id.nicheng)
    TextView nicheng;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.shengri)
    LinearLayout shengri;
    @BindView(R.id.shengri_tv)
    TextView shengriTv;
    @BindView(R.id.shouhuodizhi)
    LinearLayout shouhuodizhi;
    @BindView(R.id.shouhuodizhi_tv)
    TextView shouhuodizhiTv;
    @BindView(R.id.diqu_tv)
    TextView diquTv;
    @BindView(R.id.ziwojieshao_tv)
    TextView ziwojieshaoTv;
    @BindView(R.id.shengao_tv)
    TextView shengaoTv;
    @BindView(R.id.tizhong_tv)
    TextView tizhongTv;
    @BindView(R.id.shangyi_tv)
    TextView shangyiTv;
    @BindView(R.id.kuzi_tv)
    TextView kuziTv;
    @BindView(R.id.xiezi_tv)
    TextView xieziTv;
    @BindView(R.id.shangyi)
    LinearLayout shangyi;
    @BindView(R.id.kuzi)
    LinearLayout kuzi;
    @BindView(R.id.xiezi)
    LinearLayout xiezi;
    /**
     * Both dialog fields are replaced by a new instance on every prompt, so the listeners always
     * dismiss the dialog that is currently shown.
     */
    private DialogShengaoWeight alertPassDialog;
    private ChiMaDialog exoectdialog;

    @BindView(R.id.tizhong)
    LinearLayout tizhong;
    @BindView(R.id.shengao)
    LinearLayout shengao;
    @BindView(R.id.ziwojieshao)
    LinearLayout ziwojieshao;
    /**
     * Reassigned from the newest DialogShengaoWeight each time showshengaoWeightDialog runs; its
     * submit listener reads this field, not a local, so it sees the latest dialog's input box.
     */
    private EditText edit_shengao;
    private TextView danwei, dialog_title;
    private Dialog dialog;
    /**
     * Set to 1 or 2 in onViewClicked just before showExpectJob; the size picked in ChiMaDialog
     * goes to shangyiTv and the clothes key when it is 1, and to kuziTv and the pants key for any
     * other value.
     */
    private int flag_shangyi_kuzi;
    /**
     * Built once in initTimePicker during initdata; the shengri click shows it only when it is
     * non-null.
     */
    private TimePickerView pvTime;
    @BindView(R.id.diqu_choose)
    LinearLayout diquChoose;
    @BindView(R.id.zhaopianqing_recyclerView)
    RecyclerView shangchuanPingzhengRecyclerView;//上传照片轮播图控件
    @BindView(R.id.user_head_lin)
    LinearLayout user_head_lin;
    /**
     * Passed to the image picker for the avatar row; onActivityResult uploads every path returned
     * under this code instead of adding it to mList.
     */
    private static final int REQUEST_CODE_user_head = 17;
    // Not 17, REQUEST_CODE_user_head's, so a new avatar is not added to the photo grid as well.
    private static final int REQUEST_CODE = 16;
    /**
     * Last user object from a code-1 reply in refreshUserPass; null until such a reply arrives,
     * which getupdate_ziliao checks before reading it.
     */
    PeopleZiliaoBean.DataBean.UserBean getUser;
    private com.cynerix.yqwp.adapter.UserPhotoAdapter PhotoAdapter;
    private ArrayList<String> mSelectTag;
    /**
     * Holds the picture paths or URLs shown in the grid; UserPhotoAdapter is built over this same
     * list object, so after moreImage it is only cleared and refilled, never reassigned.
     */
    private ArrayList<String> mList;
    private View mFootView;
    /**
     * Year and 1-based month taken once in initTimePicker; a birthday pick later than these is
     * rejected.
     */
    private int mCurrentYear;
    private int mCurrentMonth;
    /**
     * Year and month of the last accepted birthday; the mPre* fields keep the values from before
     * the newest pick so a rejected pick can restore them.
     */
    private int mStartTime;
    private int mDateTimeFromDay, mPreStartTime, mPreDateTimeFromDay;
    private String city;
    private String sheng;
    private String qu_content;
    private static final int PERMISSION_WRITE_EXTERNAL_REQUEST_CODE = 18;
    private String getUrl;

    /**
     * Three aligned levels for the region picker: options2Items.get(p) holds the city names of
     * province p and options3Items.get(p).get(c) holds the areas of city c in province p, so
     * picker positions index all three lists the same way.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * What codes mean on mHandler: MSG_LOAD_DATA starts the parse thread and MSG_LOAD_SUCCESS
     * marks the region lists as ready.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Created at most once per instance by the MSG_LOAD_DATA branch of mHandler.
     */
    private Thread thread;
    /**
     * Belongs to this instance: it becomes true once this instance has finished parsing the region
     * data into its own lists.
     */
    private boolean isLoaded = false;

    @Override
    protected void initdata() {
        topTitle.setText("个人资料");
        // Posting rather than calling directly means the parse thread is started on the handler's
        // next pass, after the rest of initdata has run.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        moreImage();//轮播图
        getMyInfo();//获取个人资料
        initTimePicker();//设置生日
    }

    @Override
    protected PeopleZiliaoPresenter getPresenter() {
        // A new PeopleZiliaoPresenter is constructed on every call, so each getMyInfo and
        // getalert_* request goes through its own presenter bound to this view.
        return new PeopleZiliaoPresenter(_mActivity,this);
    }

    private void getMyInfo() {
        // The token is read from CacheHelper under the key getToken on each request rather than
        // kept in a field.
        String token = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map_getUser = new HashMap<>();
        map_getUser.put("token",token);
        getPresenter().getUserInfo(map_getUser);
    }

    /**
     * Most values come from the on-screen TextViews, not from the arguments; only province, city
     * and district come from the arguments, and because they are put after the getUser values they
     * replace them. The gender text "男" is sent as "1", "女" as "2", and any other text is sent
     * unchanged.
     */
    private void getupdate_ziliao(String name, String gender,String birth, String avatar, String province, String city, String district,
                                  String word, String height, String weight, String clothes, String pants, String shoes) {
        String token = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> updatelist = new HashMap<>();
        updatelist.put("token",token);
        updatelist.put("name",nicheng.getText().toString());
        String sex_sele = sex.getText().toString();
        if(sex_sele.equals("男")){
            sex_sele = "1";
        }else if(sex_sele.equals("女")){
            sex_sele = "2";
        }
        updatelist.put("gender",sex_sele);
        updatelist.put("birth",shengriTv.getText().toString());
        if(getUser != null){
            updatelist.put("avatar",getUser.getAvatar());
            updatelist.put("province", getUser.getProvince());
            updatelist.put("city", getUser.getCity());
            updatelist.put("district", getUser.getDistrict());
        }
        updatelist.put("province", province);
        updatelist.put("city", city);
        updatelist.put("district", district);
        updatelist.put("word", ziwojieshaoTv.getText().toString());
        updatelist.put("height", shengaoTv.getText().toString());
        updatelist.put("weight", tizhongTv.getText().toString());
        updatelist.put("clothes", shangyiTv.getText().toString());
        updatelist.put("pants", kuziTv.getText().toString());
        updatelist.put("shoes", xieziTv.getText().toString());
        getPresenter().getupdateinfo(updatelist);
    }
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int code = msg.what;
            switch (code) {
                case MSG_LOAD_DATA:
                    // The null check keeps a repeated MSG_LOAD_DATA from parsing again, which
                    // would append a second copy of every province to options2Items and
                    // options3Items.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    // From here the diqu_choose click opens showPickerView; before it, that click
                    // does nothing.
                    isLoaded = true;
                    break;
            }
        }
    };
    public static FragmentPeopleZiliao newInstance() {
        // No arguments are put in the Bundle; the fragment reads none back in the code here.
        Bundle args = new Bundle();
        FragmentPeopleZiliao fragment = new FragmentPeopleZiliao();
        fragment.setArguments(args);
        return fragment;
    }

    public void moreImage() {
        mList = new ArrayList<>();
        mFootView = LayoutInflater.from(_mActivity).inflate(R.layout.item_zhaopianqiang, null);
        // canScrollVertically returns false, so the grid itself never scrolls vertically.
        GridLayoutManager layoutManager=new GridLayoutManager(_mActivity,4){
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };

        // Tile side is (screen width minus 75dp) divided by 4 with integer division; 75dp equals
        // five 15dp gaps, the spacing passed to the decoration below for four columns. Example: a
        // 1080px screen where dip2px gives 225 yields (1080 - 225) / 4 = 213px.
        int itemWidth=(DensityUtil.getWindowManger(_mActivity).getDefaultDisplay().getWidth()-DensityUtil.dip2px(_mActivity,75))/4;
        LinearLayout.LayoutParams linearParams =new LinearLayout.LayoutParams(itemWidth,itemWidth);
        LinearLayout linearLayout = (LinearLayout)mFootView.findViewById(R.id.add_photo_relay);
        // Only the footer's add_photo_relay is sized to a square itemWidth tile here; photo tiles
        // are sized by UserPhotoAdapter.
        linearLayout.setLayoutParams(linearParams);
        PhotoAdapter = new UserPhotoAdapter(_mActivity,mList);
        shangchuanPingzhengRecyclerView.setLayoutManager(layoutManager);
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(4,DensityUtil.dip2px(_mActivity,15f),true);
        shangchuanPingzhengRecyclerView.addItemDecoration(gridSpacingItemDecoration);
        shangchuanPingzhengRecyclerView.setAdapter(PhotoAdapter);
        // The footer is the add tile after the photos; showOrHideFootView hides it once mList
        // holds three or more entries.
        PhotoAdapter.addFooter(mFootView);
        PhotoAdapter.xiugai_ziliao(2);
        PhotoAdapter.setOnItemClickListener(new HFAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HFAdapter helloHeaderAdapter, RecyclerView.ViewHolder holder, int position) {
            }
        });
        // The add tile opens screen type 22 with from_laiyuan set to add_pisture instead of
        // opening the picker directly.
        mFootView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 22);
            bundle.putString("from_laiyuan", "add_pisture");
            PlatformForFragmentActivity.newInstance(_mActivity,bundle);
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_WRITE_EXTERNAL_REQUEST_CODE) {
            if (grantResults.length > 0) {
                int grantResult = grantResults[0];

            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("selectItems");
            boolean isCameraImage = data.getBooleanExtra("is_camera_image", false);
            Log.d("ImageSelector", "是否是拍照图片：" + isCameraImage);
            for (int i = 0; i < images.size(); i++) {
                Log.d("ImageSelector", "images：" + "999999999" + images.get(i).toString());
            }
            String iconUri = Uri.fromFile(new File(images.get(0).toString())).toString();
            for (int i = 0; i < images.size(); i++) {
                Uri iconUri1 = Uri.fromFile(new File(images.get(i).toString()));

            }
            // Nothing caps the count here: with two photos already in the list and three returned,
            // all five stay and the add tile is hidden.
            mList.addAll(images);
            showOrHideFootView();
            PhotoAdapter.notifyDataSetChanged();
        }
        if (requestCode == REQUEST_CODE_user_head && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("selectItems");
            for (int i = 0; i < images.size(); i++) {
                Log.d("ImageSelector", "images：" + "999999999" + images.get(i).toString());
            }
            // The loading dialog is hidden in userheadimage or updat_single_ziliao; the picker is
            // set to a maximum of one image, so normally one upload runs.
            LoadingDialog.showDialog(_mActivity);
            for (int i = 0; i < images.size(); i++) {
                uploadMultiFile(images.get(i).toString());
            }
        }
    }

    //上传图片
    public void uploadMultiFile(String imageuri) {
        // Sends one local file as a multipart part named file, with the file's own name and the
        // image/jpg media type, plus the token as a plain field; the reply comes back in
        // userheadimage.
        File file = new File(imageuri);
        //MediaType.parse() 里面是上传的文件类型。
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        Map<String, String> map = new HashMap<>();
        map.put("token", CacheHelper.getAlias(_mActivity, "getToken") + "");
        getPresenter().submituserimage(map,part);
    }
    private void showOrHideFootView() {
        // Three is the limit for showing the add tile: with two entries it stays visible, with
        // three or more it is hidden.
        if (mList.size() >= 3) {
            ViewUtils.setViewGone(mFootView);
        } else {
            ViewUtils.setViewVisable(mFootView);
        }
    }
    @Subscribe
    public void refreshData(UpdateUserInfoBean upDateInfoMesssage) {
        if (upDateInfoMesssage == null) {
            return;
        }
        String typeAdd = upDateInfoMesssage.getType();
        switch (typeAdd) {
            case "update":
                getMyInfo();
                break;
        }
    }


    @OnClick({R.id.top_back, R.id.sex, R.id.nicheng, R.id.shengri, R.id.shouhuodizhi, R.id.ziwojieshao, R.id.shengao, R.id.tizhong, R.id.shangyi,
            R.id.kuzi, R.id.xiezi, R.id.diqu_choose,R.id.user_head_lin})
    public void onViewClicked(View view) {
        // Rows that edit text elsewhere open PlatformForFragmentActivity with a type: 23 for
        // nicheng with its current text, 24 for ziwojieshao with its current text, 26 for
        // shouhuodizhi; the other rows open dialogs in this fragment.
        switch (view.getId()) {
            case R.id.top_back:
                _mActivity.onBackPressed();
                break;
            case R.id.user_head_lin:
                // Only CAMERA is checked; if it is missing, READ_EXTERNAL_STORAGE and CAMERA are
                // both requested with code 18 and the picker is not opened, so the user must tap
                // the row again after granting.
                if (ContextCompat.checkSelfPermission(_mActivity,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(_mActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 18);
                } else {
                    // The picker opens only when CommonUtils.isClickAllowed() returns true.
                    if (CommonUtils.isClickAllowed()) {
                        ImagePicker.getInstance()
                                .setTitle("上传")//设置标题
                                .showCamera(true)//设置是否显示拍照按钮
                                .showImage(true)//设置是否展示图片
                                .showVideo(false)//设置是否展示视频
                                .filterGif(false)//设置是否过滤gif图片
                                .setMaxCount(1)//设置最大选择图片数目
                                .setSingleType(false)//设置图片视频是否只能选择一种
                                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                                .start(_mActivity, REQUEST_CODE_user_head);
                    }
                }
                break;
            case R.id.sex:
                showSpc();
                break;
            case R.id.shengri://生日
                if(pvTime != null){
                    pvTime.show();
                }
                break;
            case R.id.shouhuodizhi:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", 26);
                PlatformForFragmentActivity.newInstance(_mActivity,bundle1);
                break;
            case R.id.nicheng:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 23);
                bundle.putString("nicheng_name", nicheng.getText().toString());
                PlatformForFragmentActivity.newInstance(_mActivity,bundle);
                break;
            case R.id.ziwojieshao:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", 24);
                bundle2.putString("jieshao_name", ziwojieshaoTv.getText().toString());
                PlatformForFragmentActivity.newInstance(_mActivity,bundle2);
                break;
            case R.id.shengao://身高
                // The flag picks the sender on submit: 1 sends height, 2 sends weight, 3 sends
                // shoes; the title and unit strings only change what the dialog shows.
                showshengaoWeightDialog("请输入当前身高", "CM", 1);
                break;
            case R.id.tizhong://体重
                showshengaoWeightDialog("请输入当前体重", "KG",2);
                break;
            case R.id.shangyi://上衣
                flag_shangyi_kuzi = 1;
                showExpectJob();//显示上衣尺码dialog
                break;
            case R.id.kuzi://裤子
                flag_shangyi_kuzi = 2;
                showExpectJob();//显示裤子尺码dialog
                break;
            case R.id.xiezi://鞋子
                showshengaoWeightDialog("请输入当前鞋码", "码", 3);
                break;
            case R.id.diqu_choose://地区选择
                // Before isLoaded is true this click is silently ignored.
                if (isLoaded) {
                    showPickerView();
                }
                break;
        }
    }

    //显示修改身高体重、鞋子尺码dialog
    public void showshengaoWeightDialog(String dialog_name, String danwei_str, int flag) {
        alertPassDialog = new DialogShengaoWeight(_mActivity);
        edit_shengao = ((EditText)alertPassDialog.findView(R.id.edit_shengao));
        danwei = ((TextView)alertPassDialog.findView(R.id.danwei));
        dialog_title = ((TextView)alertPassDialog.findView(R.id.dialog_title));
        dialog_title.setText(dialog_name);
        danwei.setText(danwei_str);
        alertPassDialog.show();
        alertPassDialog.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onDialogClick(Dialog dialog, int id) {
                switch (id) {
                    case R.id.queding_tijiao://提交
                        // Empty input shows a toast and leaves the dialog open; nothing is sent.
                        if(StringUtils.isEmpty(edit_shengao.getText().toString())){
                            Toast.makeText(_mActivity, "请输入内容", Toast.LENGTH_LONG).show();
                            break;
                        }
                        if(flag == 1){//修改身高
                            // The field text is not updated here; the new value appears only after
                            // updat_single_ziliao reloads the profile.
                            getalert_height(edit_shengao.getText().toString());
                        }else if(flag == 2){//修改体重
                            getalert_weight(edit_shengao.getText().toString());
                        }else{//修改鞋子尺码
                            getalert_xiezi(edit_shengao.getText().toString());
                        }
                        alertPassDialog.dismiss();
                        break;
                    case R.id.close_dialog_lin:
                        alertPassDialog.dismiss();
                        break;
                }
            }
        });
    }
    //显示上衣尺码、裤子尺码弹窗:
    public void showExpectJob() {
        // Options come from the chima_arr string array and are copied into a new ArrayList on each
        // call.
        exoectdialog = new ChiMaDialog(_mActivity);
        ArrayList<String> mTopSubTitleList_new = new ArrayList<>(Arrays.asList(_mActivity.getResources().getStringArray(R.array.chima_arr)));
        exoectdialog.setData(mSelectTag, mTopSubTitleList_new);
        exoectdialog.setOnSubscribeListener(new OnFlexboxSubscribeListener<String>() {
            @Override
            public void onSubscribe(List<String> selectedItem) {
                // Only the first selected item is used; the TextView is set at once and the same
                // text is then sent as clothes or pants.
                Log.i("selectedItem.get(0)=", "" + selectedItem.get(0));
                if (flag_shangyi_kuzi == 1) {
                    shangyiTv.setText(selectedItem.get(0));
                    getalert_shangyi(shangyiTv.getText().toString());
                } else {
                    kuziTv.setText(selectedItem.get(0));
                    getalert_kuzi(kuziTv.getText().toString());

                }
                exoectdialog.dismiss();
                Log.d("mselectTag=44=", selectedItem.size() + "");
            }
        });
        exoectdialog.show(2);
        exoectdialog.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onDialogClick(Dialog dialog, int id) {
                switch (id) {
                    // Both buttons only dismiss; choosing a size in the flexbox is what saves it.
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

    @Override
    public void refreshUserPass(PeopleZiliaoBean peopleZiliaoBean) {
        if(peopleZiliaoBean != null){
            if(peopleZiliaoBean.getCode() == 1){
                PeopleZiliaoBean.DataBean dataBean = peopleZiliaoBean.getData();
                if(dataBean != null){
                    getUser =  dataBean.getUser();
                    if(getUser != null){
                        nicheng.setText(StringUtils.isEmpty(getUser.getName())?"":getUser.getName());
                        GlideUtils.loadImageByUrl(getUser.getAvatar(), userHead);
                        // Gender 1 shows "男"; any other value, including 0, shows "女".
                        sex.setText(getUser.getGender() == 1?"男":"女");
                        shengriTv.setText(StringUtils.isEmpty(getUser.getBirth())?"":getUser.getBirth());
                        // The region text is set only when province, city and district are all
                        // non-empty; otherwise diquTv keeps its previous text.
                        if(!StringUtils.isEmpty(getUser.getProvince()) && !StringUtils.isEmpty(getUser.getCity()) && !StringUtils.isEmpty(getUser.getDistrict())){
                            String diqu = getUser.getProvince();
                            String diqu1 = getUser.getCity();
                            String diqu2 = getUser.getDistrict();
                            diquTv.setText(diqu+diqu1+diqu2);
                        }
                        ziwojieshaoTv.setText(StringUtils.isEmpty(getUser.getWord())?"":getUser.getWord());
                        // The unit is appended to the raw value, so a height of 170 shows as 170CM
                        // and a weight of 60 as 60KG.
                        shengaoTv.setText(getUser.getHeight() + "CM");
                        tizhongTv.setText(getUser.getWeight() + "KG");
                        // Clothes, shoes and pants are set only when non-null, so a null value
                        // leaves the earlier text in place.
                        if (getUser.getClothes() != null) {
                            shangyiTv.setText("" + getUser.getClothes());
                        }
                        if (getUser.getShoes() != null) {
                            xieziTv.setText("" + getUser.getShoes());
                        }
                        if (getUser.getPants() != null) {
                            kuziTv.setText("" + getUser.getPants());
                        }
                        List<PeopleZiliaoBean.DataBean.UserBean.AlbumBean> albumBean = getUser.getAlbum();
                        mList.clear(); // a reload replaces the album, not appends to it
                        if(albumBean != null && albumBean.size() >0){
                            for(int i = 0;i < albumBean.size(); i++){
                                mList.add(albumBean.get(i).getPic());
                            }
                        }
                        // Runs after the album refill so the add tile reflects the server's photo
                        // count.
                        showOrHideFootView();
                        PhotoAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void updat_single_ziliao(BaseBean baseBean) {
        // The loading dialog is hidden on every reply, including for field updates that never
        // showed it.
        LoadingDialog.hide();
        if(baseBean != null){
            int code = baseBean.getCode();
            // Reloads what is stored, so a saved height, weight or shoe size shows.
            if (code == 1) {
                // A non-code-1 reply is not shown to the user, since showToast is empty and
                // nothing else reports it.
                getMyInfo();
            }
        }
    }

    @Override
    public void showToast(String message) {
    }

    @Override
    public void userheadimage(UpdateHeadBean updateHeadBean) {
        LoadingDialog.hide();
        if(updateHeadBean != null){
            if(updateHeadBean.getCode() == 1){
                UpdateHeadBean.DataBean data = updateHeadBean.getData();
                if(data != null){
                    getUrl = data.getUrl();
                    GlideUtils.loadImageByUrl(getUrl, userHead);
                    //单独修改个人用户头像
                    getalert_avatar(getUrl);
                }
            }
        }
    }

    /**
     * Each getalert_* method sends the token plus only its own field through a new presenter, so
     * other stored fields are untouched; replies arrive in updat_single_ziliao. The empty-string
     * prefix turns the value into a String before it is put.
     */
    private void getalert_sex(String sex_) {
        String token = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map_alert = new HashMap<>();
        map_alert.put("gender","" + sex_);
        map_alert.put("token",token);
        getPresenter().getupdateinfo(map_alert);
    }
    private void getalert_avatar(String avatar) {
        String token = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map_alert = new HashMap<>();
        map_alert.put("avatar","" + avatar);
        map_alert.put("token",token);
        getPresenter().getupdateinfo(map_alert);
    }

    private void getalert_birthday(String birthday) {
        String token = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map_alert = new HashMap<>();
        map_alert.put("birth","" + birthday);
        map_alert.put("token",token);
        getPresenter().getupdateinfo(map_alert);
    }
    /**
     * The only single-purpose sender with several fields: province, city and district go in one
     * request so the three stay consistent.
     */
    private void getalert_shengshiqu(String province,  String city,String district) {
        String token = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map_alert = new HashMap<>();
        map_alert.put("province","" + province);
        map_alert.put("city","" + city);
        map_alert.put("district","" + district);
        map_alert.put("token",token);
        getPresenter().getupdateinfo(map_alert);
    }

    private void getalert_height(String height) {
        String token = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map_alert = new HashMap<>();
        map_alert.put("height","" + height);
        map_alert.put("token",token);
        getPresenter().getupdateinfo(map_alert);
    }private void getalert_weight(String weight) {
        String token = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map_alert = new HashMap<>();
        map_alert.put("weight","" + weight);
        map_alert.put("token",token);
        getPresenter().getupdateinfo(map_alert);
    }
    private void getalert_shangyi(String clothes) {
        String token = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map_alert = new HashMap<>();
        map_alert.put("clothes","" + clothes);
        map_alert.put("token",token);
        getPresenter().getupdateinfo(map_alert);
    }
        /**
         * Called from the ChiMaDialog listener with the text just placed in kuziTv.
         */
        private void getalert_kuzi(String pants) {
        String token = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map_alert = new HashMap<>();
        map_alert.put("pants","" + pants);
        map_alert.put("token",token);
        getPresenter().getupdateinfo(map_alert);
    }
    private void getalert_xiezi(String shoes) {
        String token = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map_alert = new HashMap<>();
        map_alert.put("shoes","" + shoes);
        map_alert.put("token",token);
        getPresenter().getupdateinfo(map_alert);
    }

    /**
     * 选择性别
     */
    private void showSpc() {
        dialog = new Dialog(_mActivity, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.dialog_choosespec_view, null);
        TextView nan = view.findViewById(R.id.nan);
        TextView nv = view.findViewById(R.id.nv);
        TextView quxiao = view.findViewById(R.id.quxiao);
        nan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex.setText("男");
                getalert_sex("1");
                dialog.dismiss();
            }
        });
        nv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex.setText("女");
                getalert_sex("2");
                dialog.dismiss();
            }
        });
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // If the dialog has no window the method returns before show, so the chooser never
        // appears.
        if (dialogWindow == null) {
            return;
        }
        dialog.show();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display d = _mActivity.getWindowManager().getDefaultDisplay();
        // Width is set to the full display width in pixels after show, and written back through
        // dialog.getWindow().
        lp.width = (int) (d.getWidth() * 1);
        dialog.getWindow().setAttributes(lp);
    }
    /**
     * 日期格式化为字符串
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    //初始化时间选择器
    private void initTimePicker() {
        // The current year and month are captured once here, so the limit does not move while the
        // fragment stays open.
        Calendar calendar = Calendar.getInstance();//取得当前时间的年月日
        mCurrentYear = calendar.get(Calendar.YEAR);
        mCurrentMonth = calendar.get(Calendar.MONTH) + 1;
        // Builds a bottom dialog picker showing only year, month and day.
        pvTime = new TimePickerBuilder(_mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The old values are saved before overwriting so a rejected pick can restore them.
                mPreStartTime = mStartTime;
                mPreDateTimeFromDay = mDateTimeFromDay;
                String time = getTime(date);
                mStartTime = DateUtils.getYear(date);
                mDateTimeFromDay = DateUtils.getMonth(date);
                // Rejection compares only year and month with the 1-based mCurrentMonth: month 7
                // of the captured year is rejected when the captured month is 6, while any day in
                // month 6 passes.
                if (mStartTime > mCurrentYear || (mStartTime == mCurrentYear && mDateTimeFromDay > mCurrentMonth)) {
                    mStartTime = mPreStartTime;
                    mDateTimeFromDay = mPreDateTimeFromDay;
                    Toast.makeText(_mActivity,"时间不能晚于当前月份",Toast.LENGTH_SHORT).show();
                } else {
                    // Only an accepted date is shown and sent; a rejected one shows a toast and
                    // leaves shengriTv unchanged.
                    shengriTv.setText(time);
                    //生日修改
                    getalert_birthday(time);
                    Log.i("pvTime", "onTimeSelect");
                }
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
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // The dialog container is stretched to full width and pinned to the bottom, with a slide
        // animation and a 0.3 dim behind it.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * 弹出地区选择
     */
    private void showPickerView() {// 弹出选择器
        // A new picker is built on every call and fed the three aligned lists; the callback
        // receives one position per level.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(_mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = "";
                // Each level falls back to an empty string when its list is empty. Example:
                // positions 0, 1, 2 read options1Items[0], options2Items[0][1] and
                // options3Items[0][1][2], and the three names are shown joined with no separator.
                if (options1Items.size() > 0) {
                    tx = options1Items.get(options1).getPickerViewText();
                }
                String tx1 = "";
                if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                    tx1 = options2Items.get(options1).get(option2);
                }
                String tx2 = "";
                if (options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(option2).size() > 0) {
                    tx2 = options3Items.get(options1).get(option2).get(options3);
                }
                String content = tx + tx1 + tx2;
                sheng = tx;
                city = tx1;
                qu_content = tx1;
                //修改省市区;
                getalert_shengshiqu(tx, tx1,tx2);
                diquTv.setText(content);
            }
        })
                .setTitleText("地区选择")//标题
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Runs on the background thread started by mHandler. options1Items is replaced with the parsed
     * list, while options2Items and options3Items are appended to, one entry per province, so the
     * three levels stay index-aligned.
     */
    private void initJsonData() {//解析数据

        /**
         * 注意：assets 目录下的Json文件仅供参考，实际使用可自行替换文件
         * 关键逻辑在于循环体
         *
         * */
        GetJsonDataUtil getJson = new GetJsonDataUtil();
        // province.json is read from assets through GetJsonDataUtil.
        String JsonData = getJson.getJson(_mActivity, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            // For province i, city c adds its name to the city list and a copy of its area names
            // to the province's area list, so both lists are indexed by c.
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                // addAll copies the areas into a new list, so the picker does not hold the bean's
                // own list.
                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());

                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

        // Sent even when parsing failed: parseData then returns an empty list, the loops add
        // nothing, and isLoaded still becomes true.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }


    @Override
    public void onDestroyView() {
        // Messages still queued on mHandler are dropped; the parse thread is not stopped and may
        // still post afterwards.
        super.onDestroyView();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Turns the JSON array into JsonBean entries one element at a time with Gson. On any exception
     * it sends MSG_LOAD_FAILED and returns the entries parsed before the failure, possibly none.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // A non-object element makes optJSONObject return null, and the toString call then
                // throws into the catch below.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_people_info;
    }
}

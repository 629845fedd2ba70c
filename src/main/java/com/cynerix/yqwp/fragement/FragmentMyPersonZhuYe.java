/*
 * Shows a profile page for either the signed-in user (empty other_id) or another user. The page
 * has a details tab and a two-column staggered photo wall whose first tile is a composite moka
 * picture, followed by album pictures. Requests go out through a presenter with the cached token,
 * and the replies come back into the View callbacks here, which fill the header views, rebuild
 * datas1 and imageInfoList together, or reload after a change. Every picked or generated image
 * goes through uploadMultiFile, and the shared fields flag, oldid, getUrl, widths, heights and
 * moka_shengcheng decide what userheadimage does with each upload reply. Replacing an album
 * picture chains two uploads: first the new picture, then a 3x3 snapshot of nine album pictures
 * built by getImags, which is previewed, saved to a file and sent as the new moka; after that both
 * URLs are posted together.
 */
package com.cynerix.yqwp.fragement;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.tool.ui.ToastUtil;

import com.galrania.mutiimgloader.util.JImageLoader;
import com.ralrinor.staggedrv.GridItemDecoration;
import com.ralrinor.staggedrv.StaggedAdapter;
import com.ralrinor.staggedrv.StaggerdRecyclerView;
import com.ralrinor.staggedrv.model.StaggedModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lcw.library.imagepicker.ImagePicker;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.ImageUrlBean;
import com.cynerix.yqwp.bean.PeopleZiliaoBean;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.bean.UpdateHeadBean;
import com.cynerix.yqwp.bean.moka_bean;
import com.cynerix.yqwp.contract.PersonCenterUserInfoContract;
import com.cynerix.yqwp.customview.CornerTransform;
import com.cynerix.yqwp.customview.KnowledgePagerAdapter;
import com.cynerix.yqwp.dialog.OnDialogClickListener;
import com.cynerix.yqwp.dialog.dialog.LoadingDialog;
import com.cynerix.yqwp.dialog.dialog.custom.DialogQingchuHuancun;
import com.cynerix.yqwp.dialog.dialog.custom.DialogchooseDeleteOrEdit;
import com.cynerix.yqwp.dialog.dialog.custom.Dialogmokayulan;
import com.cynerix.yqwp.presenter.PersonCenterUserInfoPresenter;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.ui.activity.webviewDanActivity;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.CircleImageView;
import com.cynerix.yqwp.util.CommonUtils;
import com.cynerix.yqwp.util.DensityUtil;
import com.cynerix.yqwp.util.GlideLoader;
import com.cynerix.yqwp.util.GlideUtils;
import com.cynerix.yqwp.util.StringUtils;
import com.cynerix.yqwp.util.ToastUtilMsg;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the presenter's View: each request method below sends a token-bearing map through
 * getPresenter(), and the matching reply arrives in one of the overridden callbacks further down.
 */
public class FragmentMyPersonZhuYe extends BaseFragment implements PersonCenterUserInfoContract.View {
    private String big_image_url;
    private String ids = "";
    private String imageurl = "";
    /**
     * Decimal pixel width of the picked image, appended by scal_w_h with no separator; reset
     * before each pick so that one picked image gives one number, e.g. "640".
     */
    private String widths = "";
    private String heights = "";
    /**
     * URL shown in personBeijingIcon and opened by yulan_beijing_picture; it holds header_pic when
     * the server sends one, otherwise the avatar URL.
     */
    private String avator;
    @BindView(R.id.go_edit_person)
    ImageView goEditPerson;
    @BindView(R.id.user_head)
    CircleImageView userHead;
    @BindView(R.id.user_sex)
    ImageView userSex;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.binaji_zhaopian)
    TextView binaji_zhaopian;
    @BindView(R.id.madou_renzheng_icon)
    ImageView madouRenzhengIcon;
    @BindView(R.id.more_person)
    ImageView morePerson;
    @BindView(R.id.wanghong_id)
    TextView wanghongId;
    @BindView(R.id.fuzhi)
    TextView fuzhi;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.str)
    StaggerdRecyclerView str;
    @BindView(R.id.gerenziliao)
    TextView gerenziliao;
    @BindView(R.id.zhaopianqiang)
    TextView zhaopianqiang;
    @BindView(R.id.ziwojieshao_content)
    TextView ziwojieshaoContent;
    @BindView(R.id.shengao_tizhong)
    TextView shengaoTizhong;
    @BindView(R.id.person_back)
    LinearLayout personBack;
    @BindView(R.id.person_beijing_icon)
    ImageView personBeijingIcon;
    private PeopleZiliaoBean.DataBean.UserBean getUser;
    /**
     * Invite-style user code copied to the clipboard by the fuzhi button; null until
     * refreshUserPass has run, so a tap before then does nothing.
     */
    private String wanghong_id;
    /**
     * URLs of album entries at indexes 1 to 9 for the nine-tile grid; the rebuild methods clear
     * and refill it, and getImags reads it by tile index.
     */
    List<String> urls3 = new ArrayList<>();
    @BindView(R.id.img_two)
    ImageView img_two;
    @BindView(R.id.gerenziliao_view)
    LinearLayout gerenziliao_view;
    /**
     * Shares the value 18 with REQUEST_CODE_beijing_qiang, but the two arrive through different
     * callbacks (onRequestPermissionsResult and onActivityResult), so they do not collide.
     */
    private static final int PERMISSION_WRITE_EXTERNAL_REQUEST_CODE = 18;
    /**
     * Used by the replace flow in editUploadimage; it has the same value as
     * REQUEST_CODE_user_head.
     */
    private static final int REQUEST_CODE = 17;
    private static final int REQUEST_CODE_beijing_qiang = 18;
    private static final int REQUEST_CODE_user_head = 17;
    /**
     * Snapshot of relayout taken once all nine grid tiles have loaded; it is shown in the preview
     * dialog and saved and uploaded as the moka when that dialog is confirmed.
     */
    private Bitmap ninebitmap;
    private Dialog dialog;
    private ArrayList<String> mList;
    private MyAdapter<moka_bean.DataBean.AlbumsBean> staggedAdapter;
    private KnowledgePagerAdapter mExamplePagerAdapter = null;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * The list bindView reads by position; refreshMyPicture_Moka swaps in the album list with the
     * moka entry at index 0, and a successful delete clears it.
     */
    private List<moka_bean.DataBean.AlbumsBean> datas1 = new ArrayList<>();
    /**
     * Empty for the user's own page; otherwise it is sent as user_id in requests and compared with
     * the cached user_id to decide whether edit controls appear.
     */
    private String other_id = "";
    private static final int MSG_LOAD_SUCCESS = 2;
    Unbinder unbinder;
    Unbinder unbinder1;
    Unbinder unbinder2;
    Unbinder unbinder3;
    @BindView(R.id.relayout)
    LinearLayout relayout;
    /**
     * URL returned by the last cover or replace upload; the rebuild writes it into the album entry
     * whose id equals oldid, and it is posted as the second pic in getupdate_xiangce_two.
     */
    private String getUrl = "";
    /**
     * Both lists come from data.getAlbums(); the grid rebuild loops over xiangche_no_moka, skip
     * index 0 and take at most indexes 1 to 9.
     */
    List<moka_bean.DataBean.AlbumsBean> xiangche_no_moka;
    List<moka_bean.DataBean.AlbumsBean> xiangche;
    Random ran = new Random();


    /**
     * onCreate reads other_id from these arguments with no null check on getArguments(), so the
     * fragment must be created through this factory; pass an empty string or null for the user's
     * own page.
     */
    public static FragmentMyPersonZhuYe newInstance(String other_id) {
        Bundle args = new Bundle();
        FragmentMyPersonZhuYe fragment = new FragmentMyPersonZhuYe();
        args.putString("other_id", other_id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Id of the album picture being replaced, kept as a string; the rebuild parses it with
     * Integer.valueOf, so it must hold a number before a flag 2 upload reply arrives.
     */
    private String oldid = "";
    JImageLoader imageLoader;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        other_id = getArguments().getString("other_id");
    }

    private ImageInfo imageInfo;
    private String mola_widths = "";
    private String moka_heights = "";

    @Override
    protected void initdata() {
        mList = new ArrayList<>();
        imageLoader = new JImageLoader(_mActivity);
        // Another user's page hides the edit-profile and edit-photos buttons and shows the
        // more/report button; the user's own page does the opposite.
        if (!StringUtils.isEmpty(other_id)) {
            goEditPerson.setVisibility(View.GONE);
            binaji_zhaopian.setVisibility(View.GONE);
            morePerson.setVisibility(View.VISIBLE);
            String alias = CacheHelper.getAlias(_mActivity, "user_id");
            if (!StringUtils.isEmpty(alias)) {
                alias.equals(other_id);
            }
        } else {
            goEditPerson.setVisibility(View.VISIBLE);
            morePerson.setVisibility(View.GONE);
        }
        // Only the profile is requested here; the photo wall is loaded by onResume, because
        // isOnResume starts true.
        getMyInfo();
        puBuliuinit();

    }

    /**
     * Builds a fresh adapter each time, so editflag is back at 0 and the per-item delete buttons
     * are no longer forced visible; refreshdelete_person_picture relies on this to leave edit
     * mode.
     */
    public void puBuliuinit() {
        staggedAdapter = new MyAdapter<>(_mActivity);
        // The 2 here pairs with bindView, which sizes every item to half the screen width.
        str.link(staggedAdapter, 2);
        str.addAnimation(R.anim.right_to_left);
        // Each delete rebuilds the adapter here; one decoration only, or the gaps widen each time.
        if (str.getItemDecorationCount() == 0) {
            str.addDecoration(new GridItemDecoration(_mActivity, 3));
        }
        // The whole wall arrives in one response, so paging is switched off.
        str.enableLoadMore(false);
    }

    /**
     * EventBus handler that only logs when the event is non-null; no data on the page changes.
     */
    @Subscribe
    public void refreshData(RefreshUrl refreshUrl) {
        if (refreshUrl == null) {
            return;
        }
        Log.i("5555", "rtt回调1234444==bus====");
    }


    /**
     * Kept in the same order as datas1 and rebuilt with it, so an adapter position is also a valid
     * start index for the image preview.
     */
    List<ImageInfo> imageInfoList = new ArrayList<>();

    class MyHolder extends RecyclerView.ViewHolder {
        ImageView image_madou;
        ImageView img;
        TextView madou_name;
        LinearLayout lin_content, shanchu_person_picture;
        ImageView moka_flag;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            // The item's R.id.image_madou view is stored in img; the image_madou field is never
            // assigned.
            img = itemView.findViewById(R.id.image_madou);
            madou_name = itemView.findViewById(R.id.madou_name);
            lin_content = itemView.findViewById(R.id.lin_content);
            moka_flag = itemView.findViewById(R.id.moka_flag);
            shanchu_person_picture = itemView.findViewById(R.id.shanchu_person_picture);
        }
    }

    /**
     * Opens the full-screen viewer on the whole wall, starting at the tapped position; the logging
     * loop only lists the URLs that will be shown.
     */
    public void deallook_big_image(int position) {
        ImagePreview imagePreview = ImagePreview.getInstance();
        Log.i("imageInfoList==", imageInfoList.size() + "====");
        for (int i = 0; i < imageInfoList.size(); i++) {
            Log.i("imageInfoList==", imageInfoList.get(i).getOriginUrl());
        }
        imagePreview.setContext(_mActivity)
                // 设置从第几张开始看（索引从0开始）
                .setIndex(position)
                .setImageInfoList(imageInfoList)
                .start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any queued messages so that no message is handled after the view is gone.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    class MyAdapter<T extends StaggedModel> extends StaggedAdapter<T> {

        MyAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        public RecyclerView.ViewHolder addViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(_mActivity).inflate(R.layout.item_geren_zhuye_zhaopianqiang, parent, false);
            return new MyHolder(view);
        }

        /**
         * 0 by default; when it is 1, bindView shows the delete/replace button on every item
         * except position 0, the moka tile.
         */
        int editflag;

        public void editZhaopianqiang(int s) {
            editflag = s;
        }

        @Override
        public void bindView(RecyclerView.ViewHolder holder, final int position) {
            MyHolder myHolder = (MyHolder) holder;
            // Reads the fragment's datas1, while the aspect ratio below reads the adapter's own
            // datas; both are filled from the same list by refresh_index in refreshMyPicture_Moka.
            moka_bean.DataBean.AlbumsBean albumBean = datas1.get(position);
            if (albumBean == null) {
                return;
            }
            int type = albumBean.getType();
            if (editflag == 1) {
                if (position == 0) {
                    myHolder.shanchu_person_picture.setVisibility(View.GONE);
                } else {
                    myHolder.shanchu_person_picture.setVisibility(View.VISIBLE);
                }
            }

            // Only the first tile carries the moka badge, since refreshMyPicture_Moka inserts the
            // moka entry at index 0.
            if (position == 0) {
                myHolder.moka_flag.setVisibility(View.VISIBLE);
            } else {
                myHolder.moka_flag.setVisibility(View.GONE);
            }
            ViewGroup.LayoutParams linearParams = myHolder.img.getLayoutParams();
            // The item is half the screen minus a 10dp gap; on a 1080 px screen at density 3 this
            // gives (1080 - 30) / 2 = 525 px.
            Display defaultDisplay = DensityUtil.getWindowManger(_mActivity).getDefaultDisplay();
            int width = defaultDisplay.getWidth();
            // 将dp转为px
            int px10 = DensityUtil.dip2px(_mActivity, 10);
            int width1 = (width - px10) / 2;
            int height = linearParams.height;
            int width3 = linearParams.width;
            Log.i("摩卡", "" + height + "====" + width3);
            // Height divided by width as a float keeps the image's shape; an 800 x 1200 picture
            // gives 1.5, so a 525 px wide tile becomes 787 px tall.
            float v = datas.get(position).getHeight() / Float
                    .valueOf(datas.get(position).getWidth());
            linearParams.width = width1;
            linearParams.height = (int) (width1 * v);
            final int id = datas1.get(position).getId();
            final int type1 = datas1.get(position).getType();
            // A new listener is bound on each bind with this row's id and type, so a recycled view
            // always acts on the item it currently shows.
            myHolder.shanchu_person_picture.setOnClickListener(new DeletePersoPicture(id, type1));
            myHolder.img.setLayoutParams(linearParams);
            CornerTransform transformation = new CornerTransform(_mActivity, 15);
            transformation.setExceptCorner(false, false, false, false);
            Glide.with(_mActivity).load(datas1.get(position).getPic()).transform(transformation).into(myHolder.img);

            // Any tap on the tile opens the preview at this position, whether or not edit mode is
            // on.
            myHolder.lin_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("5555", "rttrrttrrt");
                    deallook_big_image(position);
                }
            });
        }
    }

    /**
     * Click handler for an item's delete/replace button; the item's type decides between opening
     * the moka editor and showing the delete/replace dialog.
     */
    class DeletePersoPicture implements View.OnClickListener {
        int type;

        public DeletePersoPicture(int pictureid, int type) {
            this.pictureid = pictureid;
            this.type = type;
        }

        int pictureid;

        @Override
        public void onClick(View v) {
            //pictureid == 0, 是摩卡
            if (type == 2) {
                // Gathers every type 2 entry with its size and id converted to strings, in list
                // order, for the next screen.
                List<ImageUrlBean> urlBeans = new ArrayList<>();
                for (int i = 0; i < datas1.size(); i++) {
                    if (datas1.get(i).getType() == 2) {
                        String pic = datas1.get(i).getPic();
                        int height = datas1.get(i).getHeight();
                        int width = datas1.get(i).getWidth();
                        int id = datas1.get(i).getId();
                        urlBeans.add(new ImageUrlBean(pic, "" + height, "" + width, "" + id));
                    }
                }
                // Makes onResume reload the wall when the user comes back from the opened screen.
                isOnResume = true;
                Bundle bundle = new Bundle();
                bundle.putInt("type", 22);
                bundle.putString("from_laiyuan", "moka_update");
                bundle.putSerializable("listImage", (Serializable) urlBeans);
                PlatformForFragmentActivity.newInstance(_mActivity, bundle);
            } else {
                // Every item that reaches this branch has a type other than 2.
                showchoose_delete_edit(pictureid, type);
            }
        }
    }

    @Override
    protected PersonCenterUserInfoPresenter getPresenter() {
        // A new presenter bound to this view is built on each call, so every request in this class
        // goes through its own presenter instance.
        return new PersonCenterUserInfoPresenter(_mActivity, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person_zhuye;
    }

    /**
     * Messages the presenter sends through this method are dropped without being shown.
     */
    @Override
    public void showToast(String message) {
    }

    /**
     * user_id is left out on the user's own page; the token is read from the cache on every call,
     * so a changed login is picked up.
     */
    private void getMyInfo() {
        String getToken = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        if (!StringUtils.isEmpty(other_id)) {
            map.put("user_id", other_id);
        }
        map.put("token", getToken);
        getPresenter().getUserInfo(map);
    }

    /**
     * Every caller in this class passes "0" as the type; the PeopleZiliaoBean reply for the
     * profile and the moka_bean reply for the wall are handled by separate callbacks.
     */
    private void getMyzhaopian_moka(String moka) {
        String getToken = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        if (!StringUtils.isEmpty(other_id)) {
            map.put("user_id", other_id);
        }
        map.put("token", getToken);
        map.put("type", moka);
        getPresenter().getUserPicture_Moka(map);
    }

    private void getupdate_xiangce(String url) {
        String getToken = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + oldid);
        map.put("pic", "" + url);
        map.put("token", getToken);
        getPresenter().getupdate_xiangche(map);
    }

    /**
     * Each value is a comma-joined list in matching order, e.g. ids "0,15", pics "mokaUrl,newUrl",
     * widths "1080,640", heights "1920,480"; id 0 marks the moka entry.
     */
    private void getupdate_xiangce_two(String id, String url, String widths, String heights) {
        String getToken = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("ids", "" + id);
        map.put("pics", "" + url);
        map.put("widths", "" + widths);
        map.put("heights", "" + heights);
        map.put("token", getToken);
        getPresenter().getupdate_getupdate_xiangche(map);
    }

    /**
     * Sends the uploaded cover URL with the size measured by scal_w_h; on success
     * shangchuan_fengmian reloads the profile.
     */
    private void get_shangchuan_fegmmian(String width, String height, String url) {
        String getToken = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();

        map.put("header_width", "" + width);
        map.put("header_height", "" + height);
        map.put("header_pic", "" + url);
        map.put("token", getToken);

        getPresenter().submit_fengmian(map);
    }


    private DialogchooseDeleteOrEdit<DialogQingchuHuancun> baozhengjin_dialog;

    /**
     * Type 2 shows only the replace button with a title saying a moka can be replaced but not
     * deleted; any other type shows only the delete button.
     */
    public void showchoose_delete_edit(int pictureid, int type) {
        baozhengjin_dialog = new DialogchooseDeleteOrEdit<>(_mActivity);
        TextView queren = (TextView) baozhengjin_dialog.findView(R.id.mashangjiaona);
        TextView quxiao = (TextView) baozhengjin_dialog.findView(R.id.quxiao);
        TextView title = (TextView) baozhengjin_dialog.findView(R.id.title);
        if (type == 2) {
            title.setText("提示(模卡不可删除只可替换)");
            queren.setVisibility(View.VISIBLE);
            quxiao.setVisibility(View.GONE);
        } else {
            queren.setVisibility(View.GONE);
            quxiao.setVisibility(View.VISIBLE);
        }
        baozhengjin_dialog.show();
        baozhengjin_dialog.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onDialogClick(Dialog dialog, int id) {
                switch (id) {
                    case R.id.mashangjiaona:
                        // oldid and flag must be set before the picker opens, because the upload
                        // reply in userheadimage reads both to patch the right album entry.
                        oldid = "" + pictureid;
                        flag = 2;
                        editUploadimage();
                        baozhengjin_dialog.dismiss();
                        break;
                    case R.id.quxiao: {
                        getdelete("" + pictureid);
                        baozhengjin_dialog.dismiss();
                    }
                    break;
                    case R.id.shili_close: {
                        baozhengjin_dialog.dismiss();
                    }
                    break;
                }

            }
        });
    }

    /**
     * The reply goes to refreshdelete_person_picture, which rebuilds the wall on success.
     */
    private void getdelete(String id) {
        String getToken = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("token", getToken);
        map.put("id", id);
        if (!StringUtils.isEmpty(other_id)) {
            map.put("user_id", other_id);
        }
        getPresenter().getUserPicture_delete(map);
    }

    @OnClick({R.id.person_beijing_icon, R.id.binaji_zhaopian, R.id.gerenziliao,
            R.id.fuzhi, R.id.more_person, R.id.person_back, R.id.go_edit_person, R.id.zhaopianqiang})
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Turns on edit mode and redraws every item so the delete buttons appear; a fresh
            // adapter from puBuliuinit turns it off again.
            case R.id.binaji_zhaopian:
                staggedAdapter.editZhaopianqiang(1);
                staggedAdapter.notifyDataSetChanged();
                break;
            case R.id.fuzhi:
                // Nothing is copied until refreshUserPass has set wanghong_id.
                if (!StringUtils.isEmpty(wanghong_id)) {
                    ClipboardManager mClipboardManager = (ClipboardManager) _mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    mClipboardManager.setPrimaryClip(ClipData.newPlainText(null, wanghong_id));
                    ToastUtilMsg.showToast(_mActivity, "已复制");
                }
                break;
            // Details tab: shows the info panel, hides the wall and its edit button, and swaps the
            // two tab text colours.
            case R.id.gerenziliao:
                gerenziliao.setTextColor(Color.parseColor("#292739"));
                zhaopianqiang.setTextColor(Color.parseColor("#9AA3B3"));
                gerenziliao_view.setVisibility(View.VISIBLE);
                str.setVisibility(View.GONE);
                binaji_zhaopian.setVisibility(View.GONE);
                break;
            case R.id.zhaopianqiang:
                gerenziliao_view.setVisibility(View.GONE);
                str.setVisibility(View.VISIBLE);
                // For another user's page, the edit-photos button comes back only when the cached
                // user_id equals other_id, i.e. the viewer opened their own profile by id.
                if (!StringUtils.isEmpty(other_id)) {
                    goEditPerson.setVisibility(View.GONE);
                    binaji_zhaopian.setVisibility(View.GONE);
                    morePerson.setVisibility(View.VISIBLE);
                    String alias = CacheHelper.getAlias(_mActivity, "user_id");
                    if (!StringUtils.isEmpty(alias)) {
                        if (alias.equals(other_id)) {
                            binaji_zhaopian.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    goEditPerson.setVisibility(View.VISIBLE);
                    binaji_zhaopian.setVisibility(View.VISIBLE);
                    morePerson.setVisibility(View.GONE);
                }
                gerenziliao.setTextColor(Color.parseColor("#9AA3B3"));
                zhaopianqiang.setTextColor(Color.parseColor("#292739"));
                break;
            case R.id.more_person:
                showSpc();
                break;
            // The owner (empty other_id, or other_id equal to the cached user_id) picks a new
            // cover with flag 1; anyone else gets a read-only preview. With no cached user_id the
            // tap does nothing.
            case R.id.person_beijing_icon:
                String alias = CacheHelper.getAlias(_mActivity, "user_id");
                if (!StringUtils.isEmpty(alias)) {
                    if (alias.equals(other_id) || StringUtils.isEmpty(other_id)) {
                        flag = 1;
                        beijing_picture();
                    } else {
                        yulan_beijing_picture();
                    }
                }
                break;
            case R.id.person_back:
                _mActivity.onBackPressed();
                break;
            case R.id.go_edit_person: {
                // Set before leaving so that the wall reloads in onResume when this page is shown
                // again.
                isOnResume = true;
                Bundle bundle = new Bundle();
                bundle.putInt("type", 21);
                PlatformForFragmentActivity.newInstance(_mActivity, bundle);
            }
            break;
        }
    }

    /**
     * Previews the current cover or avatar on its own, starting at index 0; does nothing when no
     * URL has arrived yet.
     */
    public void yulan_beijing_picture() {
        if (StringUtils.isEmpty(avator)) {
            return;
        }
        ImagePreview
                .getInstance()
                .setContext(_mActivity)

                // 设置从第几张开始看（索引从0开始）
                .setIndex(0)

                // 只有一张图片，直接传入这张图片的url
                .setImage(avator)

                .start();
    }

    //图库上传
    public void editUploadimage() {
        // Only CAMERA is checked, but both storage read and camera are requested; after a denial
        // or a first grant this call returns, and the user has to tap again to open the picker.
        if (ContextCompat.checkSelfPermission(_mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(_mActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSION_WRITE_EXTERNAL_REQUEST_CODE);
            return;
        } else {
            // The brace-less if covers the whole chained ImagePicker call, so the picker opens
            // only when isClickAllowed() returns true.
            if (CommonUtils.isClickAllowed())
                ImagePicker.getInstance()
                        .setTitle("上传").showCamera(true).showImage(true).showVideo(false).filterGif(false)
                        .setMaxCount(1).setSingleType(false)
                        .setImageLoader(new GlideLoader()).start(_mActivity, REQUEST_CODE);
        }
    }

    /**
     * Same as editUploadimage, but the result returns under REQUEST_CODE_beijing_qiang, which
     * onActivityResult handles as a cover upload.
     */
    public void beijing_picture() {
        if (ContextCompat.checkSelfPermission(_mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(_mActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSION_WRITE_EXTERNAL_REQUEST_CODE);
            return;
        } else {
            if (CommonUtils.isClickAllowed())
                ImagePicker.getInstance()
                        .setTitle("上传").showCamera(true).showImage(true).showVideo(false).filterGif(false)
                        .setMaxCount(1).setSingleType(false)
                        .setImageLoader(new GlideLoader()).start(_mActivity, REQUEST_CODE_beijing_qiang);
        }
    }

    /**
     * Nothing is resumed once permission is granted; the picker opens only on the next tap.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_WRITE_EXTERNAL_REQUEST_CODE: //自定义的code
                if (grantResults.length > 0) {
                    int grantResult = grantResults[0];
                    boolean granted = grantResult == PackageManager.PERMISSION_GRANTED; //用户是否允许权限
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Logs the picked paths and adds them to mList; this block does not upload anything.
        if (requestCode == REQUEST_CODE && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("selectItems");
            for (int i = 0; i < images.size(); i++) {
                Log.d("ImageSelector", "images：999999999" + images.get(i).toString());
            }
            String path = Uri.fromFile(new File(images.get(0).toString())).toString();
            for (int i = 0; i < images.size(); i++) {
                Uri paths = Uri.fromFile(new File(images.get(i).toString()));
            }
            mList.addAll(images);
        }
        if (requestCode == REQUEST_CODE && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("selectItems");
            for (int i = 0; i < images.size(); i++) {
                Log.d("ImageSelector", "images：999999999" + images.get(i).toString());
            }
            // Cleared before measuring, because scal_w_h appends to these strings.
            widths = "";
            heights = "";
            // Shows the loading dialog, then measures and uploads each picked file; the picker is
            // capped at one image, so this is a single upload whose reply lands in userheadimage,
            // where flag decides what happens next.
            _mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LoadingDialog.showDialog(_mActivity);
                    for (int i = 0; i < images.size(); i++) {
                        scal_w_h(images.get(i).toString());
                        uploadMultiFile(images.get(i).toString());
                        //上传修改的图片
                    }
                }
            });

        }
        // Cover pick: the same measure-and-upload path as above, with flag already set to 1 by the
        // person_beijing_icon click.
        if (requestCode == REQUEST_CODE_beijing_qiang && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("selectItems");
            // scal_w_h appends, so without this a second cover change sends both sizes run together ("640320").
            widths = "";
            heights = "";
            for (int i = 0; i < images.size(); i++) {
                Log.d("ImageSelector", "images：999999999" + images.get(i).toString());
            }
            _mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LoadingDialog.showDialog(_mActivity);
                    for (int i = 0; i < images.size(); i++) {
                        scal_w_h(images.get(i).toString());
                        uploadMultiFile(images.get(i).toString());
                        //上传修改的图片
                    }
                }
            });

        }
    }

    /**
     * inJustDecodeBounds reads only the header, so no pixels are allocated; a 640 x 480 file adds
     * "640" to widths and "480" to heights. If the file cannot be decoded, BitmapFactory reports
     * -1 for both.
     */
    public void scal_w_h(String url) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(url, options);
        int height = options.outHeight; //图片高度
        int width_ = options.outWidth; // 图片宽度
        heights = heights + height;
        widths = widths + width_;
    }

    /**
     * Sends the file as multipart field "file" with type image/jpg plus the token; picked images
     * and the saved moka all go through here, and each reply is handled by userheadimage.
     */
    public void uploadMultiFile(String path) {
        File file = new File(path);
        //提交文件的header
        RequestBody imgBody = RequestBody.create(MediaType.parse("image/jpg"), file);//form-data形式
        //File 上传文件，加参数
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), imgBody);
        //提交的参数
        HashMap<String, String> param = new HashMap<>();
        param.put("token", "" + CacheHelper.getAlias(_mActivity, "getToken"));
        getPresenter().submituserimage(param, part);
    }

    /**
     * Created on the thread that builds the fragment; MSG_LOAD_SUCCESS is accepted but changes
     * nothing.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_SUCCESS:
                    break;
            }
        }
    };

    @Override
    public void refreshUserPass(PeopleZiliaoBean bean) {
        // A reply with code other than 1, or with no data or user, leaves every header view as it
        // was.
        if (bean == null) return;
        if (bean.getCode() != 1 || bean.getData() == null) {
            return;
        }
        PeopleZiliaoBean.DataBean data = bean.getData();
        if (data == null) {
            return;
        }
        getUser = data.getUser();
        if (getUser == null) {
            return;
        }
        username.setText(StringUtils.isEmpty(getUser.getName()) ? "" : getUser.getName());
        GlideUtils.loadImageByUrl(getUser.getAvatar(), userHead);

        // Gender 1 gets the male icon; every other value, including 0, gets the female icon.
        if (getUser.getGender() == 1) {
            //男生
            userSex.setBackgroundResource(R.mipmap.nan_sex);
        } else {
            userSex.setBackgroundResource(R.mipmap.nv_sex);
            //女生
        }
        wanghong_id = getUser.getCode();
        wanghongId.setText(getUser.getCode());

        // The level is turned into a string so dealbg can switch on it.
        String vip_renzheng = "" + getUser.getVip_level();
        int i = dealbg(vip_renzheng);
        madouRenzhengIcon.setBackgroundResource(i);

        // The location line is set only when province, city and district are all present, and
        // shows province and city joined by a middle dot; district is not displayed.
        if (!StringUtils.isEmpty(getUser.getProvince()) && !StringUtils.isEmpty(getUser.getCity()) && !StringUtils.isEmpty(getUser.getDistrict())) {
            String province = getUser.getProvince();
            String city = getUser.getCity();
            this.city.setText(province + "・" + city);
        }


        ziwojieshaoContent.setText(StringUtils.isEmpty(getUser.getWord()) ? "" : getUser.getWord());

        String height = "";
        String width = "";
        // A zero height or weight shows as "--"; height 170 with weight 0 gives "170CM/--KG".
        if (getUser.getHeight() == 0) {
            height = "--";
        } else {
            height = "" + getUser.getHeight();
        }
        if (getUser.getWeight() == 0) {
            width = "--";
        } else {
            width = "" + getUser.getWeight();
        }


        shengaoTizhong.setText(height + "CM/" + width + "KG");
        List<PeopleZiliaoBean.DataBean.UserBean.AlbumBean> album = getUser.getAlbum();
        if (album != null) {
            int size = album.size();
        }
        Object header_pic = getUser.getHeader_pic();

        // The page background prefers header_pic and falls back to the avatar, and avator follows
        // the same choice so the preview matches what is shown.
        if (header_pic != null) {
            avator = "" + header_pic;
            GlideUtils.loadImageByUrl("" + header_pic, personBeijingIcon);
        } else {
            avator = getUser.getAvatar();
            GlideUtils.loadImageByUrl("" + getUser.getAvatar(), personBeijingIcon);

        }


    }

    /**
     * Maps level "1" to "5" to badge images; any other string keeps the default badge, the same
     * one used for "1".
     */
    public int dealbg(String vip_renzheng) {
        int mipmap = R.mipmap.mengxin;
        switch (vip_renzheng) {
            case "1":
                mipmap = R.mipmap.mengxin;
                break;
            case "2":
                mipmap = R.mipmap.renzhengmadou;
                break;
            case "3":
                mipmap = R.mipmap.xinjinwanghong;
                break;
            case "4":
                mipmap = R.mipmap.yinpaiwanghong;
                break;
            case "5":
                mipmap = R.mipmap.jinpaiwanghong;
                break;
        }
        return mipmap;
    }

    @Override
    public void refreshMyPicture_Moka(moka_bean mokaBean) {
        if (mokaBean == null) return;
        // A code other than 1 or missing data leaves the current wall untouched.
        if (mokaBean.getCode() != 1 || mokaBean.getData() == null) {
            return;
        }
        moka_bean.DataBean data = mokaBean.getData();
        if (data == null) {
            return;
        }

        xiangche_no_moka = data.getAlbums();
        xiangche = data.getAlbums();
        // With no album pictures nothing is refreshed, so the wall keeps whatever it showed
        // before.
        if (xiangche != null && xiangche.size() > 0) {
            moka_bean.DataBean.MokaBean moka = data.getMoka();
            String pic = moka.getPic();
            if (!StringUtils.isEmpty(pic)) {
                // The moka is wrapped as an album entry with id 0 and inserted at index 0, which
                // is why bindView badges position 0 and the rebuild loops skip index 0.
                moka_bean.DataBean.AlbumsBean albumsBean = new moka_bean.DataBean.AlbumsBean();
                albumsBean.setPic(pic);
                albumsBean.setId(0);
                long width = (long) moka.getWidth();
                long height = (long) moka.getHeight();

                albumsBean.setWidth(Integer.valueOf("" + width));
                albumsBean.setHeight(Integer.valueOf("" + height));
                xiangche.add(0, albumsBean);
            }
            datas1 = xiangche;
            // Rebuilt in the same order as datas1 so that preview indexes line up with adapter
            // positions.
            imageInfoList.clear();
            for (int i = 0; i < datas1.size(); i++) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setOriginUrl(datas1.get(i).getPic());
                imageInfo.setThumbnailUrl(datas1.get(i).getPic());
                imageInfoList.add(imageInfo);
            }
            staggedAdapter.refresh_index(datas1);

            // The edit-photos button is shown only when the cached user_id equals other_id; on the
            // user's own page it stays as initdata left it.
            String alias = CacheHelper.getAlias(_mActivity, "user_id");
            if (!StringUtils.isEmpty(alias)) {
                if (alias.equals(other_id)) {
                    binaji_zhaopian.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    @Override
    public void refreshdelete_person_picture(BaseBean bean) {
        if (bean == null) {
            return;
        }
        // On success the list is emptied, a fresh adapter is built (which also leaves edit mode),
        // and the wall is requested again.
        if (bean.getCode() == 1) {
            datas1.clear();
            ToastUtilMsg.showToast(_mActivity, bean.getMsg());
            puBuliuinit();
            getMyzhaopian_moka("0");
        }
    }

    /**
     * Same rebuild as product_moka, driven by a server reply: the entry whose id equals oldid gets
     * the new URL, indexes 1 to 9 fill urls3, and the grid is built only when exactly nine were
     * found.
     */
    @Override
    public void refresh_update_xiangche(BaseBean bean) {
        if (bean == null) return;
        if (bean.getCode() != 1) return;
        boolean flag = xiangche_no_moka != null & xiangche_no_moka.size() > 0;
        if (flag) {
            for (int i = 0; i < xiangche_no_moka.size(); i++) {
                if (i != 0) {
                    moka_bean.DataBean.AlbumsBean bean1 = xiangche_no_moka.get(i);
                    if (bean1.getId() == Integer.valueOf(oldid)) {
                        bean1.setPic(getUrl);
                    }
                }
            }
        }
        Log.i("5555", "rttrrttrrt" + xiangche_no_moka.size());
        urls3.clear();
        imageurl = "";
        boolean size_over_3 = xiangche_no_moka != null & xiangche_no_moka.size() > 0;
        if (size_over_3) {
            for (int i = 0; i < xiangche_no_moka.size(); i++) {
                // i != 0 skips the moka entry and i < 10 caps the grid at nine; an album of 12
                // entries yields 9 URLs, while one of 6 yields 5 and shows the prompt to submit
                // nine pictures.
                if (i != 0 && i < 10) {
                    String pic = xiangche_no_moka.get(i).getPic();
                    Log.i("5555", "相册===" + pic);
                    urls3.add(pic);
                }
            }
        }
        DisplayMetrics dm = new DisplayMetrics();
        _mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        //获取屏幕宽度
        int screenWidth = dm.widthPixels;
        if (urls3 != null && urls3.size() == 9) {
            LoadingDialog.showDialog(_mActivity);
            // Old tiles are removed and both arrays are replaced so the chain in getImags starts
            // from empty rows.
            relayout.removeAllViews();
            imageViews = null;
            imageViews = new ImageView[9];
            linearLayouts1 = null;
            linearLayouts1 = new LinearLayout[3];
            getImags(0);
        } else {
            ToastUtil.getInstance()._long(_mActivity, "请提交9张图片");
        }

    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest dp: 45 px at density 2.0 gives 22.5 +
     * 0.5 = 23.
     */
    public int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * The view must already be laid out with a non-zero size, since Bitmap.createBitmap rejects a
     * zero width or height; that is why it is called from the global layout listener.
     */
    private Bitmap loadBitmapFromView(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // The white fill comes first so that transparent areas of the tiles come out white in the
        // JPEG.
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        view.layout(0, 0, w, h);
        view.draw(c);
        return bmp;
    }

    /**
     * Nine tiles in three rows of three; tile i goes into row i / 3.
     */
    ImageView imageViews[] = new ImageView[9];
    LinearLayout linearLayouts1[] = new LinearLayout[3];

    // 逐张加载九宫格图片，全部加载完成后生成预览图
    public void getImags(int i) {
        DisplayMetrics dm = new DisplayMetrics();
        _mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        //获取屏幕宽度
        int screenWidth = dm.widthPixels;
        //获取屏幕高度
        int screenheight = (int) (dm.heightPixels * 0.8);
        imageViews[i] = new ImageView(getContext());
        imageViews[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageViews[i].setLayoutParams(new LinearLayout.LayoutParams(screenWidth / 3, screenheight / 3));
        // A row is created on the first tile that needs it; the rebuild methods null out the
        // arrays, so each grid starts with fresh rows.
        if (linearLayouts1[i / 3] == null) {
            linearLayouts1[i / 3] = new LinearLayout(getContext());
            linearLayouts1[i / 3].setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            linearLayouts1[i / 3].setOrientation(LinearLayout.HORIZONTAL);
        }

        String s = urls3.get(i);
        Log.d("TAG", s + "");
        // Glide.with(this) ties the load to the fragment's lifecycle; a failed load hides the
        // loading dialog and ends the chain, so no snapshot or preview follows.
        Glide.with(this).load(s).into(new SimpleTarget<Drawable>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                LoadingDialog.hide();
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                imageViews[i].setImageDrawable(resource);
                linearLayouts1[i / 3].addView(imageViews[i]);
                int next = i + 1;
                if (next <= 8) {
                    getImags(next);
                } else {
                    // After tile 8, rows 0 and 1 are added as they are, and row 2 is wrapped in a
                    // RelativeLayout so that a label with the cached user code can sit centred at
                    // its bottom, 20dp up.
                    for (int j = 0; j < linearLayouts1.length; j++) {
                        if (j == 2) {
                            RelativeLayout layout = new RelativeLayout(getContext());
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, screenheight / 3);
                            layout.setLayoutParams(params);
                            layout.addView(linearLayouts1[j]);
                            TextView textView = new TextView(getContext());
                            textView.setText("氧气" + CacheHelper.getAlias(_mActivity, "网红ID"));
                            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params1.addRule(RelativeLayout.CENTER_HORIZONTAL);
                            params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                            textView.setPadding(0, 0, 0, DensityUtil.dip2px(_mActivity, 20));
                            textView.setTextColor(_mActivity.getResources().getColor(R.color.white));
                            layout.addView(textView, params1);
                            relayout.addView(layout, j);
                        } else {
                            relayout.addView(linearLayouts1[j], j);
                        }
                    }
                    // The snapshot waits for the next layout pass so that relayout has a real
                    // size; the listener removes itself first so that it runs only once.
                    relayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                        @Override
                        public void onGlobalLayout() {
                            relayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            LoadingDialog.hide();
                            ninebitmap = loadBitmapFromView(relayout);
                            showchakanshili();
                        }
                    });
                }
            }
        });
    }


    private Dialogmokayulan chakanShilidialog;


    /**
     * Writes the bitmap through saveImage; the url argument plays no part in the save.
     */
    public void save2Album(final Bitmap mBitmap, String url) {
        saveImage(mBitmap);
    }


    private void saveImage(final Bitmap bitmap) {
        File appDir;

        // Saved in the app's private files directory; the fixed file name means each new moka
        // overwrites the last one.
        appDir = new File(mContext.getFilesDir() + File.separator + "images" + File.separator + "yangqi_wang_pai");

        boolean isSuccess = true;
        if (!appDir.exists()) {
            isSuccess = appDir.mkdirs();
        }
        // When the folder cannot be created, nothing is written or uploaded.
        if (isSuccess) {
            String fileName = "JPEG_down_yangqi_wang_pai.jpg";
            final File file = new File(appDir, fileName);

            String savePath = file.getAbsolutePath();
            try {
                FileOutputStream fos = new FileOutputStream(file);
                // Quality 100 keeps the least JPEG loss; on a write failure a toast appears and
                // the upload is skipped.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
                _mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(_mActivity, "保存失败", Toast.LENGTH_SHORT).show();
                    }
                });
                e.printStackTrace();
                return;
            }
            onSaveSuccess(file);
        }
    }

    /**
     * Runs on the UI thread, marks the next upload reply as the moka with moka_shengcheng = 1 and
     * flag = 0, records the file's size, then uploads it through the same path as picked images.
     */
    private void onSaveSuccess(File file) {
        _mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("5555", "rtt回调9");
                LoadingDialog.hide();
                moka_shengcheng = 1;
                flag = 0;
                scal_moka_w_h(file.getPath());
                Log.i("5555", "rtt回调10");
                uploadMultiFile(file.getPath());
                LoadingDialog.hide();
                Toast.makeText(_mActivity, "保存成功，图片所在文件夹:SD卡根路径/氧气网拍", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Overwrites instead of appending, so the moka size is always a single number, unlike widths
     * and heights.
     */
    public void scal_moka_w_h(String url) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(url, options);
        int height = options.outHeight; //图片高度
        int width_ = options.outWidth; // 图片宽度
        moka_heights = "" + height;
        mola_widths = "" + width_;
    }

    /**
     * Tells userheadimage what an upload reply means: 1 for a new cover, 2 for a replaced album
     * picture, 0 for none or for the generated moka.
     */
    int flag = 0;//flag =1是封面，flag =2是更换


    @Override
    public void userheadimage(UpdateHeadBean bean) {
        if (bean == null) return;
        if (bean.getCode() != 1) return;
        UpdateHeadBean.DataBean data = bean.getData();
        if (data == null) {
            return;
        }
        // flag 1 posts the cover with the measured size and stops. flag 2 stores the new URL and
        // builds the grid, whose save later triggers a second upload with flag 0; that reply
        // reaches the moka_shengcheng branch. There the ids "0,oldid" and pics "mokaUrl,getUrl"
        // are posted together, each paired with its width and height.
        LoadingDialog.hide();
        //背景墙
        if (flag == 1) {
            getUrl = data.getUrl();
            get_shangchuan_fegmmian(widths, heights, getUrl);
            LoadingDialog.hide();
            return;
        } else if (flag == 2) {
            getUrl = data.getUrl();
            _mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    product_moka();
                }
            });

        }
        if (moka_shengcheng == 1) {
            // The moka's size is listed first and the replaced picture's second, matching the
            // order of the ids and pics lists.
            getupdate_xiangce_two(0 + "," + oldid, data.getUrl() + "," + getUrl, mola_widths + "," + widths, moka_heights + "," + heights);
            moka_shengcheng = 0;
            LoadingDialog.hide();
        }
    }

    /**
     * 1 only between saving the generated moka and its upload reply, where it is reset to 0 after
     * the combined update is posted.
     */
    int moka_shengcheng;

    /**
     * Same rebuild as refresh_update_xiangche, driven by the replace flow. It keeps heights and
     * widths measured for the replaced picture.
     */
    public void product_moka() {
        //not null and size >0
        boolean flag = xiangche_no_moka != null & xiangche_no_moka.size() > 0;
        if (flag) {
            for (int i = 0; i < xiangche_no_moka.size(); i++) {
                if (i != 0) {
                    moka_bean.DataBean.AlbumsBean bean = xiangche_no_moka.get(i);
                    if (bean.getId() == Integer.valueOf(oldid)) {
                        bean.setPic(getUrl);
                    }
                }
            }
        }
        Log.i("5555", "rttrrttrrt" + xiangche_no_moka.size());
        urls3.clear();
        imageurl = "";
        boolean size_over_3 = xiangche_no_moka != null & xiangche_no_moka.size() > 0;
        if (size_over_3) {
            for (int i = 0; i < xiangche_no_moka.size(); i++) {
                if (i != 0 && i < 10) {
                    String pic = xiangche_no_moka.get(i).getPic();
                    Log.i("5555", "相册===" + pic);
                    urls3.add(pic);
                }
            }
        }
        // The grid is built only when urls3 holds exactly nine URLs, the same rule as in
        // refresh_update_xiangche.
        String[] needUrl = urls3.toArray(new String[urls3.size()]);
        DisplayMetrics dm = new DisplayMetrics();
        _mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        //获取屏幕宽度
        int screenWidth = dm.widthPixels;
        if (urls3 != null && urls3.size() == 9) {
            LoadingDialog.showDialog(_mActivity);
            relayout.removeAllViews();
            imageViews = null;
            imageViews = new ImageView[9];
            linearLayouts1 = null;
            linearLayouts1 = new LinearLayout[3];
            getImags(0);
        } else {
            ToastUtil.getInstance()._long(_mActivity, "请提交9张图片");
        }
    }

    /**
     * Each of these success callbacks shows the server message and reloads the wall with the same
     * "0" request used at start-up.
     */
    @Override
    public void shangchuan_moka(BaseBean bean) {
        if (bean == null) return;
        if (bean.getCode() != 1) return;
        ToastUtilMsg.showToast(_mActivity, bean.getMsg());
        getMyzhaopian_moka("0");
    }

    @Override
    public void shangchuan_fengmian(BaseBean bean) {
        // Reloads the profile so the new header_pic appears in the background and in avator.
        if (bean == null) return;
        if (bean.getCode() != 1) return;
        getMyInfo();
    }

    @Override
    public void shangchuan_update_picture(BaseBean bean) {
        if (bean == null) return;
        if (bean.getCode() != 1) return;
        ToastUtilMsg.showToast(_mActivity, bean.getMsg());
        getMyzhaopian_moka("0");
    }

    /**
     * Starts true so the first onResume loads the wall; it is set back to true before opening
     * screens whose changes should show on return.
     */
    boolean isOnResume = true;

    @Override
    public void onResume() {
        super.onResume();
        if (isOnResume) {
            isOnResume = false;
            getMyzhaopian_moka("0");
        }
    }

    String[] madou_image_height = {"540", "560", "570", "510", "500", "545"};


    /**
     * The moka fields are included only while moka_shengcheng is 1; widths and heights are always
     * sent as comma-free strings built by the measuring methods.
     */
    private void getupdate_image(String type, String urls, String moka,
                                 String widths, String heights, String moka_widths, String moka_heights) {
        String getToken = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("type", "" + type);
        map.put("images", "" + urls);
        if (moka_shengcheng == 1) {
            map.put("moka", "" + moka);
            map.put("moka_width", "" + moka_widths);
            map.put("moka_height", "" + moka_heights);
        }
        map.put("token", getToken);
        map.put("widths", widths);
        map.put("heights", heights);
        getPresenter().submitmoka(map);
    }


    /**
     * Report sheet for another user's page: the first option opens a web page that receives the
     * token and other_id as query parameters, and either option closes the sheet.
     */
    private void showSpc() {
        dialog = new Dialog(_mActivity, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.dialog_jubao_, null);
        TextView nan = view.findViewById(R.id.nan);
        TextView quxiao = view.findViewById(R.id.quxiao);
        nan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String alias = CacheHelper.getAlias(_mActivity, "getToken");
                webviewDanActivity.newIntance(_mActivity, "https://app.api.example/api/index/report_index_page?token=" + alias + "&user_id=" + other_id, "举报");
                dialog.dismiss();
            }
        });
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        dialog.setContentView(view);
        // show() and the width change below both need the dialog's window, so without one the
        // sheet is not shown.
        if (dialog.getWindow() == null) {
            return;
        }
        dialog.show();
        Display d = _mActivity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // Makes the sheet as wide as the screen.
        p.width = (int) (d.getWidth() * 1);
        dialog.getWindow().setAttributes(p);
    }

    /**
     * Shows the snapshot at 70% of the screen width minus 20dp by half the screen height; 1080 x
     * 1920 at density 3 gives 756 - 60 = 696 by 960 px. It cannot be closed by an outside tap, so
     * the user has to choose one of the two buttons.
     */
    public void showchakanshili() {
        LoadingDialog.hide();
        chakanShilidialog = new Dialogmokayulan<>(_mActivity);
        ImageView yulan_image_tt = (ImageView) chakanShilidialog.findView(R.id.yulan_image_tt);
        DisplayMetrics dm = new DisplayMetrics();
        _mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        //获取屏幕宽度
        int screenWidth = dm.widthPixels;
        int screenheight = dm.heightPixels;
        int image_weight = (int) (screenWidth * 0.7) - DensityUtil.dip2px(_mActivity, 20);
        int image_height = (int) (screenheight * 0.5);
        yulan_image_tt.setLayoutParams(new LinearLayout.LayoutParams(image_weight, image_height));
        Log.i("5555", "相册==343434=" + ninebitmap.toString());
        yulan_image_tt.setImageBitmap(ninebitmap);
        chakanShilidialog.show();
        chakanShilidialog.setCanceledOnTouchOutside(false);

        chakanShilidialog.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onDialogClick(Dialog dialog, int id) {
                switch (id) {
                    // Confirming saves the snapshot, which goes on to upload it and post the
                    // combined update; the other close button only dismisses, so the replaced
                    // picture is never sent.
                    case R.id.shili_close: {
                        chakanShilidialog.dismiss();
                        if (ninebitmap != null) {
                            save2Album(ninebitmap, "http://192.168.2.112.png");

                        }
                    }
                    break;
                    case R.id.shili_close_imag:
                        chakanShilidialog.dismiss();
                        break;
                }

            }
        });
    }

}

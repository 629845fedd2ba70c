/*
 * Lets the user gather up to nine photos in a draggable four-column grid, upload them one at a
 * time, and submit their URLs, widths and heights. In the moka modes it can also stitch the nine
 * photos into one captioned image, upload that, and submit it along with the list. The
 * from_laiyuan argument read in onCreate chooses the mode. Picked files go from onActivityResult
 * into update, which drives the sequential uploader setImage and then either adds the results to
 * the grid or, when moka_shengcheng is 1, builds the submission. The composite path runs getImags,
 * loadBitmapFromView, moka_yulan_, saveImage and onSaveSuccess in that order, then re-enters
 * update.
 */
package com.cynerix.yqwp.fragement;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.shinichi.library.tool.ui.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lcw.library.imagepicker.ImagePicker;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.adapter.ItemTouchCallBack;
import com.cynerix.yqwp.adapter.UserPhotoAdapter2;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.ImageUrlBean;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.bean.UpdateHeadBean;
import com.cynerix.yqwp.contract.AddpictureContract;
import com.cynerix.yqwp.customview.GridSpacingItemDecoration;
import com.cynerix.yqwp.dialog.OnDialogClickListener;
import com.cynerix.yqwp.dialog.dialog.LoadingDialog;
import com.cynerix.yqwp.dialog.dialog.custom.DialogChakanShili;
import com.cynerix.yqwp.dialog.dialog.custom.DialogMoKaXUZhi;
import com.cynerix.yqwp.dialog.dialog.custom.Dialogmokayulan;
import com.cynerix.yqwp.presenter.AddpicturePresenter;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;
import com.cynerix.yqwp.util.Base64Utils;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.CommonUtils;
import com.cynerix.yqwp.util.DensityUtil;
import com.cynerix.yqwp.util.GetimageLoad;
import com.cynerix.yqwp.util.GlideLoader;
import com.cynerix.yqwp.util.StringUtils;
import com.cynerix.yqwp.util.ToastUtilMsg;
import com.cynerix.yqwp.util.ViewUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;

/**
 * Grid state, the upload cursor and the composite views all live in instance fields. A second
 * batch started mid-upload would reset position and imageListData under the first. The presenter
 * reports requests sent through getPresenter() back via userheadimage and shangchuan_moka.
 */
@SuppressLint("ValidFragment")
public class FragmentAddPicture extends BaseFragment implements AddpictureContract.View {
    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    Unbinder unbinder;
    @BindView(R.id.right_submit_tv)
    TextView rightSubmitTv;
    @BindView(R.id.zhaopianqing_recyclerView)
    RecyclerView shangchuanPingzhengRecyclerView;
    @BindView(R.id.chakan_shili)
    TextView chakanShili;
    /**
     * Grid items, handed to the adapter in moreImage. Picked uploads are appended here, while
     * deletion, submit and the composite read through PhotoAdapter.getmList().
     */
    private ArrayList<ImageUrlBean> mList = new ArrayList<>();
    private View mFootView;
    private static final int REQUEST_CODE = 17;
    private UserPhotoAdapter2 PhotoAdapter;
    /**
     * Request code passed to ImagePicker.start. onActivityResult acts only on this code, and only
     * when the result intent is non-null.
     */
    private static final int REQUEST_SELECT_IMAGES_CODE = 1;
    private ArrayList<String> images;
    /**
     * Same value as the literal 18 in the footer's permission request, so that request's result
     * reaches this case of onRequestPermissionsResult.
     */
    private static final int PERMISSION_WRITE_EXTERNAL_REQUEST_CODE = 18;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.img_two)
    ImageView img_two;
    /**
     * Mode string. "moka", "moka_update" and "add_pisture" select the title in initdata, the
     * submit path in onViewClicked and the request built after a composite upload.
     */
    String from_laiyuan;
    private String widths = "", heights = "";
    /**
     * Comma-joined watermark URLs of the grid items. It is rebuilt at submit and after a composite
     * upload, and read later from the UI-thread runnable in update.
     */
    String newimageurls = "";
    /**
     * Pixel size of the file most recently measured by scal_moka_w_h, stored as strings. setImage
     * reads these when it builds each uploaded item.
     */
    private String mola_widths = "", moka_heights = "";
    GetimageLoad imageLoader;
    /**
     * 1 while the batch being uploaded is the generated composite, 0 for picker selections. It
     * decides the branch in update's callback and whether getupdate_image adds the moka fields.
     */
    int moka_shengcheng;
    ArrayList<String> imagearr = new ArrayList<>();
    /**
     * Comma-joined ids of the first nine initial items, built in onCreate. For ids 5 and 7 it is
     * "5,7". It is sent with a leading "0," in the moka_update request.
     */
    String idPosition = "";
    /**
     * Index into the current file list of the file setImage is uploading. update resets it to 0
     * and each successful response advances it.
     */
    int position = 0;

    Unbinder unbinder1;
    /**
     * Upload progress dialog. showDialog creates it lazily, and hide sets it back to null so the
     * next batch builds a fresh one with its own title.
     */
    private Dialog infoDialog;
    private ProgressBar progress_bar;
    private TextView tvTitle;
    @BindView(R.id.relayout)
    LinearLayout relayout;
    /**
     * Results of the current upload batch. update replaces it with a new list on every call, so
     * items from an earlier batch are not passed on again.
     */
    List<ImageUrlBean> imageListData = new ArrayList<>();
    private Dialogmokayulan mola_yulan;
    @BindView(R.id.moka_rel_chakan_shili)
    RelativeLayout mokaRelChakanShili;
    private DialogMoKaXUZhi shimingdialog;
    private DialogChakanShili chakanShilidialog;

    /**
     * Cells and row containers for the three-by-three composite. onViewClicked replaces both
     * arrays before each build so views from a previous build are not reattached.
     */
    ImageView[] imageViews = new ImageView[9];
    LinearLayout[] linearLayouts1 = new LinearLayout[3];

    /**
     * The list is stored only when non-empty. The List object itself is cast to Serializable, so
     * it must be a serializable list type such as ArrayList.
     */
    public static FragmentAddPicture newInstance(String from_laiyuan, List<ImageUrlBean> listImage) {
        Bundle args = new Bundle();
        FragmentAddPicture fragmentCommon = new FragmentAddPicture();
        args.putString("from_laiyuan", from_laiyuan);
        if (listImage != null && listImage.size() > 0) {
            args.putSerializable("listImage", (Serializable) listImage);
        }
        fragmentCommon.setArguments(args);
        return fragmentCommon;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced without a check, so the fragment is expected to be
        // created through newInstance.
        from_laiyuan = getArguments().getString("from_laiyuan");
        List<ImageUrlBean> listImage = (List<ImageUrlBean>) getArguments().getSerializable("listImage");
        if (listImage != null && listImage.size() > 0) {
            List<ImageUrlBean> beanstr = new ArrayList<>();
            for (int i = 0; i < listImage.size(); i++) {
                ImageUrlBean imageUrlBean = listImage.get(i);
                //如果图片链接中包含？对链接处理，切除？后面的数据
                if (listImage.get(i).getUrl().contains("?")) {
                    // Keeping only the part before the first ? means the watermark query appended
                    // at submit is not stacked on an existing query.
                    imageUrlBean.setUrl(listImage.get(i).getUrl().split("\\?")[0]);
                }
                beanstr.add(imageUrlBean);
            }
            mList.addAll(beanstr);
            for (int i = 0; i < beanstr.size(); i++) {
                // Only the first nine ids go into idPosition, matching the grid's nine-photo
                // limit. mList still receives every item.
                if (i < 9) {
                    idPosition += "," + beanstr.get(i).getIds().toString();
                }
            }
            // Drops the comma added before the first id. This runs only for a non-empty list, so
            // idPosition holds at least one id here.
            idPosition = idPosition.substring(1, idPosition.toString().length());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_picture;
    }

    @Override
    protected AddpicturePresenter getPresenter() {
        return new AddpicturePresenter(_mActivity, this);
    }

    //上传模卡请求接口
    final void getupdate_image(final String type, String newimageurls, String moka_url, String widths, String heights, String moka_widths, String moka_heights) {
        String token = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> params = new HashMap<>();
        params.put("type", "" + type);
        params.put("images", "" + newimageurls);
        if (moka_shengcheng == 1) {
            params.put("moka", "" + moka_url);
            params.put("moka_width", "" + moka_widths);
            params.put("moka_height", "" + moka_heights);
        }
        params.put("token", token);
        params.put("widths", widths);
        params.put("heights", heights);
        getPresenter().submitmoka(params);
    }

    @Override
    public void showToast(String msg) {

    }


    @Override
    protected void initdata() {
        // moreImage creates PhotoAdapter, which the footer click, submit and every upload callback
        // dereference, so it has to run first.
        moreImage();
        if (!StringUtils.isEmpty(from_laiyuan)) {
            if (from_laiyuan.equals("moka")) {
                topTitle.setText("模卡认证");
                mokaRelChakanShili.setVisibility(View.VISIBLE);
                // In moka mode the notice dialog opens as soon as the screen is set up.
                showmoka_xuzhi();
            } else if (from_laiyuan.equals("moka_update")) {
                topTitle.setText("编辑模卡图片");
                mokaRelChakanShili.setVisibility(View.GONE);
            } else if (from_laiyuan.equals("add_pisture")) {
                topTitle.setText("添加照片");
            }
        }
        rightSubmitTv.setVisibility(View.VISIBLE);

    }

    //查模卡须知
    public void showmoka_xuzhi() {
        shimingdialog = new DialogMoKaXUZhi(_mActivity);
        shimingdialog.show();
        shimingdialog.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onDialogClick(Dialog dialog, int which) {
                switch (which) {
                    case R.id.wozhidao:
                        shimingdialog.dismiss();
                        break;
                }
            }
        });
    }

    //查模卡示例
    public void showchakanshili() {
        chakanShilidialog = new DialogChakanShili(_mActivity);
        chakanShilidialog.show();
        chakanShilidialog.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onDialogClick(Dialog dialog, int which) {
                switch (which) {
                    case R.id.shili_close:
                        chakanShilidialog.dismiss();
                        break;
                }
            }
        });
    }

    //加载图片
    public void moreImage() {
        mFootView = LayoutInflater.from(_mActivity).inflate(R.layout.item_zhaopianqiang, null);
        GridLayoutManager layoutManager = new GridLayoutManager(_mActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        int with = DensityUtil.getWindowManger(_mActivity).getDefaultDisplay().getWidth();
        int item_width = (with - DensityUtil.dip2px(_mActivity, 14)) / 4;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(item_width, item_width);
        LinearLayout add_photo_relay = mFootView.findViewById(R.id.add_photo_relay);
        add_photo_relay.setLayoutParams(params);
        PhotoAdapter = new UserPhotoAdapter2(_mActivity, mList);
        shangchuanPingzhengRecyclerView.setLayoutManager(layoutManager);
        shangchuanPingzhengRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(_mActivity, 15), true));

        ItemTouchCallBack callBack = new ItemTouchCallBack();
        callBack.setOnItemTouchListener(PhotoAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callBack);
        helper.attachToRecyclerView(shangchuanPingzhengRecyclerView);
        PhotoAdapter.setItemTouchHelper(helper);
        shangchuanPingzhengRecyclerView.setAdapter(PhotoAdapter);
        PhotoAdapter.addFooter(mFootView);
        PhotoAdapter.setOnItemClickListener((adapter, holder, position) -> {
        });
        // Removal is bounds-checked, so a position past the end removes nothing, but the whole
        // grid is still refreshed.
        PhotoAdapter.setOnBtnItemClickListener(position -> {
            if (PhotoAdapter.getmList().size() > position) {
                PhotoAdapter.getmList().remove(position);
            }
            PhotoAdapter.notifyDataSetChanged();
        });
        mFootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only the camera permission is checked, but both storage read and camera are
                // requested. The picker does not open on this tap, so the user taps again once
                // access is granted.
                if (ContextCompat.checkSelfPermission(_mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(_mActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 18);
                } else {
                    // The picker opens only when CommonUtils.isClickAllowed() returns true.
                    if (CommonUtils.isClickAllowed()) {
                        // Nine is the grid limit, and the picker's maximum is the remaining room.
                        // For example, six items already present allow three more.
                        if (PhotoAdapter.getmList().size() >= 9) {
                            ToastUtil.getInstance()._long(_mActivity, "暂时无法添加");
                            return;
                        } else {
                            ImagePicker
                                    .getInstance()
                                    .setTitle("上传")//设置标题
                                    .showCamera(true) //设置是否显示拍照按钮
                                    .showImage(true)//设置是否展示图片
                                    .showVideo(false)//设置是否展示视频
                                    .filterGif(false)//设置是否过滤gif图片
                                    .setMaxCount(9 - PhotoAdapter.getmList().size())//设置最大选择图片数目
                                    .setSingleType(false)//设置图片视频是否不能同时选择
                                    .setImageLoader(new GlideLoader())//设置自定义图片加载器
                                    .start(_mActivity, REQUEST_SELECT_IMAGES_CODE);
                        }
                    }
                }

            }
        });

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_WRITE_EXTERNAL_REQUEST_CODE:
                if (grantResults.length > 0) {
                    int result = grantResults[0];
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // The selected file paths come in the "selectItems" string-list extra. They are kept in
        // the images field, which userheadimage also compares against.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && data != null) {
            images = data.getStringArrayListExtra("selectItems");
            for (int i = 0; i < images.size(); i++) {
                Log.d("选择图片", "images：" + "999999999" + images.get(i).toString());
            }
            Log.d("选择图片", "images：" + "999999999" + "图片尺寸" + images.size());
            _mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Clearing the flag before update makes its callback append the uploads to the
                    // grid instead of building a submission.
                    moka_shengcheng = 0;
                    update(images);
                }

            });
        }


    }

    /**
     * Returns without showing anything when the context is null or its activity is finishing. The
     * context must be an Activity because of the cast. The title is set only when the dialog is
     * first built, which is why hide clears the reference. Each call reapplies the cancel settings
     * and sets the width to half the screen, for example 540 px on a 1080-pixel-wide screen.
     */
    public void showDialog(Context context, String title) {
        if (context == null || ((Activity) context).isFinishing()) {
            return;
        }
        if (infoDialog == null) {
            View inflate = View.inflate(context, R.layout.fragment_progress_dialog, null);
            tvTitle = inflate.findViewById(R.id.tv_title);
            progress_bar = inflate.findViewById(R.id.progress_bar);
            tvTitle.setText(title);
            infoDialog = new Dialog(context);
            infoDialog.setContentView(inflate);
            infoDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        infoDialog.show();
        infoDialog.setCanceledOnTouchOutside(true);// 外部点击取消
        infoDialog.setCancelable(true);

        // 设置宽度为屏宽的一半
        DisplayMetrics d =  context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        WindowManager.LayoutParams lp = infoDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (d.widthPixels * 0.5); // 宽度为屏宽的一半
        infoDialog.getWindow().setAttributes(lp);
        // Looks up the platform title divider by name and recolors it only if a view is found. Any
        // error during the lookup is just logged.
        try {
            /**
             *去除Dialog标题的横线
             */
            int dividerId = context.getResources().getIdentifier("android:id/titleDivider", null, null);
            View divider = infoDialog.findViewById(dividerId);
            if (divider != null) {
                divider.setBackgroundResource(R.color.transparent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hide() {
        if (infoDialog != null) {
            infoDialog.dismiss();
            infoDialog = null;
        }
    }

    public boolean isShow() {
        return infoDialog != null && infoDialog.isShowing();
    }

    //上传图片，进入循环
    public void update(List<String> images) {
        imageListData = new ArrayList<>();
        position = 0;
        showDialog(_mActivity, "正在上传第1张照片");
        progress_bar.setVisibility(View.VISIBLE);
        progress_bar.setMax(images.size());
        setImage(images, result -> {
            hide();
            if (moka_shengcheng == 1) {
                LoadingDialog.showDialog(_mActivity);

                String alias = CacheHelper.getAlias(_mActivity, "网红ID");
                String textName = "氧气" + alias;
                String encode = Base64Utils.encode((textName).getBytes());
                String urls = "";
                String widthlst = "";
                String higtlst = "";
                if (PhotoAdapter.getmList() != null && PhotoAdapter.getmList().size() > 0) {
                    for (int i = 0; i < PhotoAdapter.getmList().size(); i++) {
                        // Each grid URL gets an image-processing watermark query. Its text is the
                        // Base64 of a fixed prefix plus the cached alias, so the rendered
                        // watermark shows that caption at the bottom.
                        urls += "," + PhotoAdapter.getmList().get(i).getUrl() + "?x-oss-process=image/watermark,size_20,text_" + encode + ",color_FFFFFF,g_south";
                        widthlst += "," + PhotoAdapter.getmList().get(i).getWidths().toString();
                        higtlst += "," + PhotoAdapter.getmList().get(i).getHeights().toString();
                    }
                    newimageurls = urls.substring(1, urls.toString().length());
                }
                // substring(1) strips the comma each joined list starts with. For widths 800 and
                // 600, ",800,600" becomes "800,600".
                String newwidthlst = widthlst.substring(1, widthlst.toString().length());
                String newthemighlst = higtlst.substring(1, higtlst.toString().length());

                // Here result holds the single uploaded composite. In moka mode its URL and size
                // are sent as the moka; otherwise they are placed first in each list, ahead of the
                // grid items.
                _mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null && result.size() > 0) {
                            if (from_laiyuan.equals("moka")) {
                                getupdate_image("2", newimageurls, result.get(0).getUrl(), newwidthlst, newthemighlst, result.get(0).getWidths(), result.get(0).getHeights());
                            } else {

                                String alias = CacheHelper.getAlias(_mActivity, "getToken");
                                Map<String, String> params = new HashMap<>();
                                // The leading 0 occupies the same slot as the composite, which
                                // comes first in pics, widths and heights.
                                params.put("ids", "0" + "," + idPosition);

                                params.put("pics", result.get(0).getUrl() + "," + newimageurls);
                                params.put("widths", result.get(0).getWidths() + "," + newwidthlst);
                                params.put("heights", result.get(0).getHeights() + "," + newthemighlst);
                                params.put("token", alias);
                                updateImageUser(params);
                            }
                        }
                    }
                });

            } else {
                //相册上传图片
                mList.addAll(result);
                PhotoAdapter.notifyDataSetChanged();
            }
        });


    }

    //上传多张图片接口
    public void updateImageUser(Map<String, String> params) {
        RetrofitClient.getApiService("https://api.example/api/")
                .gengxin_xiangche(params)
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
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        if (baseBean != null) {
                            if (baseBean.getCode() == 1) {
                                _mActivity.finish();
                            } else {
                                ToastUtil.getInstance()._long(_mActivity, baseBean.getMsg());
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoadingDialog.hide();
                        ToastUtilMsg.showToast(_mActivity, "上传失败");
                    }
                });
    }


    /**
     * Ends a batch without calling the completion callback. The partial imageListData is replaced
     * at the next update.
     */
    private void stopUpload() {
        hide();
        ToastUtilMsg.showToast(_mActivity, "上传失败");
    }

    //批量上传图片
    public void setImage(List<String> images, Consumer<List<ImageUrlBean>> imageUrlBeans) {
        // Uploads the file at the field position, then calls itself for the next index from the
        // response callback, so only one request is in flight at a time and the files go up in
        // list order. A failed request, a null body or a code other than 1 ends the batch: the
        // progress dialog is closed and the callback is not called.
        File file = new File(images.get(position));
        // Measuring before the request makes the size fields describe this file. The next file is
        // measured only after this response has built its item, so the recursion keeps sizes and
        // URLs in step.
        scal_moka_w_h(file.getPath());
        // Sent as the "file" multipart part with an image/jpg type, whatever the file's actual
        // format.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        Map<String, String> params = new HashMap();
        params.put("token", "" + CacheHelper.getAlias(_mActivity, "getToken"));
        RetrofitClient.getApiService("https://api.example/api/").upUserHead(params, body).compose(RequestManager.applyIoSchedulers()).subscribe(baseBean -> {
            if (baseBean != null) {

                if (baseBean.getCode() == 1) {
                    // The item pairs the returned URL with the measured dimensions, passed height
                    // first and width second in this constructor call.
                    ImageUrlBean imageUrlBean = new ImageUrlBean(baseBean.getData().getUrl(), moka_heights, mola_widths);
                    imageListData.add(imageUrlBean);
                    // The last index completes the batch. With three files, the response for index
                    // 2 hands all three items to the callback. Earlier responses advance position
                    // and update the bar and title; after index 0 the bar reads 1 and the title
                    // names photo 2.
                    if (position == images.size() - 1) {
                        imageUrlBeans.accept(imageListData);
                    } else {
                        position += 1;
                        if (progress_bar != null) {
                            progress_bar.setProgress(position);
                            tvTitle.setText("正在上传第" + (position + 1) + "张照片");
                        }
                        setImage(images, imageUrlBeans);
                    }
                } else {
                    stopUpload();
                }
            } else {
                stopUpload();
            }

        }, Throwable -> stopUpload());
    }

    /**
     * With inJustDecodeBounds set, decodeFile reads only the image header, allocates no pixels and
     * fills outWidth and outHeight. If the file cannot be decoded, both are -1 and are stored as
     * "-1".
     */
    public void scal_moka_w_h(String strIconPath) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(strIconPath, opts);

        int height = opts.outHeight;
        int width = opts.outWidth;
        moka_heights = height + "";
        mola_widths = width + "";
    }

    /**
     * Uploads a single file through the presenter instead of the direct client. The reply arrives
     * in userheadimage, which counts successes against the picked images list.
     */
    public void uploadMultiFile(String images) {
        File file = new File(images);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        Map<String, String> params = new HashMap();
        params.put("token", "" + CacheHelper.getAlias(_mActivity, "getToken"));
        getPresenter().submituserimage(params, body);
    }


    /**
     * Formats the date as year-month-day using the default time zone and locale.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String time = format.format(date);
        return time;
    }

    /**
     * Hides the add tile once the list holds three or more items, and shows it otherwise.
     */
    private void showOrHideFootView() {
        if (mList.size() >= 3) {
            ViewUtils.setViewGone(mFootView);
        } else {
            ViewUtils.setViewVisable(mFootView);
        }
    }


    /**
     * Dispatches the bound clicks; any id not matched by a case does nothing. In the submit case,
     * any exception thrown while building the submission is logged and the tap has no further
     * effect.
     */
    @OnClick({2131297726, 2131297729, 2131297446, 2131298014, 2131296481})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chakan_shili:
                showchakanshili();
                break;
            case R.id.top_back:
                _mActivity.onBackPressed();
                break;
            case R.id.right_submit_tv:
                try {
                    // In add_pisture mode the grid is submitted directly as type "1" with no
                    // composite. An empty grid sends nothing.
                    if (from_laiyuan.equals("add_pisture")) {
                        String alias = CacheHelper.getAlias(_mActivity, "网红ID");
                        String textName = "氧气" + alias;
                        String encode = Base64Utils.encode((textName).getBytes());
                        String urls = "";
                        String widthlst = "";
                        String higtlst = "";
                        if (PhotoAdapter.getmList() != null && PhotoAdapter.getmList().size() > 0) {
                            for (int i = 0; i < PhotoAdapter.getmList().size(); i++) {
                                urls += "," + PhotoAdapter.getmList().get(i).getUrl() + "?x-oss-process=image/watermark,size_20,text_" + encode + ",color_FFFFFF,g_south";
                                widthlst += "," + PhotoAdapter.getmList().get(i).getWidths().toString();
                                higtlst += "," + PhotoAdapter.getmList().get(i).getHeights().toString();
                            }
                            newimageurls = urls.substring(1, urls.toString().length());
                            String newwidthlst = widthlst.substring(1, widthlst.toString().length());
                            String newthemighlst = higtlst.substring(1, higtlst.toString().length());
                            getupdate_image("1", newimageurls, "", newwidthlst, newthemighlst, "", "");
                        }
                    } else {

                        // The composite needs exactly nine photos, one per cell. Old rows are
                        // removed and fresh arrays allocated, then loading starts at index 0 and
                        // chains through getImags.
                        if (PhotoAdapter.getmList() != null && PhotoAdapter.getmList().size() == 9) {
                            LoadingDialog.showDialog(_mActivity);
                            relayout.removeAllViews();
                            imageViews = null;
                            imageViews = new ImageView[9];
                            linearLayouts1  = null;
                            linearLayouts1 = new LinearLayout[3];
                            getImags(0);//调用获取网络图片的方法
                        } else {
                            ToastUtilMsg.showToast(_mActivity, "请提交9张图片");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    //加载预览图片
    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        v.layout(0, 0, w, h);
        v.draw(c);

        return bmp;
    }

    /**
     * Snapshot of the nine-cell composite. moka_yulan_ shows it and the dialog's save button
     * writes it to a file.
     */
    private Bitmap bitmapImage = null;
    /**
     * Counters advanced by userheadimage for each successful presenter upload. countImage is
     * compared with the number of picked images.
     */
    int countImage = 0, indexImage = 0;

    @SuppressLint({"NewApi", "ResourceType"})
    public void getImags(final int i) {
        DisplayMetrics dm = new DisplayMetrics();
        _mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        final int w = dm.widthPixels;
        final int h = dm.heightPixels;
        final int finalHeightPixels = (int) (w*1.3);


        imageViews[i] = new ImageView(getContext());
        imageViews[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageViews[i].setLayoutParams(new LinearLayout.LayoutParams(w / 3, finalHeightPixels / 3));//计算一行可以放几个控件，然后平分
        // A row is created when its first cell arrives, at i = 0, 3 and 6.
        if (linearLayouts1[i / 3] == null) {
            linearLayouts1[i / 3] = new LinearLayout(getContext());
            linearLayouts1[i / 3].setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            linearLayouts1[i / 3].setOrientation(LinearLayout.HORIZONTAL);//设置每一行的线性布局为横向

        }
        final String url = PhotoAdapter.getmList().get(i).getUrl();
        Log.d("TAG", url + "");
        Glide.with(this).load(url).into(new SimpleTarget<Drawable>() {

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                LoadingDialog.hide();
                ToastUtilMsg.showToast(_mActivity, "图片加载失败");
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                imageViews[i].setImageDrawable(resource);
                linearLayouts1[i / 3].addView(imageViews[i]);//将得到的网络图片添加到一行的线性布局
                final int next = i + 1;
                // Indexes up to 8 continue the chain. After cell 8 all three rows are attached to
                // relayout in order.
                if (next <= 8) {
                    getImags(next);//加载下一张图片
                } else {//当数量达到9
                    for (int j = 0; j < linearLayouts1.length; j++) {
                        // The last row sits inside a RelativeLayout one cell tall so the caption
                        // (a fixed prefix plus the cached alias) can be centered over the bottom
                        // of that row, 20dp above its lower edge.
                        if (j == 2) {
                            RelativeLayout relativeLayout = new RelativeLayout(getContext());
                            relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, finalHeightPixels / 3));
                            relativeLayout.addView(linearLayouts1[j]);
                            TextView textView = new TextView(getContext());
                            textView.setText("氧气" + CacheHelper.getAlias(_mActivity, "网红ID"));
                            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);//将tv在relativeLayout中水平居中显示
                            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);//将tv在relativeLayout中底部显示
                            textView.setPadding(0, 0, 0, DensityUtil.dip2px(_mActivity, 20));
                            textView.setTextColor(_mActivity.getResources().getColor(R.color.white));
                            relativeLayout.addView(textView, lp);
                            relayout.addView(relativeLayout, j);//将使用相对布局的最后一行的线性布局添加到最外面装载的线性布局中
                        } else {
                            relayout.addView(linearLayouts1[j], j);//将线性布局显示到界面
                        }
                    }

                    // The snapshot must wait until relayout has been measured with the new rows.
                    // The listener removes itself on its first call so later layout passes do not
                    // capture again or reopen the preview.
                    relayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            relayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);



                            bitmapImage = loadBitmapFromView(relayout);
                            LoadingDialog.hide();
                            moka_yulan_();

                        }
                    });
                }
            }
        });
    }




    /**
     * Downloads the image at the URL, decodes it and passes it to save2Album, which leads into the
     * composite upload. The content length, read before connecting, is used as the buffer size.
     * Any exception from opening, reading or decoding is only logged, and nothing is saved.
     */
    @SuppressLint("NewApi")
    public void url2bitmap(final String url) {
        try {
            URL fileUrl = new URL(url);
            URLConnection conn = fileUrl.openConnection();
            int length = ((HttpURLConnection) conn).getContentLength();
            conn.connect();
            // 获取到下载数据输入流
            InputStream is = conn.getInputStream();

            BufferedInputStream bis = new BufferedInputStream(is, length);
            Bitmap bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();

            if (bitmap != null) {
                save2Album(bitmap, url);
            }
        } catch (final Exception e) {
            _mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void save2Album(Bitmap bitmap, String url) {
        saveImage(bitmap);

    }

    /**
     * Marks the next batch as the composite upload and feeds the saved file through update on the
     * UI thread, so update's callback builds the submission.
     */
    private void onSaveSuccess(File file) {
        _mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                moka_shengcheng = 1;
                List<String> listUrl = new ArrayList<>();
                listUrl.add(file.getPath());
                update(listUrl);
            }
        });
    }

    /**
     * Writes the bitmap as JPEG at quality 100 to a fixed file name under the app's private files
     * directory, so each save replaces the previous one. If the folder is missing and cannot be
     * created, nothing is written and no message appears. A write failure shows a toast instead of
     * starting the upload.
     */
    private void saveImage(Bitmap bitmap) {
        File root = new File(mContext.getFilesDir() + "/images/" + "yangqi_wang_pai");
        boolean mkdirs = true;
        if (!root.exists())
            mkdirs = root.mkdirs();
        if (mkdirs) {
            File dir = new File(root, "JPEG_down_" + "yangqi_wang_pai" + ".jpg");
           dir.getAbsolutePath();
            try {
                OutputStream out = new FileOutputStream(dir);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
                onSaveSuccess(dir);
            } catch (Exception e) {
                e.printStackTrace();
                _mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(_mActivity, "保存失败", Toast.LENGTH_SHORT).show();
                    }
                });
                e.printStackTrace();
            }
        }
    }

    /**
     * Counts successful replies from uploadMultiFile and hides the loading dialog once the count
     * equals the number of picked images. A reply with any other code leaves the counters
     * unchanged.
     */
    @Override
    public void userheadimage(UpdateHeadBean headBean) {
        if (headBean != null && headBean.getCode() == 1) {
            indexImage++;
            countImage++;
            if (images.size() == countImage) {
                LoadingDialog.hide();
            }
        }
    }

    /**
     * Reply to submitmoka from getupdate_image. Any non-null reply hides the loading dialog and
     * shows the server message; code 1 also navigates back.
     */
    @Override
    public void shangchuan_moka(BaseBean baseBean) {
        if (baseBean != null) {
            LoadingDialog.hide();
            if (baseBean.getCode() == 1) {
                ToastUtilMsg.showToast(_mActivity, baseBean.getMsg());
                _mActivity.onBackPressed();
            } else {
                ToastUtilMsg.showToast(_mActivity, baseBean.getMsg());
            }

        }
    }
    //查看模卡效果图
    public void moka_yulan_() {
        mola_yulan = new Dialogmokayulan(_mActivity);
        ImageView yulan_image_tt = (ImageView) mola_yulan.findView(R.id.yulan_image_tt);
        DisplayMetrics dm = new DisplayMetrics();
        _mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int w = dm.widthPixels;
        int h = dm.heightPixels;
        double ws = 0.7;
        double hs = 1.33;
        double wssss = w * ws;
        int www = (int) wssss - DensityUtil.dip2px(_mActivity, 20);
        int hhh   = (int) (wssss * hs) - DensityUtil.dip2px(_mActivity, 20);
        yulan_image_tt.setLayoutParams(new LinearLayout.LayoutParams(www, hhh));//利用int值设置控件的宽高
        if (bitmapImage != null) {
            yulan_image_tt.setImageBitmap(bitmapImage);
        }
        mola_yulan.show();
        mola_yulan.setCanceledOnTouchOutside(false);
        mola_yulan.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onDialogClick(Dialog dialog, int which) {
                switch (which) {
                    case R.id.shili_close://保存图片
                        mola_yulan.dismiss();
                        if (bitmapImage != null) {
                            save2Album(bitmapImage, "http://192.168.2.112.png");
                        }
                        break;
                    case R.id.shili_close_imag://关闭
                        mola_yulan.dismiss();
                        break;
                }
            }
        });
    }

    @Subscribe
    public void refreshData(RefreshUrl url) {
    }

}

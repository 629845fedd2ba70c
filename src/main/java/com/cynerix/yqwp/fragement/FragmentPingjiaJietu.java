/*
 * Lets the user pick up to 50 images, uploads them one at a time, and submits the returned URLs as
 * one comma-joined string against other_id. In the "chakan" mode it instead loads the images
 * already submitted and shows their review status. The tonggao_type and other_id arguments are set
 * by newInstance and read back in onCreate, and they choose the mode: only "shangchuan" gets the
 * add tile, and only "chakan" reloads on resume. Picked paths reach onActivityResult and go to
 * update, which runs the self-calling setImage chain over the shared position counter and then
 * appends all URLs to mList, the list the grid draws.
 */
package com.cynerix.yqwp.fragement;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.tool.ui.ToastUtil;

import com.lcw.library.imagepicker.ImagePicker;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.adapter.HFAdapter;
import com.cynerix.yqwp.adapter.TonggaoAdapterShangchuanpicture;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.PingjiaJietuStrteBean;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.bean.UpdateHeadBean;
import com.cynerix.yqwp.contract.PingjiajietuContract;
import com.cynerix.yqwp.customview.GridSpacingItemDecoration;
import com.cynerix.yqwp.dialog.dialog.LoadingDialog;
import com.cynerix.yqwp.presenter.PingjiajietuPresenter;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.DensityUtil;
import com.cynerix.yqwp.util.GlideLoader;
import com.cynerix.yqwp.util.StringUtils;
import com.cynerix.yqwp.util.ToastUtilMsg;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;

public class FragmentPingjiaJietu extends BaseFragment implements PingjiajietuContract.View {

    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right_submit_tv)
    TextView rightSubmitTv;
    @BindView(R.id.pingjia_state)
    TextView pingjiaState;
    @BindView(R.id.miaoshu_title)
    LinearLayout miaoshuTitle;
    @BindView(R.id.zhaopianqing_recyclerView)
    RecyclerView shangchuanPingzhengRecyclerView;
    @BindView(R.id.submit)
    TextView submit;
    Unbinder unbinder;
    /**
     * Paths from the latest picker result; userheadimage compares its size with upCount to tell
     * when the last upload has arrived.
     */
    private ArrayList<String> mImagePaths;
    private static final int REQUEST_SELECT_IMAGES_CODE = 0x01;
    private TonggaoAdapterShangchuanpicture PhotoAdapter;
    /**
     * URLs the grid shows and submit joins; filled by finished uploads or by the view-mode load,
     * and shortened by each tile's delete button.
     */
    private ArrayList<String> mList;

    private String tonggao_type;
    private String other_id;
    private View mFootView;
    private String imageurl = "";
    /**
     * Rebuilt on every tile tap from the adapter's list, with one entry per URL used as both
     * original and thumbnail.
     */
    List<ImageInfo> imageInfoList = new ArrayList<ImageInfo>();
    private TextView tvTitle;
    private ProgressBar progress_bar;
    private Dialog infoDialog;
    /**
     * Reset to 0 in update and moved forward only after a successful upload, so it names the file
     * now being sent.
     */
    int position = 0;//判断多图上传的位置
    /**
     * Collects returned URLs in upload order; update replaces it with a new list, so the
     * completion callback gets only this batch.
     */
    List<String> imageListData = new ArrayList<>();
    /**
     * Success counter for the presenter upload path, reset when a new picker result arrives.
     */
    int upCount = 0;
    /**
     * Holds only the request now in flight, since each recursive setImage step overwrites it;
     * onDestroyView disposes it.
     */
    private Disposable uploadDisposable;

    private static final int PERMISSION_WRITE_EXTERNAL_REQUEST_CODE = 18;
    private static final int REQUEST_CODE = 17;
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_WRITE_EXTERNAL_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // In view mode the submitted images and status are fetched again each time the fragment
        // resumes, not only on first display.
        if (!StringUtils.isEmpty(tonggao_type)){
            if (tonggao_type.equals("chakan")){
                getuchakan_pingjia(other_id);
            }
        }

    }

    @Override
    public void onDestroyView() {
        // Stops the pending upload so its callback cannot reach the dialog or the list after the
        // views are gone.
        if (uploadDisposable != null) {
            uploadDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    protected void initdata() {
        topTitle.setText("上传");
        moreImage();
    }

    public void moreImage() {
        mList = new ArrayList<>();
        // The add tile is inflated without a parent and sized by hand below, because it is added
        // as an adapter header and not laid out as a grid cell.
        mFootView = LayoutInflater.from(_mActivity).inflate(R.layout.item_head_add_picture, null);
        GridLayoutManager manager = new GridLayoutManager(_mActivity, 4);
        // 每格边长：屏幕宽度减去间距后四等分
        int itemSize = (DensityUtil.getWindowManger(_mActivity).getDefaultDisplay().getWidth() - DensityUtil.dip2px(_mActivity, 75)) / 4;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemSize, itemSize);
        LinearLayout linearLayout = mFootView.findViewById(R.id.add_photo_relay);
        linearLayout.setLayoutParams(layoutParams);
        PhotoAdapter = new TonggaoAdapterShangchuanpicture(_mActivity, mList);
        // Starts the adapter with 3; in view mode chakan_pingjia_jietu later passes the server
        // status instead.
        PhotoAdapter.show_gone(3);
        shangchuanPingzhengRecyclerView.setLayoutManager(manager);
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(4, DensityUtil.dip2px(_mActivity, 15), true);
        shangchuanPingzhengRecyclerView.addItemDecoration(gridSpacingItemDecoration);
        shangchuanPingzhengRecyclerView.setAdapter(PhotoAdapter);
        // Only upload mode gets the add tile as header; in any other mode the picker cannot be
        // opened from this grid.
        if (!StringUtils.isEmpty(tonggao_type)){
            if (tonggao_type.equals("shangchuan")){
                PhotoAdapter.addHeader(mFootView);
            }
        }
        PhotoAdapter.setOnItemClickListener(new HFAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HFAdapter adapter, RecyclerView.ViewHolder holder, int position) {
                // Cleared and rebuilt on every tap so the preview matches the list after adds and
                // deletes.
                imageInfoList.clear();
                List<String> urls = PhotoAdapter.getmList();
                for (int i = 0; i < urls.size(); i++) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setOriginUrl(urls.get(i));
                    imageInfo.setThumbnailUrl(urls.get(i));

                    imageInfoList.add(imageInfo);
                }
                photo(position);
            }
        });
        PhotoAdapter.setOnBtnItemClickListener(new TonggaoAdapterShangchuanpicture.OnItemBtnClickListener() {
            @Override
            public void onItemClick(int positi) {
                // An index past the end is ignored, but the grid is refreshed either way.
                if (mList.size() > positi) {
                    mList.remove(positi);
                }
                PhotoAdapter.notifyDataSetChanged();
            }
        });
        mFootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //没有相机权限时先申请
                if (ContextCompat.checkSelfPermission(_mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(_mActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA}, PERMISSION_WRITE_EXTERNAL_REQUEST_CODE);

                } else {
                    //已有权限，进行操作
                    if (PhotoAdapter.getmList().size() >= 50) {
                        ToastUtil.getInstance()._long(_mActivity, "暂时无法添加");
                    } else {
                        ImagePicker.getInstance()
                                .setTitle("上传")
                                .showCamera(true)
                                .showImage(true)
                                .showVideo(false)
                                .filterGif(false)
                                .setMaxCount(50 - PhotoAdapter.getmList().size())
                                .setSingleType(false)
                                .setImageLoader(new GlideLoader())
                                .start(_mActivity, REQUEST_SELECT_IMAGES_CODE);
                    }
                }
            }
        });
    }

    /**
     * Opens the full-screen viewer on imageInfoList, which the item click fills just before,
     * starting at the tapped index.
     */
    public void photo(int position) {
        ImagePreview.getInstance()
                .setContext(_mActivity)
                .setIndex(position)
                .setImageInfoList(imageInfoList)
                .start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful result for request code 0x01 is handled; the paths come in the
        // "selectItems" string list extra.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == Activity.RESULT_OK) {
            // Resets the count used by userheadimage before a new batch.
            upCount = 0;
            mImagePaths = data.getStringArrayListExtra("selectItems");
            StringBuilder sb = new StringBuilder();
            sb.append("当前选中图片路径：");
            sb.append("\n\n");
            for (int i = 0; i < mImagePaths.size(); i ++) {
                sb.append(mImagePaths.get(i) + "\n\n");
            }
            // Any exception thrown while starting the upload or logging the first path, for
            // example on an empty selection, is caught and only printed.
            try {
                // runOnUiThread runs the code at once when already on the main thread, where
                // onActivityResult is delivered.
                _mActivity.runOnUiThread(new Runnable() {


                    @Override
                    public void run() {
                        update(mImagePaths);
                    }
                });
                Log.i("uuuuuu","===="+mImagePaths.get(0).toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //图片上传递归--上传完会回调
    public void setImage(List<String> mImagePaths, Consumer<List<String>> single) {

        // 采用绝对路径创建表示文件的对象
        File file = new File(mImagePaths.get(position));

        // 创建 RequestBody，用于封装请求体
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);

        // 创建 MultipartBody.Part，用于封装文件信息
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // Each request carries the cached token as a header and one file part named "file".
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", "" + CacheHelper.getAlias(_mActivity, "getToken"));
        // Sends one file per call. On code 1 the returned URL is appended; unless position is the
        // last index, position advances, the dialog names the next file and setImage calls itself.
        // After the last file the consumer receives imageListData. With 3 paths, indexes 0, 1 and
        // 2 are sent in turn, the bar reaches 2, and the consumer gets 3 URLs. A null response,
        // another code or an error ends the chain in stopUpload, and URLs already gathered never
        // reach mList.
        uploadDisposable = RetrofitClient.getApiService("https://app.example/api/").upUserHead(headMap, body)
                .compose(RequestManager.applyIoSchedulers())
                .subscribe(response -> {
                        if (response != null) {
                            if (response.getCode() == 1) {
                                imageListData.add(response.getData().getUrl());
                                if (position == mImagePaths.size() - 1) {
                                    single.accept(imageListData);
                                } else {
                                    position += 1;
                                    if (progress_bar != null) {
                                        progress_bar.setProgress(position);
                                        tvTitle.setText("正在上传第" + (position + 1) + "张照片");
                                    }
                                    setImage(mImagePaths, single);
                                }
                            } else {
                                stopUpload();
                            }
                        } else {
                            stopUpload();
                        }
                    }
                ,e -> stopUpload());
    }

    /**
     * Closes the progress dialog and shows a failure toast; the batch ends with nothing added to
     * mList.
     */
    private void stopUpload() {
        hide();
        ToastUtilMsg.showToast(_mActivity, "上传失败");
    }

    /**
     * Starts a batch with a new result list, position 0, and the dialog bar's maximum set to the
     * file count. The completion closes the dialog and appends every URL to mList in one step.
     * progress_bar must already exist, which showDialog ensures when it builds the dialog.
     */
    public void update(List<String> mImagePaths) {
        imageListData = new ArrayList<>();
        position = 0;
        showDialog(_mActivity, "正在上传第1张照片");
        progress_bar.setVisibility(View.VISIBLE);
        progress_bar.setMax(mImagePaths.size());
        setImage(mImagePaths, x -> {
            hide();
            mList.addAll(x);
            PhotoAdapter.notifyDataSetChanged();
        });
    }


    /**
     * 显示上传进度对话框
     *
     * @param context 所在的 Activity
     * @param msg     加载状态描述
     */
    public void showDialog(@Nullable Context context, String msg) {
        if (context == null) {
            return;
        }
        // The context is cast to Activity; a finishing Activity gets no dialog.
        if (((Activity) context).isFinishing()) {
            return;
        }
        // Views are inflated only when no dialog exists. hide sets infoDialog to null, so each
        // batch gets fresh views and tvTitle and progress_bar point at them; msg is applied only
        // at that creation.
        if (infoDialog == null) {
            View v = View.inflate(context, R.layout.fragment_progress_dialog, null);
            tvTitle = v.findViewById(R.id.tv_title);
            progress_bar = v.findViewById(R.id.progress_bar);
            tvTitle.setText(msg);
            infoDialog = new Dialog(context);
            infoDialog.setContentView(v);
            infoDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        infoDialog.show();
        // Tapping outside or pressing back closes the dialog, but the upload chain keeps running.
        infoDialog.setCanceledOnTouchOutside(true);
        infoDialog.setCancelable(true);
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        WindowManager.LayoutParams params = infoDialog.getWindow().getAttributes(); //获取对话框当前的参数值
        // For a 1080 px wide display this gives 540 px.
        params.width = (int) (d.widthPixels * 0.5); //宽度为屏幕宽度*0.5
        infoDialog.getWindow().setAttributes(params); //设置生效
        // Looks up a platform divider view by name and makes it transparent if found; a failure
        // during the lookup is only printed.
        try {
            int dividerId = context.getResources().getIdentifier("android:id/titleDivider", null, null);
            View divider = infoDialog.findViewById(dividerId);
            if (divider != null) divider.setBackgroundResource(R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the dialog and drops it so the next showDialog builds a new one; with no dialog
     * this does nothing.
     */
    public void hide() {
        if (infoDialog != null) {
            infoDialog.dismiss();
            infoDialog = null;
        }
    }

    public boolean isShow() {
        return infoDialog != null && infoDialog.isShowing();
    }

    /**
     * The arguments go into a Bundle so they survive re-creation of the fragment; onCreate reads
     * them back.
     */
    public static FragmentPingjiaJietu newInstance(String other_id,String tonggao_type) {
        Bundle args = new Bundle();
        FragmentPingjiaJietu fragment = new FragmentPingjiaJietu();
        args.putString("other_id", other_id);
        args.putString("tonggao_type", tonggao_type);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must not be null here, so the fragment has to be created through
        // newInstance.
        other_id = getArguments().getString("other_id");
        tonggao_type = getArguments().getString("tonggao_type");
    }

    @Subscribe
    public void refreshData(RefreshUrl event) {

    }

    /**
     * Uploads one file through the presenter instead of the direct client used by setImage, with
     * the same token header and "file" part.
     */
    public void uploadMultiFile(String path) {
        // 采用绝对路径创建表示文件的对象
        File file = new File(path);

        // 创建 RequestBody，用于封装请求体
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // 创建 MultipartBody.Part，用于封装文件信息
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", "" + CacheHelper.getAlias(_mActivity, "getToken"));
        getPresenter().submituserimage(headMap, body);
    }

    @Override
    protected PingjiajietuPresenter getPresenter() {
        return new PingjiajietuPresenter(_mActivity, this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pingjia_jietu;
    }

    @Override
    public void showToast(String msg) {

    }

    @OnClick({R.id.submit, R.id.top_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                _mActivity.onBackPressed();
                break;
            case R.id.submit:
                // Builds the comma-joined URL string: for ["a","b"] the loop makes ",a,b" and
                // substring(1) gives "a,b". Nothing is sent when the list is empty.
                if ((mList != null) & mList.size() > 0) {
                    imageurl = "";
                    for (int i = 0; i < mList.size(); i++) {
                        imageurl = imageurl + "," + mList.get(i).toString();
                    }
                    String subpicture = imageurl.substring(1, imageurl.toString().length());
                    LoadingDialog.showDialog(_mActivity);
                    getupdate_image(other_id, subpicture);
                }
                break;
        }

    }

    /**
     * Sends the joined picture URLs together with the record id and token.
     */
    private void getupdate_image(String id, String updatepic) {
        LoadingDialog.showDialog(_mActivity);
        String token = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("pics", "" + updatepic);
        map.put("id", "" + id);
        map.put("token", token);
        getPresenter().submitTonggaoshangchuan(map);
    }


    /**
     * Requests the submitted images and status for the given id in view mode.
     */
    private void getuchakan_pingjia(String id) {
        String token = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + id);
        map.put("token", token);
        getPresenter().submitchakan_pingjia_jietu(map);
    }

    @Override
    public void tonggaoshangchuan(BaseBean baseBean) {
        LoadingDialog.hide();
        if (baseBean != null) {
            if (baseBean.getCode() == 1) {
                ToastUtilMsg.showToast(_mActivity, baseBean.getMsg());
                _mActivity.onBackPressed();
                LoadingDialog.hide();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 38);
                bundle.putInt("position", 0);
                PlatformForFragmentActivity.newInstance(_mActivity, bundle);
            }
        }
    }

    @Override
    public void userheadimage(UpdateHeadBean baseBean) {
        if (baseBean != null) {
            if (baseBean.getCode() == 1) {
                upCount++;
                progress_bar.setProgress(upCount);
                tvTitle.setText("正在上传第" + (upCount + 1) + "张照片");
                UpdateHeadBean.DataBean data = baseBean.getData();
                if (mImagePaths.size() == upCount) {
                    hide();
                }
                mList.add(data.getUrl());
                PhotoAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void chakan_pingjia_jietu(PingjiaJietuStrteBean pingjiaJietuStrteBean) {
        if (pingjiaJietuStrteBean != null) {
            if (pingjiaJietuStrteBean.getCode() == 1) {
                mList.clear();
                PingjiaJietuStrteBean.DataBean data = pingjiaJietuStrteBean.getData();

                int status = data.getStatus();
                List<PingjiaJietuStrteBean.DataBean.ImagesBean> images = data.getImages();
                if ((images != null) && images.size() > 0) {
                    for (int i = 0; i < images.size(); i++) {
                        String image = images.get(i).getImage();
                        mList.add(image);
                    }
                    PhotoAdapter.show_gone(status);
                    PhotoAdapter.notifyDataSetChanged();
                }
                submit.setVisibility(View.GONE);
                if (status==0){
                    pingjiaState.setText("选图/审评中...");
                }else if (status==1){
                    pingjiaState.setText("商家选图/评审完成");
                }else if (status==2){
                    pingjiaState.setText("审核不通过");
                }
            }
        }

    }
}

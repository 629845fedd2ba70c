/*
 * Screen where the user enters text, picks images or videos, uploads each file, and then submits
 * the collected URLs with the text. Tapping the grid's header tile checks the camera permission
 * and opens ImagePicker, capped at 50 entries counted on the adapter's list. onActivityResult
 * passes the chosen paths to update, which runs setImage's one-at-a-time upload chain under a
 * progress dialog and appends the returned URLs to mList. Submitting joins mList with commas and
 * sends it through the presenter with other_id and the text, and tonggaoshangchuan handles the
 * reply. position, imageListData and uploadDisposable are shared by update and setImage and reset
 * at the start of each batch.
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
import android.widget.EditText;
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

import cc.shinichi.library.tool.ui.ToastUtil;

import com.lcw.library.imagepicker.ImagePicker;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.adapter.HFAdapter;
import com.cynerix.yqwp.adapter.ShangchuanPIcuretAdapter;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.bean.UpdateHeadBean;
import com.cynerix.yqwp.contract.ShangchuanTonggaoPinglunCOntract;
import com.cynerix.yqwp.customview.GridSpacingItemDecoration;
import com.cynerix.yqwp.dialog.dialog.LoadingDialog;
import com.cynerix.yqwp.presenter.ShangchuanTonggaoPinglunPresenter;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.DensityUtil;
import com.cynerix.yqwp.util.GlideLoader;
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

public class FragmentShangchuanPicture extends BaseFragment implements ShangchuanTonggaoPinglunCOntract.View{

    private static final int REQUEST_CODE = 0x11;
    /**
     * Request code that ties the permission prompt in moreImage to onRequestPermissionsResult.
     */
    private static final int PERMISSION_WRITE_EXTERNAL_REQUEST_CODE = 0x12;
    /**
     * Request code passed to ImagePicker.start. onActivityResult reacts only to this code together
     * with RESULT_OK.
     */
    private static final int REQUEST_SELECT_IMAGES_CODE = 0x01;
    /**
     * Id of the item the upload belongs to. It is read from the arguments in onCreate and sent as
     * "id" on submit.
     */
    private String other_id;

    /**
     * Stores other_id in the arguments Bundle so it survives the system re-creating the fragment.
     * onCreate reads it back.
     */
    public static FragmentShangchuanPicture newInstance(String other_id) {
        Bundle args = new Bundle();
        FragmentShangchuanPicture fragment = new FragmentShangchuanPicture();
        args.putString("other_id", other_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through newInstance, since getArguments() returns null for a fragment
        // that was given no arguments.
        other_id = getArguments().getString("other_id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shangchuan_picture;
    }

    @Override
    protected ShangchuanTonggaoPinglunPresenter getPresenter() {
        // Builds a new presenter on every call, so getupdate_image and uploadMultiFile each get
        // their own instance.
        return new ShangchuanTonggaoPinglunPresenter(_mActivity, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_WRITE_EXTERNAL_REQUEST_CODE) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {

                }
            }
        }
    }

    @Subscribe
    public void refreshData(RefreshUrl refreshData) {
    }

    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right_submit_tv)
    TextView rightSubmitTv;
    @BindView(R.id.miaoshu_title)
    LinearLayout miaoshuTitle;
    @BindView(R.id.yijian_content)
    EditText yijianContent;
    @BindView(R.id.zhaopianqing_recyclerView)
    RecyclerView shangchuanPingzhengRecyclerView;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Adapter over mList. The add tile is attached as its header, not as a picture entry.
     */
    private ShangchuanPIcuretAdapter PhotoAdapter;
    /**
     * Uploaded URLs in display order. The remove buttons delete from it, update appends to it, and
     * submit joins it into the pics value.
     */
    private ArrayList<String> mList;
    private View mFootView;
    /**
     * Accumulator for the comma-joined URLs, rebuilt from "" on each submit.
     */
    private String imageurl = "";
    private String newimageurls = "";

    @Override
    protected void initdata() {
        // Sets up the picture grid on the already bound shangchuanPingzhengRecyclerView.
        topTitle.setText("上传");
        moreImage();
    }

    /**
     * 多张照片上传
     */
    public void moreImage() {
        // Creates a fresh list and adapter, so calling moreImage again discards any pictures
        // already added.
        mList = new ArrayList<>();
        mFootView = LayoutInflater.from(_mActivity).inflate(R.layout.item_head_add_picture, null);

        GridLayoutManager manager = new GridLayoutManager(_mActivity, 4);
        int windowWidth = DensityUtil.getWindowManger(_mActivity).getDefaultDisplay().getWidth();
        // Cell side is a quarter of the screen width after taking off 75dp. For example, on a
        // 1080px screen where dip2px gives 225px, each cell is (1080 - 225) / 4 = 213px after
        // integer division.
        int width = (windowWidth - DensityUtil.dip2px(_mActivity, 75)) / 4;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
        LinearLayout add_photo_relay = mFootView.findViewById(R.id.add_photo_relay);
        add_photo_relay.setLayoutParams(params);

        PhotoAdapter = new ShangchuanPIcuretAdapter(_mActivity, mList);
        shangchuanPingzhengRecyclerView.setLayoutManager(manager);
        //设置Item之间的间隔
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(4, DensityUtil.dip2px(_mActivity, 15), true);
        shangchuanPingzhengRecyclerView.addItemDecoration(decoration);
        shangchuanPingzhengRecyclerView.setAdapter(PhotoAdapter);
        // The add tile goes in as the header, so its click listener below is what opens the
        // picker.
        PhotoAdapter.addHeader(mFootView);

        PhotoAdapter.setOnItemClickListener(new HFAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HFAdapter adapter, RecyclerView.ViewHolder holder, int position) {

            }
        });
        PhotoAdapter.setOnBtnItemClickListener(new ShangchuanPIcuretAdapter.OnItemBtnClickListener() {
            @Override
            public void onItemClick(int position) {
                // The bounds check leaves mList unchanged for an index outside it, but the grid is
                // still refreshed.
                if (mList.size() > position) {
                    mList.remove(position);
                }
                PhotoAdapter.notifyDataSetChanged();
            }
        });
        mFootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the camera permission is checked. If it is missing, read-storage and camera
                // are requested together and the picker is not opened on this tap, because
                // onRequestPermissionsResult does not start it.
                if (ContextCompat.checkSelfPermission(_mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(_mActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSION_WRITE_EXTERNAL_REQUEST_CODE);

                } else {
                    // With 50 or more entries the picker is refused. Otherwise setMaxCount allows
                    // only the remainder, so 46 entries leave 4 picks.
                    if (PhotoAdapter.getmList().size() >= 50) {
                        ToastUtil.getInstance()._long(_mActivity, "暂时无法添加");
                        return;
                    }
                    // Started with the host activity and REQUEST_SELECT_IMAGES_CODE, the code
                    // onActivityResult checks.
                    ImagePicker.getInstance()
                            .setTitle("上传")//设置标题
                            .showCamera(true)//设置是否显示拍照按钮
                            .showImage(true)//设置是否展示图片
                            .showVideo(true)//设置是否展示视频
                            .filterGif(false)//设置是否过滤gif图片
                            .setMaxCount(50 - PhotoAdapter.getmList().size())//设置最大选择图片数目
                            .setSingleType(false)
                            .setImageLoader(new GlideLoader())//设置自定义图片加载器
                            .start(_mActivity, REQUEST_SELECT_IMAGES_CODE);
                }
            }
        });
    }

    Unbinder unbinder;

    /**
     * Handles both the submit and back buttons. Any other id matches no case and does nothing.
     */
    @OnClick({R.id.submit, R.id.top_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // Cleared before building, so no earlier submission's URLs carry over.
                newimageurls = "";
                if (mList!=null&&mList.size()>0){
                    imageurl = "";
                    for (int i=0; i<mList.size();i++){
                        imageurl = imageurl +"," + mList.get(i).toString();
                    }
                    // Drops the leading comma from the loop above: ["a","b"] becomes ",a,b" and
                    // then "a,b". When mList is empty "" is sent.
                    newimageurls = imageurl.substring(1,imageurl.toString().length());
                }
                // The loading dialog stays up until tonggaoshangchuan hides it on the reply.
                LoadingDialog.showDialog(_mActivity);
                getupdate_image(other_id,newimageurls,yijianContent.getText().toString());
                break;
            case R.id.top_back:
                _mActivity.onBackPressed();
                break;
        }
    }
    private void getupdate_image(String other_id, String img, String word) {
        // The token is read from CacheHelper on every call. The "" + prefixes turn a null img, id
        // or word into the text "null" instead of a null map value, but token is stored as is.
        String token = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("pics", "" + img);
        map.put("id", "" + other_id);
        map.put("word", "" + word);
        map.put("token", token);
        // Sends through a fresh presenter from getPresenter. This class handles submit replies in
        // tonggaoshangchuan.
        getPresenter().submitTonggaoshangchuan(map);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and other request codes are ignored.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == Activity.RESULT_OK) {
            // imageCount belongs to the userheadimage path and is reset for each new pick.
            imageCount = 0;
            // data must be non-null on RESULT_OK, because the paths are read from its
            // "selectItems" extra.
            mImagePaths = data.getStringArrayListExtra("selectItems");
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("当前选中图片路径：\n\n");
            for (int i = 0; i < mImagePaths.size(); i++) {
                stringBuffer.append(mImagePaths.get(i) + "\n\n");
            }
            try {
                // runOnUiThread runs update immediately when already on the UI thread, and posts
                // it otherwise. update shows a dialog and later touches the adapter.
                _mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        update(mImagePaths);
                    }
                });
                Log.i("uuuuuu", "====" + mImagePaths.get(0).toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Created together in showDialog whenever infoDialog is null. hide clears only infoDialog, so
     * the next showDialog inflates a new view and replaces progress_bar and tv_title.
     */
    private Dialog infoDialog;
    private ProgressBar progress_bar;
    private TextView tv_title;

     /**
      * Index of the file setImage is uploading. update resets it to 0 before each batch.
      */
     int position = 0;
    /**
     * URLs returned in the current batch. update replaces it with a new list, and the whole list
     * is handed to the batch's consumer.
     */
    List<String> imageListData = new ArrayList<>();
    /**
     * Latest upload subscription. Each step stores the next request here, so disposing it in
     * update or onDestroyView stops whichever request is in flight and therefore the rest of the
     * chain.
     */
    private Disposable uploadDisposable;

    @Override
    public void onDestroyView() {
        // Disposing before the views go away stops further callbacks from touching the dialog or
        // the adapter.
        if (uploadDisposable != null) uploadDisposable.dispose();
        super.onDestroyView();
    }

    /**
     * Uploads imgs[position] and, on code 1, stores the returned URL and recurses for the next
     * index. Files therefore go strictly one at a time, and the URLs keep the selection order. Any
     * other outcome (null result, other code, error) ends the batch with the URLs uploaded so far.
     * consumer runs once, after the last index succeeds or at the first failure. For 3 files,
     * the first success sets position to 1, the bar to 1 of 3 and the title to "第2张".
     */
    public void setImage(List<String> imgs, final Consumer<List<String>> consumer) {
        // position must be within imgs. update starts it at 0, and the callback only advances it
        // while it is below the last index.
        File img = new File(imgs.get(position));
        RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), img);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", img.getName(), body);
        Map<String, String> map = new HashMap<>();
        // Each file is sent as a multipart part named "file", using the file's own name, with the
        // cached token in the map.
        map.put("token", "" + CacheHelper.getAlias(_mActivity, "getToken"));
        uploadDisposable = RetrofitClient.getApiService("https://app.example/api/").upUserHead(map, part)
                .compose(RequestManager.applyIoSchedulers())
                .subscribe(result -> {
                    if (result != null) {
                        if (result.getCode() == 1) {
                            imageListData.add(result.getData().getUrl());
                            if (position == imgs.size() - 1) {
                                consumer.accept(imageListData);
                            } else {
                                position++;
                                // The bar is only updated when the dialog view exists. Its max is
                                // the file count set in update.
                                if (progress_bar != null) {
                                    progress_bar.setProgress(position);
                                    tv_title.setText("正在上传第" + (position + 1) + "张照片");
                                }
                                setImage(imgs, consumer);
                            }
                        } else {
                            consumer.accept(imageListData);
                        }
                    } else {
                        consumer.accept(imageListData);
                    }
                }, e -> {
                    consumer.accept(imageListData);
                });
    }

    private ArrayList<String> mImagePaths;
    public void update(List<String> imageList) {
        // Cancels any batch still running, so two chains never advance the shared position at
        // once.
        if (uploadDisposable != null) uploadDisposable.dispose();
        imageListData = new ArrayList<>();
        position = 0;
        // The next lines rely on showDialog having set progress_bar, which it does only when the
        // activity is not finishing.
        showDialog(_mActivity, "正在上传第1张照片");
        progress_bar.setVisibility(View.VISIBLE);
        // Max equals the file count, so after k successful steps the bar shows k of n, for example
        // 1 of 3.
        progress_bar.setMax(imageList.size());
        // On completion, whether full or partial, the dialog closes and the URLs are appended
        // after any existing pictures before the grid refreshes.
        setImage(imageList, urls -> {
            hide();
            mList.addAll(urls);
            PhotoAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Only a call made while infoDialog is null builds the dialog and sets the title. Later calls
     * just reshow it, leaving whatever text setImage last set.
     */
    public void showDialog(Context context, String title) {
        if (context==null)return;
        // context must be an Activity, because it is cast here to check isFinishing.
        if (!((Activity)context).isFinishing()){
            if (infoDialog == null) {
                View view = View.inflate(context, R.layout.fragment_progress_dialog, null);
                tv_title = view.findViewById(R.id.tv_title);
                progress_bar = view.findViewById(R.id.progress_bar);
                tv_title.setText(title);
                infoDialog = new Dialog(context);
                infoDialog.setContentView(view);
                infoDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            infoDialog.show();
            // The dialog is cancelable, so the user can close it while uploads continue. hide
            // still runs when the batch ends.
            infoDialog.setCanceledOnTouchOutside(true);// 点击屏幕外Dialog消失
            infoDialog.setCancelable(true);
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            WindowManager.LayoutParams p = infoDialog.getWindow().getAttributes();
            // Width is half the screen, so 540px on a 1080px-wide display. It is applied after
            // show so it acts on the dialog's window.
            p.width = (int) (dm.widthPixels * 0.5);
            infoDialog.getWindow().setAttributes(p);
            try {
                // Looks up the platform's title divider by name. If the lookup finds nothing,
                // divider is null and the layout is left unchanged.
                int dividerId = context.getResources().getIdentifier("android:id/titleDivider", null, null);
                View divider = infoDialog.findViewById(dividerId);
                if (divider != null) {
                    divider.setBackgroundResource(R.color.transparent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 隐藏
     */
    public void hide() {
        // Nulling infoDialog makes the next showDialog inflate a fresh dialog.
        if (infoDialog != null) {
            infoDialog.dismiss();
            infoDialog = null;
        }
    }

    /**
     * 是否是显示的
     */
    public boolean isShow() {
        return infoDialog != null && infoDialog.isShowing();
    }

    /**
     * Count of successful replies to userheadimage since the last pick.
     */
    int imageCount = 0;
    @Override
    public void showToast(String msg) {

    }

    @Override
    public void tonggaoshangchuan(BaseBean result) {
        // The loading dialog is hidden for every reply, including null or failed ones. Only code 1
        // shows the message, closes this screen, and opens PlatformForFragmentActivity with type
        // 38 and position 0.
        LoadingDialog.hide();
        if (result!=null&&result.getCode()==1){
            ToastUtilMsg.showToast(_mActivity,result.getMsg());
            _mActivity.onBackPressed();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 38);
            bundle.putInt("position", 0);
            PlatformForFragmentActivity.newInstance(_mActivity, bundle);
        }
    }

    @Override
    public void userheadimage(UpdateHeadBean result) {
        // Second upload path. Each successful reply appends its URL to mList and advances
        // imageCount. The dialog closes and the grid refreshes once imageCount equals the number
        // of picked paths, for example after the third reply for three paths.
        if (result != null && result.getCode() == 1) {
            final UpdateHeadBean.DataBean data = result.getData();
            imageCount++;
            mList.add(data.getUrl());
            progress_bar.setProgress(imageCount);
            tv_title.setText("正在上传第" + (imageCount + 1) + "张照片");
            if (imageCount == mImagePaths.size()) {
                hide();
                PhotoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Sends one file as multipart/form-data through the presenter rather than through setImage's
     * chain. No progress state is touched here, so any counting happens in userheadimage.
     */
    public void uploadMultiFile(String path) {
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        Map<String, String> map = new HashMap<>();
        map.put("token", "" + CacheHelper.getAlias(_mActivity, "getToken"));
        getPresenter().submituserimage(map,photo);
    }
}

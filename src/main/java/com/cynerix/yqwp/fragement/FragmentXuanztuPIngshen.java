/*
 * Loads and shows the review result for one record, picked by other_id. On each resume,
 * getupdate_image asks HuoQuTuwenPresenter for the record, sending the cached token. The presenter
 * answers through tonggaoshangchuan, which fills a four-column image grid, the review text and a
 * status banner. recommend_DataAdapter is created in loadRecommend (called from initdata), so that
 * must happen before the first reply arrives. Tapping a grid cell rebuilds imageInfoList from the
 * adapter's data and opens a full-screen preview at the tapped index.
 */
package com.cynerix.yqwp.fragement;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.adapter.JoneBaseAdapter;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.HuoquTuwenFankuiBean;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.contract.HuoQuTuwenContract;
import com.cynerix.yqwp.customview.CornerTransform;
import com.cynerix.yqwp.customview.GridSpacingItemDecoration;
import com.cynerix.yqwp.presenter.HuoQuTuwenPresenter;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.DensityUtil;
import com.cynerix.yqwp.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class FragmentXuanztuPIngshen extends BaseFragment<HuoQuTuwenPresenter> implements HuoQuTuwenContract.View {


    /**
     * Grid adapter for the record's images. It is created once in loadRecommend and refilled by
     * tonggaoshangchuan when a reply has images.
     */
    private JoneBaseAdapter<HuoquTuwenFankuiBean.DataBean.ImagesBean> recommend_DataAdapter;
    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right_submit_tv)
    TextView rightSubmitTv;
    @BindView(R.id.pingjianeirong)
    TextView pingjianeirong;
    @BindView(R.id.miaoshu_title)
    LinearLayout miaoshuTitle;
    @BindView(R.id.zhaopianqing_recyclerView)
    RecyclerView tonggaoRecyclerView;
    @BindView(R.id.shangjia_flag)
    TextView shangjia_flag;
    @BindView(R.id.shangjia_huifu_lin)
    LinearLayout shangjia_huifu_lin;
    @BindView(R.id.shangjai_huifu)
    TextView shangjai_huifu;
    @BindView(R.id.state_title)
    TextView state_title;
    @BindView(R.id.submit)
    TextView submit;
    Unbinder unbinder;


    /*当前评审状态*/
    int flag=0;
    /**
     * Record id read from the arguments in onCreate. It is sent as the "id" request parameter on
     * every resume.
     */
    private String other_id;
    /**
     * Preview list that is cleared and rebuilt on every tap, so its order and size match the
     * grid's data at the moment of the tap.
     */
    List<ImageInfo> imageInfoList = new ArrayList<>();

    @Override
    protected void initdata() {
        topTitle.setText("上传");
        // Sets up the grid and its adapter here, ahead of any server reply, because
        // tonggaoshangchuan writes to the adapter.
        loadRecommend();
    }

    /**
     * Stores other_id under the same "other_id" key that onCreate reads. A null id is kept as null
     * and later sent as the string "null", because getupdate_image concatenates it with "".
     */
    public static FragmentXuanztuPIngshen newInstance(String other_id) {

        Bundle args = new Bundle();
        FragmentXuanztuPIngshen fragment = new FragmentXuanztuPIngshen();
        args.putString("other_id", other_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to have been built through newInstance. Without arguments,
        // getArguments() returns null and this line throws.
        other_id = getArguments().getString("other_id");
    }

    @Override
    protected HuoQuTuwenPresenter getPresenter() {
        return new HuoQuTuwenPresenter(_mActivity, this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Fetches again on every resume, so coming back from the image preview also refreshes the
        // status, text and images.
        getupdate_image(other_id);
    }


    /**
     * Builds the request map from the record id and the token cached under "getToken". The result
     * comes back asynchronously through tonggaoshangchuan.
     */
    private void getupdate_image(String other_id) {
        String alias = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + other_id);
        map.put("token", alias);
        getPresenter().submithuoqutuwen(map);
    }

    public void loadRecommend() {
        // Four columns, with a 5dp gap converted to pixels for the device's density before it is
        // passed to the decoration.
        final GridLayoutManager mLayoutManager = new GridLayoutManager(_mActivity, 4);
        tonggaoRecyclerView.setLayoutManager(mLayoutManager);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(4, DensityUtil.dip2px(_mActivity, 5), true);
        tonggaoRecyclerView.addItemDecoration(decoration);
        tonggaoRecyclerView.setHasFixedSize(true);
        recommend_DataAdapter = new JoneBaseAdapter<HuoquTuwenFankuiBean.DataBean.ImagesBean>(tonggaoRecyclerView, R.layout.item_pingshen_image) {
            @Override
            public void fillItemData(BGAViewHolderHelper helper, int position, HuoquTuwenFankuiBean.DataBean.ImagesBean imagesBean) {
                // A status of 1 shows the per-image badge and any other value hides it. Both
                // branches are needed so a recycled cell does not keep the previous image's badge.
                if (imagesBean.getStatus()==1){
                    helper.getView(R.id.state_icon).setVisibility(View.VISIBLE);
                }else {
                    helper.getView(R.id.state_icon).setVisibility(View.GONE);
                }
                // Each cell image is loaded through Glide with a rounded-corner transform of 10,
                // built fresh for every bind.
                CornerTransform transformation = new CornerTransform(_mActivity, 10.0F);
                transformation.setExceptCorner(false, false, false, false);
                Glide.with(_mActivity).load(imagesBean.getImage())
                        .transform(transformation)
                        .into((ImageView) helper.getView(R.id.tonggao_icon));
            }
        };
        tonggaoRecyclerView.setAdapter(recommend_DataAdapter);
        recommend_DataAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Copies every item's image URL into both the origin and thumbnail fields, in
                // adapter order, so the tapped position indexes the same image in the preview.
                if (recommend_DataAdapter != null) {
                    imageInfoList.clear();
                    List<HuoquTuwenFankuiBean.DataBean.ImagesBean> data = recommend_DataAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setOriginUrl(data.get(i).getImage());
                        imageInfo.setThumbnailUrl(data.get(i).getImage());
                        imageInfoList.add(imageInfo);
                    }
                    photo(position);
                }
            }
        });
    }

    /**
     * position comes from the tapped cell, and imageInfoList was just rebuilt from the same
     * adapter data, so the index falls inside the list.
     */
    public void photo(int position) {
        ImagePreview
                .getInstance()
                .setContext(_mActivity)
                .setIndex(position)
                .setImageInfoList(imageInfoList)//如果有多张图, 请使用集合的形式添加进来
                .start();//开启预览图界面
    }

    @Override
    public void tonggaoshangchuan(HuoquTuwenFankuiBean exit) {
        // Only code 1 is handled. A null reply or any other code leaves the screen exactly as it
        // was.
        if (exit != null && exit.getCode() == 1) {
            HuoquTuwenFankuiBean.DataBean data = exit.getData();
            int status = data.getStatus();


            List<HuoquTuwenFankuiBean.DataBean.ImagesBean> images = data.getImages();
            // A null or empty image list skips the adapter update, so the grid keeps whatever
            // images it showed before.
            if (images != null && images.size() > 0) {
                recommend_DataAdapter.setData(images);
                recommend_DataAdapter.notifyDataSetChanged();
            }

            //数据填充

            pingjianeirong.setText(""+data.getWord());

            // Maps status to the banner: 0 is under review, 1 is finished and also reveals the
            // merchant flag and reply, 2 is rejected. Any other value leaves both flag and banner
            // unchanged.
            if (status == 0) {
                flag = 0;
                state_title.setText("选图/审评中...");

            } else if (status == 1) {
                flag = 1;
                state_title.setText("商家选图/评审完成");
                shangjia_flag.setVisibility(View.VISIBLE);
                String server_word = data.getServer_word();
                // The reply row is made visible only when server_word is non-empty. Otherwise the
                // row keeps its previous visibility.
                if (!StringUtils.isEmpty(server_word)){
                    shangjia_huifu_lin.setVisibility(View.VISIBLE);
                    shangjai_huifu.setText("" + server_word);
                }


            } else if (status == 2) {
                flag = 2;
                state_title.setText("审核不通过");
            }

        }
    }

    @Override
    public void showToast(String msg) {

    }

    /**
     * Both views are routed here, but only top_back has a case; a tap on miaoshu_title matches no
     * case and does nothing.
     */
    @OnClick({R.id.top_back, R.id.miaoshu_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                _mActivity.onBackPressed();
                break;
        }
    }

    @Subscribe
    public void refreshData(RefreshUrl refreshliuyan) {


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xuantu_pingshenzhong;
    }


}

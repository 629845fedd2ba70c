/*
 * Shows the system-message screen: a list of system notices under a header of tutorial rows, with
 * pull-to-refresh and load-more. initdata builds the header and the adapter first, then sets up
 * the refresh layout, whose startRefresh fires onRefresh and so the first getxitong request
 * through the presenter. The presenter answers through tonggaonumber, which fills the header's
 * image, time and tutorial rows and hands the notice list to the adapter. Tapping a notice or a
 * tutorial row opens PlatformForFragmentActivity with type 42 and that item's id as sys_detail_id.
 */
package com.cynerix.yqwp.fragement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.cynerix.yqwp.MyApplication;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.adapter.JoneBaseAdapter;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.bean.XitongMessageBean;
import com.cynerix.yqwp.contract.XitongMessageContract;
import com.cynerix.yqwp.presenter.XitongMessagePresenter;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.GlideUtils;
import com.cynerix.yqwp.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 系统消息
 */
public class FragmentXitongMessage extends BaseFragment<XitongMessagePresenter> implements XitongMessageContract.View {


    @BindView(R.id.message_recyclerView)
    RecyclerView activity_recyclerView;
    @BindView(R.id.twinkling_refreshlayout)
    TwinklingRefreshLayout twinkling_refreshlayout;
    /**
     * Holds the system notices; the inflated tutorial view is attached to it as a header, so the
     * recycler view shows the header above the notices.
     */
    private JoneBaseAdapter<XitongMessageBean.DataBean.SystemBean> mJobDataAdapter;
    /**
     * Page counter: onRefresh resets it to 1 and each onLoadMore adds one, so a refresh followed
     * by two load-mores leaves it at 3.
     */
    private int mIndex = 1;
    /**
     * True after a pull-down refresh and false after a load-more; the two listener callbacks are
     * the only places that set it.
     */
    private boolean mIsRefresh = true;
    /**
     * Header views are found in initrecycleview and filled in tonggaonumber, so they stay null
     * until initrecycleview has run.
     */
    private LinearLayout sub_lin_listview;
    private ImageView big_img;
    private TextView shijian_top;
    Unbinder unbinder;
    Unbinder unbinder1;
    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right_submit_tv)
    TextView rightSubmitTv;

    /**
     * The arguments bundle is empty; this screen reads nothing from it.
     */
    public static FragmentXitongMessage newInstance() {

        Bundle args = new Bundle();
        FragmentXitongMessage fragment = new FragmentXitongMessage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xitong_message_list;
    }

    @Override
    public void showToast(String toast) {

    }

    /**
     * Each call builds a new presenter bound to this view, so getxitong talks to a fresh instance
     * every time it runs.
     */
    @Override
    protected XitongMessagePresenter getPresenter() {
        return new XitongMessagePresenter(_mActivity, this);
    }

    private ProgressLayout mProgressLayout;

    /**
     * Must run after initrecycleview: setTargetView needs the recycler view, and startRefresh at
     * the end triggers a request whose response fills the header views and the adapter.
     */
    private void initRefresh() {
        mProgressLayout = new ProgressLayout(_mActivity);
        twinkling_refreshlayout.setHeaderView(mProgressLayout);
        twinkling_refreshlayout.setFloatRefresh(true);
        twinkling_refreshlayout.setEnableOverScroll(false);
        twinkling_refreshlayout.setHeaderHeight(100);
        twinkling_refreshlayout.setMaxHeadHeight(120);
        twinkling_refreshlayout.setBottomHeight(70);
        twinkling_refreshlayout.setMaxBottomHeight(90);
        twinkling_refreshlayout.setTargetView(activity_recyclerView);
        twinkling_refreshlayout.setEnableLoadmore(true);
        twinkling_refreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The indicator is closed at once, before the request returns, so the spinner
                // never waits on the network.
                twinkling_refreshlayout.finishRefreshing();
                mIsRefresh = true;
                mIndex = 1;

                getxitong();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                twinkling_refreshlayout.finishLoadmore();
                // Load-more clears the refresh flag and advances the page before requesting again.
                mIsRefresh = false;

                mIndex = mIndex + 1;
                getxitong();

            }
        });
        // Starting a refresh here calls onRefresh, which makes the screen's first request.
        twinkling_refreshlayout.startRefresh();
    }


    public void initrecycleview() {
        // The header is inflated with no parent; only three of its views are kept, in fields that
        // tonggaonumber fills later.
        View headView = LayoutInflater.from(_mActivity).inflate(R.layout.item_xitong_xinshou_view, null);
        sub_lin_listview = headView.findViewById(R.id.xinshou_jiaocheng_listview);
        big_img  = headView.findViewById(R.id.big_img);
        shijian_top  = headView.findViewById(R.id.shijian_top);
        // 1、创建适配器
        mJobDataAdapter = new JoneBaseAdapter<XitongMessageBean.DataBean.SystemBean>(activity_recyclerView, R.layout.item_xitong_xiaoxi_view) {
            @Override
            public void fillItemData(BGAViewHolderHelper helper, int position, XitongMessageBean.DataBean.SystemBean item) {
                // Prefixing "" turns a null field into the text "null" instead of throwing.
                helper.setText(R.id.tonggao_title, "" + item.getTitle());
                helper.setText(R.id.tonggao_content, "" + item.getSub_title());
                helper.setText(R.id.shijian, "" + item.getCreate_time());
                // Rows are reused, so visibility is set in both branches; only a null pic hides
                // the image.
                if (item.getPic() != null) {
                    helper.getView(R.id.big_img).setVisibility(View.VISIBLE);
                    GlideUtils.loadImageByUrl(item.getPic(), (ImageView) helper.getView(R.id.big_img));
                } else {
                    helper.getView(R.id.big_img).setVisibility(View.GONE);
                }
            }
        };
        // 2、给 RecyclerView 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false);
        activity_recyclerView.setLayoutManager(layoutManager);
        // The header is added before setAdapter, and the wrapped adapter is what goes on the
        // recycler view, so the header appears as its first row.
        mJobDataAdapter.addHeaderView(headView);
        activity_recyclerView.setAdapter(mJobDataAdapter.getHeaderAndFooterAdapter());
        List<String> labelList = new ArrayList<>();

        // 3、设置 RecyclerView item 的点击监听器
        mJobDataAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // The tapped notice's id goes to the detail screen as a string; unlike tutorial
                // rows, no bannd entry is added here.
                XitongMessageBean.DataBean.SystemBean jobDatasBean = (XitongMessageBean.DataBean.SystemBean) mJobDataAdapter.getItem(position);
                String getToken = CacheHelper.getAlias(MyApplication.getInstance(), "getToken");
                Bundle bundle = new Bundle();
                bundle.putInt("type", 42);
                bundle.putString("sys_detail_id", "" + jobDatasBean.getId());
                PlatformForFragmentActivity.newInstance(_mActivity, bundle);
            }
        });
    }

    /**
     * 获取系统消息
     */
    private void getxitong() {
        // The cached token is sent as a string; a missing token becomes the text "null".
        String token = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("token", "" + token);

        getPresenter().submitTonggaoDetail(parameters);
    }

    @Override
    protected void initdata() {
        // Order matters: the adapter and header must exist before initRefresh triggers the first
        // request.
        initrecycleview();
        initRefresh();
        topTitle.setText("系统消息");
    }


    @Override
    public void tonggaonumber(XitongMessageBean jobContactEntity) {
        // Only a non-null response with code 1 changes the screen; with code 1, getData is taken
        // as non-null.
        if (jobContactEntity != null) {
            if (jobContactEntity.getCode() == 1) {
                XitongMessageBean.DataBean dataBean = jobContactEntity.getData();
                XitongMessageBean.DataBean.TeachingBean teaching = dataBean.getTeaching();
                if (teaching != null) {
                    GlideUtils.loadImageByUrl(teaching.getPic(),big_img);
                    shijian_top.setText(teaching.getTime());
                    List<XitongMessageBean.DataBean.TeachingBean.TeachingListBean> getTeaching_list = teaching.getTeaching_list();
                    if (getTeaching_list != null && getTeaching_list.size() > 0) {
                        // Old rows are removed before rebuilding so a repeated response does not
                        // double them; an empty or null list skips this and leaves the old rows.
                        sub_lin_listview.removeAllViews();
                        if (getTeaching_list != null && getTeaching_list.size() > 0) {
                            for (int i = 0; i < getTeaching_list.size(); i++) {
                                //为了每次都是新布局（不是复用的）
                                View mView = LayoutInflater.from(_mActivity).inflate(R.layout.item_xinshoujioacheng_view, null);
                                TextView sub_title = mView.findViewById(R.id.sub_title);
                                ImageView bikan_bg = mView.findViewById(R.id.bikan_bg);
                                LinearLayout xinshou_bidu_item = mView.findViewById(R.id.xinshou_bidu_item);
                                // Only the first tutorial row shows the bikan_bg image.
                                if (i == 0) {
                                    bikan_bg.setVisibility(View.VISIBLE);
                                } else {
                                    bikan_bg.setVisibility(View.GONE);
                                }
                                ImageView sub_xinshou_icon = mView.findViewById(R.id.sub_xinshou_icon);
                                sub_title.setText(getTeaching_list.get(i).getSub_title());
                                // A missing or empty pic falls back to the app icon instead of
                                // loading from a URL.
                                if (StringUtils.isEmpty(getTeaching_list.get(i).getPic())) {
                                    sub_xinshou_icon.setImageResource(R.mipmap.yqwp_app_icon);
                                } else {
                                    GlideUtils.loadImageByUrl(getTeaching_list.get(i).getPic(), sub_xinshou_icon);
                                }
                                // The index is copied into a final local so the click listener can
                                // read it.
                                final int finalI = i;
                                xinshou_bidu_item.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("type", 42);
                                        // Tutorial rows add bannd "3"; a non-empty bannd makes the
                                        // detail fragment hide its title block and change its
                                        // title.
                                        bundle.putString("bannd", "3");

                                        bundle.putString("sys_detail_id", "" + getTeaching_list.get(finalI).getId());

                                        PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                                    }
                                });
                                sub_lin_listview.addView(mView);
                            }
                        }
                    }
                }
                if (dataBean.getSystem() != null) {
                    List<XitongMessageBean.DataBean.SystemBean> system = dataBean.getSystem();
                    // An empty or null system list leaves the adapter's previous items in place.
                    if (system.size() > 0) {
                        mJobDataAdapter.setData(system);
                    }
                }

            }
        }

    }

    @OnClick({R.id.top_back})
    public void onViewClicked() {
        _mActivity.onBackPressed();
    }

    /**
     * Receives RefreshUrl events but takes no action on them.
     */
    @Subscribe
    public void refreshData(RefreshUrl refreshUrl) {
    }
}

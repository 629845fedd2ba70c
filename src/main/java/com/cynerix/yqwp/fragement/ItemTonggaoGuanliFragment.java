/*
 * Shows one status tab of a paged order list, with pull-to-refresh and load-more. initdata builds
 * the adapter first and then sets up the refresh layout. The layout's automatic refresh maps the
 * tab title to a status code and asks the presenter for page 1, and the tab becoming visible does
 * the same. Results come back through refreHTonggao, which replaces or appends rows depending on
 * mIsRefresh, and refreshPostfinally then closes whichever indicator that flag selects. mIndex,
 * mIsRefresh and requestType are shared between the request paths and these callbacks, so they are
 * set before each request is submitted.
 */
package com.cynerix.yqwp.fragement;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.cynerix.yqwp.MyApplication;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.adapter.JoneBaseAdapter;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.ItemTonggaoGuanliBeanList;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.contract.TonggaoguangliContract;
import com.cynerix.yqwp.customview.CornerTransform;
import com.cynerix.yqwp.presenter.TonggaoguangliPresenter;
import com.cynerix.yqwp.ui.activity.webviewDanActivity;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class ItemTonggaoGuanliFragment extends BaseFragment implements TonggaoguangliContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView tonggaoRecyclerView;

    @BindView(R.id.rel_nodate)
    RelativeLayout rel_nodate;
    @BindView(R.id.tag_lin)
    LinearLayout tagLin;
    @BindView(R.id.twinkling_refreshlayout)
    TwinklingRefreshLayout twinkling_refreshlayout;
    /**
     * Adapter whose backing list the response callback clears and appends to directly, then
     * redraws with notifyDataSetChanged.
     */
    private JoneBaseAdapter<ItemTonggaoGuanliBeanList.DataBean.ListBean> recommend_DataAdapter;
    private String mTitle;
    private String msource;
    private ProgressLayout mProgressLayout;
    /**
     * Page number sent with the next request; reset to 1 on refresh and raised by one for each
     * load-more.
     */
    private int mIndex;
    /**
     * True while the pending request is a first-page reload, so the response replaces rows and the
     * finish callback closes the header. False for load-more, which appends rows and closes the
     * footer.
     */
    private boolean mIsRefresh;
    /**
     * Status code chosen from the tab title; load-more reuses it unchanged, so later pages keep
     * the same filter.
     */
    private String requestType;

    /**
     * Stores the tab title, which later decides the status filter, and the source string on the
     * new instance.
     */
    public static ItemTonggaoGuanliFragment newInstance(String title,String msource) {
        ItemTonggaoGuanliFragment itemTonggaoFragment = new ItemTonggaoGuanliFragment();
        itemTonggaoFragment.mTitle =title;
        itemTonggaoFragment.msource =msource;
        return itemTonggaoFragment;
    }

    @Override
    protected void initdata() {
        // The adapter must exist before initRefresh runs, because its automatic refresh leads to
        // refreHTonggao, which reads recommend_DataAdapter.
        loadRecommend();
        initRefresh();
    }
    @Override
    protected TonggaoguangliPresenter getPresenter() {
        // Returns a new presenter on each call, so every request built by usertonggao goes through
        // a fresh instance.
        return new TonggaoguangliPresenter(_mActivity, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.itemtonggao_tab;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads page 1 each time the tab becomes visible to the user.
        if (isVisibleToUser) {
            loadtonggaoData();
        }
    }


       /*
       订单类型

        1 激拍单

        2、送拍单

        3、样旗单

        -------------------------------------------------------------------

   0：全部

    1:待选人
2:待下单
3:待收货
4:待拍摄
7:待审核
5:待寄回
6:待确认
8：已完成
9：已取消
        */

    private void usertonggao(String status, int page, String keyword) {
        // The token is read from the local cache and sent with the status, the page number as a
        // string and the keyword. Both callers pass an empty keyword.
        String token = CacheHelper.getAlias(MyApplication.getInstance(), "getToken");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("status", status);
        params.put("page", page + "");
        params.put("keyword", keyword);
        getPresenter().submitTonggao(params);

    }

    private void loadtonggaoData() {
        // The status codes do not follow tab order: the title 待审核 yields "7" while 待寄回 yields "5".
        // If no title matches, requestType keeps its previous value.
        if ("全 部".equals(mTitle)) {
            requestType = "0";
        } else if ("待选人".equals(mTitle)) {
            requestType = "1";
        } else if ("待下单".equals(mTitle)) {
            requestType = "2";
        } else if ("待收货".equals(mTitle)) {
            requestType = "3";
        } else if ("待拍摄".equals(mTitle)) {
            requestType = "4";
        }else if ("待审核".equals(mTitle)) {
            requestType = "7";
        } else if ("待寄回".equals(mTitle)) {
            requestType = "5";
        } else if ("待确认".equals(mTitle)) {
            requestType = "6";
        } else if ("已完成".equals(mTitle)) {
            requestType = "8";
        } else if ("已取消".equals(mTitle)) {
            requestType = "9";
        }
        Log.i("type",requestType+"==============");
        // Resetting to page 1 in refresh mode makes the response clear the list before it adds
        // rows.
        mIsRefresh = true;
        mIndex = 1;
        usertonggao(requestType, mIndex, "");

    }


    private void initRefresh() {
        mProgressLayout = new ProgressLayout(_mActivity);

        twinkling_refreshlayout.setHeaderView(mProgressLayout);
        twinkling_refreshlayout.setFloatRefresh(true);
        twinkling_refreshlayout.setEnableOverScroll(false);
        // Header and footer heights, with the max values capping how far each can be pulled.
        twinkling_refreshlayout.setHeaderHeight(100);
        twinkling_refreshlayout.setMaxHeadHeight(120);

        twinkling_refreshlayout.setBottomHeight(70);
        twinkling_refreshlayout.setMaxBottomHeight(90);

        twinkling_refreshlayout.setTargetView(tonggaoRecyclerView); // targetView为需要在加载更多时自动滑动到底部的View，如RecyclerView、ListView、ScroolView。
        twinkling_refreshlayout.setEnableLoadmore(true);
        twinkling_refreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // loadtonggaoData sets these same values again before it submits the request.
                mIsRefresh = true;
                mIndex = 1;
                loadtonggaoData();

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more keeps the current requestType. After page 1, the first load-more
                // requests page 2 and the next one page 3.
                mIsRefresh = false;
                mIndex += 1;
                usertonggao(requestType, mIndex, "");

            }
        });
        //自动刷新
        twinkling_refreshlayout.startRefresh();
    }


    public void loadRecommend() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false);
        tonggaoRecyclerView.setLayoutManager(linearLayoutManager);
        tonggaoRecyclerView.setHasFixedSize(true);

        recommend_DataAdapter = new JoneBaseAdapter<ItemTonggaoGuanliBeanList.DataBean.ListBean>(tonggaoRecyclerView, R.layout.item_tonggao_guanli) {
            @Override
            public void fillItemData(BGAViewHolderHelper helper, int position, ItemTonggaoGuanliBeanList.DataBean.ListBean
                    item) {
                helper.setText(R.id.order_statr, item.getStatus_name()+"");
                helper.setText(R.id.time, item.getCreate_time()+"");
                helper.setText(R.id.tonggao_name, item.getTitle()+"");
                TextView moneytxt = helper.getTextView(R.id.money_fuhao);
                // A money value of "0" hides the currency sign and shows the 送拍 label instead of
                // an amount. An empty value leaves both views as they were.
                if(!StringUtils.isEmpty(item.getMoney())){
                    if(item.getMoney().equals("0")){
                        moneytxt.setVisibility(View.GONE);

                        helper.setText(R.id.yongjin_money,"送拍");
                    }else {
                        moneytxt.setVisibility(View.VISIBLE);
                        helper.setText(R.id.yongjin_money, item.getMoney() + "");
                    }
                }
                // Clears the order number when it is absent, so a recycled row does not keep the
                // previous item's number.
                if(!StringUtils.isEmpty(item.getOrder_number())){
                    helper.setText(R.id.order_code,"订单编号:"+item.getOrder_number());
                } else {
                    helper.setText(R.id.order_code, "");
                }

                // Corner rounding with radius 10 and no corners excluded, applied to the image
                // Glide loads below.
                CornerTransform transformation = new CornerTransform(_mActivity, 10);

                transformation.setExceptCorner(false, false, false, false);
                Integer type = item.getType();
                // Type codes 1 to 4 each select an icon; any other value leaves the icon
                // unchanged.
                if (type == 1) {
                    ImageView pidan_icon = helper.getView(R.id.pidan_icon);
                    helper.setImageResource(R.id.pidan_icon, R.mipmap.jipaidan);
                } else if (type == 2) {
                    helper.setImageResource(R.id.pidan_icon, R.mipmap.songpaidan);
                } else if (type == 3) {
                    helper.setImageResource(R.id.pidan_icon, R.mipmap.yangqidan);
                }else if (type == 4) {
                    helper.setImageResource(R.id.pidan_icon, R.mipmap.t_shop);
                }
                //加载图片
                Glide.with(_mActivity).load(item.getImage()).transform(transformation).into((ImageView)helper.getView(R.id.order_image));
            }
        };
        tonggaoRecyclerView.setAdapter(recommend_DataAdapter);
        // 设置条目点击事件
        recommend_DataAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {

            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Tapping a row opens the task detail page in a web view, with the cached token
                // and the row's id added as query parameters.
                if (recommend_DataAdapter != null) {
                    ItemTonggaoGuanliBeanList.DataBean.ListBean item = recommend_DataAdapter.getItem(position);
                    if (item != null) {
                        String token = CacheHelper.getAlias(MyApplication.getInstance(), "getToken");
                        String url = "https://api.server.example/api/index/user_task_detail?token=" + token;
                        if (!StringUtils.isEmpty(url)) {
                            webviewDanActivity.newIntance(_mActivity, url+"&user_task_id="+item.getId(), "网页");
                        }
                    }
                }
            }
        });

    }


    // 通告列表数据回调
    @Override
    public void refreHTonggao(ItemTonggaoGuanliBeanList data) {
        // The response can arrive after unbind has set the views to null.
        if (twinkling_refreshlayout == null) {
            return;
        }
        // Only a non-null response with code 1 changes the list; any other code leaves the rows
        // and the empty-state views as they are.
        if (data != null && data.getCode() == 1) {
            ItemTonggaoGuanliBeanList.DataBean data1 = data.getData();
            if (data1 != null) {
                // A refresh replaces all rows with the new page, while load-more appends, so page
                // 2 rows follow page 1.
                if (mIsRefresh) {
                    recommend_DataAdapter.getData().clear();
                    List<ItemTonggaoGuanliBeanList.DataBean.ListBean> list = data.getData().getList();
                    if (list != null && list.size() > 0) {
                        recommend_DataAdapter.getData().addAll(list);
                    }
                } else {
                    List<ItemTonggaoGuanliBeanList.DataBean.ListBean> list = data.getData().getList();
                    if (list != null) {
                        recommend_DataAdapter.getData().addAll(list);
                    }
                }

                recommend_DataAdapter.notifyDataSetChanged();
                twinkling_refreshlayout.setEnableLoadmore(true);
                // Whether the empty-state view shows depends on the total reported in the page
                // info, not on how many rows the list holds.
                if (data.getData().getPage().getTotal() == 0) {
                    rel_nodate.setVisibility(View.VISIBLE);
                    tonggaoRecyclerView.setVisibility(View.GONE);
                } else {
                    tonggaoRecyclerView.setVisibility(View.VISIBLE);
                    rel_nodate.setVisibility(View.GONE);
                }
            } else {
                if(data == null){
                    rel_nodate.setVisibility(View.VISIBLE);
                    tonggaoRecyclerView.setVisibility(View.GONE);
                }
                // With no data block, a refresh still empties the list, while a load-more keeps
                // the existing rows.
                if (mIsRefresh) {
                    recommend_DataAdapter.getData().clear();
                    recommend_DataAdapter.notifyDataSetChanged();
                }

                twinkling_refreshlayout.setEnableLoadmore(true);
            }


        }
    }

    /**
     * 请求结束回调.主要用来关闭刷新View
     */
    @Override
    public void refreshPostfinally() {

        // The views are null after unbind, so a late callback returns here instead of touching
        // them.
        if (twinkling_refreshlayout == null) {
            return;
        }


        // Closes the header or the footer according to mIsRefresh as the latest request set it.
        if (mIsRefresh) {
            twinkling_refreshlayout.finishRefreshing();
        } else {
            twinkling_refreshlayout.finishLoadmore();
        }
    }

    @Subscribe
    public void refreshData(RefreshUrl mRefreshUrl) {

    }


    @Override
    public void showToast(String msg) {

    }
}

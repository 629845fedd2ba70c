/*
 * Shows search results for a keyword given at creation, as a pull-to-refresh, paged list of order
 * rows. The keyword goes from newInstance's arguments to onCreate, then into the guanjianz label
 * in initdata, and usertonggao reads it back from that label to build each request map for the
 * presenter. A refresh resets the page to 1 and each load more raises it by one. The mIsRefresh
 * flag, set before each request, tells refreHTonggao whether to replace or append rows and tells
 * refreshPostfinally which indicator to stop. Tapping a row opens its detail page in a web view,
 * and tapping search_tonggao goes back.
 */
package com.cynerix.yqwp.fragement;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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

public class FragmentSearchTonggao extends BaseFragment implements TonggaoguangliContract.View {
    @BindView(R.id.search_tonggao)
    TextView searchTonggao;
    @BindView(R.id.rel_nodate)
    RelativeLayout rel_nodate;
    @BindView(R.id.recyclerView)
    RecyclerView tonggaoRecyclerView;
    @BindView(R.id.tag_lin)
    LinearLayout tagLin;
    @BindView(R.id.twinkling_refreshlayout)
    TwinklingRefreshLayout twinkling_refreshlayout;
    /**
     * Created in loadRecommend. Its backing list is the only store of result rows, and
     * refreHTonggao clears or appends to it.
     */
    private JoneBaseAdapter<ItemTonggaoGuanliBeanList.DataBean.ListBean> recommend_DataAdapter;
    private String mTitle;
    /**
     * Page number sent as "page": 1 after a refresh, then 2, 3 and so on for each load more.
     */
    private int mIndex;
    private String msource;
    private String search;
    /**
     * Status code sent as "status" on refresh and load more. It stays "0" unless loadtonggaoData
     * maps mTitle to another code.
     */
    private String requestType = "0";
    @BindView(R.id.guanjianz)
    TextView guanjianz;

    Unbinder unbinder;
    /**
     * True while the pending request is a refresh and false for a load more. Both response
     * callbacks read it, so it must be set before usertonggao is called.
     */
    private boolean mIsRefresh;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills the @BindView fields, and unbinder is kept so onDestroyView can clear
        // them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The keyword travels in the arguments bundle under "search", and onCreate reads it back. A
     * fragment built any other way has null arguments, so onCreate throws.
     */
    public static FragmentSearchTonggao newInstance(String search) {
        Bundle args = new Bundle();
        FragmentSearchTonggao fragment = new FragmentSearchTonggao();
        args.putString("search", search);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        search = getArguments().getString("search");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragent_tonggao_search;
    }

    /**
     * Order matters here. The label must hold the keyword before any request, because usertonggao
     * reads the keyword from it. The adapter must also exist before a response arrives, because
     * refreHTonggao writes into it.
     */
    @Override
    protected void initdata() {
        guanjianz.setText(search);
        loadRecommend();
        initRefresh();
        loadtonggaoData();
    }


    @Override
    protected TonggaoguangliPresenter getPresenter() {
        // Each call builds a new presenter with this fragment as its view, and usertonggao calls
        // this once per request.
        return new TonggaoguangliPresenter(_mActivity, this);
    }

    /**
     * Builds the request map and hands it to the presenter, and the reply comes back through
     * refreHTonggao and refreshPostfinally. For example, the first load more on keyword "abc"
     * sends token, status "0", page "2" and keyword "abc".
     */
    private void usertonggao(String page1, int total, String pageNum) {
        //搜索
        String keyword = guanjianz.getText().toString();
        // The token is read from the cache under the key "getToken" each time a request is built.
        String token = CacheHelper.getAlias(MyApplication.getInstance(), "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("status", page1);
        map.put("page", total + "");
        map.put("keyword", keyword);
        getPresenter().submitTonggao(map);
    }

    private void loadtonggaoData() {
        //0全部,1待选人,2待下单,3待收货,4待拍摄,5待审核,6待寄回,7待完成,8已完成,9已取消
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
        } else if ("待审核".equals(mTitle)) {
            requestType = "5";
        } else if ("待寄回".equals(mTitle)) {
            requestType = "6";
        } else if ("待完成".equals(mTitle)) {
            requestType = "7";
        } else if ("已完成".equals(mTitle)) {
            requestType = "8";
        } else if ("已取消".equals(mTitle)) {
            requestType = "9";
        }
        Log.i("type", requestType + "==============");

        // Resets paging to the first page before the initial request.
        mIndex = 1;
        usertonggao("0", mIndex, "");
    }

    private ProgressLayout mProgressLayout;

    private void initRefresh() {
        // ProgressLayout is the pull-down header. The calls after it set the resting and maximum
        // drag heights of the header and footer.
        mProgressLayout = new ProgressLayout(_mActivity);
        twinkling_refreshlayout.setHeaderView(mProgressLayout);
        twinkling_refreshlayout.setFloatRefresh(true);
        twinkling_refreshlayout.setEnableOverScroll(false);
        twinkling_refreshlayout.setHeaderHeight(100f);
        twinkling_refreshlayout.setMaxHeadHeight(120f);
        twinkling_refreshlayout.setBottomHeight(70f);
        twinkling_refreshlayout.setMaxBottomHeight(90f);
        twinkling_refreshlayout.setTargetView(tonggaoRecyclerView);
        twinkling_refreshlayout.setEnableLoadmore(true);

        twinkling_refreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);

                // The flag and page are reset before the request so that the response replaces the
                // rows instead of appending to them.
                mIsRefresh = true;

                mIndex = 1;

                usertonggao(requestType, mIndex, "");

            }


            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page advances before the request, for example from 1 to 2 on the first load
                // more, so the reply is appended below the rows already shown.
                mIsRefresh = false;
                mIndex++;
                usertonggao(requestType, mIndex, "");
            }
        });

        // Starts the header refresh right away, which calls onRefresh above and fetches page 1
        // without the user pulling.
        twinkling_refreshlayout.startRefresh();

    }


    public void loadRecommend() {
        // Sets up a vertical list. setHasFixedSize tells RecyclerView that item changes do not
        // resize the list view itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false);
        tonggaoRecyclerView.setLayoutManager(linearLayoutManager);
        tonggaoRecyclerView.setHasFixedSize(true);
        recommend_DataAdapter = new JoneBaseAdapter<ItemTonggaoGuanliBeanList.DataBean.ListBean>(tonggaoRecyclerView, R.layout.item_tonggao_guanli) {
            @Override
            public void fillItemData(BGAViewHolderHelper helper, int position, final ItemTonggaoGuanliBeanList.DataBean.ListBean model) {
                helper.setText(R.id.order_statr, model.getStatus_name() + "");
                helper.setText(R.id.time, model.getCreate_time() + "");
                helper.setText(R.id.tonggao_name, model.getTitle() + "");
                helper.setText(R.id.yongjin_money, model.getMoney() + "");
                helper.setText(R.id.order_code, "订单编号:" + model.getOrder_number());
                CornerTransform transformation = new CornerTransform(_mActivity, 10);
                transformation.setExceptCorner(false, false, false, false);
                int type = model.getType();
                if (type == 1) {
                    ImageView viewById = helper.getView(R.id.pidan_icon);
                    helper.setImageResource(R.id.pidan_icon, R.mipmap.jipaidan);
                } else if (type == 2) {
                    helper.setImageResource(R.id.pidan_icon, R.mipmap.songpaidan);
                } else if (type == 3) {
                    helper.setImageResource(R.id.pidan_icon, R.mipmap.yangqidan);
                }
                Glide.with(_mActivity)
                        .load(model.getImage())
                        .transform(transformation)
                        .into((ImageView) helper.getView(R.id.order_image));

            }
        };

        tonggaoRecyclerView.setAdapter(recommend_DataAdapter);
        recommend_DataAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup viewGroup, View view, int position) {
                if (recommend_DataAdapter != null) {

                    ItemTonggaoGuanliBeanList.DataBean.ListBean homeTypeModel = recommend_DataAdapter.getItem(position);

                    if (homeTypeModel != null) {
                        String token = CacheHelper.getAlias(MyApplication.getInstance(), "getToken");

                        String url = "https://backend.example/api/index/user_task_detail?token=" + token;
                        if (StringUtils.isEmpty(url)) {
                            return;
                        }
                        webviewDanActivity.newIntance(_mActivity, url + "&user_task_id=" + homeTypeModel.getId(), "网页");

                    }
                }
            }
        });
    }


    @Override
    public void refreHTonggao(ItemTonggaoGuanliBeanList beanList) {
        if (twinkling_refreshlayout == null) {
            return;
        }
        if (beanList != null && beanList.getCode() == 1) {

            if (beanList.getData() != null) {
                if (mIsRefresh) {
                    recommend_DataAdapter.getData().clear();
                    List<ItemTonggaoGuanliBeanList.DataBean.ListBean> list = beanList.getData().getList();
                    if (list != null && list.size() > 0) {
                        recommend_DataAdapter.getData().addAll(list);
                    }
                } else {
                    List<ItemTonggaoGuanliBeanList.DataBean.ListBean> list = beanList.getData().getList();
                    if (list != null) {
                        recommend_DataAdapter.getData().addAll(list);
                    }
                }

                recommend_DataAdapter.notifyDataSetChanged();
                // Load more is enabled again after every successful reply, even when the page
                // brought no rows.
                twinkling_refreshlayout.setEnableLoadmore(true);
                if (beanList.getData().getPage().getTotal() == 0) {
                    rel_nodate.setVisibility(View.VISIBLE);
                    tonggaoRecyclerView.setVisibility(View.GONE);
                } else {
                    tonggaoRecyclerView.setVisibility(View.VISIBLE);
                    rel_nodate.setVisibility(View.GONE);
                }

            } else {
                // Without a data body, a refresh empties the list and shows the empty view, while
                // a load more keeps the existing rows.
                if (mIsRefresh) {
                    rel_nodate.setVisibility(View.VISIBLE);
                    tonggaoRecyclerView.setVisibility(View.GONE);
                    recommend_DataAdapter.getData().clear();
                    recommend_DataAdapter.notifyDataSetChanged();
                }
                twinkling_refreshlayout.setEnableLoadmore(true);
            }
        }
    }

    @Override
    public void refreshPostfinally() {
        if (twinkling_refreshlayout == null) {
            return;
        }
        if (mIsRefresh) {
            twinkling_refreshlayout.finishRefreshing();
        } else {
            //结束加载回调

            twinkling_refreshlayout.finishLoadmore();
        }
    }


    @Override
    public void showToast(String msg) {

    }


    @OnClick({R.id.guanjianz, R.id.search_tonggao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guanjianz:
                break;
            case R.id.search_tonggao:
                _mActivity.onBackPressed();
                break;
        }
    }

    @Subscribe
    public void refreshData(RefreshUrl event) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();


    }
}

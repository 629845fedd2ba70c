/*
 * Shows one tab of a two-column task list and loads it page by page from a presenter, with the tab
 * title deciding the order type and which of two adapters is built. initdata maps the title to
 * requestType first, because loadRecommend picks the adapter by that type and the refresh listener
 * reuses it. Every request goes through getMyInfo, which merges any filter cached under
 * "shaxuan_json" and calls submitTonggao or submitTonggao1. refreshData caches a new filter and
 * reloads. Replies land in refreHTonggao or refreHTonggao1, where mIndex and mIsRefresh, set
 * before each request, decide whether a reply replaces or extends the list and which indicator
 * refreshPostfinally stops.
 */
package com.cynerix.yqwp.fragement;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.cynerix.yqwp.MyApplication;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.adapter.JoneBaseAdapter;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.Shaixuanbean;
import com.cynerix.yqwp.bean.TonggaoList1Bean;
import com.cynerix.yqwp.bean.TonggaoListBean;
import com.cynerix.yqwp.contract.TonggaoListContract;
import com.cynerix.yqwp.customview.CornerTransform;
import com.cynerix.yqwp.customview.GridSpacingItemDecoration;
import com.cynerix.yqwp.presenter.TonggaoListPresenter;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.StringUtils;
import com.cynerix.yqwp.util.DensityUtil;
import com.cynerix.yqwp.util.FastData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class ItemTonggaoTabFragment extends BaseFragment implements TonggaoListContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView tonggaoRecyclerView;
    @BindView(R.id.rel_nodate)
    RelativeLayout rel_nodate;
    @BindView(R.id.tag_lin)
    LinearLayout tagLin;
    Unbinder unbinder;
    @BindView(R.id.twinkling_refreshlayout)
    TwinklingRefreshLayout twinkling_refreshlayout;
    /**
     * Both are set only by newInstance; mTitle is matched against six fixed tab names in
     * loadtonggaoData to pick the order type.
     */
    private String msource, mTitle;
    /**
     * Sent as "keyword" in every request. It starts as the value given to newInstance and is
     * overwritten by a cached filter's non-empty keyword, which then stays for all later requests
     * of this fragment.
     */
    String search_content = "";
    /**
     * Page number of the last request, starting at 1; load more increments it before asking, so
     * two load-mores after a refresh ask for page 3.
     */
    private int mIndex;
    /**
     * True when the last request was for page 1. Both reply handlers and refreshPostfinally read
     * it, so it must be set before each getMyInfo call.
     */
    private boolean mIsRefresh;
    /**
     * Null until loadtonggaoData maps the title, and still null after it if the title matches none
     * of the six names.
     */
    private String requestType;
    /**
     * Stores the three values straight into fields on the new instance; the title later becomes
     * requestType and search_content is sent as the keyword.
     */
    public static ItemTonggaoTabFragment newInstance(String temp,String source,String search_content12) {
        ItemTonggaoTabFragment ptabFragment = new ItemTonggaoTabFragment();
        ptabFragment.mTitle=temp;
        ptabFragment.msource= source;
        ptabFragment.search_content =search_content12;
        return ptabFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.itemtonggao_tab;
    }

    @Override
    protected TonggaoListPresenter getPresenter() {
        // getMyInfo calls getPresenter() for each request, so each request goes through a freshly
        // built presenter with this fragment as its view.
        return new TonggaoListPresenter(_mActivity, this);
    }

    @Override
    protected void initdata() {
        // requestType has to be set before loadRecommend, which calls requestType.equals; the null
        // check skips the mapping and its request when setUserVisibleHint already ran it.
        if (requestType == null) loadtonggaoData();
        loadRecommend();
        initRefresh();
    }

    /**
     * Runs every time the tab becomes visible, so each switch back to it reloads page 1.
     * loadtonggaoData sets mIsRefresh, so the reply replaces the list.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            //对用户可见时加载数据
            loadtonggaoData();
        }
    }

    /**
     * Header view of the pull-to-refresh layout, created in initRefresh.
     */
    private ProgressLayout mProgressLayout;

    /**
     * Pull-down asks again for page 1 and pull-up for the next page, both with the tab's type and
     * blank filter arguments, so any filter comes only from the cache that getMyInfo reads.
     */
    private void initRefresh() {
        //初始化头部
        mProgressLayout = new ProgressLayout(_mActivity);
        twinkling_refreshlayout.setHeaderView(mProgressLayout);
        twinkling_refreshlayout.setFloatRefresh(true);

        //关闭越界回弹
        twinkling_refreshlayout.setEnableOverScroll(false);
        //设置高度
        twinkling_refreshlayout.setHeaderHeight(100);
        twinkling_refreshlayout.setMaxHeadHeight(120);
        twinkling_refreshlayout.setBottomHeight(70);
        twinkling_refreshlayout.setMaxBottomHeight(90);

        //绑定目标view
        twinkling_refreshlayout.setTargetView(tonggaoRecyclerView);
        twinkling_refreshlayout.setEnableLoadmore(true);//加载更多
        twinkling_refreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                        super.onRefresh(refreshLayout);
                        // A pull-down always restarts at page 1 and marks the reply as a
                        // replacement for the whole list.
                        mIsRefresh = true;
                        mIndex = 1;
                        getMyInfo("", requestType, "", "", "", "", "", "", "", mIndex, "");

                    }

                    @Override
                    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                        super.onLoadMore(refreshLayout);
                        // Load more keeps the list and asks for the following page, for example
                        // mIndex 1 becomes 2 and the page-2 tasks are appended.
                        mIsRefresh = false;
                        mIndex = mIndex + 1;
                        getMyInfo("", requestType, "", "", "", "", "", "", "", mIndex, "");

                    }
                });
        // Starts a refresh as soon as the layout is set up.
        twinkling_refreshlayout.startRefresh();
    }

    /**
     * Maps the tab title to the order type sent to the server, for example "寄拍单" gives "2" and
     * "最新" gives "1", which getMyInfo sends without filters.
     */
    private void loadtonggaoData() {

        //按标题确定请求类型
        if ("全部".equals(mTitle)) {
            requestType = "0";
        } else if ("寄拍单".equals(mTitle)) {
            requestType = "2";

        } else if ("送拍单".equals(mTitle)) {
            requestType = "3";

        } else if ("氧气单".equals(mTitle)) {
            requestType = "4";

        } else if ("探店·种草".equals(mTitle)) {
            requestType = "5";
        } else if ("最新".equals(mTitle)) {
            requestType = "1";
        }
        Log.i("type", requestType + "==============");
        // Every visibility-driven load starts from page 1 and replaces the list.
        mIsRefresh = true;
        mIndex = 1;
        getMyInfo("", requestType, "", "",
                "", "", "", "", "", mIndex, "");

    }

    /**
     * 请求参数：gender 性别、no_check、no_task、min_age 最小年龄、max_age 最大年龄、
     * min_price 最小佣金、max_price 最大佣金、type 类型、token、longitude、latitude。
     * 有缓存的筛选条件时优先使用缓存中的条件。
     */
    private void getMyInfo(final String Name, final String paidanType, final String sexType,
                           final String wuShenhe, final String wuZuorenwu, final String zuidi_nianiling,
                           final String zuida_nianiling, final String zuidi_yongjin, final String zuida_yongjin,
                           int current_p, final String detail_address) {

        // Login token kept in the cache and sent as "token" with every request.
        String token = CacheHelper.getAlias(MyApplication.getInstance(), "getToken");
        Shaixuanbean shareBean = null;
        String shareJson = CacheHelper.getAlias(MyApplication.getInstance(), "shaxuan_json");
        // Defaults from the arguments; every caller passes empty strings, so without a cached
        // filter gender, age and price go out empty.
        String String_paiDanType = paidanType;
        String String_sexDefault = sexType;
        String String_noCheckDefault = wuShenhe;
        String String_noTaskDefault = wuZuorenwu;
        String String_minAgeDefault = zuidi_nianiling;
        String String_maxAgeDefault = zuida_nianiling;
        String String_minPriceDefault = zuidi_yongjin;
        String String_maxPriceDefault = zuida_yongjin;


        // The cached filter is the JSON written by refreshData; it applies to every request until
        // the cache entry changes.
        if (shareJson != null) {
            // 使用Gson来转换成对象
            shareBean = new Gson().fromJson(shareJson, new TypeToken<Shaixuanbean>() {
            }.getType());
            if (shareBean != null) {
                // A "搜索" filter carries its own order type, which replaces the tab's type when
                // both use the same kind of list (type "5" or not). Any
                // other filter keeps the tab's type but still applies the cached gender, age,
                // price and keyword.
                if (shareBean.getTiaojian_type().equals("搜索")) {
                    //搜索条件中带派单类型
                    String_paiDanType = "5".equals(shareBean.getPaidantype()) == "5".equals(requestType) ? shareBean.getPaidantype() : requestType;
                    String_sexDefault = shareBean.getSex_type();
                    String_noCheckDefault = shareBean.getWuxuyanhao();
                    String_noTaskDefault = shareBean.getBuzuorenwu();
                    String_minAgeDefault = shareBean.getZuidi_nianiling();
                    String_maxAgeDefault = shareBean.getZuida_nianiling();
                    String_minPriceDefault = shareBean.getZuidi_yongjin();
                    String_maxPriceDefault = shareBean.getZuida_yongjin();
                    // A filter without a keyword (the task hall's) leaves the typed search keyword in
                    // the request.
                    if (!StringUtils.isEmpty(shareBean.getSousuo_tiaojian())) search_content = shareBean.getSousuo_tiaojian();
                } else {
                    //沿用当前标签的类型
                    String_paiDanType = requestType;
                    String_sexDefault = shareBean.getSex_type();
                    String_noCheckDefault = shareBean.getWuxuyanhao();
                    String_noTaskDefault = shareBean.getBuzuorenwu();
                    String_minAgeDefault = shareBean.getZuidi_nianiling();
                    String_maxAgeDefault = shareBean.getZuida_nianiling();
                    String_minPriceDefault = shareBean.getZuidi_yongjin();
                    String_maxPriceDefault = shareBean.getZuida_yongjin();
                    // As above.
                    if (!StringUtils.isEmpty(shareBean.getSousuo_tiaojian())) search_content = shareBean.getSousuo_tiaojian();
                }
            }
        } else {
            // With no filter cached, only the tab's own type is used.
            String_paiDanType = requestType;
        }

        // Request parameters; the keyword is added in every branch, even for type "1".
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("keyword", search_content);

        // Type "1" ignores cached filters: every filter field goes out blank except max_price,
        // which is fixed at "1000", and the type is always sent.
        if (String_paiDanType.equals("1")){
            map.put("gender", "");
            map.put("no_check", "");
            map.put("no_task", "");
            map.put("min_age", "");
            map.put("max_age","");
            map.put("min_price", "");
            map.put("max_price", "1000");
            map.put("page", "" + current_p);
            map.put("type", String_paiDanType);
            getPresenter().submitTonggao(map);
        }else {
            map.put("gender", String_sexDefault);
            map.put("no_check", String_noCheckDefault);
            map.put("no_task", String_noTaskDefault);
            map.put("min_age", String_minAgeDefault);
            map.put("max_age", String_maxAgeDefault);
            map.put("min_price", String_minPriceDefault);
            map.put("max_price", String_maxPriceDefault);
            map.put("page", "" + current_p);
            // The "全部" tab sends sort "1" instead of any "type" key, so that request carries no
            // order type.
            if("全部".equals(mTitle)){

                map.put("sort", "1");

            }else {
                map.put("type", String_paiDanType);
            }

            // Type "5" adds the stored longitude and latitude and goes through submitTonggao1;
            // this matches the adapter that loadRecommend builds for type "5" and that
            // refreHTonggao1 fills.
            if (String_paiDanType.equals("5")){
                map.put("longitude",FastData.getLongitude());
                map.put("latitude", FastData.getLatitude());
                getPresenter().submitTonggao1(map);
            }else {
                getPresenter().submitTonggao(map);
            }
        }


    }

    /**
     * Only one of these two adapters is created per fragment, chosen by requestType in
     * loadRecommend; the other stays null.
     */
    private JoneBaseAdapter<TonggaoListBean.DataBean.TasksBean> recommend_DataAdapter;
    private JoneBaseAdapter<TonggaoList1Bean.DataBean.TasksBean> tasksBeanJoneBaseAdapter;
    /**
     * Sets up a two-column grid and builds the adapter for the tab's type. It must run after
     * requestType is set and before any reply arrives, since the reply handlers use the adapter
     * directly.
     */
    public void loadRecommend() {

//默认平台推荐
        final GridLayoutManager layoutManager = new GridLayoutManager(_mActivity,2) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        tonggaoRecyclerView.setLayoutManager(layoutManager);
        // Spacing between cells is 5dp, converted to pixels for the decoration.
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(2, DensityUtil.dip2px(_mActivity, 5), true);
        tonggaoRecyclerView.addItemDecoration(gridSpacingItemDecoration);
        tonggaoRecyclerView.setHasFixedSize(true);

        // Type "5" uses the item_search_type1 layout with TonggaoList1Bean tasks; every other type
        // uses item_search_type with TonggaoListBean tasks.
        if (requestType.equals("5")){
            tasksBeanJoneBaseAdapter = new JoneBaseAdapter<TonggaoList1Bean.DataBean.TasksBean>(tonggaoRecyclerView, R.layout.item_search_type1) {
                /*
                 * 填充item视图
                 */
                @Override
                public void fillItemData(BGAViewHolderHelper helper, int position, TonggaoList1Bean.DataBean.TasksBean model) {

                    LinearLayout root_view = helper.getView(R.id.lin_root);

                    helper.setText(R.id.tonggao_name,""+model.getTitle());

                    helper.setText(R.id.shengu_num,"还剩"+model.getLeft_number()+"人");

                    // A new corner transform is built on every bind and applied to the cover image
                    // in the Glide call at the end.
                    CornerTransform transformation = new CornerTransform(_mActivity, 10);
                    transformation.setExceptCorner(false, false, false, false);
                    // Picks the badge by task type 1 to 4; any other type sets no badge here.
                    if (model.getType()==1) {
                        View viewById = helper.getView(R.id.pidan_icon);//寄拍单
                        helper.setImageResource(R.id.pidan_icon,R.mipmap.jipaidan);
                    } else if (model.getType()==2) {//送拍单
                        helper.setImageResource(R.id.pidan_icon,R.mipmap.songpaidan);
                    } else if (model.getType()==3) {//氧气单
                        helper.setImageResource(R.id.pidan_icon,R.mipmap.yangqidan);
                    } else if (model.getType()==4) {
                        helper.setImageResource(R.id.pidan_icon,R.mipmap.bg1);
                    }

                    // Both branches set the overlay views, because rows are reused and an ended
                    // task's shade would otherwise show on a later row.
                    if (model.getIs_end() == 1) {
                        //已结束时显示遮罩
                        helper.setVisibility(R.id.pidan_icon1,View.VISIBLE);
                        helper.setVisibility(R.id.shade,View.VISIBLE);

                    } else {
                        helper.setVisibility(R.id.pidan_icon1,View.GONE);
                        helper.setVisibility(R.id.shade,View.GONE);
                    }
                    // A random commission shows as a range, for example min 5 and max 20 give
                    // "5~20元/佣金"; otherwise the fixed money is shown.
                    if (model.getIs_random()==1){//随机佣金
                        helper.setVisibility(R.id.weiguan,View.VISIBLE);
                        helper.setText(R.id.yongjin,model.getMin_money()+"~"+model.getMax_money()+"元/佣金");
                    }else {
                        helper.setVisibility(R.id.weiguan,View.GONE);
                        helper.setText(R.id.yongjin,model.getMoney()+"元/佣金");
                    }

                    Glide.with(_mActivity).load(model.getImage()).transform(transformation).into((ImageView) helper.getView(R.id.tonggao_icon));
                }
            };
            tonggaoRecyclerView.setAdapter(tasksBeanJoneBaseAdapter);

            // Opens the detail screen for the tapped task with type 39, the task's own type and
            // its id as a string.
            tasksBeanJoneBaseAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
                @Override
                public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                    if (tasksBeanJoneBaseAdapter != null) {
                        TonggaoList1Bean.DataBean.TasksBean item = tasksBeanJoneBaseAdapter.getItem(position);
                        if (item != null) {
                            int id = item.getId();
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 39);
                            bundle.putInt("getType", item.getType());
                            bundle.putString("good_detail_id", id + "");

                            PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                        }
                    }
                }
            });
        }else {
            // This adapter shows only the fixed money, with no random-commission range.
            recommend_DataAdapter = new JoneBaseAdapter<TonggaoListBean.DataBean.TasksBean>(tonggaoRecyclerView, R.layout.item_search_type) {
                /*
                 * 填充item视图
                 */
                @Override
                public void fillItemData(BGAViewHolderHelper helper, int position, TonggaoListBean.DataBean.TasksBean model) {

                    LinearLayout root_view = helper.getView(R.id.lin_root);

                    helper.setText(R.id.tonggao_name,""+model.getTitle());

                    helper.setText(R.id.yongjin,model.getMoney()+"元/佣金");
                    helper.setText(R.id.shengu_num,"还剩"+model.getLeft_number()+"人");

                    CornerTransform transformation = new CornerTransform(_mActivity, 10);
                    transformation.setExceptCorner(false, false, false, false);
                    if (model.getType()==1) {
                        View viewById = helper.getView(R.id.pidan_icon);//寄拍单
                        helper.setImageResource(R.id.pidan_icon,R.mipmap.jipaidan);
                    } else if (model.getType()==2) {//送拍单
                        helper.setImageResource(R.id.pidan_icon,R.mipmap.songpaidan);
                    } else if (model.getType()==3) {//氧气单
                        helper.setImageResource(R.id.pidan_icon,R.mipmap.yangqidan);
                    } else if (model.getType()==4) {
                        helper.setImageResource(R.id.pidan_icon,R.mipmap.bg1);
                    }

                    if (model.getIs_end() == 1) {
                        //已结束时显示遮罩
                        helper.setVisibility(R.id.pidan_icon1,View.VISIBLE);
                        helper.setVisibility(R.id.shade,View.VISIBLE);

                    } else {
                        helper.setVisibility(R.id.pidan_icon1,View.GONE);
                        helper.setVisibility(R.id.shade,View.GONE);
                    }

                    Glide.with(_mActivity).load(model.getImage()).transform(transformation).into((ImageView) helper.getView(R.id.tonggao_icon));
                }
            };
            tonggaoRecyclerView.setAdapter(recommend_DataAdapter);

            // Same detail-screen launch as for type "5", reading the task from this adapter.
            recommend_DataAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
                @Override
                public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                    if (recommend_DataAdapter != null) {
                        TonggaoListBean.DataBean.TasksBean item = recommend_DataAdapter.getItem(position);
                        if (item != null) {
                            int id = item.getId();
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 39);
                            bundle.putInt("getType", item.getType());
                            bundle.putString("good_detail_id", id + "");

                            PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                        }
                    }
                }
            });
        }

    }
    /**
     * Receives a new filter, caches it and reloads page 1 with it.
     */
    @Subscribe
    public void refreshData(Shaixuanbean shaixuanbean){
        if (shaixuanbean==null){
            return;
        }
        String tiaojian_type = shaixuanbean.getTiaojian_type();
        String json1 = new Gson().toJson(shaixuanbean);
        // getMyInfo reads this cache back, so the filter also applies to every later refresh and
        // load more in this fragment.
        CacheHelper.setAlias(MyApplication.getInstance(), "shaxuan_json", ""+json1);
        // A new filter always restarts at page 1 and replaces the list.
        mIsRefresh = true;
        mIndex = 1;
        getMyInfo("", requestType, "", "", "", "", "", "", "", mIndex, "");
        Log.d("999", "onCardScrolled: 描述66645="+ shaixuanbean.getPaidantype() + shaixuanbean.getSex_type());

    }
    @Override
    public void qiangdan(Object object) {

    }

    @Override
    public void refreHTonggao(TonggaoListBean mTonggaoListBean) {
        if (mTonggaoListBean != null) {
            if (mTonggaoListBean.getCode() == 1) {
                if (mTonggaoListBean.getData() != null) {
                    //判断刷新、加载更多
                    if (mIsRefresh) {
                        // On refresh the old rows are cleared first, so an empty task list leaves
                        // the list empty.
                        recommend_DataAdapter.getData().clear();
                        List<TonggaoListBean.DataBean.TasksBean> tasks = mTonggaoListBean.getData().getTasks();
                        if (tasks != null) {
                            if (tasks.size() > 0) {//当前页面数据
                                recommend_DataAdapter.getData().addAll(tasks);
                            }
                        }
                    } else {
                        // On load more the page's tasks are appended after the rows already shown.
                        List<TonggaoListBean.DataBean.TasksBean> tasks = mTonggaoListBean.getData().getTasks();

                        if (tasks != null) {
                            recommend_DataAdapter.getData().addAll(tasks);
                        }

                    }
                    recommend_DataAdapter.notifyDataSetChanged();
                    twinkling_refreshlayout.setEnableLoadmore(true);

                    // The empty view follows the server's total count, not the number of rows in
                    // the adapter.
                    if (mTonggaoListBean.getData().getPage().getTotal() == 0) {
                        rel_nodate.setVisibility(View.VISIBLE);
                        tonggaoRecyclerView.setVisibility(View.GONE);
                    } else {
                        tonggaoRecyclerView.setVisibility(View.VISIBLE);
                        rel_nodate.setVisibility(View.GONE);
                    }

                } else {
                    //对象为空
                    if (mTonggaoListBean == null) {
                        rel_nodate.setVisibility(View.VISIBLE);
                        tonggaoRecyclerView.setVisibility(View.GONE);
                    }
                    // With no data, a refresh clears the list, while a load more keeps the rows
                    // already shown.
                    if (mIsRefresh) {
                        recommend_DataAdapter.getData().clear();
                        recommend_DataAdapter.notifyDataSetChanged();
                    }
                    twinkling_refreshlayout.setEnableLoadmore(true);
                }
            }

        }
    }

    @Override
    public void refreHTonggao1(TonggaoList1Bean mTonggaoList1Bean) {
        if (mTonggaoList1Bean != null) {
            if (mTonggaoList1Bean.getCode() == 1) {
                if (mTonggaoList1Bean.getData() != null) {
                    //判断刷新、加载更多
                    if (mIsRefresh) {
                        tasksBeanJoneBaseAdapter.getData().clear();
                        List<TonggaoList1Bean.DataBean.TasksBean> tasks = mTonggaoList1Bean.getData().getTasks();
                        if (tasks != null) {
                            if (tasks.size() > 0) {//当前页面数据
                                tasksBeanJoneBaseAdapter.getData().addAll(tasks);
                            }
                        }
                    } else {
                        List<TonggaoList1Bean.DataBean.TasksBean> tasks = mTonggaoList1Bean.getData().getTasks();

                        if (tasks != null) {
                            tasksBeanJoneBaseAdapter.getData().addAll(tasks);
                        }

                    }
                    tasksBeanJoneBaseAdapter.notifyDataSetChanged();
                    // After a successful reply both pulls are turned off, so later loads come only
                    // from a visibility change or a new filter, each asking for page 1.
                    twinkling_refreshlayout.setEnableLoadmore(false);//禁用加载更多
                    twinkling_refreshlayout.setEnableRefresh(false);//禁用刷新
                   // Here getPage() returns a number, and 0 shows the empty view.
                   if (mTonggaoList1Bean.getData().getPage()==0){
                       rel_nodate.setVisibility(View.VISIBLE);
                       tonggaoRecyclerView.setVisibility(View.GONE);
                   }else {
                       tonggaoRecyclerView.setVisibility(View.VISIBLE);
                       rel_nodate.setVisibility(View.GONE);
                   }

                } else {
                    //对象为空
                    if (mTonggaoList1Bean == null) {
                        rel_nodate.setVisibility(View.VISIBLE);
                        tonggaoRecyclerView.setVisibility(View.GONE);
                    }
                    if (mIsRefresh) {
                        tasksBeanJoneBaseAdapter.getData().clear();
                        tasksBeanJoneBaseAdapter.notifyDataSetChanged();
                    }
                    // Only load more is turned back on here; refresh keeps whatever state it had.
                    twinkling_refreshlayout.setEnableLoadmore(true);
                }
            }

        }
    }

    @Override
    public void tonggaoDetail(Object object) {

    }

    @Override
    public void refreshPostfinally() {
        //停止刷新
        if (twinkling_refreshlayout == null) {
            return;
        }

        if (mIsRefresh) {
            twinkling_refreshlayout.finishRefreshing();
        } else {
            twinkling_refreshlayout.finishLoadmore();
        }
    }
    @Override
    public void buganxingqu(BaseBean baseBean) {

    }

    @Override
    public void showToast(String s) {

    }
      @OnClick({ R.id.rel_nodate, R.id.tag_lin})
       public void onViewClicked(View view) {
           switch (view.getId()) {
               case R.id.rel_nodate:
                   break;
               case R.id.tag_lin://筛选
                   break;
           }
       }
}

/*
 * Builds the home screen: a pull-to-refresh scroll area whose refresh fetches one banner reply and
 * spreads its parts over the top banner, the gift image, the activity poster, the horizontal
 * course list and the article marquee. initdata sets up the refresh layout, the market grid, the
 * app-bar listener and the course list, and the refresh started at the end of initRefresh is what
 * brings in the first reply. refreshBannerInfo keeps pieces of that reply in fields (getFx, getAd,
 * getActivity, getSwipers) that the click handlers read later. Most clicks open
 * PlatformForFragmentActivity with an int "type" in a Bundle, or open webviewDanActivity with an
 * id or link.
 */
package com.cynerix.yqwp.fragement;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.adapter.JoneBaseAdapter;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.ActivityArticleBean;
import com.cynerix.yqwp.bean.ClassTypeBean;
import com.cynerix.yqwp.bean.HomeBannerBean;
import com.cynerix.yqwp.bean.HomeBean;
import com.cynerix.yqwp.bean.MultiMarketBean;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.customview.GridSpacingItemDecoration;
import com.cynerix.yqwp.customview.SmallTopBannerAdapter;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.ui.activity.webviewDanActivity;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.GlideUtils;
import com.cynerix.yqwp.util.StringUtils;
import com.cynerix.yqwp.util.ToastUtilMsg;
import com.cynerix.yqwp.util.UPMarqueeView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Views are injected by ButterKnife from the ids below, so every bound field is only usable once
 * the layout from getLayoutId has been inflated and bound.
 */
public class HomeFragment extends BaseFragment {

    @BindView(R.id.fenxi_sys)
    RelativeLayout fenxi_sys;
    @BindView(R.id.message_num)
    TextView message_num;


    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsing_toolbar;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.twinkling_refreshlayout)
    TwinklingRefreshLayout twinkling_refreshlayout;


    @BindView(R.id.class_room_recyclerview)
    RecyclerView class_room_recyclerview;

    @BindView(R.id.home_market_recyclerView)
    RecyclerView home_market_recyclerView;

    List<MultiMarketBean> currentInfo;

    //顶部广告
    ActivityArticleBean.DataBean.ListBean getActivity;
    /**
     * These three fields and getActivity above are filled by refreshBannerInfo and stay null until
     * a reply with code 1 arrives, which is why every click path that reads them checks for null
     * first.
     */
    HomeBannerBean.DataBean.AdBean getAd;
    List<HomeBannerBean.DataBean.SwipersBean> getSwipers;
    HomeBannerBean.DataBean.Market.FxBean getFx;

    private ProgressLayout mProgressLayout;
    /**
     * Read by the app-bar listener; only this initializer assigns it, so whether pull-to-refresh
     * is allowed depends on the app-bar offset alone.
     */
    private boolean isRefreshing = true;
    private int mIndex = 1;

    @BindView(R.id.home_task_lin)
    LinearLayout home_task_lin;
    @BindView(R.id.activity_image)
    ImageView activity_image;
    @BindView(R.id.message_rel)
    RelativeLayout message_rel;
    @BindView(R.id.banner_home_top)
    BGABanner mBannerHomeTop;
    @BindView(R.id.ll_no_banner)
    LinearLayout ll_no_banner;

    @BindView(R.id.new_gift)
    ImageView new_gift;
    /**
     * Image URLs for the top banner, rebuilt from getSwipers on each reply in the same order, so a
     * banner position matches the same index in getSwipers when TopBannerDelegate looks it up.
     */
    private List<String> mToplist = new ArrayList<>();

    /**
     * Creates the fragment with an empty argument Bundle; nothing here reads arguments back.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //跑马灯
    @BindView(R.id.award_upmarquee_view)
    UPMarqueeView award_upmarquee_view;
    private View awardmarqueeViewContent;
    /**
     * One inflated row per article for the marquee; refreshBannerInfo clears and refills it on
     * each reply.
     */
    List<View> awardviews = new ArrayList<>();

    /**
     * Order matters: marketData and loadMarketData both set a layout manager and adapter on
     * home_market_recyclerView, so the later loadMarketData call wins and its MultiMarketBean
     * adapter is the one shown, while the spacing decoration added by marketData stays attached.
     */
    @Override
    protected void initdata() {

        initRefresh();
        marketData();
        initAppBarChangeListener();
        loadData();

        loadMarketData();
    }

    @Override
    protected int getLayoutId() {

        return R.layout.home_fragment;
    }

    private void initRefresh() {
        // The header is a progress spinner; heights are in the library's units, with the max
        // values letting the user pull 20 past the header height and 20 past the footer height.
        mProgressLayout = new ProgressLayout(_mActivity);
        twinkling_refreshlayout.setHeaderView(mProgressLayout);
        twinkling_refreshlayout.setFloatRefresh(true);
        twinkling_refreshlayout.setEnableOverScroll(false);
        twinkling_refreshlayout.setHeaderHeight(100);
        twinkling_refreshlayout.setMaxHeadHeight(120);
        twinkling_refreshlayout.setBottomHeight(70);
        twinkling_refreshlayout.setMaxBottomHeight(90);
        // The pull gesture is judged against the NestedScrollView, so refresh starts only when
        // that view can scroll no further up.
        twinkling_refreshlayout.setTargetView(scrollView);
        twinkling_refreshlayout.setEnableLoadmore(true);
        twinkling_refreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The request is asynchronous, so finishRefreshing on the next line closes the
                // header right away rather than when the reply lands; the reply is handled later
                // in refreshBannerInfo.
                loadBannerInfo();
                twinkling_refreshlayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // There is no paging here: load-more only closes the footer again.
                twinkling_refreshlayout.finishLoadmore();
            }
        });
        // Starts a refresh programmatically, which runs onRefresh above and so performs the first
        // banner load when the screen is set up.
        twinkling_refreshlayout.startRefresh();
    }

    /**
     * 首页数据 (api/pageIndex): nothing requested it, so refreshBannerInfo was never called. Each refresh
     * loads it again.
     */
    private void loadBannerInfo() {
        // On success the parsed HomeBannerBean goes to refreshBannerInfo; on error
        // ExceptionHandler turns the throwable into a message shown as a toast, and all fields
        // keep their previous values.
        RetrofitClient.getApiService("http://classroom.example/").getBannerInfo()
                .compose(RequestManager.<HomeBannerBean>applyIoSchedulers())
                .subscribe(this::refreshBannerInfo, e -> ToastUtilMsg.showToast(_mActivity, ExceptionHandler.handleException(e)));
    }

    private void initAppBarChangeListener() {
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is 0 when the app bar is fully expanded and negative as it collapses,
                // so pulling to refresh works only at the very top; for example an offset of -40
                // turns refresh off until the bar is expanded again.
                if (verticalOffset < 0 || !isRefreshing) {
                    twinkling_refreshlayout.setEnableRefresh(false);
                    twinkling_refreshlayout.setEnableOverScroll(false);
                } else {
                    twinkling_refreshlayout.setEnableRefresh(true);
                    twinkling_refreshlayout.setEnableOverScroll(false);
                }
            }
        });
    }


    /**
     * 市场数据
     */
    private JoneBaseAdapter<HomeBean> mJobDataAdapter;

    public void marketData() {
        // Item binding is empty, so rows show the item_grid layout as inflated; this adapter is
        // replaced once loadMarketData runs.
        mJobDataAdapter = new JoneBaseAdapter<HomeBean>(home_market_recyclerView, R.layout.item_grid) {
            @Override
            public void fillItemData(BGAViewHolderHelper helper, int position, HomeBean model) {

            }
        };

        final GridLayoutManager manager = new GridLayoutManager(_mActivity, 3);
        home_market_recyclerView.setLayoutManager(manager);
        int spanCount = 3; // 3 columns
        boolean includeEdge = true;
        // Adds 10 dp of spacing around and between the three columns, edges included, converted to
        // pixels for the current screen density.
        home_market_recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, DensityUtil.dp2px(_mActivity, 10), includeEdge));


        home_market_recyclerView.setAdapter(mJobDataAdapter);
        //数据
        List<HomeBean> homeBeanList = new ArrayList<HomeBean>();
        // Three placeholder beans with "测试0" to "测试2" as their message.
        for (int i = 0; i < 3; i++) {
            HomeBean homeBean = new HomeBean();
            homeBean.setMsg("" + "测试" + i);
            homeBeanList.add(homeBean);

        }

        mJobDataAdapter.setData(homeBeanList);

    }

    /**
     * ButterKnife calls this for every id listed here; each case either opens a screen with a
     * "type" number in a Bundle or does nothing when the data it needs has not arrived yet.
     */
    @OnClick({R.id.new_people, R.id.new_gift, R.id.class_recommend, R.id.fenxi_sys, R.id.activity_into, R.id.fenxi_lin,
            R.id.kaihu_lin, R.id.right_now_open_account, R.id.open_account, R.id.activity_image, R.id.search_bg, R.id.message_rel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.new_people://新人有礼
                Bundle _bundl1 = new Bundle();
                _bundl1.putInt("type", 8);
                // Type 8 in the Bundle selects which page PlatformForFragmentActivity shows; the
                // other cases follow the same scheme with 3, 7, 5, 15 and 12.
                PlatformForFragmentActivity.newInstance(_mActivity, _bundl1);
                break;

            case R.id.class_recommend:
                Bundle _bundle2 = new Bundle();
                _bundle2.putInt("type", 3);

                PlatformForFragmentActivity.newInstance(_mActivity, _bundle2);
                break;
            case R.id.fenxi_lin:
            case R.id.fenxi_sys:

                // Opens the market page only when the last reply supplied an fx entry whose market
                // and code are both non-empty; otherwise the click does nothing.
                if (getFx != null && !StringUtils.isEmpty(getFx.getMarket()) & !StringUtils.isEmpty(getFx.getCode())) {
                    Bundle _bundle22 = new Bundle();
                    _bundle22.putInt("type", 7);
                    _bundle22.putString("mark", getFx.getMarket());
                    _bundle22.putString("code", getFx.getCode());

                    PlatformForFragmentActivity.newInstance(_mActivity, _bundle22);


                }

                break;
            case R.id.kaihu_lin:
            case R.id.right_now_open_account:
            case R.id.open_account:

                // Account-opening entries are not wired to a screen; they only show a "coming
                // soon" toast.
                ToastUtilMsg.showToast(_mActivity,"敬请期待");
                break;

            case R.id.activity_into:
                Bundle _bundle23 = new Bundle();
                _bundle23.putInt("type", 5);
                PlatformForFragmentActivity.newInstance(_mActivity, _bundle23);

                break;
            case R.id.activity_image:
                if (getActivity != null) {

                    // The activity id turned into text is passed as the page key, not a full link.
                    String url = getActivity.getId() + "";

                    if (!StringUtils.isEmpty(url)) {
                        webviewDanActivity.newIntance(_mActivity, url, "活动详情接口");
                    }
                }
                break;

            case R.id.search_bg://搜索跳转
                Bundle _bundle_search = new Bundle();
                _bundle_search.putInt("type", 15);
                PlatformForFragmentActivity.newInstance(_mActivity, _bundle_search);
                break;

            case R.id.message_rel://消息跳转
                Bundle _bundle_message = new Bundle();
                _bundle_message.putInt("type", 12);
                PlatformForFragmentActivity.newInstance(_mActivity, _bundle_message);


                break;

            case R.id.new_gift:
                if (getAd != null) {
                    // Uses the ad's type and param from the last reply, so the gift image opens
                    // the same target as taskID 1 in newHandTask.
                    chooseIntoWebview(getAd.getType(), getAd.getParam());
                }
                break;


        }
    }


    /**
     * Maps a banner click back to its swiper by position and opens it through chooseIntoWebview;
     * it does nothing before a reply has set getSwipers.
     */
    public class TopBannerDelegate implements BGABanner.Delegate<ImageView, String> {

        @Override
        public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
            if (getSwipers == null) {
                return;
            }
            HomeBannerBean.DataBean.SwipersBean swipe = getSwipers.get(position);
            if (swipe != null) {
                int type = swipe.getType();
                String param = swipe.getParam();

                chooseIntoWebview(type, param);


            }

        }
    }

    /**
     * Handles only replies with code 1. getFx is replaced only when the reply has a market part,
     * so it keeps its old value otherwise, while getSwipers, getAd and getActivity are overwritten
     * on every such reply, with null when that part is missing.
     */
    public void refreshBannerInfo(HomeBannerBean bannerBean) {
        if (bannerBean == null) {
            return;
        }
        if (bannerBean.getCode() == 1) {
            HomeBannerBean.DataBean mDataSets = bannerBean.getData();

            if (mDataSets != null) {

                if (mDataSets.getMarket() != null) {

                    HomeBannerBean.DataBean.Market mDataMarket = mDataSets.getMarket();

                    StringUtils.isEmpty(mDataMarket.getHq());
                    // getFx is what the fx buttons and taskID 2 read to open a market page with
                    // its market and code.
                    getFx = mDataMarket.getFx();


                }
                getSwipers = mDataSets.getSwipers();
                if (getSwipers != null) {
                    // Shows the banner and hides the empty placeholder only when swipers are
                    // present; with null swipers both views keep their current visibility, and an
                    // empty list shows the banner with no images.
                    setViewVisable(mBannerHomeTop);
                    setViewGone(ll_no_banner);
                    // A fresh adapter and delegate are set each time, before setData, so the
                    // banner binds the new URL list.
                    initBannerView();
                    mToplist.clear();
                    for (HomeBannerBean.DataBean.SwipersBean swiper : getSwipers) {
                        mToplist.add(swiper.getImage());
                    }
                    mBannerHomeTop.setData(mToplist, null);

                }
                getAd = mDataSets.getAd();

                if (getAd != null) {
                    GlideUtils.loadImageByUrl(getAd.getImage(), new_gift);
                    int toId = getAd.getType();
                    String param = getAd.getParam();
                    // Caches the ad target as strings; string concatenation turns a null param
                    // into the text "null", so a missing param is stored as "null" rather than as
                    // empty.
                    CacheHelper.setAlias(_mActivity, "getType", toId + "");
                    CacheHelper.setAlias(_mActivity, "getParam", param + "");

                }

                getActivity = mDataSets.getActivity();

                if (getActivity != null) {
                    GlideUtils.loadImageByUrl(getActivity.getPoster(), activity_image);
                }

                // Courses fill the horizontal list set up in loadData; that adapter must exist
                // before a reply arrives, which initdata ensures by calling loadData before any
                // reply can be handled.
                List<ClassTypeBean.DataBean.ListBean> classTypeBeans = mDataSets.getCourses();
                if (classTypeBeans != null) {
                    classroom_JobDataAdapter.setData(classTypeBeans);
                    classroom_JobDataAdapter.notifyDataSetChanged();
                    if (classTypeBeans.size() > 0) {
                        ClassTypeBean.DataBean.ListBean listBean = classTypeBeans.get(0);
                        // The first course's id is cached as "caishang_id", which lookCaishang
                        // reads later; an empty course list leaves the previous cached id in
                        // place.
                        CacheHelper.setAlias(_mActivity, "caishang_id", listBean.getId() + "");
                    }
                }

                List<HomeBannerBean.DataBean.ArticlesBean> _mArticles = mDataSets.getArticles();

                // The marquee holds this reply's articles only, so a refresh does not add them again.
                awardviews.clear();
                if (_mArticles != null && _mArticles.size() > 0) {
                    int mSizes = _mArticles.size();
                    for (int i = 0; i < mSizes; i++) {
                        //添加到循环滚动数组里面去
                        awardmarqueeViewContent = LayoutInflater.from(_mActivity).inflate(R.layout.layout_aeard_view, null);
                        TextView content = (TextView) awardmarqueeViewContent.findViewById(R.id.tv_award_content);
                        content.setText(_mArticles.get(i).getTitle());
                        content.setOnClickListener(new articleOnclick(_mArticles.get(i).getId()));
                        awardviews.add(awardmarqueeViewContent);

                    }
                }

                // Called even when there are no articles, so the marquee is given an empty list in
                // that case.
                award_upmarquee_view.setViews(awardviews);

            }


        }
    }

    private JoneBaseAdapter<MultiMarketBean> marketDataAdapter;

    /**
     * 列表数据
     */
    public void loadMarketData() {
        // Three vertical columns; this replaces the layout manager set in marketData.
        GridLayoutManager _manager = new GridLayoutManager(_mActivity, 3, GridLayoutManager.VERTICAL, false);
        home_market_recyclerView.setLayoutManager(_manager);
        // Binds one market quote: name, last close, percent change on the right and absolute
        // change on the left; a null model or market returns before any text is set.
        marketDataAdapter = new JoneBaseAdapter<MultiMarketBean>(home_market_recyclerView, R.layout.item_market_index) {
            @Override
            public void fillItemData(BGAViewHolderHelper helper, int position, MultiMarketBean model) {
                getActivity().getWindowManager().getDefaultDisplay().getWidth();
                helper.getView(R.id.hangqing);

                if (model == null) {
                    return;
                }

                if (model.getMarket() == null) {
                    return;
                }


                helper.setText(R.id.hangqing_name, model.getMarket().getName() + "");
                helper.setText(R.id.new_price, model.getClose() + "");
                try {
                    //右侧涨跌幅
                    helper.setText(R.id.right_pre, dfone.format((model.getClose() - model.getPrev_close()) / model.getPrev_close() * 100) + "%");
                    double change = model.getClose() - model.getPrev_close();
                    //左侧涨跌幅
                    String changes = dfone.format(change);

                    // Rising prices get an explicit "+" and red text; falling ones already carry
                    // "-" from the formatter and get green, e.g. change 1.5 shows "+1.50" in red
                    // and -0.3 shows "-0.30" in green; an unchanged price "0.00" is also green.
                    if (change > 0) {
                        helper.setText(R.id.left_pre, "+" + changes);
                        helper.setTextColor(R.id.left_pre, Color.parseColor("#ff0000"));

                    } else if (change < 0) {
                        helper.setText(R.id.left_pre, changes);
                        helper.setTextColor(R.id.left_pre, Color.parseColor("#00ff00"));

                    } else {
                        helper.setText(R.id.left_pre, changes);
                        helper.setTextColor(R.id.left_pre, Color.parseColor("#00ff00"));

                    }


                } catch (Exception w) {


                }

            }

            @Override
            public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
                super.onAttachedToRecyclerView(recyclerView);
                final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof GridLayoutManager) {
                    ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            return 1;


                        }
                    });
                }
            }
        };

        // A quote click opens the market page (type 7) with that item's mark and code, the same
        // target the fx buttons use.
        marketDataAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {

                Bundle _bundle22 = new Bundle();
                _bundle22.putInt("type", 7);
                // getItem is called again below, so a null here stops before either getMark or
                // getCode is reached.
                if (marketDataAdapter.getItem(position) == null) {
                    return;
                }

                _bundle22.putString("mark", marketDataAdapter.getItem(position).getMark());
                _bundle22.putString("code", marketDataAdapter.getItem(position).getCode());
                PlatformForFragmentActivity.newInstance(_mActivity, _bundle22);

            }
        });
        home_market_recyclerView.setHasFixedSize(true);
        home_market_recyclerView.setAdapter(marketDataAdapter);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }


    int flag;

    @Override
    public void onResume() {
        super.onResume();


        flag = 1;
        String userKey = (String) CacheHelper.get(_mActivity, "username", "");
    }

    /**
     * 设置View可见
     * @param view
     */
    public static void setViewVisable(View view) {
        if (view == null) return;
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化Banner图
     */
    private void initBannerView() {
        // Called on each reply that has swipers, so the banner always holds the delegate that
        // reads the current getSwipers list.
        mBannerHomeTop.setAdapter(new SmallTopBannerAdapter());
        mBannerHomeTop.setDelegate(new TopBannerDelegate());
    }

    /**
     * 设置View不存在
     * @param view
     */
    public static void setViewGone(View view) {
        // Counterpart of setViewVisable: ignores null and hides only when not already GONE.
        if (view == null) return;
        if (view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 加载课堂和财商数据
     */
    private JoneBaseAdapter<ClassTypeBean.DataBean.ListBean> classroom_JobDataAdapter;

    /**
     * Sets up the horizontal course list; its data comes later from refreshBannerInfo, not from
     * the placeholder list built below.
     */
    public void loadData() {
        //课堂
        final LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false);
        class_room_recyclerview.setLayoutManager(layoutManager);
        int mWidht = _mActivity.getWindowManager().getDefaultDisplay().getWidth();
        // Three items fit the screen width minus 30 pixels, e.g. a 1080-pixel-wide display gives
        // (1080 - 30) / 3 = 350 pixels per item.
        final int itemWidth = (mWidht - 30) / 3;
        classroom_JobDataAdapter = new JoneBaseAdapter<ClassTypeBean.DataBean.ListBean>(class_room_recyclerview, R.layout.item_hot_classroom) {
            @Override
            public void fillItemData(BGAViewHolderHelper helper, int position, ClassTypeBean.DataBean.ListBean model) {
                LinearLayout mItemLayout = helper.getView(R.id.lin_root);
                // The item root's width is set on every bind so recycled rows keep the computed
                // width regardless of the layout file.
                mItemLayout.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

                helper.setText(R.id.title_hot, model.getTitle() + "");
                ImageView imageView = (ImageView) helper.getView(R.id.image_hot);
                GlideUtils.loadImageByUrl(model.getPoster(), imageView);
            }
        };
        classroom_JobDataAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                Bundle _bundle = new Bundle();
                // The clicked course's id is opened as a course detail page; the id is passed as
                // text, not as a link.
                ClassTypeBean.DataBean.ListBean listBean = classroom_JobDataAdapter.getItem(position);
                String url = listBean.getId() + "";
                if (!StringUtils.isEmpty(url)) {
                    webviewDanActivity.newIntance(_mActivity, url, "课堂详情接口");
                }
            }
        });
        //数据
        List<HomeBean> homeBeanList = new ArrayList<HomeBean>();
        for (int i = 0; i < 15; i++) {
            HomeBean homeBean = new HomeBean();
            homeBean.setMsg("" + "测试" + i);
            homeBeanList.add(homeBean);

        }
        class_room_recyclerview.setHasFixedSize(true);
        class_room_recyclerview.setAdapter(classroom_JobDataAdapter);

    }

    /**
     * Opens webviewDanActivity with param for types 0, 1 and 2, each with its own title label
     * ("网页", "文章", "课堂详情接口"); any other type, or an empty param, does nothing.
     */
    public void chooseIntoWebview(int type, String param) {
        if (type == 0) {
            if (!StringUtils.isEmpty(param)) {
                webviewDanActivity.newIntance(_mActivity, param, "网页");

            }

        } else if (type == 1) {

            if (!StringUtils.isEmpty(param)) {
                webviewDanActivity.newIntance(_mActivity, param, "文章");

            }

        } else if (type == 2) {

            if (!StringUtils.isEmpty(param)) {
                if (!StringUtils.isEmpty(param)) {

                    webviewDanActivity.newIntance(_mActivity, param, "课堂详情接口");

                }

            }

        }
    }

    DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * Both formats show at least one integer digit and exactly two decimals, e.g. 3.14159 becomes
     * "3.14" and 0.5 becomes "0.50"; dfone is the one used by the quote rows.
     */
    DecimalFormat dfone = new DecimalFormat("######0.00");

    /**
     * EventBus handler: when the event carries this specific value the message-count badge is
     * hidden; any other value or a null event changes nothing.
     */
    @Subscribe
    public void refreshData(RefreshUrl url) {

        if (url == null) {
            return;
        }
        if (url.getmValue() == 1314550) {
            message_num.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the first course cached by refreshBannerInfo; before any reply with courses has cached
     * an id, the empty check makes this a no-op.
     */
    public void lookCaishang() {
        String match_id = CacheHelper.getAlias(_mActivity, "caishang_id");
        if (!StringUtils.isEmpty(match_id)) {
            webviewDanActivity.newIntance(_mActivity, match_id, "课堂详情接口");

        }
    }

    /**
     * 新手教程点击
     */
    class newHandTask implements View.OnClickListener {
        int taskID;

        public newHandTask(int taskID) {
            this.taskID = taskID;
        }

        @Override
        public void onClick(View v) {

            if (taskID == 1) {
                if (getAd != null) {
                    int toId = getAd.getType();
                    String param = getAd.getParam();
                    CacheHelper.setAlias(_mActivity, "getType", toId + "");
                    // Stores the same "getType" and "getParam" values that refreshBannerInfo
                    // caches, so the cache matches the ad that is opened.
                    CacheHelper.setAlias(_mActivity, "getParam", param + "");

                    chooseIntoWebview(toId, param);
                }
            } else if (taskID == 2) {

                if (getFx != null && !StringUtils.isEmpty(getFx.getMarket()) & !StringUtils.isEmpty(getFx.getCode())) {
                    Bundle _bundle22 = new Bundle();
                    _bundle22.putInt("type", 7);
                    _bundle22.putString("mark", getFx.getMarket());
                    _bundle22.putString("code", getFx.getCode());
                    PlatformForFragmentActivity.newInstance(_mActivity, _bundle22);

                }

            } else if (taskID == 3) {
                Bundle _bundle2222 = new Bundle();
                _bundle2222.putInt("type", 9);
                PlatformForFragmentActivity.newInstance(_mActivity, _bundle2222);


            }
            // This is a separate if rather than another else branch, but since taskID holds one
            // value only one branch can run.
            if (taskID == 4) {
                lookCaishang();
            }
        }
    }

    /**
     * Holds one article's id, captured when the marquee row was inflated, and opens that article
     * on click.
     */
    class articleOnclick implements View.OnClickListener {
        String id;

        public articleOnclick(String id) {
            this.id = id;
        }

        @Override
        public void onClick(View v) {

            webviewDanActivity.newIntance(_mActivity, id, "文章");


        }
    }


}

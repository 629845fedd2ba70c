/*
 * Builds the home tab from five sections: a greeting and avatar header, an image banner, a
 * three-column grid of nearby shop tasks, a three-column grid of recommended tasks, and a
 * two-column staggered list of profiles. Pull-to-refresh reloads home data, profiles and banner
 * through the presenter and fetches the shop tasks straight through Retrofit. Pull-up asks for the
 * next profile page. Presenter results come back through the WPHomeContract.View callbacks, which
 * fill adapters created in initdata. mIsRefresh and mIndex are shared by the refresh listener and
 * refreshMaDou and decide whether a page replaces or extends the list. Each resume also checks for
 * a newer release to download.
 */
package com.cynerix.yqwp.fragement;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.amap.api.location.AMapLocationClientOption;
import com.ralrinor.staggedrv.GridItemDecoration;
import com.ralrinor.staggedrv.StaggedAdapter;
import com.ralrinor.staggedrv.StaggerdRecyclerView;
import com.ralrinor.staggedrv.model.StaggedModel;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.adapter.JoneBaseAdapter;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.ApkDownURlBean;
import com.cynerix.yqwp.bean.ArticlesBean;
import com.cynerix.yqwp.bean.HomeBeanWangpai;
import com.cynerix.yqwp.bean.Lunbobean;
import com.cynerix.yqwp.bean.MaDouBean;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.bean.TShop;
import com.cynerix.yqwp.bean.ToHomePage;
import com.cynerix.yqwp.contract.WPHomeContract;
import com.cynerix.yqwp.customview.CornerTransform;
import com.cynerix.yqwp.customview.GridSpacingItemDecoration;
import com.cynerix.yqwp.presenter.WPHomePresenter;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;
import com.cynerix.yqwp.ui.activity.PaihangbangWebActivity;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.ui.activity.TShopActivity;
import com.cynerix.yqwp.ui.activity.TShopDetailActivity;
import com.cynerix.yqwp.ui.activity.webviewDanActivity;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.CircleImageView;
import com.cynerix.yqwp.util.CommonUtils;
import com.cynerix.yqwp.util.DensityUtil;
import com.cynerix.yqwp.util.FastData;
import com.cynerix.yqwp.util.GlideUtils;
import com.cynerix.yqwp.util.StringUtils;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;
import com.zhengsr.viewpagerlib.indicator.CircleIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.disposables.Disposable;

/**
 * <pre>
 *     @desc  旺派首页
 * </pre>
 */

public class WPHomeFragment extends BaseFragment implements WPHomeContract.View {
    @BindView(R.id.search_content_lin)
    LinearLayout searchContentLin;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.rl_explore_shop)
    RelativeLayout rlExploreShop;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.home_user_icon)
    CircleImageView homeUserIcon;
    @BindView(R.id.tip_content)
    TextView tipContent;
    Unbinder unbinder;
    @BindView(R.id.banner_home)
    LinearLayout bannerHome;
    private BannerView bannerView;
    @BindView(R.id.jijiren_head_)
    ImageView jijirenHead;
    @BindView(R.id.more_tonggao)
    TextView moreTonggao;
    @BindView(R.id.tonggao_recyclerView)
    RecyclerView tonggaoRecyclerView;
    @BindView(R.id.chengweijingjiren)
    LinearLayout chengweijingjiren;
    @BindView(R.id.new_people_bidu)
    LinearLayout newPeopleBidu;
    @BindView(R.id.paihangbang_lin)
    LinearLayout paihangbangLin;
    @BindView(R.id.paihangbang_benzhou)
    LinearLayout paihangbangBenzhou;
    @BindView(R.id.twinkling_refreshlayout)
    TwinklingRefreshLayout twinkling_refreshlayout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.str)
    StaggerdRecyclerView str;
    @BindView(R.id.new_people_)
    ImageView newPeople;
    @BindView(R.id.paihangbang_)
    ImageView paihangbang;
    Unbinder unbinder1;
    /**
     * Set to true by pull-to-refresh and to false by pull-up. refreshMaDou reads it to choose
     * between replacing and appending, so it must be set before getmadou is called.
     */
    private boolean mIsRefresh;
    private MyAdapter<MaDouBean.DataBean.MadosBean> staggedAdapter;
    private List<MaDouBean.DataBean.MadosBean> datas1 = new ArrayList<>();
    private ProgressLayout mProgressLayout;
    /**
     * Profile page number sent to the server. It is reset to 1 on refresh and raised by one on
     * each pull-up, so the third pull-up after a refresh asks for page 4.
     */
    private int mIndex;
    private JoneBaseAdapter<TShop.DataBean.TasksBean> tasksBeanJoneBaseAdapter;
    /**
     * Backing list for the shop grid. tshop_index clears it before each request and refills it
     * with at most six tasks.
     */
    private List<TShop.DataBean.TasksBean> tasksBeans = new ArrayList<>();
    /**
     * Handle of the in-flight shop request. A newer request or onDestroyView disposes it, so a
     * stale response cannot touch the views.
     */
    private Disposable tshopDisposable;

    /**
     * Creates the fragment with an empty argument bundle; nothing is read back from it here.
     */
    public static WPHomeFragment newInstance() {
        Bundle args = new Bundle();
        WPHomeFragment fragment = new WPHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected WPHomePresenter getPresenter() {
        // Each call builds a fresh WPHomePresenter bound to the hosting activity and this view,
        // and every loader below calls it once per request.
        return new WPHomePresenter(_mActivity, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_tab_main;
    }

    @Override
    protected void initdata() {
        // The refresh layout is set up first, and its startRefresh issues the first round of
        // requests. The response callbacks use the adapters and banner created below, so those
        // must exist before any response is delivered.
        initRefresh();//刷新


        //增加一个view
        bannerView = new BannerView(_mActivity);

        tShop();
        loadRecommend();
        // The banner is created in code and added into the bannerHome container here;
        // refreHlunbotu fills it later.
        bannerHome.addView(bannerView);
        puBuliuinit();

        Glide.with(_mActivity).load(R.mipmap.woshou_gif).into(jijirenHead);
        Glide.with(_mActivity).load(R.mipmap.xinren_bidu_gif).into(newPeople);
        Glide.with(_mActivity).load(R.mipmap.paihangbang_gif).into(paihangbang);
    }


    /*美探店平台*/
    private void tShop() {
        // Vertical scrolling is turned off so the grid lays out every row and the outer
        // NestedScrollView does the scrolling.
        GridLayoutManager layoutManager = (new GridLayoutManager(_mActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        //设置了item的间距
        GridSpacingItemDecoration spacingItemDecoration = new GridSpacingItemDecoration(3, DensityUtil.dip2px(_mActivity, 5), true);
        recyclerView.addItemDecoration(spacingItemDecoration);
        recyclerView.setHasFixedSize(true);
        tasksBeanJoneBaseAdapter = (new JoneBaseAdapter<TShop.DataBean.TasksBean>(recyclerView, R.layout.item_tshop) {
            @Override
            public void fillItemData(BGAViewHolderHelper helper, int i, TShop.DataBean.TasksBean data) {
                helper.setText(R.id.tv_name, data.getTitle());
                helper.setText(R.id.tv_shopName, data.getStore_name());
                // Shows the task's distance with a per-kilometre suffix, so a distance of 3 reads
                // "3/km".
                helper.setText(R.id.yongjin_, "" + data.getDistance() + "/km");
                CornerTransform transformation = new CornerTransform(_mActivity, 20.0F);
                //只是绘制左上角和右上角圆角
                transformation.setExceptCorner(false, false, true, true);
                Glide.with(_mActivity).load(data.getImage()).transform(transformation).into((ImageView) helper.getView(R.id.tonggao_icon));
                // A task with is_end 1 gets the ended badge and a shade over its card. Any other
                // value hides both, which also resets views reused from ended tasks.
                if (data.getIs_end() == 1) {//pidan_icon
                    helper.setVisibility(R.id.pidan_icon, View.VISIBLE);
                    helper.setVisibility(R.id.shade, View.VISIBLE);
                } else {
                    helper.setVisibility(R.id.pidan_icon, View.GONE);
                    helper.setVisibility(R.id.shade, View.GONE);
                }
                // Random-reward tasks show a min~max range, such as "5~20", plus the weiguan
                // marker. Other tasks show their fixed money.
                if (data.getIs_random() == 1) {
                    helper.setVisibility(R.id.weiguan, View.VISIBLE);
                    helper.setText(R.id.tv_money, "" + data.getMin_money() + "~" + data.getMax_money());
                } else {
                    helper.setVisibility(R.id.weiguan, View.GONE);
                    helper.setText(R.id.tv_money, data.getMoney());
                }


            }
        });
        recyclerView.setAdapter(tasksBeanJoneBaseAdapter);
        tasksBeanJoneBaseAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // The item id goes out as a string under task_id and the distance as it is, both
                // for TShopDetailActivity.
                if (tasksBeanJoneBaseAdapter != null) {
                    TShop.DataBean.TasksBean model = tasksBeanJoneBaseAdapter.getItem(position);
                    if (model != null) {
                        Intent intent = new Intent(getContext(), TShopDetailActivity.class);
                        intent.putExtra("task_id", "" + model.getId());
                        intent.putExtra("distance", model.getDistance());
                        startActivity(intent);
                    }

                }
            }
        });

    }


    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setInterval(2000);//可选，设置定位间隔。默认为2秒
        mOption.setOnceLocation(true);//可选，设置是否单次定位。默认是false
        return mOption;
    }


    public void puBuliuinit() {
        // Links the adapter with two columns. Each item's height is then set in bindView from its
        // image ratio.
        staggedAdapter = new MyAdapter<>(_mActivity);
        str.link(staggedAdapter, 2);
        str.addAnimation(R.anim.right_to_left);
        str.addDecoration(new GridItemDecoration(_mActivity, 5));
        str.enableLoadMore(true);//设置是否可以加载更多
    }

    //刷新控件的初始化
    private void initRefresh() {
        mProgressLayout = new ProgressLayout(_mActivity);
        // ProgressLayout replaces the default header as the pull-down indicator.
        twinkling_refreshlayout.setHeaderView(mProgressLayout);
        twinkling_refreshlayout.setFloatRefresh(true);
        twinkling_refreshlayout.setEnableOverScroll(false);
        twinkling_refreshlayout.setHeaderHeight(100);
        twinkling_refreshlayout.setMaxHeadHeight(120);
        twinkling_refreshlayout.setBottomHeight(70);
        twinkling_refreshlayout.setMaxBottomHeight(90);
        // Pull gestures are read from the NestedScrollView that holds every section, so refresh
        // and load-more act on the whole page.
        twinkling_refreshlayout.setTargetView(scrollView);
        twinkling_refreshlayout.setEnableLoadmore(true);
        twinkling_refreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Reloads home data, profile page 1, banner articles and shop tasks.
                // finishRefreshing runs as soon as the requests are sent, so the indicator closes
                // without waiting for the responses.
                super.onRefresh(refreshLayout);
                gethome();
                // Must be set before getmadou so that the response replaces the profile list
                // instead of being appended.
                mIsRefresh = true;
                mIndex = 1;
                getmadou(mIndex);
                getlunbotu();
                tshop_index();
                twinkling_refreshlayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Only the profile list pages; the other sections keep what they have. The index
                // is advanced before the request, so the response counts as the next page.
                mIsRefresh = false;
                mIndex = mIndex + 1;
                getmadou(mIndex);
                twinkling_refreshlayout.finishLoadmore();
            }
        });
        // Fires onRefresh in code, which is how the page's first data load starts.
        twinkling_refreshlayout.startRefresh();
    }


    /*推荐类型*/
    public void loadRecommend() {

        GridLayoutManager layoutManager = (new GridLayoutManager(_mActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        tonggaoRecyclerView.setLayoutManager(layoutManager);
        //设置了item的间距
        GridSpacingItemDecoration spacingItemDecoration = new GridSpacingItemDecoration(3, DensityUtil.dip2px(_mActivity, 5), true);
        tonggaoRecyclerView.addItemDecoration(spacingItemDecoration);
        tonggaoRecyclerView.setHasFixedSize(true);
        // Each card shows title, remaining spots and commission. The type field picks a badge for
        // pidan_icon, while is_end controls a separate badge, pidan_icon1, and the shade.
        recommend_DataAdapter = (new JoneBaseAdapter<HomeBeanWangpai.DataBean.TasksBean>(tonggaoRecyclerView, R.layout.item_tonggao_home) {
            @Override
            public void fillItemData(BGAViewHolderHelper helper, int i, HomeBeanWangpai.DataBean.TasksBean data) {
                LinearLayout lin_root = helper.getView(R.id.lin_root);

                helper.setText(R.id.tonggao_name, "" + data.getTitle());
                helper.setText(R.id.shengu_num, "还剩" + data.getLeft_number() + "人");
                helper.setText(R.id.yongjin_, data.getMoney() + "元/佣金");
                CornerTransform transformation = new CornerTransform(_mActivity, 20.0F);
                // No corner is excepted, so all four corners are rounded, unlike the shop grid,
                // which leaves two square.
                transformation.setExceptCorner(false, false, false, false);
                int type = data.getType();
                // Types 1, 2 and 3 each set their own badge image; any other type sets none.
                switch (type) {
                    case 1:
                        View settinf_icon = helper.getView(R.id.pidan_icon);
                        helper.setImageResource(R.id.pidan_icon, R.mipmap.jipaidan);


                        break;
                    case 2:
                        helper.setImageResource(R.id.pidan_icon, R.mipmap.songpaidan);

                        break;
                    case 3:
                        helper.setImageResource(R.id.pidan_icon, R.mipmap.yangqidan);

                        break;
                }

                Glide.with(_mActivity).load(data.getImage()).transform(transformation).into((ImageView) helper.getView(R.id.tonggao_icon));
                if (data.getIs_end() == 1) {//pidan_icon
                    helper.setVisibility(R.id.pidan_icon1, View.VISIBLE);
                    helper.setVisibility(R.id.shade, View.VISIBLE);
                } else {
                    helper.setVisibility(R.id.pidan_icon1, View.GONE);
                    helper.setVisibility(R.id.shade, View.GONE);
                }


            }
        });

        tonggaoRecyclerView.setAdapter(recommend_DataAdapter);
        recommend_DataAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (recommend_DataAdapter != null) {
                    HomeBeanWangpai.DataBean.TasksBean model = (HomeBeanWangpai.DataBean.TasksBean) recommend_DataAdapter.getItem(position);
                    if (model != null) {
                        // Opens the recommendation through PlatformForFragmentActivity with type
                        // 39 and the task id, as a string, under good_detail_id.
                        int id = model.getId();
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 39);
                        bundle.putString("good_detail_id", "" + id);
                        PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                    }

                }
            }
        });

    }


    Random ran = new Random();
    String[] madou_image_height = new String[]{"540", "560", "570", "510", "500", "545"};


    private JoneBaseAdapter<HomeBeanWangpai.DataBean.TasksBean> recommend_DataAdapter;


    private void gethome() {// 加载首页数据

        // The token is read from the cache under "getToken" on every call, so a token saved after
        // login is used by the next refresh.
        String token1 = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> parms1 = new HashMap<>();
        parms1.put("token", token1);
        getPresenter().submitHome(parms1);
    }

    private void getmadou(int page) {// 加载首页数据

        String token1 = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> parms1 = new HashMap<>();
        // The page number is sent as a string, like every value in these parameter maps.
        parms1.put("page", "" + page);
        parms1.put("token", token1);
        getPresenter().submitMaDou(parms1);
    }


    private void getlunbotu() {// 加载首页数据

        String token1 = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> parms1 = new HashMap<>();
        // Unlike the other loaders, this one sends no token.
        parms1.put("type", "2");//get 1机器人咨询2首页轮播图4机器人转分享5邀请轮播6关于我们底部
        getPresenter().submitunbotu(parms1);
    }

    @OnClick({R.id.home_user_icon, R.id.more_tonggao, R.id.chengweijingjiren, R.id.new_people_bidu, R.id.paihangbang_lin, R.id.tv_more, R.id.search_content_lin})
    public void onViewClicked(View view) {
        // The bundle is shared by the branches that open PlatformForFragmentActivity, and each
        // puts its own type number into it.
        Bundle bundle = new Bundle();
        String token = null;
        switch (view.getId()) {
            case R.id.home_user_icon:
                bundle.putInt("type", 27);
                PlatformForFragmentActivity.newInstance(_mActivity, bundle);

                break;
            case R.id.search_content_lin:
                bundle.putInt("type", 44);
                PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                break;
            case R.id.more_tonggao:
                // Posts ToHomePage(1) on the default EventBus instead of starting an activity
                // here; whichever subscriber receives it handles the navigation.
                EventBus.getDefault().post(new ToHomePage(1));
                break;
            case R.id.chengweijingjiren:
                token = CacheHelper.getAlias(_mActivity, "getToken");
                // The agent page address carries the cached token as a query parameter and opens
                // in webviewDanActivity.
                String chengweijingjiren = "https://app.service.example/api/index/agent_page?token=" + token;
                if (StringUtils.isEmpty(chengweijingjiren)) {
                    return;
                } else {
                    webviewDanActivity.newIntance(_mActivity, chengweijingjiren, "经纪人");
                }
                break;
            case R.id.new_people_bidu://新人必读
                bundle.putInt("type", 42);
                bundle.putString("sys_detail_id", "18");
                bundle.putString("bannd", "3");
                PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                break;
            case R.id.paihangbang_lin://排行榜
                token = CacheHelper.getAlias(_mActivity, "getToken");
                // The ranking page gets the token and type=2 as query parameters and opens in
                // PaihangbangWebActivity.
                String paihangBang = "https://app.service.example/api/index/rank_page?token=" + token + "&type=2";
                if (StringUtils.isEmpty(paihangBang)) {
                    return;
                } else {
                    PaihangbangWebActivity.newIntance(_mActivity, paihangBang, "网页_白");
                }
                break;
            case R.id.tv_more://美探店发现更多
                Intent intent = new Intent(getContext(), TShopActivity.class);
                // Hands TShopActivity the latitude and longitude currently held by FastData, the
                // same values tshop_index sends.
                intent.putExtra("latitude", FastData.getLatitude());
                intent.putExtra("longitude", FastData.getLongitude());
                startActivity(intent);
                break;
        }
    }


    @Override
    public void refreHome(HomeBeanWangpai homeBean) {
        if (homeBean != null) {
            // A response is applied only when its code is 1 and its data is non-null; otherwise
            // the header and grid stay unchanged.
            if (homeBean.getCode() == 1) {
                HomeBeanWangpai.DataBean data = homeBean.getData();
                if (data != null) {
                    String isVerified = data.getGreet();
                    // An empty greeting clears the tip text, so an earlier greeting does not
                    // linger.
                    if (StringUtils.isEmpty(isVerified)) {
                        tipContent.setText("");
                    } else {
                        tipContent.setText(isVerified);

                    }
                    //个人头像
                    String cacheUserPhone = CacheHelper.getAlias(_mActivity, "getAvatar");
                    // The avatar comes from the cached URL, not from this response. With none
                    // cached, the bundled placeholder is shown.
                    if (StringUtils.isEmpty(cacheUserPhone)) {
                        Glide.with(_mActivity).load(R.mipmap.user_head_home).into(homeUserIcon);
                    } else {
                        GlideUtils.loadImageByUrl(cacheUserPhone, homeUserIcon);
                    }

                    List<HomeBeanWangpai.DataBean.TasksBean> tasks = data.getTasks();
                    // The recommended grid is replaced only when the list has items, so an empty
                    // list keeps the previous cards.
                    if (tasks != null && tasks.size() > 0) {
                        recommend_DataAdapter.setData(tasks);
                    }

                }
            }

        }

    }


    /**
     * Staggered adapter for profile cards. It reads from the datas list held by StaggedAdapter,
     * which refresh and loadMore update.
     */
    class MyAdapter<T extends StaggedModel> extends StaggedAdapter<MaDouBean.DataBean.MadosBean> {


        MyAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder addViewHolder(ViewGroup viewGroup, int ViewType) {
            View view = LayoutInflater.from(_mActivity).inflate(R.layout.item_matou_tuijian, viewGroup, false);
            return new MyHolder(view);
        }

        @Override
        public void bindView(RecyclerView.ViewHolder viewHolder, int i) {
            MyHolder holder = (MyHolder) viewHolder;
            ViewGroup.LayoutParams lp = holder.img.getLayoutParams();
            float height = (float) datas.get(i).getHeight();
            float width = Float.valueOf(datas.get(i).getWidth());
            float f = height / width;
            // Each image is as wide as one of two columns and as tall as its source ratio
            // requires. On a 1080 px screen where 10 dp is 30 px, the width is (1080 - 30) / 2 =
            // 525. A 600 x 800 picture gives f = 800 / 600 and a height of 700.
            lp.width = (DensityUtil.getWindowManger(_mActivity).getDefaultDisplay().getWidth() - DensityUtil.dip2px(_mActivity, 10)) / 2;
            lp.height = (int) ((lp.width) * f);
            holder.img.setLayoutParams(lp);
            holder.madou_name.setText("" + datas.get(i).getName());
            // Gender 1 shows the male icon; every other value, including 0, shows the female one.
            if (datas.get(i).getGender() == 1) {
                holder.sex.setImageResource(R.mipmap.nan_sex);

            } else {
                holder.sex.setImageResource(R.mipmap.nv_sex);

            }
            CornerTransform transformation = new CornerTransform(_mActivity, 10.0F);
            //只是绘制左上角和右上角圆角
            transformation.setExceptCorner(false, false, true, true);
            Glide.with(_mActivity).load(datas.get(i).getPic()).transform(transformation).into(holder.img);
            GlideUtils.loadImageByUrl(datas.get(i).getAvatar(), holder.user_icon);
            int vip_level = datas.get(i).getVip_level();
            // The VIP level is turned into text so dealbg can pick the matching badge.
            int i1 = dealbg("" + vip_level);
            holder.madou_degnji.setBackgroundResource(i1);
            // A rec value of 1 shows the featured marker; any other value hides it.
            if (datas.get(i).getRec() == 1) {
                holder.jingxuan.setVisibility(View.VISIBLE);

            } else {
                holder.jingxuan.setVisibility(View.GONE);

            }
            // A tap opens the profile at this position through PlatformForFragmentActivity, with
            // type 27 and the profile id as a string under other_id.
            holder.lin_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 27);
                    bundle.putString("other_id", "" + datas.get(i).getId());
                    PlatformForFragmentActivity.newInstance(_mActivity, bundle);

                }
            });

        }

    }

    /**
     * Maps a level written as text to a badge drawable. "1" to "5" each have their own badge;
     * anything else, such as "0" or "7", falls back to the level-1 badge, mengxin.
     */
    public int dealbg(String bgUrl) {
        int d = R.mipmap.mengxin;
        switch (bgUrl) {
            case "1":
                d = R.mipmap.mengxin;

                break;
            case "2":
                d = R.mipmap.renzhengmadou;
                break;
            case "3":
                d = R.mipmap.xinjinwanghong;
                break;
            case "4":
                d = R.mipmap.yinpaiwanghong;
                break;
            case "5":
                d = R.mipmap.jinpaiwanghong;
                break;
            default:
                break;
        }
        return d;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        ImageView image_madou;
        ImageView img;
        TextView madou_name;
        ImageView jingxuan, madou_degnji, user_icon, sex;
        LinearLayout lin_content;

        /**
         * Looks up the card's views once per holder, so bindView only has to set their values.
         */
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.image_madou);
            madou_name = itemView.findViewById(R.id.madou_name);
            jingxuan = itemView.findViewById(R.id.jingxuan);
            madou_degnji = itemView.findViewById(R.id.madou_degnji);
            user_icon = itemView.findViewById(R.id.user_icon);
            sex = itemView.findViewById(R.id.sex);
            lin_content = itemView.findViewById(R.id.lin_content);

        }
    }


    @Override
    public void refreshMaDou(MaDouBean maDouBean) {
        // Only responses with code 1 are applied.
        if (maDouBean != null && maDouBean.getCode() == 1) {
            MaDouBean.DataBean data = maDouBean.getData();
            datas1 = data.getMados();
            Log.i("0000000", "" + (datas1 == null ? 0 : datas1.size()));

            // An empty page changes nothing. A non-empty page replaces the list after a refresh or
            // is appended after a pull-up, as mIsRefresh says.
            if (datas1 != null && datas1.size() > 0) {
                if (mIsRefresh) {
                    staggedAdapter.refresh(datas1);
                } else {
                    staggedAdapter.loadMore(datas1);
                }
            }
        }

    }


    @Override
    public void refreHlunbotu(Lunbobean lunbobean) {
        if (lunbobean != null && lunbobean.getCode() == 1) {
            List<ArticlesBean> articles = lunbobean.getData().getArticles();
            // Banner pages are replaced only when the response has articles, so an empty response
            // keeps the old banner.
            if (articles != null && articles.size() > 0) {
                bannerView.setData(articles);
            }
        }

    }


    /*新美探店推荐*/
    public void tshop_index() {
        // Clearing first means the refilled list holds only this response's tasks. The cards
        // already on screen stay until setData is called.
        tasksBeans.clear();
        String token1 = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> parms1 = new HashMap<>();
        parms1.put("longitude", FastData.getLongitude());
        parms1.put("latitude", FastData.getLatitude());
        parms1.put("token", token1);
        // Disposing the earlier request stops a slower earlier response from adding its tasks
        // after this one.
        if (tshopDisposable != null) {
            tshopDisposable.dispose();
        }
        tshopDisposable = RetrofitClient
                .getApiService("https://app.service.example/api/")
                .tshop_index(parms1)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(disposable -> {

                })
                .doFinally(() -> {
                })
                .subscribe(tShop -> {
                    // The section shows only with at least three tasks, one full row. With fewer
                    // tasks, another code or missing data, it is hidden. Eight tasks give six
                    // cards; two give none.
                    if (tShop != null && tShop.getCode() == 1 && tShop.getData() != null
                            && tShop.getData().getTasks() != null && tShop.getData().getTasks().size() >= 3) {
                        List<TShop.DataBean.TasksBean> tasks = tShop.getData().getTasks();
                        for (int i = 0; i < tasks.size(); i++) {
                            // Caps the grid at two rows of three.
                            if (i < 6) {
                                tasksBeans.add(tasks.get(i));
                            }
                        }


                        tasksBeanJoneBaseAdapter.setData(tasksBeans);
                        rlExploreShop.setVisibility(View.VISIBLE);//探索美探店
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        rlExploreShop.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    // A network or parsing error hides the section, just as too few tasks would.
                    Log.e("WPHomeFragment", "tshop_index failed", throwable);
                    rlExploreShop.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                });

    }


    @Override
    public void showToast(String msg) {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the ButterKnife fields and click handlers to the view BaseFragment built from
        // getLayoutId; the Unbinder is kept for onDestroyView.
        unbinder1 = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pending shop request is disposed before the views are unbound, so its callback
        // cannot reach released views.
        if (tshopDisposable != null) {
            tshopDisposable.dispose();
        }
        unbinder1.unbind();
    }


    /**
     * A non-static inner class, so its click handler can use the fragment's activity for
     * navigation and token lookups.
     */
    public class BannerView extends FrameLayout {
        private View mView;
        private BannerViewPager mBannerViewPager;
        Context context;


        public BannerView(@NonNull Context context) {
            this(context, null);
        }


        public BannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
            // Clears any children before banner_layout is inflated into this frame.
            removeAllViews();
            //填充view
            mView = LayoutInflater.from(getContext()).inflate(R.layout.banner_layout, this, false);
            addView(mView);
            //获取到bannerViewPager
            mBannerViewPager = (BannerViewPager) mView.findViewById(R.id.banner);
            //带有圆圈
            CircleIndicator circle = (CircleIndicator) mView.findViewById(R.id.banner_indicator);

            //ViewPager初始化的位置
            mBannerViewPager.setCurrentPosition(1);
            //添加指示器
            mBannerViewPager.addIndicator(circle);
        }


        public void setData(List<ArticlesBean> list) {
            // A null or empty list leaves the current pages as they are.
            if (list != null && list.size() > 0) {

                mBannerViewPager.setPageListener(R.layout.banner_item_layout, list, new PageHelperListener<ArticlesBean>() {
                    @Override
                    public void bindView(View view, ArticlesBean data, int postion) {

                        ImageView img = (ImageView) view.findViewById(R.id.banner_icon);
                        Glide.with(getContext()).load(data.getPic()).into(img);

                    }

                    @Override
                    public void onItemClick(View view, ArticlesBean data, int pos) {
                        super.onItemClick(view, data, pos);
                        Log.i("--rtrtrt--", "" + data.getType());
                        // jump_type chooses the target. Values 1 and 3 open the article detail by
                        // id, and 3 also passes bannd "3". Value 2 opens the article's link in a
                        // web page. Any other value does nothing.
                        int type = data.getJump_type();
                        String token1;

                        switch (type) {
                            case 1:
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 42);
                                bundle.putString("sys_detail_id", "" + data.getId());
                                PlatformForFragmentActivity.newInstance(_mActivity, bundle);

                                break;
                            case 2:
                                token1 = CacheHelper.getAlias(_mActivity, "getToken");
                                // An empty link does nothing.
                                if (StringUtils.isEmpty(data.getLink())) {
                                    return;
                                } else {
                                    // The cached token is appended only to https links on the
                                    // app's own service host. Any other link opens unchanged, so
                                    // the token is not passed to outside pages.
                                    if (isAppServiceLink(data.getLink())) {
                                        webviewDanActivity.newIntance(_mActivity, data.getLink() + "?token=" + token1, "轮播");
                                    } else {
                                        webviewDanActivity.newIntance(_mActivity, data.getLink(), "轮播");
                                    }
                                }

                                break;
                            case 3:
                                Bundle bundle1 = new Bundle();
                                bundle1.putInt("type", 42);
                                bundle1.putString("sys_detail_id", "" + data.getId());
                                bundle1.putString("bannd", "3");

                                PlatformForFragmentActivity.newInstance(_mActivity, bundle1);
                                break;
                        }

                    }
                });
            }
        }

    }

    private boolean isAppServiceLink(String link) {
        // Compares scheme and host without regard to case. A link with no scheme or host fails the
        // check, because equalsIgnoreCase returns false for null.
        Uri uri = Uri.parse(link);
        return "https".equalsIgnoreCase(uri.getScheme())
                && "app.service.example".equalsIgnoreCase(uri.getHost());
    }

    @Subscribe
    public void refreshData(RefreshUrl url) {

    }

    /**
     * 是否更新的
     */
    private void getapk() {

        // Asks the presenter for the latest release, sending type "1" as the only parameter.
        Map<String, String> parms = new HashMap<>();
        parms.put("type", "1");
        getPresenter().submitrefreapk_down_(parms);
    }

    /*
     * 获取apk更新的地址*/
    @Override
    public void refreapk_down_(ApkDownURlBean apkDownURlBea) {
        Log.i("版本", "===" + apkDownURlBea);

        // Only a non-null response with code 1 goes on to the version check.
        if (apkDownURlBea != null) {
            if (apkDownURlBea.getCode() == 1) {
                updateapp(apkDownURlBea);
            }


        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so coming back to the tab checks for an update again.
        getapk();

    }

    /**
     * 有新版本时下载更新
     *
     * @param version
     */
    public void updateapp(ApkDownURlBean version) {
        if (version.getData() != null) {
            // The server version must be a plain integer string for parseInt. A download starts
            // only when it is strictly greater than the installed version number, so an equal
            // version does nothing.
            if (Integer.parseInt(version.getData().getVersion()) > CommonUtils.getVersionNumber(_mActivity)) {
                // 有新的版本

                onlyDownload(version.getData());
            }

        }

    }

    /*更新*/
    public void onlyDownload(ApkDownURlBean.DataBean data) {
        UpdateConfiguration configuration = new UpdateConfiguration();
        // Sets up the update dialog colours, a notification, a background toast and the automatic
        // install page. The upgrade is forced only when force equals "1"; any other value, null
        // included, leaves it optional.
        configuration
                //输出错误日志
                .setEnableLog(true)
                //下载完成自动跳动安装页面
                .setJumpInstallPage(true)
                .setDialogButtonColor(Color.parseColor("#00a6ff"))
                .setDialogProgressBarColor(Color.parseColor("#00a6ff"))
                //设置对话框按钮的点击文字颜色
                .setDialogButtonTextColor(Color.WHITE)
                //显示通知栏
                .setShowNotification(true).setShowBgdToast(true)
                //设置强制更新
                .setForcedUpgrade("1".equals(data.getForce()));
        // Uses the shared download manager for the activity. The APK is saved under a fixed file
        // name, with the server's link, version code and description.
        DownloadManager manager = DownloadManager.getInstance(getActivity());
        manager.setApkName("yangqi_wangpai.apk")
                .setApkUrl(data.getLink())
                .setSmallIcon(R.mipmap.yqwp_app_icon)
                .setShowNewerToast(true)
                .setApkVersionCode(Integer.valueOf(data.getVersion()))
                .setApkDescription(data.getVersion_desc())
                .setConfiguration(configuration)
                .download();
    }


}

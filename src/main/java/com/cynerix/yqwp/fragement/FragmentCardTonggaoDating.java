/*
 * Shows task announcements in one of two modes: a swipeable card stack, or a tabbed pager of list
 * fragments, switched by ChangecardBean events. Card data comes in pages: getMyInfo asks the
 * presenter for one, refreHTonggao appends it to InnerAdapter and requests the detail of that
 * page's first task, and onAdapterAboutToEmpty asks for the next page when one card is left. A
 * left swipe reports the card as not wanted and a right swipe grabs it, both through mFriendData,
 * which removeFirstObjectInAdapter sets to the card that is leaving. A bottom-sheet filter dialog
 * built by showSpc and filled by inittYpe posts a Shaixuanbean on confirm. refreshData caches that
 * filter as JSON under "shaxuan_json", and getMyInfo reads the cache so it overrides the filter
 * arguments of every later card request. initdata has to run initView first, because the adapter
 * it creates receives the first page, and showSpc before any inittYpe call, because the tag
 * layouts come from the dialog.
 */
package com.cynerix.yqwp.fragement;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebSettings.ZoomDensity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.galrania.mutiimgloader.util.LogUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cynerix.yqwp.MyApplication;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.adapter.JoneBaseAdapter;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.ChangecardBean;
import com.cynerix.yqwp.bean.HomeTabDatingBean;
import com.cynerix.yqwp.bean.Shaixuanbean;
import com.cynerix.yqwp.bean.TabEntity;
import com.cynerix.yqwp.bean.TonggaoDetailBean;
import com.cynerix.yqwp.bean.TonggaoList1Bean;
import com.cynerix.yqwp.bean.TonggaoListBean;
import com.cynerix.yqwp.contract.TonggaoListContract;
import com.cynerix.yqwp.customview.CornerTransform;
import com.cynerix.yqwp.customview.CustomScrollview;
import com.cynerix.yqwp.customview.GridSpacingItemDecoration;
import com.cynerix.yqwp.customview.NoPreloadViewPager;
import com.cynerix.yqwp.dialog.OnDialogClickListener;
import com.cynerix.yqwp.dialog.dialog.custom.DialogRenzheng;
import com.cynerix.yqwp.dialog.dialog.custom.DialogYindaoFirst;
import com.cynerix.yqwp.dialog.dialog.custom.DialogYindaotwo;
import com.cynerix.yqwp.dialog.dialog.custom.Dialogthreee;
import com.cynerix.yqwp.presenter.TonggaoListPresenter;
import com.cynerix.yqwp.swipecardview.SwipeFlingAdapterView;
import com.cynerix.yqwp.tagview.DoubleHeadedDragonBar;
import com.cynerix.yqwp.tagview.StringTagAdapter;
import com.cynerix.yqwp.ui.activity.ActivityShuaixuan;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.DensityUtil;
import com.cynerix.yqwp.util.GlideUtils;
import com.cynerix.yqwp.util.StringUtils;
import com.cynerix.yqwp.util.ToastUtilMsg;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import zhouyou.flexbox.interfaces.OnFlexboxSubscribeListener;
import zhouyou.flexbox.widget.TagFlowLayout;

/**
 * Acts as the swipe view's fling and click listener and as the view side of TonggaoListContract,
 * so presenter replies land in refreHTonggao, tonggaoDetail, qiangdan and buganxingqu.
 */
public class FragmentCardTonggaoDating extends BaseFragment implements
        SwipeFlingAdapterView.onFlingListener,
        SwipeFlingAdapterView.OnItemClickListener, TonggaoListContract.View {

    /**
     * Filter button that opens the dialog; onPageSelected hides it on page 1 and shows it on every
     * other page.
     */
    @BindView(R.id.shaixuan_tab)
    LinearLayout shaixuan_tab;
    /**
     * Card-mode container; it is visible only while tonggao_tab is gone, and
     * refreshData(ChangecardBean) and initdata switch the two together.
     */
    @BindView(R.id.tonggao_card)
    LinearLayout tonggao_card;
    @BindView(R.id.tonggao_tab)
    LinearLayout tonggao_tab;
    @BindView(R.id.swipeLeft)
    TextView swipeLeft;
    @BindView(R.id.swipeRight)
    TextView swipeRight;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Backs the swipe view; created in initView, so it is null until initdata has run.
     */
    private InnerAdapter adapter;
    private StringTagAdapter mAcademicRequirementsAdapter;
    private StringTagAdapter fenlei_adapter;
    /**
     * Pixel size of the process image, filled in asynchronously by a Glide callback in
     * refreHTonggao; while width is 0, getView hides that image's title.
     */
    private int width;
    private int image_height;
    private String tonggao_liucheng;
    private String changjianwenti;
    /**
     * Same pair for the second detail image; a changjian_width of 0 hides its title in getView.
     */
    private int changjian_width;
    private int changjian_image_height;
    int[] headerIcons = {
            R.mipmap.madou_tuijian_bg,
            R.drawable.i1,
            R.drawable.i2, R.drawable.i3, R.drawable.i4, R.drawable.i5,
            R.drawable.i6};

    /**
     * Range bars from the filter dialog: bar covers age 0 to 50 and bar1 covers price 0 to 1000,
     * both set in showSpc.
     */
    private DoubleHeadedDragonBar bar, bar1;
    /**
     * Assigned from the dialog layout in showSpc and given adapters in inittYpe, so showSpc must
     * run first.
     */
    TagFlowLayout flowLeixing;
    TagFlowLayout flowSex;
    TagFlowLayout flowTonggao;

    /**
     * Creates the fragment with an empty argument bundle; nothing is read back from it in this
     * class.
     */
    public static FragmentCardTonggaoDating newInstance() {
        Bundle args = new Bundle();
        FragmentCardTonggaoDating fragment = new FragmentCardTonggaoDating();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Id of the first task in the most recently received page; the swipe buttons only log it.
     */
    private int tonggaogetId;
    /**
     * Holds only the last page returned, not every card still in the stack.
     */
    List<TonggaoListBean.DataBean.TasksBean> getTasks;
    private StringTagAdapter xingbieadapter;
    private Dialog dialog;
    private List<String> typelist = new ArrayList<String>();
    private List<String> sexlist = new ArrayList<String>();
    private List<String> tonggaolist = new ArrayList<String>();
    /**
     * Filter state read by the confirm button: type_paidai is a page index as a string, "0" to
     * "5", which also selects the pager page.
     */
    private String type_paidai = "0";
    private String type_tonggao = "0";
    private String msexType = "0";
    /**
     * Gender filter: "1" for 男生, "2" for 女生, "0" for none or for both.
     */
    private String sex_int = "0";
    private String zuidi_nianiling = "";
    private String zuida_nianiling = "";
    private String zuidi_yongjin = "";
    private String zuida_yongjin = "1000";
    /**
     * Request flags: each is "1", "0" or "" (no choice), set together from the third tag group.
     */
    private String wuxuyanhao = "";
    private String buzuorenwu = "";
    Random ran = new Random();
    @BindView(R.id.card_change)
    ImageView cardChange;

    @BindView(R.id.tl_1)
    CommonTabLayout mTabLayout_1;
    @BindView(R.id.liange_ganxingq)
    LinearLayout liange_ganxingq;
    /**
     * One entry per title in each list; tabtonggaoInit appends without clearing, so a second call
     * adds another six of each.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * The index of a title is used as the pager position, as the type_paidai value and as the
     * starting tab for the filter dialog's type tags.
     */
    private final String[] mTitles = {"全部", "最新", "寄拍单", "送拍单", "氧气单", "探店·种草"};
    @BindView(R.id.vp_2)
    NoPreloadViewPager mViewPager;
    /**
     * Starting page index for tabtonggaoInit and the scroll runnable; as a field it starts at 0.
     */
    private int position;
    @BindView(R.id.scrollview)
    HorizontalScrollView scrollview;

    /**
     * 滚动到当前项
     */
    private Runnable ScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (mTabLayout_1 == null) return;
            // Scrolling is only needed when the tab row is wider than its scroll view. Otherwise
            // maxScroll is 0 or less and nothing scrolls.
            int maxScroll = mTabLayout_1.getMeasuredWidth() - scrollview.getWidth();
            if (maxScroll > 0) {
                // Tabs are treated as 56 pixels wide, so the tab before the current one scrolls to
                // the left edge: position 3 gives x = 112, and position 0 gives -56.
                int x = 56 * position - 56;
                // Scrolled once: the position does not change, so a repeat would only undo the
                // user's own scrolling.
                scrollview.scrollTo(x, 0);
            }
        }
    };

    // 公告tab
    public void tabtonggaoInit() {
        mDecorView = _mActivity.getWindow().getDecorView();
        for (String title : mTitles) {
            // Each page is an ItemTonggaoTabFragment given its title and the hosting activity's
            // "source" intent extra.
            mFragments.add(ItemTonggaoTabFragment.newInstance(title, _mActivity.getIntent().getStringExtra("source"), ""));
        }
        for (int i = 0; i < mTitles.length; i++) {
            // Every tab uses the same selected and unselected icons; only the title differs.
            mTabEntities.add(new TabEntity(mTitles[i], R.mipmap.tonggao_tab_choose, R.drawable.tonggao_tab_no_choose));
        }
        // The pager adapter and both listeners must be attached before setCurrentItem, so that the
        // initial page also updates the tab strip.
        tl_1();
        // Posting defers the scroll until after layout, when getMeasuredWidth and getWidth have
        // real values.
        scrollview.post(ScrollRunnable);
        mViewPager.setCurrentItem((position));
        // Seeds the type tag selection with the current page's title, so the filter dialog opens
        // with the tag that matches the visible page.
        leixing_select.clear();
        List selectedItem = new ArrayList<>();
        selectedItem.add(mTitles[position]);
        leixing_select.addAll(selectedItem);
    }

    /**
     * Links the tab strip and the pager both ways: a selected tab moves the pager, and a selected
     * page moves the tab strip, toggles the filter button and reseeds the type selection.
     */
    private void tl_1() {
        mViewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        mTabLayout_1.setTabData(mTabEntities);
        mTabLayout_1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mViewPager.setOnPageChangeListener(new NoPreloadViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageSelected(int position) {
                // The parameter shadows the position field, so the field used for the first scroll
                // keeps its value.
                mTabLayout_1.setCurrentTab(position);
                // 第二个tab不显示筛选
                if (position == 1) {
                    shaixuan_tab.setVisibility(View.GONE);
                } else {
                    shaixuan_tab.setVisibility(View.VISIBLE);
                }
                leixing_select.clear();
                List selectedItem = new ArrayList<>();
                selectedItem.add(mTitles[position]);
                leixing_select.addAll(selectedItem);
            }

        });
    }


    /**
     * Serves the pages from mFragments by index, with titles from mTitles at the same index, so
     * the two lists must stay the same length.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }


    Unbinder unbinder;
    Unbinder unbinder1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // After unbind the bound views are null again, which is why ScrollRunnable checks
        // mTabLayout_1 before using it.
        super.onDestroyView();
        unbinder1.unbind();
    }

    /**
     * EventBus handler for a confirmed filter, such as the one the dialog's confirm button posts.
     */
    @Subscribe
    public void refreshData(Shaixuanbean shaixuanbean) {
        Log.i("type", "=======tab====555=======");
        // paidantype must be a decimal string within 0 to 5; anything else throws here or has no
        // page to select.
        mViewPager.setCurrentItem(Integer.valueOf(shaixuanbean.getPaidantype()));
        Gson gson = new Gson();
        String sreach_bencrson = gson.toJson(shaixuanbean);
        // Only the cache is updated; the card list is not reloaded, so the filter takes effect on
        // the next page request made by getMyInfo.
        CacheHelper.setAlias(MyApplication.getInstance(), "shaxuan_json", "" + sreach_bencrson);
        Log.d("999", "onCardScrolled: 描述7777=" + shaixuanbean.getPaidantype() + shaixuanbean.getSex_type());
    }

    /**
     * Switches the display mode: 0 shows the card stack and 1 shows the tab pager, each storing
     * "moshi_icon" and posting a HomeTabDatingBean with the same number. Any other position
     * changes nothing.
     */
    @Subscribe
    public void refreshData(ChangecardBean postbean) {
        if (postbean == null) return;
        Log.i("张三", "接受未知===" + postbean.getPosition());
        if (postbean.getPosition() == 0) {
            CacheHelper.setAlias(_mActivity, "moshi_icon", "0");
            EventBus.getDefault().post(new HomeTabDatingBean(0));
            tonggao_tab.setVisibility(View.GONE);
            tonggao_card.setVisibility(View.VISIBLE);
            // The three-step guide starts only while "yindao" is empty; showthree is the only step
            // that writes it.
            if (StringUtils.isEmpty(CacheHelper.getAlias(_mActivity, "yindao"))) {
                showfirst();
            }
        } else if (postbean.getPosition() == 1) {
            CacheHelper.setAlias(_mActivity, "moshi_icon", "1");
            EventBus.getDefault().post(new HomeTabDatingBean(1));
            tonggao_tab.setVisibility(View.VISIBLE);
            tonggao_card.setVisibility(View.GONE);
        }

    }

    /**
     * Configures a WebView for the page it will display; the content argument is not read here.
     */
    private void setWebView(String content, WebView nameArticle) {
        WebSettings settings = nameArticle.getSettings();
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        // This default zoom is replaced at the end of the method by the value chosen from the
        // screen density.
        settings.setDefaultZoom(ZoomDensity.MEDIUM);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        nameArticle.getSettings().setLayoutAlgorithm(LayoutAlgorithm.NORMAL);
        nameArticle.setLayerType(WebView.LAYER_TYPE_NONE, null);
        if (Build.VERSION.SDK_INT >= 21) {
            // Mixed-content settings exist only from API 21, hence the version check.
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setDatabaseEnabled(true);
        nameArticle.setOverScrollMode(View.OVER_SCROLL_NEVER);
        settings.setLoadWithOverviewMode(true);
        settings.setTextZoom(100);
        settings.setDefaultTextEncodingName("utf-8");

        // The chrome client only passes callbacks on, and the view client re-measures the view
        // when a page starts.
        nameArticle.setWebChromeClient(new WebViewClients());
        nameArticle.setWebViewClient(new MyWebViewClient(nameArticle));
        nameArticle.getSettings().setBlockNetworkImage(false);
        // 根据屏幕DPI自适应缩放
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int mDensity = metrics.densityDpi;
        ZoomDensity mZoomDensity = ZoomDensity.MEDIUM;
        // Low density maps to CLOSE, medium to MEDIUM, and every other density to FAR; for
        // example, a 480 dpi screen gets FAR.
        switch (mDensity) {
            case DisplayMetrics.DENSITY_LOW:
                mZoomDensity = ZoomDensity.CLOSE;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                mZoomDensity = ZoomDensity.MEDIUM;
                break;
            default:
                mZoomDensity = ZoomDensity.FAR;
                break;
        }
        settings.setDefaultZoom(mZoomDensity);

    }

    /**
     * Keeps the WebView it was created for, although the callbacks work with the view passed to
     * them.
     */
    private class MyWebViewClient extends WebViewClient {
        WebView mwebView;

        public MyWebViewClient(WebView webView) {
            mwebView = webView;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // An UNSPECIFIED spec of size 0 lets the view measure at its own content size instead
            // of being limited by its parent.
            int w = View.MeasureSpec
                    .makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec
                    .makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED);
            //重新测量
            view.measure(w, h);
            view.post(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view,
                                                WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        /**
         * Logs the content height once the page has finished loading.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            Log.i("zzz", "张三webview contentHeight=" + view.getContentHeight());
            super.onPageFinished(view, url);
        }

    }

    /**
     * Overrides progress and title callbacks without adding behavior to the defaults.
     */
    private class WebViewClients extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {

            super.onReceivedTitle(view, title);

        }

    }

    /**
     * Wraps an HTML fragment in a page with a device-width viewport and CSS that limits img and
     * table to 100% width. The argument is placed in the body unchanged, so despite its name it
     * must be markup, not a bare URL.
     */
    public static String setWebVIewImage(String url) {
        String errorTipString = "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, "
                + "initial-scale=1.0, "
                + "user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:auto; height:auto;}</style>"
                + "<style>table{max-width: 100%; width:auto; height:auto;}</style>"
                + "</head><body>" + url + "</body></html>";
        return errorTipString;
    }

    /**
     * Startup order matters: initView creates the adapter that the first page needs, and showSpc
     * builds the tag layouts that inittYpe fills later.
     */
    @Override
    protected void initdata() {
        initView();
        // Pages are counted from 1; onAdapterAboutToEmpty increases this before each later
        // request.
        mIndex = 1;
        // Requests type "0" with sort "2" and empty filters, but getMyInfo replaces the filter
        // arguments with any filter already cached.
        getMyInfo("", "0", "", "", "", "", "", "", "", mIndex, "2");
        // The cache is cleared only after the first request has read it, so that request can still
        // use a filter stored earlier; later requests find "" and keep their own arguments.
        CacheHelper.setAlias(MyApplication.getInstance(), "shaxuan_json", "");
        tabtonggaoInit();
        // Builds the filter dialog once; later filter clicks reuse it.
        showSpc();
        huaganData();
        // Starts in tab mode, matching the values refreshData stores for position 1.
        CacheHelper.setAlias(_mActivity, "moshi_icon", "1");
        tonggao_tab.setVisibility(View.VISIBLE);
        tonggao_card.setVisibility(View.GONE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    private View mDecorView;
    private int cardWidth;
    private int cardHeight;
    @BindView(R.id.swipe_view)
    SwipeFlingAdapterView swipeView;
    @BindView(R.id.anchor)
    View anchor;

    /**
     * Card size is derived from the screen: for a 1080-pixel-wide screen at density 3, cardWidth
     * is 1080 - 36 * 3 = 972. getView applies it to each new card.
     */
    private void initView() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float density = dm.density;
        cardWidth = (int) (dm.widthPixels - 36 * density);
        cardHeight = (int) (dm.heightPixels - 338 * density);
        if (null != swipeView) {
            // 设置是否触发头部的滑动事件
            swipeView.setIsNeedSwipe(true);

            // 设置头部卡片滑动监听
            swipeView.setFlingListener(this);

            swipeView.setOnItemClickListener(this);
            adapter = new InnerAdapter();
            swipeView.setAdapter(adapter);
        }
        // Registers a standard AdapterView item listener in addition to the swipe view listener
        // above; it only logs when the clicked view is canjia_renshu.
        swipeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (view.getId() == R.id.canjia_renshu) {
                    Log.i("7777777999999", "fgfggfgfgffgfg");
                }
            }
        });
    }

    public static class Talent {
        public int headerIcon;
        public String cityName;
        public String workYearName;
        public String educationName;
        public String nickname;
    }

    /**
     * Attached as the tag of each inflated card; getView assigns all of its fields again with
     * findViewById on every bind.
     */
    public static class ViewHolder {
        ImageView portraitView;
        ImageView image_paian;
        TextView nameView;
        TextView yongjin;
        TextView shengyu_renshu;
        TextView dianfujine;
        TextView canjia_renshu;
        TextView yongjin_money;
        public TextView swipeLeft, swipeRight;
        public CustomScrollview scrollView;
        public TextView shijian_tv;
        public View zhaopian;
        public LinearLayout zhaopian_lin;
        public TextView zhaopian_yaoqiu;
        public View shipin_line;
        public LinearLayout shipin_lin;
        public TextView shipin_tv;
        public LinearLayout qita_line;
        public View qita;
        public TextView diqu_beizhu;
        public LinearLayout beizhu_lin;
        public View beizhu_line;
        public WebView webView;
        public LinearLayout mote_lin;
        public View mote_line;
        public TextView xingbie;
        public TextView nianling;
        LinearLayout item_car_lin;
        public RecyclerView tonggao_recyclerView;
        public ImageView tonggao_liucheng, changjianwenti, card_view;
        public TextView changjian_title, title_tonggao;

    }

    /**
     * Receives raw touches on the top card. DOWN stores the start point, MOVE only measures the
     * distance against 90 pixels and takes no action, and UP opens the detail page of the top
     * card.
     */
    @Override
    public void onItemClicked(MotionEvent event, View v, Object dataObject) {
        Log.i("7777777999999", "999999999");
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float tempX = Math.abs(Math.abs(event.getX() - mDownX));
                if (tempX > 90) {
                    break;
                }
                float tempY = Math.abs(Math.abs(event.getY() - mDownY));
                if (tempY > 90) {
                } else if (tempY == 90) {
                }
                break;
            case MotionEvent.ACTION_UP:
                // Also makes the tapped top card the one that the next swipe button acts on.
                mFriendData = adapter.getItem(0);
                if (mFriendData == null) return;
                int goodDetailId = mFriendData.getId();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 39);
                bundle.putString("good_detail_id", goodDetailId + "");
                // Type 39 with the task id as a string, for example 57 becomes "57", selects the
                // detail screen in PlatformForFragmentActivity.
                PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                break;
        }
    }

    private boolean isScreen;

    @Override
    public void removeFirstObjectInAdapter() {
        // The cards left are the adapter's; getTasks is only the last page fetched, and with an empty
        // next page the last card must still leave (and its swipe report that card).
        if (adapter.getCount() > 0) {
            // Set before removal so the exit callback that follows reports the card that is
            // leaving, not the one coming up.
            mFriendData = adapter.getItem(0);
            // Asks for the detail of the card at index 1, which becomes the top card once index 0
            // is removed on the next line. This needs at least two cards. getItem only returns
            // null for an empty list, so with one card left getItem(1) throws
            // IndexOutOfBoundsException.
            // With the last card on top there is no index 1.
            if (adapter.getCount() > 1) togaoDetail(adapter.getItem(1).getId() + "");
            adapter.remove(0);
        }
    }

    /**
     * The card that swipe buttons and exit callbacks act on; null until the first page arrives,
     * and while it is null the buttons do nothing.
     */
    private TonggaoListBean.DataBean.TasksBean mFriendData;

    /**
     * Ignores dataObject and reports the card held in mFriendData as not wanted.
     */
    @Override
    public void onLeftCardExit(Object dataObject) {
        if (mFriendData != null) {
            nolike(mFriendData.getId() + "");
        }
    }

    /**
     * Grabs the task held in mFriendData; the first check already returns when it is null.
     */
    @Override
    public void onRightCardExit(Object dataObject) {
        if (mFriendData == null) return;
        if (mFriendData != null) {
            qiangdan(mFriendData.getId() + "");
        }
    }

    /**
     * Page number of the last card request.
     */
    private int mIndex;

    /**
     * Fetches the next page when one card is left; for a 10-card page that is after the ninth
     * swipe, and the new cards are appended behind the remaining one.
     */
    @Override
    public void onAdapterAboutToEmpty(int itemsInAdapter) {
        Log.i("当前===", itemsInAdapter + "");
        if (itemsInAdapter == 1) {
            // 获取公告下一页列表
            mIndex = mIndex + 1;
            getMyInfo("", "0", "", "", "", "", "", "", "", mIndex, "2");
        }
    }

    @Override
    public void onScroll(float scrollProgressPercent, float scrollx) {

    }

    private float mDownX;
    private float mDownY;

    /**
     * ButterKnife routes taps on these ids here; ids without a case below fall through and do
     * nothing.
     */
    @OnClick({R.id.card_change, R.id.swipeLeft, R.id.swipeRight, R.id.shaixuan_tab, R.id.search_tonggao, R.id.tab_change, 2131297649})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.swipeLeft:
                Log.i("默认通告id", tonggaogetId + "");
                if (swipeLeft == null) return;
                // The button only swipes; onLeftCardExit reports the card (reporting it here too
                // would send every request twice).
                if (mFriendData != null) {
                    swipeView.swipeLeft();
                }
                break;
            case R.id.swipeRight:
                Log.i("默认通告id", tonggaogetId + "");
                // Returns before swiping when no card is known, the same guard the left button
                // applies.
                if (mFriendData == null) return;
                if (mFriendData != null) {
                    swipeView.swipeRight();
                }
                break;
            case R.id.shaixuan_tab:
                // Rebuilds the tag adapters before showing, so the dialog reflects the current
                // selection lists.
                inittYpe();
                dialog.show();
                Intent openurl = new Intent(mContext, ActivityShuaixuan.class);
                Pair<View, String> imagshared = new Pair<View, String>(view.findViewById(R.id.image_card), "card");
                break;
            case R.id.search_tonggao:
                // Type 44 opens the search screen in PlatformForFragmentActivity.
                Bundle qianbao = new Bundle();
                qianbao.putInt("type", 44);
                PlatformForFragmentActivity.newInstance(_mActivity, qianbao);
                break;
            case R.id.card_change:
                // Both switches start the same target and differ only in the "current_choose"
                // extra: "0" here and "1" for tab_change.
                Intent intent = new Intent(mContext, CardChangeFragment.class);
                intent.putExtra("current_choose", "0");
                _mActivity.startActivity(intent);
                break;
            case R.id.tab_change:
                Intent intent_tab = new Intent(mContext, CardChangeFragment.class);
                intent_tab.putExtra("current_choose", "1");
                _mActivity.startActivity(intent_tab);
                break;

        }
    }

    /**
     * Each call creates a new presenter, so every request method uses its own instance.
     */
    @Override
    protected TonggaoListPresenter getPresenter() {
        return new TonggaoListPresenter(_mActivity, this);
    }

    /**
     * Builds the card list request. If a filter is cached, its type, gender, flags, ages and
     * prices replace the matching arguments; keyword, page and sort always come from the
     * arguments. With a cached paidantype "2", type is sent as "2" whatever was passed.
     */
    private void getMyInfo(String sousuo_tiaojian, String type, String sex_type, String wuxuyanhao, String buzuorenwu, String min_nianling, String max_nianling, String min_yongjin, String max_yongjin, int index, String sort_type) {
        String getToken = CacheHelper.getAlias(MyApplication.getInstance(), "getToken");
        String shaxuan_bencrson = CacheHelper.getAlias(MyApplication.getInstance(), "shaxuan_json");
        // An empty cache value passes this check, and Gson returns null for empty input, so the
        // arguments are kept in that case.
        if (shaxuan_bencrson != null && shaxuan_bencrson != null) {
            Gson gson = new Gson();
            Shaixuanbean homeshaxuan = gson.fromJson(shaxuan_bencrson, new TypeToken<Shaixuanbean>() {
            }.getType());
            if (homeshaxuan != null) {
                type = homeshaxuan.getPaidantype();
                sex_type = homeshaxuan.getSex_type();
                wuxuyanhao = homeshaxuan.getWuxuyanhao();
                buzuorenwu = homeshaxuan.getBuzuorenwu();
                min_nianling = homeshaxuan.getZuidi_nianiling();
                max_nianling = homeshaxuan.getZuida_nianiling();
                min_yongjin = homeshaxuan.getZuidi_yongjin();
                max_yongjin = homeshaxuan.getZuida_yongjin();
            }
        }
        // Every value goes into the map as a string; the page index becomes, for example, "3".
        Map<String, String> params = new HashMap<>();
        params.put("token", getToken);
        params.put("keyword", sousuo_tiaojian);
        params.put("type", type);
        params.put("gender", sex_type);
        params.put("no_check", wuxuyanhao);
        params.put("no_task", buzuorenwu);
        params.put("min_age", min_nianling);
        params.put("max_age", max_nianling);
        params.put("min_price", min_yongjin);
        params.put("max_price", max_yongjin);
        params.put("page", index + "");
        params.put("sort", sort_type + "");
        // The reply arrives in refreHTonggao, which appends it to the card stack.
        getPresenter().submitTonggao(params);
    }

    /**
     * 不感兴趣
     */
    public void nolike(String id) {
        String getToken = CacheHelper.getAlias(MyApplication.getInstance(), "getToken");
        Map<String, String> params = new HashMap<>();
        params.put("token", getToken);
        params.put("task_id", id);
        getPresenter().submitBuganxingqu(params);
    }

    /**
     * 抢单
     */
    public void qiangdan(String id) {
        String getToken = CacheHelper.getAlias(MyApplication.getInstance(), "getToken");
        Map<String, String> params = new HashMap<>();
        params.put("token", getToken);
        params.put("task_id", id);
        getPresenter().submitqiangdan(params);
    }

    /**
     * 默认通告详情
     */
    public void togaoDetail(String id) {
        String getToken = CacheHelper.getAlias(MyApplication.getInstance(), "getToken");
        Map<String, String> params = new HashMap<>();
        params.put("token", getToken);
        params.put("task_id", id);
        getPresenter().submitTonggaoDetail(params);
    }

    /**
     * Presenter messages are not shown by this fragment.
     */
    @Override
    public void showToast(String msg) {

    }

    @Override
    public void refreshPostfinally() {
    }

    /**
     * Handles a page of cards, and only for code 1. It appends the tasks, refreshes mFriendData,
     * starts loading the two detail images to learn their sizes, and requests the detail of the
     * page's first task.
     */
    @Override
    public void refreHTonggao(TonggaoListBean tonggaoListBean) {
        if (tonggaoListBean != null && tonggaoListBean.getCode() == 1) {
            TonggaoListBean.DataBean data = tonggaoListBean.getData();
            // Assumes the response carries a page object; a total of 0 hides the row that holds
            // the two buttons.
            if (data.getPage().getTotal() == 0) {
                liange_ganxingq.setVisibility(View.GONE);
            }
            getTasks = data.getTasks();
            if (getTasks != null && getTasks.size() > 0) {
                adapter.addAll(getTasks);
                // Index 0 is still the card on screen, so when cards remain it is the previous
                // page's card, not the new first task.
                mFriendData = adapter.getItem(0);
                tonggao_liucheng = data.getProcess_pic();
                // The image size arrives later on Glide's callback; cards bound before then keep
                // their titles hidden until the adapter redraws. mContext must be an Activity for
                // this cast.
                Glide.with(((Activity) mContext)).asBitmap().load(tonggao_liucheng).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        width = resource.getWidth();
                        image_height = resource.getHeight();
                        LogUtil.d("width 9999999999" + width);
                    }
                });
                changjianwenti = data.getStream_pic();
                Glide.with(((Activity) mContext)).asBitmap().load(changjianwenti).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        changjian_width = resource.getWidth();
                        changjian_image_height = resource.getHeight();
                        LogUtil.d("width 9999999999" + width);
                    }
                });
                // The detail is requested for this page's first task, which is the top card only
                // when the stack was empty.
                tonggaogetId = getTasks.get(0).getId();
                Log.i("默认通告id", tonggaogetId + "");
                togaoDetail(tonggaogetId + "");
            }
        }
    }

    @Override
    public void refreHTonggao1(TonggaoList1Bean tonggaoListBean) {

    }

    /**
     * Reads the result code and takes no further action on it.
     */
    @Override
    public void buganxingqu(BaseBean baseBean) {
        if (baseBean != null) {
            baseBean.getCode();
        }
    }

    /**
     * Converts the reply to JSON through Gson so code and msg can be read without knowing its
     * type; a missing field raises JSONException, which is caught. On code 1 it parses the detail
     * and gives the adapter a page address built from the task id.
     */
    @Override
    public void tonggaoDetail(Object o) {
        if (o != null) {
            Gson gson = new Gson();
            String gson_str = gson.toJson(o);
            JSONObject quxiao_post;
            try {
                quxiao_post = new JSONObject(gson_str);
                int code = quxiao_post.getInt("code");
                String msg = quxiao_post.getString("msg");
                if (code == 1) {
                    TonggaoDetailBean tonggaoDetailBean = gson.fromJson(gson_str, new TypeToken<TonggaoDetailBean>() {
                    }.getType());
                    if (tonggaoDetailBean != null && tonggaoDetailBean.getCode() == 1) {
                        int id = tonggaoDetailBean.getData().getTask().getId();
                        // The adapter keeps a single address for all cards, and each detail reply
                        // replaces it; getView only logs it.
                        adapter.updatewebview("https://api.service.example/api/index/task_detail_page?task_id=" + id);
                        adapter.notifyDataSetChanged();
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles the grab result. With code 1 and a data.status, it shows msg, then status 2 opens
     * page type 30, 3 opens type 31 and 4 shows the real-name dialog. Any other code only shows
     * msg. For example, {"code":1,"msg":"…","data":{"status":4}} shows msg and then the dialog.
     */
    @Override
    public void qiangdan(Object o) {
        if (o != null) {
            Gson gson = new Gson();
            String gson_str = gson.toJson(o);
            JSONObject quxiao_post;
            try {
                quxiao_post = new JSONObject(gson_str);
                int code = quxiao_post.getInt("code");
                String msg = quxiao_post.getString("msg");
                if (code == 1) {

                    // If data is absent or not an object this throws, and the catch below drops
                    // the message without a toast.
                    JSONObject jsonlist = quxiao_post.getJSONObject("data");
                    boolean flag = jsonlist.has("status");

                    if (flag) {
                        int status = jsonlist.getInt("status");
                        ToastUtilMsg.showToast(_mActivity, msg);
                        if (status == 2) {
                            Bundle qianbao = new Bundle();
                            qianbao.putInt("type", 30);
                            PlatformForFragmentActivity.newInstance(_mActivity, qianbao);
                        } else if (status == 3) {
                            Bundle qianbao = new Bundle();
                            qianbao.putInt("type", 31);
                            PlatformForFragmentActivity.newInstance(_mActivity, qianbao);
                        } else if (status == 4) {
                            showshiming();
                        }
                    } else {
                        ToastUtilMsg.showToast(_mActivity, msg);
                    }
                } else {
                    ToastUtilMsg.showToast(_mActivity, msg);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shared with the image preview; each card tap refills it from that card's own list before
     * opening the preview.
     */
    List<ImageInfo> imageInfoList = new ArrayList<>();

    /**
     * The top card is always index 0: removeFirstObjectInAdapter removes from the front and addAll
     * appends to the back.
     */
    public class InnerAdapter extends BaseAdapter {
        String url;
        /**
         * Loads an image for Html by opening the URL stream on the calling thread, sizes it to its
         * intrinsic bounds, and returns null if any step fails.
         */
        Html.ImageGetter imgGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Log.i("RG", "source---?>>>" + source);
                URL url;
                Drawable drawable;
                try {
                    url = new URL(source);
                    Log.i("RG", "url---?>>>" + url);
                    drawable = Drawable.createFromStream(url.openStream(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                Log.i("RG", "url---?>>>" + url);
                return drawable;
            }
        };
        /**
         * Same loading as imgGetter, but the log shows the adapter's current address instead of
         * the source.
         */
        final Html.ImageGetter imageGetter_ = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Log.i("RG", "url图片连接---?>>>" + url);
                Drawable drawable;
                try {
                    drawable = Drawable.createFromStream(new URL(source).openStream(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return drawable;
            }
        };
        /**
         * Tasks in stack order; every method below works on this list.
         */
        ArrayList<TonggaoListBean.DataBean.TasksBean> objs = new ArrayList<>();

        /**
         * Notifies only when the list was empty before. Appending to a stack that already has
         * cards leaves the visible cards unchanged until the next change is notified.
         */
        public void addAll(Collection<TonggaoListBean.DataBean.TasksBean> news) {
            if (isEmpty()) {
                objs.addAll(news);
                notifyDataSetChanged();
            } else {
                objs.addAll(news);
            }
        }

        public void clear() {
            objs.clear();
            notifyDataSetChanged();
        }

        @Override
        public boolean isEmpty() {
            return this.objs.isEmpty();
        }

        /**
         * Indexes outside the list are ignored, and nothing is notified for them.
         */
        public void remove(int index) {
            if (index > -1 && index < objs.size()) {
                objs.remove(index);
                notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            return objs.size();
        }

        /**
         * Returns null only for an empty list; otherwise the index must be in range.
         */
        @Override
        public TonggaoListBean.DataBean.TasksBean getItem(int index) {
            if (objs == null || objs.size() == 0) {
                return null;
            }
            return objs.get(index);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void updatewebview(String url) {
            this.url = url;
        }

        /**
         * Binds one task to a card. It inflates item_card_view only for a new view, then fills the
         * gender, photo, video, time, remark, sample images, header and detail images, title
         * badge, counts and swipe buttons.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            TonggaoListBean.DataBean.TasksBean obj = getItem(position);

            // New views get the card width computed in initView.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_view, parent, false);
                convertView.setTag(new ViewHolder());
                convertView.getLayoutParams().width = cardWidth;
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            // screenWidth is taken from index 1 of the array returned by the application.
            int screenWidth = MyApplication.getInstance().getDisplayHightAndWightPx()[1];      //屏幕宽度

            holder.portraitView = (ImageView) convertView.findViewById(R.id.image_card);
            // For a 1080-pixel screen the header is 1050 wide and 1080 * 280 / 285 = 1061 high.
            holder.portraitView.getLayoutParams().width = screenWidth - 30;
            holder.portraitView.getLayoutParams().height = screenWidth * 280 / 285;
            holder.image_paian = (ImageView) convertView.findViewById(R.id.image_paian);
            holder.nameView = (TextView) convertView.findViewById(R.id.card_name);
            holder.yongjin = (TextView) convertView.findViewById(R.id.yongjin);
            holder.shengyu_renshu = (TextView) convertView.findViewById(R.id.shengyu_renshu);
            holder.dianfujine = (TextView) convertView.findViewById(R.id.dianfujine);
            holder.canjia_renshu = (TextView) convertView.findViewById(R.id.canjia_renshu);
            holder.yongjin_money = (TextView) convertView.findViewById(R.id.yongjin_money);
            holder.swipeLeft = (TextView) convertView.findViewById(R.id.swipeLeft);
            holder.swipeRight = (TextView) convertView.findViewById(R.id.swipeRight);
            holder.scrollView = (CustomScrollview) convertView.findViewById(R.id.scrollview);
            holder.webView = (WebView) convertView.findViewById(R.id.webView);
            holder.mote_lin = (LinearLayout) convertView.findViewById(R.id.mote_lin);
            holder.mote_line = convertView.findViewById(R.id.mote_line);
            holder.xingbie = (TextView) convertView.findViewById(R.id.xingbie);
            holder.nianling = (TextView) convertView.findViewById(R.id.nianling);
            holder.zhaopian = convertView.findViewById(R.id.zhaopian);
            holder.zhaopian_lin = (LinearLayout) convertView.findViewById(R.id.zhaopian_lin);
            holder.zhaopian_yaoqiu = (TextView) convertView.findViewById(R.id.zhaopian_yaoqiu);
            holder.shipin_line = convertView.findViewById(R.id.shipin_line);
            holder.shipin_lin = (LinearLayout) convertView.findViewById(R.id.shipin_lin);
            holder.shipin_tv = (TextView) convertView.findViewById(R.id.shipin_tv);
            holder.qita_line = (LinearLayout) convertView.findViewById(R.id.qita_line);
            holder.qita = convertView.findViewById(R.id.qita);
            holder.shijian_tv = (TextView) convertView.findViewById(R.id.shijian_tv);
            holder.beizhu_line = convertView.findViewById(R.id.beizhu_line);
            holder.beizhu_lin = (LinearLayout) convertView.findViewById(R.id.beizhu_lin);
            holder.diqu_beizhu = (TextView) convertView.findViewById(R.id.diqu_beizhu);
            holder.tonggao_recyclerView = (RecyclerView) convertView.findViewById(R.id.tonggao_recyclerView);
            holder.tonggao_liucheng = (ImageView) convertView.findViewById(R.id.tonggao_liucheng);
            holder.changjianwenti = (ImageView) convertView.findViewById(R.id.changjianwenti);
            holder.card_view = (ImageView) convertView.findViewById(R.id.card_view);
            holder.changjian_title = (TextView) convertView.findViewById(R.id.changjian_title);
            holder.title_tonggao = (TextView) convertView.findViewById(R.id.title_tonggao);
            /**
             * 拍摄要求
             */

            int xingbie = obj.getGender();
            Log.i("性别=======", xingbie + "");
            // Gender 1 shows 男生 and 2 shows 女生, both with an age range such as "18-25岁". Any other
            // value hides the model row.
            if (xingbie == 1) {
                holder.mote_lin.setVisibility(View.VISIBLE);
                holder.mote_line.setVisibility(View.VISIBLE);
                holder.xingbie.setText("男生");
                holder.nianling.setText(obj.getMin_age() + "-" + obj.getMax_age() + "岁");
            } else if (xingbie == 2) {
                holder.mote_lin.setVisibility(View.VISIBLE);
                holder.mote_line.setVisibility(View.VISIBLE);
                holder.xingbie.setText("女生");
                holder.nianling.setText(obj.getMin_age() + "-" + obj.getMax_age() + "岁");
            } else {
                holder.mote_lin.setVisibility(View.GONE);
                holder.mote_line.setVisibility(View.GONE);
            }
            // Only the first photo requirement is shown, and only when the list is non-empty.
            List<String> photo = obj.getPhoto();
            if (photo != null && photo.size() > 0) {
                holder.zhaopian.setVisibility(View.VISIBLE);
                holder.zhaopian_lin.setVisibility(View.VISIBLE);
                holder.zhaopian_yaoqiu.setText(photo.get(0).toString() + "");
            } else {
                holder.zhaopian.setVisibility(View.GONE);
                holder.zhaopian_lin.setVisibility(View.GONE);
            }
            List<String> video = obj.getVideo();
            // The video row needs a non-empty first entry, not just a non-empty list.
            if (video != null && video.size() > 0 && (!StringUtils.isEmpty(video.get(0).toString()))) {
                holder.shipin_line.setVisibility(View.VISIBLE);
                holder.shipin_lin.setVisibility(View.VISIBLE);
                holder.shipin_tv.setText(video.get(0).toString() + "");
            } else {
                holder.shipin_line.setVisibility(View.GONE);
                holder.shipin_lin.setVisibility(View.GONE);
            }
            /**
             * 时长
             */
            int day = obj.getDay();
            // day is shown with a fixed suffix; for example, 48 becomes "48小时出图".
            holder.shijian_tv.setText(day + "小时出图");
            String remark = obj.getRemark();
            if (!StringUtils.isEmpty(remark)) {
                holder.beizhu_line.setVisibility(View.VISIBLE);
                holder.beizhu_lin.setVisibility(View.VISIBLE);
                holder.diqu_beizhu.setText(remark);
            } else {
                holder.beizhu_line.setVisibility(View.GONE);
                holder.beizhu_lin.setVisibility(View.GONE);
            }
            /**
             * 底片列表
             */
            List<String> images_arr = obj.getImages_arr();
            // The grid is rebound only when the task has sample images.
            if (images_arr != null && images_arr.size() > 0) {
                loadRecommend(holder.tonggao_recyclerView, images_arr);
            }
            _mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });

            Log.i("默认通告详情url", url + "");
            // Assumes the scroll view has a first child; its measured height is only logged.
            int height_h = holder.scrollView.getChildAt(0).getMeasuredHeight();
            Log.i("默认通告详情url", url + "哈哈哈哈哈哈哈哈哈哈" + height_h);
            // imageInfoList belongs to the fragment, not to a card. Each card keeps its own list,
            // a tap copies it into imageInfoList, and deallook_big_image reads it.
            final List<ImageInfo> cardImages = new ArrayList<>();
            // The same image list is converted here into preview entries, each using the same
            // address for original and thumbnail.
            List<String> images_arr1 = obj.getImages_arr();
            if (images_arr1 != null) {
                for (int i = 0; i < images_arr1.size(); i++) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setOriginUrl(images_arr1.get(i).toString());
                    imageInfo.setThumbnailUrl(images_arr1.get(i).toString());
                    cardImages.add(imageInfo);
                }
            }
            holder.card_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    imageInfoList.clear();
                    imageInfoList.addAll(cardImages);
                    deallook_big_image();
                }
            });
            holder.shengyu_renshu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.i("selectedItem.get(0)=", "剩余人数");
                }
            });
            // Radius 30 with no corner excluded, so all four corners are rounded; the same
            // transform is used for both header images.
            CornerTransform transformation = new CornerTransform(_mActivity, 30);
            transformation.setExceptCorner(false, false, false, false);
            Glide.with(_mActivity).load(obj.getImage()).transform(transformation).into(holder.portraitView);
            Log.i("RG", "source---?>>>" + tonggao_liucheng + "通告啦啦");
            Glide.with(_mActivity).load(tonggao_liucheng).transform(transformation).into(holder.tonggao_liucheng);
            // Before the size callback has run, the title stays hidden and no height is set.
            if (width == 0) {
                holder.title_tonggao.setVisibility(View.GONE);
            } else {
                holder.title_tonggao.setVisibility(View.VISIBLE);
                GlideUtils.loadImageByUrl(tonggao_liucheng, holder.tonggao_liucheng);
                holder.tonggao_liucheng.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                // Scales the height to the screen width, multiplying before dividing to keep
                // precision: a 750×1500 image on a 1080-pixel screen gets 1500 * 1080 / 750 =
                // 2160.
                holder.tonggao_liucheng.getLayoutParams().height = image_height * screenWidth / width;
            }
            if (changjian_width == 0) {
                holder.changjian_title.setVisibility(View.GONE);
            } else {
                holder.changjian_title.setVisibility(View.VISIBLE);
                GlideUtils.loadImageByUrl(changjianwenti, holder.changjianwenti);
                holder.changjianwenti.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                // Same scaling for the second image; a 1000×500 image on a 1080-pixel screen gets
                // 540.
                holder.changjianwenti.getLayoutParams().height = screenWidth * changjian_image_height / changjian_width;
            }

            // Types 1, 2 and 3 choose a badge; any other type passes res 0 to setLeftImage.
            int type = obj.getType();//1-寄拍单2-送拍单3-氧气单
            int res = 0;
            if (type == 1) {
                res = R.mipmap.jipaidan;
            } else if (type == 2) {
                res = R.mipmap.songpaidan;
            } else if (type == 3) {
                res = R.mipmap.yangqidan;
            }
            SpannableString ss = FragmentTonggaoDetail.setLeftImage(mContext, res, obj.getTitle());
            holder.nameView.setText(ss);

            // For example, 12 participants shows "已报名12人".
            holder.canjia_renshu.setText("已报名" + obj.getJoin_number() + "人");

            holder.shengyu_renshu.setText("" + obj.getNumber());

            holder.dianfujine.setText("" + obj.getPre_money());

            holder.yongjin_money.setText("" + obj.getMoney());

            // Mirrors the fragment's own buttons: the left one checks mFriendData, while the right
            // one swipes without a check.
            holder.swipeLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mFriendData != null) {
                        swipeView.swipeLeft();
                    }
                }
            });
            holder.swipeRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // As above: onRightCardExit grabs the card, so grabbing here too would grab twice.
                    swipeView.swipeRight();
                }
            });
            return convertView;
        }


        /**
         * Shows sample images in a three-column grid that never scrolls itself, with 5 dp spacing
         * and corner radius 10. A new adapter is created on every bind.
         */
        public void loadRecommend(final RecyclerView recyclerView, List<String> result) {
            recyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            // Card views are reused, so the decoration is added only once; adding it on every bind
            // would stack the spacing.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dip2px(_mActivity, 5), true));
            }
            recyclerView.setHasFixedSize(true);
            JoneBaseAdapter<String> adapter = new JoneBaseAdapter<String>(recyclerView, R.layout.item_tonggao_image) {
                @Override
                public void fillItemData(BGAViewHolderHelper helper, final int position, String model) {
                    CornerTransform transformation = new CornerTransform(_mActivity, 10);
                    transformation.setExceptCorner(false, false, false, false);
                    Glide.with(_mActivity).load(model).transform(transformation).into((ImageView) helper.getView(R.id.tonggao_icon));
                }
            };
            recyclerView.setAdapter(adapter);
            adapter.setData(result);
        }

        private void dealpicture(RecyclerView recyclerView) {

        }
    }

    /**
     * Opens the preview at the first image of the list most recently filled by a card tap.
     */
    public void deallook_big_image() {
        ImagePreview
                .getInstance()
                .setContext(_mActivity)
                // 设置从第几张开始看（索引从0开始）
                .setIndex(0)
                .setImageInfoList(imageInfoList)
                .start();
    }

    /**
     * Selection lists passed to the tag adapters; they keep the dialog's choices between openings
     * and are cleared by reset.
     */
    List<String> leixing_select = new ArrayList<>();
    List<String> nan_v_select = new ArrayList<>();
    List<String> tonggao_select = new ArrayList<>();

    // 初始化数据
    public void inittYpe() {
        // Each list is cleared before it is filled, so repeated calls do not duplicate the
        // options.
        typelist.clear();
        typelist.add("全部");
        typelist.add("最新");
        typelist.add("寄拍单");
        typelist.add("送拍单");
        typelist.add("氧气单");
        typelist.add("探店·种草");
        sexlist.clear();
        sexlist.add("全部");
        sexlist.add("男生");
        sexlist.add("女生");
        tonggaolist.clear();
        tonggaolist.add("无需验号");
        tonggaolist.add("不做任务");
        // Each group gets a new adapter built on the current selection list, so reopening the
        // dialog shows earlier choices.
        flowLeixing.setMode(1);
        fenlei_adapter = new StringTagAdapter(_mActivity, typelist, leixing_select, 104);
        fenlei_adapter.setLineNum(4);
        flowLeixing.setAdapter(fenlei_adapter);
        fenlei_adapter.setOnSubscribeListener(new OnFlexboxSubscribeListener<String>() {
            @Override
            public void onSubscribe(List<String> selectedItem) {
                leixing_select.clear();
                leixing_select.addAll(selectedItem);
                if (selectedItem != null && selectedItem.size() > 0) {
                    Log.i("selectedItem.get(0)=", selectedItem.get(0) + "");
                    // The first selected label is converted by StringUtils.getChoosepaidan_type;
                    // confirm later uses the result as the pager index.
                    type_paidai = StringUtils.getChoosepaidan_type(selectedItem.get(0));//类型
                } else {
                    type_paidai = "0";//类型
                }
            }
        });

        flowSex.setMode(1);
        xingbieadapter = new StringTagAdapter(_mActivity, sexlist, nan_v_select, 104);
        xingbieadapter.setLineNum(4);
        flowSex.setAdapter(xingbieadapter);
        xingbieadapter.setOnSubscribeListener(new OnFlexboxSubscribeListener<String>() {
            @Override
            public void onSubscribe(List<String> selectedItem) {
                if (selectedItem != null && selectedItem.size() > 0) {
                    nan_v_select.clear();
                    nan_v_select.addAll(selectedItem);
                    msexType = "";
                    // Exactly one selection picks a gender; with both 男生 and 女生 selected, or 全部,
                    // the value is "0".
                    if (selectedItem.size() == 1) {
                        msexType = selectedItem.get(0);
                        if (msexType.equals("男生")) {
                            sex_int = "1";
                        } else if (msexType.equals("女生")) {
                            sex_int = "2";
                        } else {
                            sex_int = "0";
                        }
                    } else {
                        sex_int = "0";
                    }
                    Log.i("selectedIte=msexType==", msexType + "");
                } else {
                    sex_int = "0";
                    Log.i("selectedIte=msexType都不选", msexType + "");
                }
            }
        });

        flowTonggao.setMode(1);
        mAcademicRequirementsAdapter = new StringTagAdapter(_mActivity, tonggaolist, tonggao_select, 104);
        mAcademicRequirementsAdapter.setLineNum(4);
        flowTonggao.setAdapter(mAcademicRequirementsAdapter);
        mAcademicRequirementsAdapter.setOnSubscribeListener(new OnFlexboxSubscribeListener<String>() {
            @Override
            public void onSubscribe(List<String> selectedItem) {
                if (selectedItem != null && selectedItem.size() > 0) {
                    tonggao_select.clear();
                    tonggao_select.addAll(selectedItem);
                    Log.i("selectedItem.get(0)=", selectedItem.get(0) + "");
                    // Only the first selected tag counts. 无需验号 and 不做任务 set opposite flags, so the
                    // two request flags are never both "1". Clearing every tag posts both flags as ""
                    // (the list keeps the last choice).
                    type_tonggao = selectedItem.get(0);//通告类型
                    if (type_tonggao.equals("无需验号")) {
                        wuxuyanhao = "1";
                        buzuorenwu = "0";
                    } else if (type_tonggao.equals("不做任务")) {
                        wuxuyanhao = "0";
                        buzuorenwu = "1";
                    }
                } else {
                    wuxuyanhao = "";
                    buzuorenwu = "";
                }
            }
        });

    }


    /**
     * Builds 51 age labels, "0岁" to "50岁", and 11 price labels from ￥0 to ￥1000 in steps of 100,
     * each keyed by index in a local map; nothing is stored in a field or returned.
     */
    public void huaganData() {
        List<String> nianling = new ArrayList<String>();
        for (int i = 0; i < 51; i++) {
            nianling.add(i + "岁");
        }
        Map<Object, String> nianling_map = new HashMap<Object, String>();
        for (int i = 0; i < nianling.size(); i++) {
            nianling_map.put(i, nianling.get(i).toString());
        }
        List<String> yongjin = new ArrayList<String>();
        yongjin.add("￥0");
        yongjin.add("￥100");
        yongjin.add("￥200");
        yongjin.add("￥300");
        yongjin.add("￥400");
        yongjin.add("￥500");
        yongjin.add("￥600");
        yongjin.add("￥700");
        yongjin.add("￥800");
        yongjin.add("￥900");
        yongjin.add("￥1000");
        Map<Object, String> yongjin_map = new HashMap<Object, String>();
        for (int i = 0; i < yongjin.size(); i++) {
            yongjin_map.put(i, yongjin.get(i).toString());
        }
    }

    private float maxValue = 10;
    private float minValue = 0;
    private float stepLenght = 1;

    /**
     * Builds labels from minValue to maxValue in steps of stepLenght; with 0, 10 and 1 it returns
     * "0" to "9" and then "10以上", 11 labels in all.
     */
    public List<String> getSeekBarData() {
        List<String> handMapData = new ArrayList<String>();
        // The last label is chosen by comparing the offset i with maxValue, which equals the value
        // itself only while minValue is 0.
        for (float i = 0; minValue + i <= maxValue; i = i + stepLenght) {
            if (i == maxValue) {
                handMapData.add("10以上");
            } else {
                handMapData.add(String.valueOf((int) (minValue + i)));
            }

        }
        return handMapData;

    }

    /**
     * Builds the filter bottom sheet once. It holds three tag groups, an age bar from 0 to 50, a
     * price bar from 0 to 1000, and reset, close and confirm actions.
     */
    private void showSpc() {
        dialog = new Dialog(_mActivity, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(_mActivity).inflate(R.layout.view_shaixuan, null);
        flowLeixing = (TagFlowLayout) inflate.findViewById(R.id.flow_leixing);
        flowSex = (TagFlowLayout) inflate.findViewById(R.id.flow_sex);
        flowTonggao = (TagFlowLayout) inflate.findViewById(R.id.flow_tonggao);
        bar = (DoubleHeadedDragonBar) inflate.findViewById(R.id.bar);
        bar1 = (DoubleHeadedDragonBar) inflate.findViewById(R.id.bar1);
        TextView chongzhi = (TextView) inflate.findViewById(R.id.chongzhi);
        TextView queding = (TextView) inflate.findViewById(R.id.queding);
        ImageView image_close = (ImageView) inflate.findViewById(R.id.shaixuan_image_close);
        LinearLayout close_dialog = (LinearLayout) inflate.findViewById(R.id.close_dialog);
        // The second argument of each call is passed to the bar as is.
        bar.setUnit("岁", "lift");
        bar1.setUnit("￥", "right");
        bar.max = 50;
        bar1.max = 1000;
        bar.setCallBack(new DoubleHeadedDragonBar.DhdBarCallBack() {

            @Override
            public String getMinMaxString(int recMin, int recMax) {
                // Both bars label their range as "min~max", for example "18~30".
                return (int) recMin + "~" + (int) recMax;
            }

            @Override
            public void onEndTouch(float recMin, float recMax) {
            }
        });
        bar1.setCallBack(new DoubleHeadedDragonBar.DhdBarCallBack() {

            @Override
            public String getMinMaxString(int recMin, int recMax) {
                return (int) recMin + "~" + (int) recMax;
            }

            @Override
            public void onEndTouch(float recMin, float recMax) {
            }
        });
        bar.setMinValue(0);
        bar1.setMinValue(0);
        bar.setMaxValue(50);
        bar1.setMaxValue(1000);
        // Reset clears the cached filter, the three tag selections and the values they set. The
        // bar positions keep their values.
        chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CacheHelper.setAlias(MyApplication.getInstance(), "shaxuan_json", "");
                leixing_select.clear();
                nan_v_select.clear();
                tonggao_select.clear();
                type_paidai = "0";
                sex_int = "0";
                wuxuyanhao = "";
                buzuorenwu = "";
                mAcademicRequirementsAdapter.notifyDataSetChanged();
                xingbieadapter.notifyDataSetChanged();
                fenlei_adapter.notifyDataSetChanged();
            }
        });
        // The close area and the close icon both only dismiss the dialog; selections are kept.
        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the filter from the current selections and bar positions, posts it on
                // EventBus, moves the pager to the chosen type and closes the dialog.
                Shaixuanbean homepageFragment = new Shaixuanbean();
                homepageFragment.setPaidantype(type_paidai);
                homepageFragment.setSex_type(sex_int);
                homepageFragment.setZuidi_nianiling(bar.getMinValue() + "");
                homepageFragment.setZuida_nianiling(bar.getMaxValue() + "");
                homepageFragment.setZuidi_yongjin(bar1.getMinValue() + "");
                homepageFragment.setZuida_yongjin(bar1.getMaxValue() + "");
                homepageFragment.setSousuo_tiaojian("");//搜索条件
                homepageFragment.setWuxuyanhao(wuxuyanhao);
                homepageFragment.setBuzuorenwu(buzuorenwu);
                EventBus.getDefault().post(homepageFragment);
                // type_paidai must parse to a page index; "0" to "5" are the available pages.
                mViewPager.setCurrentItem((Integer.valueOf(type_paidai)));
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        // Without a window the dialog is not resized, though all listeners are already set.
        if (dialogWindow == null) return;
        Display d = _mActivity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        params.width = (int) (d.getWidth() * 1); // 宽度设置为屏幕
        // Divides before multiplying: a 2400-pixel screen gives 2400 / 3 * 2 = 1600.
        int wi = DensityUtil.getScreenHeight(_mActivity) / 3 * 2;
        params.height = wi;
        params.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(params);

    }

    private DialogYindaoFirst fitstdialog;

    // 首次进入引导
    public void showfirst() {
        // First of three guide dialogs; clicking each one dismisses it and opens the next.
        fitstdialog = new DialogYindaoFirst(_mActivity);
        fitstdialog.show();
        fitstdialog.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onDialogClick(Dialog dialog, int which) {
                fitstdialog.dismiss();
                showtwo();

            }
        });
    }


    private DialogYindaotwo twodialog;

    /**
     * Second guide step; its click opens the third.
     */
    public void showtwo() {
        twodialog = new DialogYindaotwo(_mActivity);
        twodialog.show();
        twodialog.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onDialogClick(Dialog dialog, int which) {
                twodialog.dismiss();
                showthree();

            }
        });
    }


    private Dialogthreee threedialog;

    /**
     * Last guide step; only its click marks the guide as finished.
     */
    public void showthree() {
        threedialog = new Dialogthreee(_mActivity);
        threedialog.show();
        threedialog.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onDialogClick(Dialog dialog, int which) {
                // While "yindao" stays empty, switching to card mode starts the guide again.
                CacheHelper.setAlias(_mActivity, "yindao", "finish");
                threedialog.dismiss();
            }
        });
    }

    private Dialog yindao_dialog;
    private Dialog yindao_dialog_two;
    private Dialog yindao_dialog_2;


    /**
     * Full-screen swipe guide. A click removes its view from the window manager, dismisses it and
     * shows yindao_dialog_two, which must already have been built by yindao_dialog_two().
     */
    public void yindao_dialog() {
        yindao_dialog = new Dialog(_mActivity, R.style.ActionSheetDialogStyle);
        final View inflate = LayoutInflater.from(_mActivity).inflate(R.layout.left_huadong, null);
        LinearLayout left_lin = (LinearLayout) inflate.findViewById(R.id.left_lin);
        left_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                windowManager.removeView(inflate);
                yindao_dialog.dismiss();
                yindao_dialog_two.show();
            }
        });

        yindao_dialog.setContentView(inflate);
        Window dialogWindow = yindao_dialog.getWindow();
        if (dialogWindow == null) return;
        yindao_dialog.show();//显示对话框
        windowManager = _mActivity.getWindowManager();
        Display d = windowManager.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams params = yindao_dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        params.width = (int) (d.getWidth() * 1); // 宽度设置为屏幕
        params.height = (int) (d.getHeight());
        yindao_dialog.getWindow().setAttributes(params);

    }

    private WindowManager windowManager;

    /**
     * Builds and sizes the second full-screen guide but does not show it; the first guide's click
     * shows it.
     */
    public void yindao_dialog_two() {
        yindao_dialog_two = new Dialog(_mActivity, R.style.ActionSheetDialogStyle);
        final View inflate = LayoutInflater.from(_mActivity).inflate(R.layout.right_hua, null);
        LinearLayout left_lin = (LinearLayout) inflate.findViewById(R.id.left_lin);
        left_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yindao_dialog_two.dismiss();
            }
        });

        yindao_dialog_two.setContentView(inflate);
        Window dialogWindow = yindao_dialog_two.getWindow();
        if (dialogWindow == null) return;
        windowManager = _mActivity.getWindowManager();
        Display d = windowManager.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams params = yindao_dialog_two.getWindow().getAttributes(); // 获取对话框当前的参数值
        params.width = (int) (d.getWidth()); // 宽度设置为屏幕
        params.height = (int) (d.getHeight());
        yindao_dialog_two.getWindow().setAttributes(params);

    }

    private DialogRenzheng shimingdialog;

    /*实名认证提醒*/
    public void showshiming() {
        // The close button only dismisses; the other button dismisses and opens page type 28.
        shimingdialog = new DialogRenzheng(_mActivity);
        shimingdialog.show();
        shimingdialog.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onDialogClick(Dialog dialog, int which) {
                switch (which) {//点击事件
                    case R.id.renzhegn_close:
                        shimingdialog.dismiss();
                        break;
                    case R.id.mashang_renzheng_tv:
                        shimingdialog.dismiss();
                        Bundle qianbao = new Bundle();
                        qianbao.putInt("type", 28);
                        PlatformForFragmentActivity.newInstance(_mActivity, qianbao);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * Layout inflated by BaseFragment for this fragment.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tonggao_vard_two;
    }

}

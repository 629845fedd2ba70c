/*
 * Shows a scrollable row of ten status tabs above a pager of per-status list pages, with back and
 * search buttons. newInstance stores the starting index in the arguments, and onCreate reads it.
 * initdata builds one page and one tab per title, links the tabs and pager both ways, then scrolls
 * the tab strip and selects the starting page. onResume instead finishes the hosting activity when
 * a cached page_open value asks for a jump to another home page.
 */
package com.cynerix.yqwp.fragement;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.bean.TabEntity;
import com.cynerix.yqwp.bean.ToHomePage;
import com.cynerix.yqwp.customview.NoPreloadViewPager;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.StringUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentTonggaoGuanli extends BaseFragment {

    @BindView(R.id.ling_back)
    LinearLayout lingBack;

    @BindView(R.id.tl_1)
    CommonTabLayout mTabLayout_1;

    @BindView(R.id.vp_2)
    NoPreloadViewPager mViewPager;

    Unbinder unbinder;

    @BindView(R.id.scrollview)
    HorizontalScrollView scrollview;


    Unbinder unbinder1;

    private View mDecorView;

    @BindView(R.id.search_tonggao)
    ImageView searchTonggao;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * The ten titles fix the order of both tabs and pages; an index from the arguments, the tab
     * layout or the pager always refers to the same position in this array.
     */
    private final String[] mTitles = {
            "全 部", "待选人", "待下单", "待收货", "待拍摄", "待寄回", "待确认", "待审核", "已完成", "已取消",
    };

    private int position;//点击的哪一项


    /**
     * The index is stored under "position", the key onCreate reads back.
     */
    public static FragmentTonggaoGuanli newInstance(int position) {
        Bundle bundle = new Bundle();
        FragmentTonggaoGuanli fragment = new FragmentTonggaoGuanli();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Leaves "position" out of the bundle, so onCreate's getInt falls back to 0 and the first tab
     * opens.
     */
    public static FragmentTonggaoGuanli newInstance() {
        Bundle bundle = new Bundle();
        FragmentTonggaoGuanli fragment = new FragmentTonggaoGuanli();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is non-null here because both factories set a bundle; a fragment created
        // any other way would fail on this line.
        position = getArguments().getInt("position");
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.d("uiserrid====", "6565655665656565656565");
        // An empty value or "-1" leaves this screen alone. Any other value must parse as an
        // integer, because Integer.valueOf throws NumberFormatException on non-numeric text. The
        // page is posted as ToHomePage before the activity is finished.
        String page_open = CacheHelper.getAlias(_mActivity, "page_open");

        if (!StringUtils.isEmpty(page_open)) {
            if (!page_open.equals("-1")) {
                Integer page = Integer.valueOf(page_open);
                EventBus.getDefault().post(new ToHomePage(page));
                _mActivity.finish();
            }
        }

    }

    private Runnable ScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // unbind sets mTabLayout_1 to null, so a runnable that runs late returns instead of
            // touching views that are gone.
            if (mTabLayout_1 == null) return;
            int width = mTabLayout_1.getMeasuredWidth();
            int subWidth = width - scrollview.getWidth();
            // Scrolls only when the tab row is wider than the visible scroll area. For example,
            // position 3 gives 3*56-56 = 112 pixels, while position 0 gives -56, which
            // HorizontalScrollView clamps to 0.
            if (subWidth > 0){
                int moveto = position*56-56;
                scrollview.scrollTo(moveto,0);
            }

        }
    };

    @Override
    protected void initdata() {
        mDecorView = _mActivity.getWindow().getDecorView();

        for (String mTitle : mTitles) {
            // Each page gets its status title and the host activity's "source" intent extra, which
            // is null when the intent does not carry it.
            mFragments.add(ItemTonggaoGuanliFragment.newInstance(mTitle, _mActivity.getIntent().getStringExtra("source")));
        }
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], R.mipmap.tonggao_tab_choose, R.drawable.tonggao_tab_no_choose));
        }

        tl_1();

        // Posting defers the scroll until after the current layout pass, when getMeasuredWidth and
        // getWidth return real sizes.
        scrollview.post(ScrollRunnable);
        // The adapter set in tl_1 must already be in place, or there would be no page to select.
        mViewPager.setCurrentItem(position);
    }


    private void tl_1() {
        // Pages are kept by this fragment's child manager, not by the activity's fragment manager.
        mViewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        mTabLayout_1.setTabData(mTabEntities);
        // Tab taps move the pager and page changes move the tab, which keeps both on the same
        // index; reselecting a tab does nothing.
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
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout_1.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

     @OnClick({R.id.ling_back, R.id.search_tonggao})
     public void onViewClicked(View view) {
         // Back defers to the activity's own back handling. Search opens
         // PlatformForFragmentActivity with a type of 44 and a search title in the bundle.
         switch (view.getId()) {
             case R.id.ling_back:
                 _mActivity.onBackPressed();
                 break;
             case R.id.search_tonggao:
                 Bundle bundle = new Bundle();
                 bundle.putInt("type", 44);
                 bundle.putString("search_title","搜索通告");
                 PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                 break;
         }
     }

    /**
     * Serves pages straight from mFragments, so its count and order match the list built in
     * initdata. getPageTitle indexes mTitles, which has the same length.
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

    @Subscribe
    public void refreshData(RefreshUrl refreshUrl){

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tonggao_manager_tab;
    }
}

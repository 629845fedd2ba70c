/*
 * Shows six announcement list pages behind a tab strip, plus a bottom-sheet filter dialog whose
 * choices are sent to those pages as an event. A factory stores either a start page or a search
 * keyword in the arguments, and onCreate reads both back. initdata then builds the dialog, chip
 * groups, child fragments and tab entities, wires the pager, and sets the slider ranges. The chip
 * listeners write the selection into string fields, and the confirm button packs those fields,
 * both slider ranges and the keyword into a Shaixuanbean posted on EventBus. showSpc must run
 * before inittYpe and the slider setup, because it assigns the chip groups and sliders they use.
 */
package com.cynerix.yqwp.fragement;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.cynerix.yqwp.MyApplication;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.bean.Shaixuanbean;
import com.cynerix.yqwp.bean.TabEntity;
import com.cynerix.yqwp.customview.NoPreloadViewPager;
import com.cynerix.yqwp.tagview.DoubleHeadedDragonBar;
import com.cynerix.yqwp.tagview.StringTagAdapter;
import com.cynerix.yqwp.ui.activity.ActivityShuaixuan;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import zhouyou.flexbox.interfaces.OnFlexboxSubscribeListener;
import zhouyou.flexbox.widget.TagFlowLayout;

public class TonggaoTabFragment extends BaseFragment {
    /**
     * Set in onCreateView and released in onDestroyView; after that, every ButterKnife-bound view
     * field is null.
     */
    Unbinder unbinder;
    /**
     * Start page index, also used by ScrollRunnable to compute the scroll offset. It is 0 when the
     * fragment was built with newInstance(String), because getInt returns 0 for a missing key.
     */
    private int position;
    /**
     * Found in the dialog layout by showSpc, not by ButterKnife, so they stay null until showSpc
     * runs and are left untouched by unbind.
     */
    TagFlowLayout flowLeixing, flowSex, flowTonggao;
    /**
     * bar picks the age range (0 to 50) and bar1 picks the commission range (0 to 1000); both live
     * in the filter dialog.
     */
    DoubleHeadedDragonBar bar, bar1;
    private List<String> typelist = new ArrayList<>();
    private List<String> sexlist = new ArrayList<>();
    private List<String> tonggaolist = new ArrayList<>();
    //派单的类型
    private String type_paidai = "0";
    //通告筛选项
    private String type_tonggao = "0";
    //性别类型
    private String msexType = "0";
    //性别类型 转换为数字
    private String sex_int = "0";
    //最低年龄
    private String zuidi_nailing = "";
    //最大年龄
    private String zuida_nailing = "";
    //最低佣金
    private String zuidi_yongjin = "";
    //最大佣金
    private String zuida_yongjin = "";
    //无需验号 1为无需验号
    private String wuxuyanhao = "";
    //不作任务  1为不作任务
    private String buzuorenwu = "";
    //搜索条件
    @BindView(R.id.guanjianz)
    TextView guanjianz;
    @BindView(R.id.search_tonggao)
    TextView searchTonggao;
    @BindView(R.id.shaixuan_tab)
    LinearLayout shaixuan_tab;
    /**
     * Built by showSpc, shown by the filter tab, and dismissed by the close button, the confirm
     * button and onDestroyView.
     */
    private Dialog dialog;
    private StringTagAdapter fenlei_adapter;
    private StringTagAdapter xingbieadapter;
    private StringTagAdapter mAcademicRequirementsAdapter;

    @BindView(R.id.tl_1)
    CommonTabLayout mTabLayout_1;
    @BindView(R.id.vp_2)
    NoPreloadViewPager mViewPager;
    /**
     * Built in the same order as mTitles, so index i is the tab for page i.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Page titles; their order fixes the page indices, and index 1 ("最新") is the page that hides
     * the filter tab.
     */
    private final String[] mTitles = {
            "全部", "最新", "寄拍单", "送拍单", "氧气单", "探店·种草"
    };
    private View mDecorView;
    @BindView(R.id.scrollview)
    HorizontalScrollView scrollview;
    /**
     * Keyword from the arguments; null when the fragment was built with newInstance(int).
     */
    private String search;

    /**
     * Stores only the start page, so search stays null for this instance.
     */
    public static TonggaoTabFragment newInstance(int position) {
        Bundle args = new Bundle();
        TonggaoTabFragment fragment = new TonggaoTabFragment();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores only the keyword, so the start page falls back to 0.
     */
    public static TonggaoTabFragment newInstance(String param1) {
        Bundle args = new Bundle();
        TonggaoTabFragment fragment = new TonggaoTabFragment();
        args.putString("search", param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * getArguments() is dereferenced without a check, so the fragment must be created through one
     * of the newInstance factories.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = getArguments().getInt("position");
        search = getArguments().getString("search");

    }


    @Override
    protected void initdata() {
        if (!StringUtils.isEmpty(search)) {
            guanjianz.setText(search);
        }
        // Must come first, since it creates the dialog and assigns flowLeixing, flowSex,
        // flowTonggao, bar and bar1.
        showSpc();
        huaganData();
        inittYpe();
        mDecorView = _mActivity.getWindow().getDecorView();
        for (String title : mTitles) {
            // Each child page gets its title, the host activity's "source" intent extra and the
            // keyword, which may be null.
            mFragments.add(ItemTonggaoTabFragment.newInstance(title, _mActivity.getIntent().getStringExtra("source"), search));
        }

        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], R.mipmap.tonggao_tab_choose, R.drawable.tonggao_tab_no_choose));
        }
        tl_1();
        // Posting defers the scroll until after layout, when the tab strip and scroll view have
        // real widths.
        scrollview.post(ScrollRunnable);
       /**
         * 设置两端默认字体
        */
        bar.setUnit("0岁", "50岁");
        bar1.setUnit("￥0", "￥1000");
        bar.max = 50;
        bar1.max = 1000;
        // getMinMaxString formats the pair as "min~max". onEndTouch relabels the ends after a
        // drag, truncating the floats, so 18.7 and 35.2 become "18岁" and "35岁".
        bar.setCallBack(new DoubleHeadedDragonBar.DhdBarCallBack() {
                            @Override
                            public String getMinMaxString(int min, int max) {
                                return min + "~" + max;
                            }

            @Override
            public void onEndTouch(float min, float max) {
                bar.setUnit((int) min + "岁", (int) max + "岁");
            }
        }
        );
        bar1.setCallBack(new DoubleHeadedDragonBar.DhdBarCallBack() {
            @Override
            public String getMinMaxString(int min, int max) {
                return min + "~" + max;
            }

            @Override
            public void onEndTouch(float min, float max) {
                bar1.setUnit("￥" + (int) min, "￥" + (int) max);
            }
        });

        /**
         * 设置两端可滑动最小值
         */
        bar.setMinValue(0);
        bar1.setMinValue(0);
        /*
         * 设置两端可滑动最大值
         * */
        bar.setMaxValue(50);
        bar1.setMaxValue(1000);
        // Runs after tl_1 has attached the adapter, so the start page can be selected.
        mViewPager.setCurrentItem(position);
    }

    /**
     * Attaches the pager adapter and keeps the tab layout and pager in sync in both directions: a
     * tab click moves the pager, and a page change moves the tab.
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
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mTabLayout_1.setCurrentTab(i);
                if (i == 1) {
                    shaixuan_tab.setVisibility(View.GONE);
                } else {
                    shaixuan_tab.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Serves the prebuilt fragments from mFragments instead of creating new ones, so the page
     * count equals that list's size.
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
            // Matches the page because mFragments was built from mTitles in the same order.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    //轮询滑动tab
    private Runnable ScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Guards against the runnable running after unbind has cleared the bound views.
            if (mTabLayout_1 == null) {
                return;
            }
            // This is how far the tab strip overflows the scroll view. At 0 or below everything
            // fits, and the runnable does not scroll.
            int total = mTabLayout_1.getMeasuredWidth() - scrollview.getWidth();
            if (total > 0) {
                // Offset is (position - 1) * 56; for example, position 3 gives 3 * 56 - 56 = 112.
                int items = position * 56;
                items = items - 56;
                // Scrolled once: the position does not change, so a repeat would only undo the
                // user's own scrolling.
                scrollview.scrollTo(items, 0);
            }

        }
    };

    /**
     * Bound to both views by the ViewBinding class, which forwards their clicks here.
     */
    @OnClick({R.id.shaixuan_tab, R.id.search_tonggao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_tonggao:
                // The search bar does not open a search; it returns through the activity's back
                // handling.
                _mActivity.onBackPressed();
                break;
            case R.id.shaixuan_tab:
                // The dialog exists only once showSpc has run, hence the null check.
                if (dialog != null) {
                    dialog.show();
                }
                Intent intent = new Intent(mContext, ActivityShuaixuan.class);
                @SuppressWarnings("unchecked") Pair<View, String> adminReq = new Pair<>(view.findViewById(R.id.image_card), "card");
                break;
        }
    }

    /**
     * These same list objects are handed to the adapters. The chip listeners refill them, and the
     * reset button clears them and notifies the adapters.
     */
    List<String> leixing_select = new ArrayList<>();
    List<String> nan_v_select = new ArrayList<>();
    List<String> tonggao_select = new ArrayList<>();

    /**
     * Fills the option lists and wires the three chip groups; it relies on showSpc having assigned
     * flowLeixing, flowSex and flowTonggao. Entries are appended, not replaced.
     */
    public void inittYpe() {

        typelist.add("全部");
        typelist.add("最新");
        typelist.add("寄拍单");
        typelist.add("送拍单");
        typelist.add("氧气单");
        typelist.add("探店·种草");
        sexlist.add("男生");
        sexlist.add("女生");
        tonggaolist.add("无需验号");
        tonggaolist.add("不做任务");
        /**
         * 设置派单的类型
         * */
        flowLeixing.setMode(1);//单选模式
        fenlei_adapter = new StringTagAdapter(_mActivity, typelist, leixing_select, 104);
        fenlei_adapter.setLineNum(4);
        flowLeixing.setAdapter(fenlei_adapter);
        // Copies the selection into leixing_select and maps the first chosen label through
        // StringUtils.getChoosepaidan_type into type_paidai; an empty selection resets it to "0",
        // the first page.
        fenlei_adapter.setOnSubscribeListener(new OnFlexboxSubscribeListener<String>() {
            @Override
            public void onSubscribe(List<String> selectedItem) {
                leixing_select.clear();
                leixing_select.addAll(selectedItem);
                if (selectedItem != null && selectedItem.size() > 0) {
                    Log.i("selectedItem.get(0)=", selectedItem.get(0) + "");
                    type_paidai = StringUtils.getChoosepaidan_type(selectedItem.get(0));
                } else {
                    type_paidai = "0";
                }
            }
        });
        /**
         * 设置性别的类型
         * */
        flowSex.setMode(0);
        xingbieadapter = new StringTagAdapter(_mActivity, sexlist, nan_v_select, 104);
        xingbieadapter.setLineNum(4);
        flowSex.setAdapter(xingbieadapter);
        // One chip sets sex_int to "1" for 男生 and "2" otherwise. Two chips join the labels into
        // msexType and set sex_int to "0", as does an empty selection.
        xingbieadapter.setOnSubscribeListener(new OnFlexboxSubscribeListener<String>() {
            @Override
            public void onSubscribe(List<String> selectedItem) {
                if (selectedItem != null && selectedItem.size() > 0) {
                    nan_v_select.clear();
                    nan_v_select.addAll(selectedItem);
                    msexType = "";
                    if (selectedItem.size() == 1) {
                        msexType = selectedItem.get(0);
                        if (msexType.equals("男生")) {
                            sex_int = "1";
                        } else {
                            sex_int = "2";
                        }
                    } else {
                        // Each name is prepended, so [男生, 女生] builds "男生," and then "女生,男生,",
                        // which the trailing-comma strip turns into "女生,男生".
                        for (String name : selectedItem) { // 遍历 list集合
                            msexType = name + "," + msexType;
                        }
                        if (!TextUtils.isEmpty(msexType) && msexType.endsWith(",")) {
                            msexType = msexType.substring(0, msexType.length() - 1);
                        }
                        Log.i("selectedIte=msexduo==", msexType + "");
                        sex_int = "0";
                    }
                    Log.i("selectedIte=msexType==", msexType + "");
                } else {
                    sex_int = "0";
                    Log.i("selectedIte=msexType都不选", msexType + "");
                }
            }
        });
        /**
         * 设置通告类型
         * */
        flowTonggao.setMode(1);
        mAcademicRequirementsAdapter = new StringTagAdapter(_mActivity, tonggaolist, tonggao_select, 104);
        mAcademicRequirementsAdapter.setLineNum(4);
        flowTonggao.setAdapter(mAcademicRequirementsAdapter);
        mAcademicRequirementsAdapter.setOnSubscribeListener(new OnFlexboxSubscribeListener<String>() {
            @Override
            public void onSubscribe(List<String> selectedItem) {
                // Until a choice is made, and again once it is taken off, both flags are posted as "".
                if (selectedItem != null && selectedItem.size() > 0) {
                    tonggao_select.clear();
                    tonggao_select.addAll(selectedItem);
                    Log.i("selectedItem.get(0)=", selectedItem.get(0) + "");
                    // Only the first chip drives the two flags. type_tonggao keeps the last label
                    // and is not cleared when the selection empties.
                    type_tonggao = selectedItem.get(0);
                    /**
                     * 如果无验号被选中  不做任务为0   如果不做任务被选中  无验号也为0
                     * */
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
     * 设置年龄和佣金
     */
    public void huaganData() {

        List<String> mAge_Ranges = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            mAge_Ranges.add(i + "岁");
        }
        Map<Integer, String> mBranch = new HashMap<>();
        for (int i = 0; i < mAge_Ranges.size(); i++) {
            mBranch.put(i, mAge_Ranges.get(i).toString());
        }
        List<String> mAge_Ranges1 = new ArrayList<>();
        mAge_Ranges1.add("￥0");
        mAge_Ranges1.add("￥200");
        mAge_Ranges1.add("￥400");
        mAge_Ranges1.add("￥800");
        mAge_Ranges1.add("￥1000");
        Map<Integer, String> mBranch1 = new HashMap<>();
        for (int i = 0; i < mAge_Ranges1.size(); i++) {

            mBranch1.put(i, mAge_Ranges1.get(i).toString());

        }
    }

    /**
     * 初始化筛选
     */
    private void showSpc() {
        // The inflated view below is reachable only as the dialog's content; the fragment keeps
        // references to the widgets it needs.
        dialog = new Dialog(_mActivity, R.style.ActionSheetDialogStyle);
        View shaixuan = LayoutInflater.from(_mActivity).inflate(R.layout.view_shaixuan, null);
        flowLeixing = shaixuan.findViewById(R.id.flow_leixing);
        flowSex = shaixuan.findViewById(R.id.flow_sex);
        bar = shaixuan.findViewById(R.id.bar);
        bar1 = shaixuan.findViewById(R.id.bar1);
        flowTonggao = shaixuan.findViewById(R.id.flow_tonggao);
        TextView chongzhi = shaixuan.findViewById(R.id.chongzhi);
        TextView queding = shaixuan.findViewById(R.id.queding);
        ImageView shaixuanImageClose = shaixuan.findViewById(R.id.shaixuan_image_close);
        //重置
        chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cached "shaxuan_json" entry, the chip selections and the values they set are
                // cleared. The bar ranges keep their values.
                CacheHelper.setAlias(MyApplication.getInstance(), "shaxuan_json", "");
                leixing_select.clear();
                nan_v_select.clear();
                tonggao_select.clear();
                type_paidai = "0";
                sex_int = "0";
                wuxuyanhao = "";
                buzuorenwu = "";
                // All three adapters are notified so the chips redraw without the cleared
                // selections.
                mAcademicRequirementsAdapter.notifyDataSetChanged();
                xingbieadapter.notifyDataSetChanged();
                fenlei_adapter.notifyDataSetChanged();
            }
        });
        //关闭筛选
        shaixuanImageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        // Packs the chip values, the current slider ranges and the keyword into one Shaixuanbean,
        // posts it, then moves to the page for the chosen type.
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Shaixuanbean shaixuanbean = new Shaixuanbean();
                shaixuanbean.setPaidantype(type_paidai);
                shaixuanbean.setSex_type(sex_int);
                shaixuanbean.setZuidi_nianiling(bar.getMinValue() + "");
                shaixuanbean.setZuida_nianiling(bar.getMaxValue() + "");
                shaixuanbean.setZuidi_yongjin(bar1.getMinValue() + "");
                shaixuanbean.setZuida_yongjin(bar1.getMaxValue() + "");
                // The keyword is read from the text view at confirm time, so it holds whatever was
                // set from the search argument.
                shaixuanbean.setSousuo_tiaojian(guanjianz.getText().toString());
                shaixuanbean.setWuxuyanhao(wuxuyanhao);
                shaixuanbean.setBuzuorenwu(buzuorenwu);
                // Delivered by EventBus to the subscribers registered for Shaixuanbean.
                EventBus.getDefault().post(shaixuanbean);
                // type_paidai doubles as a page index, so it must be a numeric string; its reset
                // value "0" selects the first page, "全部".
                mViewPager.setCurrentItem(Integer.valueOf(type_paidai));
                dialog.dismiss();


            }
        });
        // The content is set before the window is sized; if the dialog has no window, the sizing
        // below is skipped.
        dialog.setContentView(shaixuan);
        if (dialog.getWindow() == null) {
            return;
        }
        Display d = _mActivity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p =
                dialog.getWindow().getAttributes();
        // Multiplying by 1 keeps the dialog exactly as wide as the default display.
        p.width = (int) (d.getWidth() * 1);
        dialog.getWindow().setAttributes(p);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout first, then ButterKnife binds the annotated fields
        // and click handlers to that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed first so its window does not outlive the fragment's view.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroyView();
        // Unbinding clears the bound view fields, which is why ScrollRunnable checks mTabLayout_1
        // for null.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tonggao_tab_fragment;
    }

    /**
     * Receives RefreshUrl events and ignores them.
     */
    @Subscribe
    public void refreshData(RefreshUrl s) {

    }
}

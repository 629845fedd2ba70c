package com.cynerix.yqwp.fragement;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;

import org.greenrobot.eventbus.Subscribe;

/**
 * 分类 tab of HomeActivity: the market list header, sorted by 涨幅 or 成交; the search bar opens the
 * stock search (type 15).
 */
public class ClassFyFragemrnt extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.zhangfu)
    TextView zhangfu;
    @BindView(R.id.chengjiao)
    TextView chengjiao;
    @BindView(R.id.analy_first_tab_recyclerView)
    RecyclerView analy_first_tab_recyclerView;
    @BindView(R.id.analysic_recyclerView)
    RecyclerView analysic_recyclerView;
    @BindView(R.id.title_search_lin)
    LinearLayout titleSearchLin;
    @BindView(R.id.target_tv)
    TextView targetTv;
    @BindView(R.id.target_rela)
    RelativeLayout targetRela;
    @BindView(R.id.lin_content)
    LinearLayout linContent;
    @BindView(R.id.lin_title)
    LinearLayout linTitle;
    @BindView(R.id.stock_where)
    TextView stockWhere;
    @BindView(R.id.zhangfu_icon)
    ImageView zhangfuIcon;
    @BindView(R.id.chengjiao_icon)
    ImageView chengjiaoIcon;

    public static ClassFyFragemrnt newInstance() {
        Bundle args = new Bundle();
        ClassFyFragemrnt fragment = new ClassFyFragemrnt();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_fy;
    }

    @Override
    protected void initdata() {
        tv_title.setText("分类");
        chooseSort(true);
    }

    /** Marks 涨幅 (byZhangfu) or 成交 as the sort of the list. */
    private void chooseSort(boolean byZhangfu) {
        zhangfu.setSelected(byZhangfu);
        zhangfuIcon.setSelected(byZhangfu);
        chengjiao.setSelected(!byZhangfu);
        chengjiaoIcon.setSelected(!byZhangfu);
        stockWhere.setText(byZhangfu ? "涨幅" : "成交");
    }

    @OnClick({R.id.rl_back, R.id.zhangfu, R.id.chengjiao, R.id.search_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                _mActivity.onBackPressed();
                break;
            case R.id.zhangfu:
                chooseSort(true);
                break;
            case R.id.chengjiao:
                chooseSort(false);
                break;
            case R.id.search_bg:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 15);
                PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                break;
        }
    }

    @Subscribe
    public void refreshData(RefreshUrl event) {
    }
}

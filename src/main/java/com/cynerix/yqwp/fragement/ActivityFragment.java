/*
 * Lists activity entries in a pull-to-refresh list. A pull-down resets the page counter to 1 and a
 * load-more advances it. Each request sends the counter as the page parameter, and the reply
 * either replaces the rows (page 1) or is appended. The pageLoaded flag records whether the
 * requested page arrived, so that refreshPostfinally can roll the counter back after a failed
 * load-more.
 */
package com.cynerix.yqwp.fragement;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.adapter.JoneBaseAdapter;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.ActivityArticleBean;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.contract.PlatformActivityArticleContract;
import com.cynerix.yqwp.presenter.ActivityArticlePresenter;
import com.cynerix.yqwp.ui.activity.webviewDanActivity;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

/**
 * 活动: the activity list (shares the article list layout), paged by pull-down and load-more; an
 * activity opens its detail.
 */
public class ActivityFragment extends BaseFragment<ActivityArticlePresenter> implements PlatformActivityArticleContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.activity_recyclerView)
    RecyclerView activity_recyclerView;
    @BindView(R.id.twinkling_refreshlayout)
    TwinklingRefreshLayout twinkling_refreshlayout;

    private JoneBaseAdapter<ActivityArticleBean.DataBean.ListBean> mAdapter;
    private int page = 1;
    private boolean pageLoaded;

    public static ActivityFragment newInstance() {
        Bundle args = new Bundle();
        ActivityFragment fragment = new ActivityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    protected ActivityArticlePresenter getPresenter() {
        return new ActivityArticlePresenter(_mActivity, this);
    }

    @Override
    protected void initdata() {
        tv_title.setText("活动");
        activity_recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Rows use the platform two-line item. Appending "" turns any value, including null, into
        // text.
        mAdapter = new JoneBaseAdapter<ActivityArticleBean.DataBean.ListBean>(activity_recyclerView, android.R.layout.simple_list_item_2) {
            @Override
            public void fillItemData(BGAViewHolderHelper helper, int position, ActivityArticleBean.DataBean.ListBean model) {
                helper.setText(android.R.id.text1, model.getTitle() + "");
                helper.setText(android.R.id.text2, model.getCreate_at() + "");
            }
        };
        mAdapter.setOnRVItemClickListener((parent, itemView, position) ->
                webviewDanActivity.newIntance(_mActivity, mAdapter.getItem(position), "活动"));
        activity_recyclerView.setAdapter(mAdapter);
        twinkling_refreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The counter is advanced before the request so loadData sends the next page
                // number.
                page++;
                loadData();
            }
        });
        loadData();
    }

    private void loadData() {
        // The flag is cleared before every request; only a successful reply sets it again.
        pageLoaded = false;
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        // getPresenter(), as overridden here, builds a new presenter on each call, so every
        // request gets its own.
        getPresenter().getArticleInfo(map);
    }

    @Override
    public void refreshArticleInfo(ActivityArticleBean bean) {
        // A reply without code 1 or without a list shows its message and leaves pageLoaded false,
        // so the counter is rolled back.
        if (bean.getCode() != 1 || bean.getData() == null || bean.getData().getList() == null) {
            showToast(bean.getMsg());
            return;
        }
        pageLoaded = true;
        if (page == 1) {
            mAdapter.setData(bean.getData().getList());
        } else {
            mAdapter.addMoreData(bean.getData().getList());
        }
    }

    @Override
    public void refreshPostfinally() {
        // Example: a load-more moves page from 2 to 3 and fails, so page returns to 2 and the next
        // load-more asks for page 3 again. Page 1 is never decremented.
        if (!pageLoaded && page > 1) {
            page--;
        }
        // Setting the flag stops a repeated call from rolling the counter back twice.
        pageLoaded = true;
        // The binding nulls this field on unbind, so a late reply only fixes the counter.
        if (twinkling_refreshlayout == null) return;
        // Both finish calls run because either gesture may have started the request.
        twinkling_refreshlayout.finishRefreshing();
        twinkling_refreshlayout.finishLoadmore();
    }

    @OnClick({R.id.rl_back})
    public void onViewClicked(View view) {
        _mActivity.onBackPressed();
    }

    @Subscribe
    public void refreshData(RefreshUrl event) {
    }
}

/*
 * Lists articles in a pull-to-refresh list, with the same paging as the activity list. A page
 * counter is sent as the page parameter; page 1 replaces the rows and later pages append. The
 * pageLoaded flag lets refreshPostfinally roll the counter back when a load-more fails. Replies to
 * both the article request and the search request go through showList into the same list. The
 * search bar opens PlatformForFragmentActivity with type 15.
 */
package com.cynerix.yqwp.fragement;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import com.cynerix.yqwp.bean.ClassTypeBean;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.contract.PlatformArticleContract;
import com.cynerix.yqwp.presenter.ArticlePresenter;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.ui.activity.webviewDanActivity;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

/**
 * 文章: the article list, paged by pull-down (page 1) and load-more; an article opens its detail.
 */
public class ArticleFragment extends BaseFragment<ArticlePresenter> implements PlatformArticleContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.title_search_lin)
    LinearLayout title_search_lin;
    @BindView(R.id.activity_recyclerView)
    RecyclerView message_recyclerView;
    @BindView(R.id.twinkling_refreshlayout)
    TwinklingRefreshLayout twinkling_refreshlayout;
    @BindView(R.id.lin_title)
    LinearLayout lin_title;

    private JoneBaseAdapter<ClassTypeBean.DataBean.ListBean> mAdapter;
    private int page = 1;
    private boolean pageLoaded = true;

    public static ArticleFragment newInstance() {
        Bundle args = new Bundle();
        ArticleFragment fragment = new ArticleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    protected ArticlePresenter getPresenter() {
        return new ArticlePresenter(_mActivity, this);
    }

    @Override
    protected void initdata() {
        tv_title.setText("文章");
        message_recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new JoneBaseAdapter<ClassTypeBean.DataBean.ListBean>(message_recyclerView, android.R.layout.simple_list_item_2) {
            @Override
            public void fillItemData(BGAViewHolderHelper helper, int position, ClassTypeBean.DataBean.ListBean model) {
                helper.setText(android.R.id.text1, model.getTitle() + "");
                // The second line joins the creation time and the view count; for example, 120
                // views shows as "120人已学习".
                helper.setText(android.R.id.text2, model.getCreate_at() + "  " + model.getViews() + "人已学习");
            }
        };
        mAdapter.setOnRVItemClickListener((parent, itemView, position) ->
                webviewDanActivity.newIntance(_mActivity, mAdapter.getItem(position), "我的文章"));
        message_recyclerView.setAdapter(mAdapter);
        twinkling_refreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The counter is advanced before the request so loadData sends the next page
                // number; refreshPostfinally takes it back if that page fails.
                page++;
                loadData();
            }
        });
        loadData();
    }

    private void loadData() {
        // The flag is reset on each request; only showList sets it again, after the rows are
        // placed.
        pageLoaded = false;
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        getPresenter().getArticleInfo(map);
    }

    /** Page 1 replaces the list, later pages are appended. */
    private void showList(ClassTypeBean bean) {
        // A reply without code 1 or without a list shows its message and returns early, so
        // pageLoaded stays false for the rollback.
        if (bean.getCode() != 1 || bean.getData() == null || bean.getData().getList() == null) {
            showToast(bean.getMsg());
            return;
        }
        // page still holds the number just requested, so page 1 replaces the rows and any later
        // page appends.
        if (page == 1) {
            mAdapter.setData(bean.getData().getList());
        } else {
            mAdapter.addMoreData(bean.getData().getList());
        }
        pageLoaded = true;
    }

    @Override
    public void refreshArticleInfo(ClassTypeBean bean) {
        showList(bean);
    }

    @Override
    public void refreShsearchInfo(ClassTypeBean bean) {
        // Search replies share the counter and the list, so one that arrives while page is 1
        // replaces the rows shown.
        showList(bean);
    }

    @Override
    public void refreshPostfinally() {
        // Example: a load-more goes from page 4 to 5 and fails, so page drops back to 4. After a
        // success pageLoaded is already true, and nothing changes.
        if (!pageLoaded && page > 1) page--;
        // Setting the flag keeps a repeated call from decrementing twice.
        pageLoaded = true;
        // This field is null once the bindings are cleared; the counter is still corrected but no
        // layout is touched.
        if (twinkling_refreshlayout == null) return;
        // Both finish calls run because either gesture may have started the request.
        twinkling_refreshlayout.finishRefreshing();
        twinkling_refreshlayout.finishLoadmore();
    }

    @OnClick({R.id.title_search_lin, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_search_lin:
                Bundle bundle = new Bundle();
                // ClassFyFragemrnt's search bar sends the same type value 15.
                bundle.putInt("type", 15);
                PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                break;
            case R.id.rl_back:
                _mActivity.onBackPressed();
                break;
        }
    }

    @Subscribe
    public void refreshData(RefreshUrl event) {
    }
}

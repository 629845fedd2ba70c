/*
 * Loads the system messages through getMessage. When the reply has code 1, it shows them and then
 * calls getUpdateReadMessage with the same token-only parameters. When that call succeeds it posts
 * a RefreshUrl event on the default EventBus. The rows are not reloaded after being marked read.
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

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.adapter.JoneBaseAdapter;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.HomeMessagebean;
import com.cynerix.yqwp.bean.ReadUserInfoBean;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.contract.SystemMessageContract;
import com.cynerix.yqwp.presenter.SystemMessagePresenter;
import com.cynerix.yqwp.util.CacheHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

/**
 * 系统消息: loads the messages and marks them read; once read, the home page's message count is
 * hidden (RefreshUrl 1314550, see HomeFragment.refreshData).
 */
public class SystemMessageFragment extends BaseFragment<SystemMessagePresenter> implements SystemMessageContract.View {

    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.message_recyclerView)
    RecyclerView messageRecyclerView;

    private JoneBaseAdapter<HomeMessagebean.DataBean.ListBean> mAdapter;

    public static SystemMessageFragment newInstance() {
        Bundle args = new Bundle();
        SystemMessageFragment fragment = new SystemMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_system_message;
    }

    @Override
    protected SystemMessagePresenter getPresenter() {
        return new SystemMessagePresenter(_mActivity, this);
    }

    @Override
    protected void initdata() {
        topTitle.setText("系统消息");
        messageRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new JoneBaseAdapter<HomeMessagebean.DataBean.ListBean>(messageRecyclerView, android.R.layout.simple_list_item_2) {
            @Override
            public void fillItemData(BGAViewHolderHelper helper, int position, HomeMessagebean.DataBean.ListBean model) {
                // is_read 1 shows the plain title. Any other value adds the unread prefix, which
                // stays on screen until the next load.
                helper.setText(android.R.id.text1, (model.getIs_read() == 1 ? "" : "[未读] ") + model.getTitle());
                helper.setText(android.R.id.text2, model.getContent() + "  " + model.getCreate_time());
            }
        };
        messageRecyclerView.setAdapter(mAdapter);
        getPresenter().getMessage(tokenParams());
    }

    private Map<String, String> tokenParams() {
        Map<String, String> map = new HashMap<>();
        map.put("token", CacheHelper.getAlias(_mActivity, "getToken"));
        return map;
    }

    @Override
    public void refreshMessagerInfo(HomeMessagebean bean) {
        if (bean.getCode() == 1) {
            // The read call is sent after every code 1 reply, even when data is null and the list
            // is left as it was.
            if (bean.getData() != null) mAdapter.setData(bean.getData().getList());
            getPresenter().getUpdateReadMessage(tokenParams());
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void refreshMessagerfinishInfo() {
    }

    @Override
    public void refreshReadMessagerInfo(ReadUserInfoBean bean) {
        if (bean.getCode() == 1) {
            // Posted only on code 1. A failed mark shows nothing and does not post the event.
            EventBus.getDefault().post(new RefreshUrl(1314550));
        }
    }

    @OnClick({R.id.top_back})
    public void onViewClicked(View view) {
        _mActivity.onBackPressed();
    }

    /**
     * RefreshUrl events change nothing on this screen.
     */
    @Subscribe
    public void refreshData(RefreshUrl event) {
    }
}

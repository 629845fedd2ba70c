/*
 * A placeholder page that sets its title and pops itself on a back tap. It takes no arguments and
 * sends no requests.
 */
package com.cynerix.yqwp.fragement;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.RefreshUrl;

import org.greenrobot.eventbus.Subscribe;

/**
 * 在线开户: account opening is not offered yet, so the page only says so (敬请期待).
 */
public class OpenAccountFragement extends BaseFragment {

    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;

    public static OpenAccountFragement newInstance() {
        Bundle args = new Bundle();
        OpenAccountFragement fragment = new OpenAccountFragement();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_open_account;
    }

    @Override
    protected void initdata() {
        // Apart from the title, the page shows only what its layout holds.
        topTitle.setText("在线开户");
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

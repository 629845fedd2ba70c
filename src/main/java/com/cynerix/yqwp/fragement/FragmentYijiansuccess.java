/*
 * A feedback-success screen with two exits. The finish button closes the host activity and posts
 * ToHomePage(4) on the default EventBus. The back button defers to the activity's back handling.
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
import com.cynerix.yqwp.bean.ToHomePage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentYijiansuccess extends BaseFragment {


    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right_submit_tv)
    TextView rightSubmitTv;
    @BindView(R.id.sucess_finish)
    TextView sucessFinish;


    @Override
    protected void initdata() {
        topTitle.setText("意见反馈");
    }


    /**
     * Attaches an empty Bundle, so getArguments() is non-null even though nothing is passed.
     */
    public static FragmentYijiansuccess newInstance() {
        Bundle args = new Bundle();
        FragmentYijiansuccess fragment = new FragmentYijiansuccess();
        fragment.setArguments(args);

        return fragment;
    }

    @OnClick({R.id.sucess_finish, R.id.top_back})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.sucess_finish:
                // The activity is finished before the event is posted. Any subscriber still
                // registered receives ToHomePage carrying 4.
                _mActivity.finish();
                EventBus.getDefault().post(new ToHomePage(4));
                break;
            case R.id.top_back:
                _mActivity.onBackPressed();
                break;
        }
    }

    @Subscribe
    public void refreshData(RefreshUrl refreshliuyan) {


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_submit_success;
    }


}

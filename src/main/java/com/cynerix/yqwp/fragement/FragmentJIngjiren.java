/*
 * Fragment for a single screen, built from R.layout.fragment_jingjiren, that sets its title text
 * in initdata and returns to the previous screen when the back row is tapped.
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

public class FragmentJIngjiren extends BaseFragment {


    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right_submit_tv)
    TextView rightSubmitTv;


    /**
     * Uses an empty arguments Bundle, so getArguments() is non-null but holds no keys.
     */
    public static FragmentJIngjiren newInstance() {
        Bundle args = new Bundle();
        FragmentJIngjiren fragment = new FragmentJIngjiren();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initdata() {
        topTitle.setText("成为经纪人");
    }

    @OnClick({R.id.top_back, R.id.top_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                // Back is handled by the hosting activity's onBackPressed.
                _mActivity.onBackPressed();
                break;
            // Taps on the title are wired by the binding, but this case does nothing.
            case R.id.top_title:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jingjiren;
    }

    @Subscribe
    public void refreshData(final RefreshUrl map) {

    }

}

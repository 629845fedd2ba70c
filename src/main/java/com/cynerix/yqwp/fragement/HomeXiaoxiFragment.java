package com.cynerix.yqwp.fragement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.ui.activity.ChatRoomActivity;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;

/**
 * 消息 tab of HomeLazzyActivity: opens the notice messages (type 40), the system messages
 * (type 41) and the task chat rooms.
 */
public class HomeXiaoxiFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_xiaoxi;
    }

    @Override
    protected void initdata() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.tongzhi_xiaoxi).setOnClickListener(v -> open(40));
        view.findViewById(R.id.xitong_xiaoxi).setOnClickListener(v -> open(41));
        view.findViewById(R.id.liaotian_shi).setOnClickListener(v -> startActivity(new Intent(_mActivity, ChatRoomActivity.class)));
    }

    private void open(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        PlatformForFragmentActivity.newInstance(_mActivity, bundle);
    }
}

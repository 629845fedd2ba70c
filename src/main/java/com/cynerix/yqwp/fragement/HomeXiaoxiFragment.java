/*
 * Wires its three entries with findViewById in onViewCreated. It refreshes the unread count
 * whenever the fragment becomes visible: onResume covers a return to the activity while the tab is
 * shown, and onHiddenChanged covers switching back to this tab. Both call getweidu, which sends
 * the cached token to the presenter, and weiduTask writes the answer into the message_num badge.
 */
package com.cynerix.yqwp.fragement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.WeiduMessageBean;
import com.cynerix.yqwp.contract.MessageReadinfoContract;
import com.cynerix.yqwp.presenter.MessageReadinfoPresenter;
import com.cynerix.yqwp.ui.activity.ChatRoomActivity;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.util.CacheHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息 tab of HomeLazzyActivity: opens the notice messages (type 40), the system messages
 * (type 41) and the task chat rooms; the unread count (MessageReadinfoPresenter) shows beside the
 * notice messages whenever the tab comes to the front.
 */
public class HomeXiaoxiFragment extends BaseFragment<MessageReadinfoPresenter> implements MessageReadinfoContract.View {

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
        // The chat rooms are a separate activity started directly, not through
        // PlatformForFragmentActivity.
        view.findViewById(R.id.liaotian_shi).setOnClickListener(v -> startActivity(new Intent(_mActivity, ChatRoomActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden tab skips the request on resume and loads when onHiddenChanged reports it
        // shown.
        if (!isHidden()) getweidu();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) getweidu();
    }

    @Override
    protected MessageReadinfoPresenter getPresenter() {
        return new MessageReadinfoPresenter(_mActivity, this);
    }

    private void getweidu() {
        Map<String, String> map = new HashMap<>();
        // Prefixing "" turns a missing cached token into the text "null" instead of a null map
        // value.
        map.put("token", "" + CacheHelper.getAlias(_mActivity, "getToken"));
        getPresenter().newmessage(map);
    }

    @Override
    public void weiduTask(WeiduMessageBean bean) {
        // The reply may arrive after the view is gone; getView() is then null and the update is
        // skipped.
        TextView message_num = getView() == null ? null : getView().findViewById(R.id.message_num);
        if (message_num == null || bean.getCode() != 1 || bean.getData() == null) return;
        int count = bean.getData().getCount();
        message_num.setText(count + "");
        // For example a count of 3 shows "3" with the badge visible, while a count of 0 still sets
        // the text but hides the badge.
        message_num.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    private void open(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        PlatformForFragmentActivity.newInstance(_mActivity, bundle);
    }
}

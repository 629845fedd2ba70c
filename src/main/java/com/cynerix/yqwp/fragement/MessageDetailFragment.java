/*
 * Lists the user's message rooms. initdata sets up a two-line adapter and an item click handler
 * that starts ConversationActivity with the tapped room. It then requests the rooms through
 * MessageCenterPresenter, sending the cached token. mesaage_center either fills the adapter or
 * toasts the server message, and the other contract callbacks, for notices and room deletion, have
 * empty bodies here.
 */
package com.cynerix.yqwp.fragement;

import android.content.Intent;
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
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.GRoupTongzhi;
import com.cynerix.yqwp.bean.MessagecenterBean;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.contract.MessageCenterContract;
import com.cynerix.yqwp.presenter.MessageCenterPresenter;
import com.cynerix.yqwp.ui.activity.ConversationActivity;
import com.cynerix.yqwp.util.CacheHelper;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息通道: the user's message rooms (user/message_center); a room opens its conversation.
 */
public class MessageDetailFragment extends BaseFragment<MessageCenterPresenter> implements MessageCenterContract.View {

    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.message_recyclerView)
    RecyclerView messageRecyclerView;

    /**
     * Assigned in initdata before the request is sent, and read both by the item click listener
     * and by mesaage_center.
     */
    private JoneBaseAdapter<MessagecenterBean.DataBean.RoomsBean> mAdapter;

    public static MessageDetailFragment newInstance() {
        Bundle args = new Bundle();
        MessageDetailFragment fragment = new MessageDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_detail;
    }

    @Override
    protected MessageCenterPresenter getPresenter() {
        return new MessageCenterPresenter(_mActivity, this);
    }

    @Override
    protected void initdata() {
        topTitle.setText("消息通道");
        messageRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // text1 shows the room name and text2 its word; prefixing "" shows a null value as the
        // text "null".
        mAdapter = new JoneBaseAdapter<MessagecenterBean.DataBean.RoomsBean>(messageRecyclerView, android.R.layout.simple_list_item_2) {
            @Override
            public void fillItemData(BGAViewHolderHelper helper, int position, MessagecenterBean.DataBean.RoomsBean model) {
                helper.setText(android.R.id.text1, model.getName() + "");
                helper.setText(android.R.id.text2, model.getWord() + "");
            }
        };
        // position indexes the adapter's current data, so the room passed on is the one shown at
        // the tapped row.
        mAdapter.setOnRVItemClickListener((parent, itemView, position) -> {
            Intent intent = new Intent(_mActivity, ConversationActivity.class);
            // The room goes in as the extra room_bean; putExtra only accepts it because RoomsBean
            // is Serializable or Parcelable.
            intent.putExtra("room_bean", mAdapter.getItem(position));
            startActivity(intent);
        });
        messageRecyclerView.setAdapter(mAdapter);
        Map<String, String> map = new HashMap<>();
        // Only the cached token is sent, and the room list is requested once per initdata, not on
        // each resume.
        map.put("token", CacheHelper.getAlias(_mActivity, "getToken"));
        getPresenter().submitmessagel(map);
    }

    @Override
    public void mesaage_center(MessagecenterBean bean) {
        // Success needs code 1, data and a non-null rooms list; an empty rooms list still counts
        // as success and is handed to setData.
        if (bean.getCode() == 1 && bean.getData() != null && bean.getData().getRooms() != null) {
            mAdapter.setData(bean.getData().getRooms());
        } else {
            // On any failure the current rows stay and the server message is toasted.
            showToast(bean.getMsg());
        }
    }

    @Override
    public void get_tongzhi(GRoupTongzhi bean) {
    }

    @Override
    public void post_tongzhi(BaseBean bean) {
    }

    @Override
    public void deleteRoom(BaseBean bean) {
    }

    @Override
    public void refreshPostfinally() {
    }

    @OnClick({R.id.top_back})
    public void onViewClicked(View view) {
        // The only bound id is top_back, so the view's id is not checked.
        _mActivity.onBackPressed();
    }

    @Subscribe
    public void refreshData(RefreshUrl event) {
    }
}

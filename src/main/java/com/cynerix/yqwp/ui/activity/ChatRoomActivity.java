package com.cynerix.yqwp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.adapter.JoneBaseAdapter;
import com.cynerix.yqwp.base.BaseActivity;
import com.cynerix.yqwp.bean.MessagecenterBean;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.CircleImageView;
import com.cynerix.yqwp.util.GlideUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 群聊房间
 */

public class ChatRoomActivity extends BaseActivity {
    /**
     * Views below are bound by ChatRoomActivity_ViewBinding; they are null until binding runs and
     * again after unbind().
     */
    @BindView(R.id.roomm_message_recycler)
    RecyclerView roommMessageRecycler;
    @BindView(R.id.back)
    ImageView back;
    /**
     * Holds the room list. connect() reads rooms back from it by row position, so rows and
     * getData() must stay in the same order.
     */
    private JoneBaseAdapter<MessagecenterBean.DataBean.RoomsBean> mJobDataAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int initResourceLayout() {
        return R.layout.activity_chat_room;
    }


    @Override
    protected void initdata() {
        // The adapter is built and attached before success_message_center() runs, because the
        // response callback calls setData on mJobDataAdapter.
        mJobDataAdapter = new JoneBaseAdapter<MessagecenterBean.DataBean.RoomsBean>(roommMessageRecycler, R.layout.item_qunliao_fangjian) {
            @Override
            public void fillItemData(BGAViewHolderHelper helper, int position, MessagecenterBean.DataBean.RoomsBean model) {
                // item_delete is registered as well, but the listener below acts only on item_lin.
                helper.setItemChildClickListener(R.id.item_delete);
                helper.setItemChildClickListener(R.id.item_lin);

                // Appending "" turns a null field into the text "null" instead of passing null to
                // setText.
                helper.setText(R.id.room_name, model.getName() + "");
                helper.setText(R.id.room_content, model.getWord() + "");
                // The server time is shown first. It is replaced by the conversation's sent time
                // once getConversation returns a conversation.
                helper.setText(R.id.time, model.getCreate_time() + "");

                // A task_type outside 1 to 4 leaves moshi unchanged, so a recycled row keeps the
                // image it last showed.
                int task_type = model.getTask_type();

                // 根据任务类型设置模式图标
                if (task_type == 1) {
                    helper.getView(R.id.pidan_icon);
                    helper.setImageResource(R.id.moshi, R.mipmap.jipaidan);

                } else if (task_type == 2) {
                    helper.setImageResource(R.id.moshi, R.mipmap.songpaidan);

                } else if (task_type == 3) {

                    helper.setImageResource(R.id.moshi, R.mipmap.yangqidan);

                } else if (task_type == 4) {

                    helper.setImageResource(R.id.moshi, R.mipmap.t_shop);
                }

                // The avatar view is cast to CircleImageView, so item_qunliao_fangjian must
                // declare default_icon with that type.
                GlideUtils.loadImageByUrl(model.getImage(), (CircleImageView) helper.getView(R.id.default_icon));

                //获取会话的未读数和最新消息
                RongIMClient.getInstance().getConversation(Conversation.ConversationType.GROUP, String.valueOf(model.getId()), new RongIMClient.ResultCallback<Conversation>() {
                    @Override
                    public void onSuccess(Conversation conversation) {

                        // With a null conversation, the server's word and time stay, and the badge
                        // keeps whatever visibility it had.
                        if (conversation != null) {
                            int unreadMessageCount = conversation.getUnreadMessageCount();
                            long sentTime = conversation.getSentTime();//获取时间
                            // The badge is shown only for a count above zero. Otherwise it is set
                            // to GONE so a recycled row drops an old count.
                            if (unreadMessageCount > 0) {
                                helper.setText(R.id.xiaoxi_num, unreadMessageCount + "");
                                helper.setVisibility(R.id.xiaoxi_num, View.VISIBLE);

                            } else {
                                helper.setVisibility(R.id.xiaoxi_num, View.GONE);

                            }
                            // sentTime is epoch milliseconds. It is formatted with the device's
                            // default time zone and locale.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date date = new Date(sentTime);
                            String sd = sdf.format(date);
                            helper.setText(R.id.time, sd + "");

                            MessageContent messageContent1 = conversation.getLatestMessage();
                            // For a null latest message or any other message type, room_content
                            // keeps the server's word text.
                            if (messageContent1 instanceof TextMessage) {
                                String content = ((TextMessage) messageContent1).getContent();
                                helper.setText(R.id.room_content, content);
                            } else if (messageContent1 instanceof ImageMessage) {// 图片消息
                                helper.setText(R.id.room_content, "图片");

                            } else if (messageContent1 instanceof FileMessage) {//文件消息
                                helper.setText(R.id.room_content, "文件");

                            } else if (messageContent1 instanceof VoiceMessage) {//语音消息
                                helper.setText(R.id.room_content, "语音");

                            } else if (messageContent1 instanceof SightMessage) {//小视频消息
                                helper.setText(R.id.room_content, "小视频");

                            }

                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        // On error the whole list is redrawn. This rebinds every visible row and
                        // issues getConversation again for each.
                        mJobDataAdapter.notifyDataSetChanged();

                    }

                });


            }


        };
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        roommMessageRecycler.setLayoutManager(manager);
        roommMessageRecycler.setAdapter(mJobDataAdapter);

        // position is the adapter position, so connect() indexes the same list that setData
        // filled.
        mJobDataAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                switch (childView.getId()) {
                    //item的点击
                    case R.id.item_lin:
                        connect(position);

                        break;

                }
            }
        });


        // The list stays empty until this response arrives.
        success_message_center();


    }

    //获取群聊列表
    public void success_message_center() {
        // The token is read from the cache under "getToken" and sent as "token".
        String fileda = CacheHelper.getAlias(ChatRoomActivity.this, "getToken");
        Map<String, String> mList = new HashMap<String, String>();
        mList.put("token", fileda);
        RetrofitClient.getApiService("https://app.service.example/api/").success_message_center(mList)
                //这里可以选择请求的线程
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new Consumer<MessagecenterBean>() {
                    @Override
                    public void accept(MessagecenterBean data) throws Exception {
                        if (data != null) {
                            // Only code 1 replaces the list; data.getData() is assumed non-null
                            // then. Other codes and errors leave the list as it was.
                            if (data.getCode() == 1) {
                                mJobDataAdapter.setData(data.getData().getRooms());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

    }


    private void connect(int position) {
        // position must be a valid index into getData().
        MessagecenterBean.DataBean.RoomsBean model = mJobDataAdapter.getData().get(position);

        Intent mintent = new Intent(this, ConversationActivity.class);
        // The key "room_bean" must match the one ConversationActivity reads with
        // getSerializableExtra.
        mintent.putExtra("room_bean", model);
        startActivity(mintent);


    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}

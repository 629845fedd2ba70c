/*
 * Shows one room's group chat. onCreate reads the room from the intent and points the embedded
 * chat fragment at a GROUP conversation whose target id is the room id. It also registers member,
 * group and user info providers that answer from that room's user list. initdata installs a send
 * listener that, after each successful send, asks the server to refresh the room; when the server
 * reports success, it posts "1" on EventBus. Each onResume closes the screen if the cached
 * "userdelete" flag is "ok", and otherwise reloads the member count into renshu_tv. All of these
 * read room_bean, which onCreate sets from the intent.
 */
package com.cynerix.yqwp.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseActivity;
import com.cynerix.yqwp.bean.GetRoomMateBean;
import com.cynerix.yqwp.bean.GetRoomMateEvent;
import com.cynerix.yqwp.bean.MessagecenterBean;
import com.cynerix.yqwp.bean.UpdateRoom;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.StringUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 聊天页面
 */

public class ConversationActivity extends BaseActivity {
    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.more_liaotian)
    LinearLayout moreLiaotian;
    @BindView(R.id.renshu_tv)
    TextView renshu_tv;


    /**
     * Room passed in the intent under "room_bean". Its id is both the chat target id and the
     * server room_id, and its user list feeds the member and user providers.
     */
    private MessagecenterBean.DataBean.RoomsBean room_bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the "userdelete" flag to "no" so that an "ok" left in the cache does not make
        // onResume finish this new screen at once.
        CacheHelper.setAlias(ConversationActivity.this, "userdelete", "no");
        //接收房间号，群id等
        room_bean = (MessagecenterBean.DataBean.RoomsBean) getIntent().getSerializableExtra("room_bean");
        // The intent must carry "room_bean"; without it room_bean is null and this call throws.
        int id = room_bean.getId();
        topTitle.setText(room_bean.getName());

        ConversationFragment fragment = (ConversationFragment) getSupportFragmentManager().findFragmentById(R.id.conversation);

        // The room id doubles as the group target id: for example, room 42 gives targetId "42" and
        // a conversation URI of type GROUP with that targetId.
        String targetId =String.valueOf(id);

        //targetId不同 所有设置targetId
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation")
                .appendPath(Conversation.ConversationType.GROUP.getName())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "true")
                .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "true")
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "true")//设置群组会话聚合显示
                .build();

        // setUri hands the fragment the conversation it should show.
        fragment.setUri(uri);

        // Captured once from room_bean, so the member provider below answers from the list as it
        // was when the screen opened, not from later get_room_mate results.
        final List<MessagecenterBean.DataBean.RoomsBean.UsersBean> userlist = room_bean.getUsers();
        /**
         * 根据房间成员提供群成员信息
         */
        RongIM.getInstance().setGroupMembersProvider(new RongIM.IGroupMembersProvider() {
            @Override
            public void getGroupMembers(String group_user_id, RongIM.IGroupMemberCallback callback) {
                // The requested group id is not checked: every call returns all users of
                // room_bean, with their numeric ids turned into strings.
                List<UserInfo> groupUserInfos = new ArrayList<UserInfo>();
                for (int i = 0; i < userlist.size(); i++) {
                    String avatar = userlist.get(i).getAvatar();
                    String name = userlist.get(i).getName();
                    UserInfo mUserInfo=new UserInfo(userlist.get(i).getId()+"",name,Uri.parse(avatar));
                        groupUserInfos.add(mUserInfo);
                }
                callback.onGetGroupMembersResult(groupUserInfos);
            }
        });

        // Registers the group and user info providers after the member provider, all backed by the
        // same room_bean.
        group();
    }

    @Override
    protected int initResourceLayout() {
        return R.layout.conversation;
    }

    @Override
    protected void initdata() {
        // The send listener is global. onSent calls update_room only after a send that
        // succeeded, when sentMessageErrorCode is null.
        RongIM.getInstance().setSendMessageListener(new RongIM.OnSendMessageListener(){
            @Override
            public Message onSend(Message message) {
                // Returns the message unchanged, so outgoing messages are sent as composed.
                return message;
            }

            @Override
            public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode){

                //消息发送后刷新房间
                if (sentMessageErrorCode == null) {
                    update_room();
                }
                return true;
            }
        });
    }
////刷新房间最新消息列表
public void update_room() {
    // Sends room_id and the token cached under "getToken" to the update_room endpoint, with
    // threading set by RequestManager.applyIoSchedulers.
    String fileda = CacheHelper.getAlias(ConversationActivity.this, "getToken");
    Map<String, String> mList = new HashMap<String, String>();
    mList.put("room_id", room_bean.getId() + "");
    mList.put("token", fileda);
    RetrofitClient.getApiService("https://app.service.example/api/").update_room(mList)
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
            .subscribe(new Consumer<UpdateRoom>() {
                @Override
                public void accept(UpdateRoom data) throws Exception {
                    if (data != null) {
                        // Only code 1 counts as success, and then the String "1" is posted on
                        // EventBus for subscribers to refresh. Other codes, null data and request
                        // errors are dropped without feedback.
                        if (data.getCode() == 1) {

                            EventBus.getDefault().post("1");

                        }
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                }
            });

}

    @Subscribe
    public void refreshData(GetRoomMateEvent event) {
        // Ignores null events; otherwise shows the event in parentheses in renshu_tv.
        if (event == null) {
            return;
        }
        renshu_tv.setText("(" + event + ")");

    }




    @Override
    protected void onResume() {
        super.onResume();
        Log.i("user_group_id88888","==444=========");

        //onResume中接收值，判断是否退群 ，如果是就finish
        String fileda = CacheHelper.getAlias(ConversationActivity.this, "userdelete");
        // Only the exact value "ok" closes the screen; an empty flag or "no" falls through to the
        // reload.
        if (!StringUtils.isEmpty(fileda)) {

            if (fileda.equals("ok")) {
                finish();

            }
        }

        // Runs on every resume, so the member count is reloaded whenever the user comes back to
        // this screen.
        get_room_mate();

    }

    //获取群聊详情
    public void get_room_mate() {
        String fileda = CacheHelper.getAlias(ConversationActivity.this, "getToken");
        Map<String, String> mList = new HashMap<String, String>();
        mList.put("room_id", room_bean.getId() + "");
        mList.put("token", fileda);
        RetrofitClient.getApiService("https://app.service.example/api/").get_room_mate(mList)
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
                .subscribe(new Consumer<GetRoomMateBean>() {
                    @Override
                    public void accept(GetRoomMateBean data) throws Exception {
                        if (data != null) {
                            if (data.getCode() == 1) {

                                // Shows the member count from the room's user list; for example,
                                // three users display as "(3)".
                                renshu_tv.setText("(" + data.getData().getRoom().getUsers().size() + ")");
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

    }

    //设置群组信息和用户信息的提供者
    public void group() {
        // Any group id gets this room's name and the same fixed image, since only room_bean is
        // consulted.
        RongIM.setGroupInfoProvider(new RongIM.GroupInfoProvider() {
            @Override
            public Group getGroupInfo(String group_user_id) {
                Log.i("user_group_id","======"+group_user_id);
                //根据id返回该群的信息
                return new Group(group_user_id, room_bean.getName(),
                        Uri.parse("http://images.example/upload/20200905/31f164437ca8b36a2705be0b2a5d371a.jpg"));
            }
        }, false);
        final List<MessagecenterBean.DataBean.RoomsBean.UsersBean> userlist = room_bean.getUsers();
        /**
         * 群聊中获取单个用户的provider
         */
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String user_user_id) {
                Log.i("user_user_id8888899999","======"+user_user_id);
                for (int i = 0; i < userlist.size(); i++) {
                    // Ids are compared as strings; for example, a member with id 7 matches
                    // user_user_id "7".
                    if (user_user_id.equals(userlist.get(i).getId()+"")) {
                        String avatar = userlist.get(i).getAvatar();
                        String name = userlist.get(i).getName();
                        return  new UserInfo(user_user_id,name,Uri.parse(avatar));
                    }
                }
                Log.i("user_user_id返回","======"+null);
                // Users not in this room's list get null.
                return null;
            }
        }, false);

    }


    @Override
    protected void onPostResume() {
        super.onPostResume();
        Log.i("user_group_id88888","==5555=========");

    }

    @Override
    protected void onDestroy() {
        // Removing the global listener here stops sends made after this screen is gone from
        // calling update_room with this activity's room_bean.
        RongIM.getInstance().setSendMessageListener(null);
        super.onDestroy();
    }

    @OnClick({R.id.top_back, R.id.more_liaotian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                // Back only closes the screen; the group, member and user providers registered in
                // onCreate stay set.
                finish();
                break;
            case R.id.more_liaotian:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 51);
                bundle.putSerializable("user_list", room_bean);
                bundle.putString("targetId", room_bean.getId() + "");
                PlatformForFragmentActivity.newInstance(this, bundle);
                break;
        }
    }


}

/*
 * Shows the settings screen for one chat room, whose data arrives as a Serializable RoomsBean
 * argument. Members appear in a five-column grid that does not scroll. onCreate reads the
 * arguments and initdata builds the grid and asks the presenter for the group-notice setting. Each
 * onResume fetches the room again, replaces liaotianbean and calls loadRecommend. loadRecommend
 * reorders the members, sets flag and fills the adapter. Presenter callbacks then set or revert
 * the switch, or finish the host activity after the room is deleted.
 */
package com.cynerix.yqwp.fragement;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.adapter.JoneBaseAdapter;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.GRoupTongzhi;
import com.cynerix.yqwp.bean.GetRoomMateBean;
import com.cynerix.yqwp.bean.GetRoomMateEvent;
import com.cynerix.yqwp.bean.MessagecenterBean;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.contract.MessageCenterContract;
import com.cynerix.yqwp.customview.CornerTransform;
import com.cynerix.yqwp.customview.GridSpacingItemDecoration;
import com.cynerix.yqwp.presenter.MessageCenterPresenter;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;
import com.cynerix.yqwp.ui.activity.AddChatUserActivity;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.ui.activity.RemoveChatUserActivity;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.DensityUtil;
import com.cynerix.yqwp.util.StringUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentLiaoTianInfoSet extends BaseFragment<MessageCenterPresenter> implements MessageCenterContract.View {

    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.more_liaotian)
    LinearLayout moreLiaotian;
    /**
     * Set in onCreateView and released in onDestroyView, which clears every bound view field.
     */
    Unbinder unbinder;
    @BindView(R.id.fangjian_gpmggao)
    LinearLayout fangjianGpmggao;
    @BindView(R.id.chakan_gonggao)
    LinearLayout chakanGonggao;
    @BindView(R.id.switch_kaiguan)
    Switch switchKaiguan;
    @BindView(R.id.tousu)
    LinearLayout tousu;
    @BindView(R.id.shanchu_tuichu)
    TextView shanchuTuichu;
    @BindView(R.id.yonghu_liebiao)
    RecyclerView tonggaoRecyclerView;
    /**
     * 1 when the cached user is a member with is_server 1, otherwise 0. It drives the add and
     * remove placeholder tiles and chooses between type 62 and type 61 for chakan_gonggao_new.
     */
    private int flag;

    private JoneBaseAdapter<MessagecenterBean.DataBean.RoomsBean.UsersBean> recommend_DataAdapter;
    /**
     * Members with is_server 1 come first. When flag is 1, the last two entries are blank
     * UsersBean placeholders: the second-to-last is the add tile and the last is the remove tile.
     */
    private List<MessagecenterBean.DataBean.RoomsBean.UsersBean> getUsers;
    /**
     * The room as Serializable, first from the arguments and later from get_room_mate. It is
     * forwarded unchanged under "user_list" to the screens opened by chakan_gonggao_new.
     */
    private Serializable detail_wenti;
    private MessagecenterBean.DataBean.RoomsBean liaotianbean;
    private String targetId;
    /**
     * Last receive_group value from get_tongzhi, where only the value 1 changes the switch.
     */
    private int getReceive_notice;
    /**
     * Holds the in-flight room request so it can be disposed before a new request and in onPause.
     */
    private Disposable roomMateDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_liaotian_xinxi;
    }

    /**
     * The keys "user_list" and "targetId" must match the ones read back in onCreate.
     */
    public static FragmentLiaoTianInfoSet newInstance(Serializable detail_wenti,String targetId) {
        Bundle args = new Bundle();
        FragmentLiaoTianInfoSet fragment = new FragmentLiaoTianInfoSet();
        args.putSerializable("user_list",detail_wenti);
        args.putString("targetId",targetId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detail_wenti = getArguments().getSerializable("user_list");
        targetId =getArguments().getString("targetId");
        // The cast requires the "user_list" argument to be a RoomsBean.
        liaotianbean = ((MessagecenterBean.DataBean.RoomsBean) detail_wenti);
    }

    @Override
    protected void initdata() {
        // Vertical scrolling is turned off so the grid lays out every row inside its parent
        // instead of scrolling itself.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(_mActivity, 5){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        tonggaoRecyclerView.setLayoutManager(gridLayoutManager);
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(5, DensityUtil.dip2px(_mActivity,5),true);
        tonggaoRecyclerView.addItemDecoration(gridSpacingItemDecoration);
        tonggaoRecyclerView.setHasFixedSize(true);
        // The answer comes back through the presenter in get_tongzhi, which may check the switch.
        get_tonzhi();
    }
    /**
     * Builds a new adapter and click listener on every call, then rebuilds getUsers from
     * liaotianbean. get_room_mate calls it after each successful fetch.
     */
    public void loadRecommend(){
        recommend_DataAdapter = new JoneBaseAdapter<MessagecenterBean.DataBean.RoomsBean.UsersBean>(tonggaoRecyclerView, R.layout.item_user_hu_head) {
            @Override
            public void fillItemData(BGAViewHolderHelper helper, int position, MessagecenterBean.DataBean.RoomsBean.UsersBean model) {
                // Placeholder tiles are picked by index. For example, 3 members with flag 1 give a
                // list of 5: position 4 shows the remove icon, position 3 the add icon, and 0 to 2
                // show real members.
                if(position==(getUsers.size()-1)&&flag==1){
                    helper.setText(R.id.user_name, "");
                    Glide.with(_mActivity).load(R.mipmap.icon_remove_chat_user).into((ImageView) helper.getView(R.id.user_icon));
                }else if(position==(getUsers.size()-2)&&flag==1){
                    helper.setText(R.id.user_name, "");
                    Glide.with(_mActivity).load(R.mipmap.icon_add_chat_user).into((ImageView) helper.getView(R.id.user_icon));
                }else{
                    LinearLayout linearLayout = helper.getView(R.id.lin_root);
                    helper.setText(R.id.user_name, "" + model.getName());
                    // Only members with is_server 1 show the tv_fang_zhu label.
                    if(model.getIs_server()==1){
                        helper.setVisibility(R.id.tv_fang_zhu,View.VISIBLE);
                    }else{
                        helper.setVisibility(R.id.tv_fang_zhu,View.GONE);
                    }
                    CornerTransform transformation = new CornerTransform(_mActivity, 10.0F);
                    Glide.with(_mActivity).load(model.getAvatar()).
                            transform(transformation).into((ImageView) helper.getView(R.id.user_icon));
                }
            }
        };
        tonggaoRecyclerView.setAdapter(recommend_DataAdapter);
        recommend_DataAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {

                // Uses the same index rules as fillItemData. The remove screen gets the room id
                // and the current getUsers list, and the add screen gets only the room id.
                if (position == (getUsers.size()-1)&&flag==1) {
                    RemoveChatUserActivity.open(_mActivity,""+ liaotianbean.getId(),getUsers);
                } else if (position == (getUsers.size()-2)&&flag==1) {
                    AddChatUserActivity.open(_mActivity,""+ liaotianbean.getId());
                } else {
                    if (recommend_DataAdapter != null) {
                        // A real member tile opens type 27 with that member's id as other_id.
                        MessagecenterBean.DataBean.RoomsBean.UsersBean tep = recommend_DataAdapter.getItem(position);
                        if (tep != null) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 27);
                            bundle.putString("other_id",""+ tep.getId());
                            PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                        }
                    }
                }
            }
        });
        // The local getUsers below shadows the field until the reordered list is assigned to
        // this.getUsers.
        if (detail_wenti != null) {
            liaotianbean = ((MessagecenterBean.DataBean.RoomsBean) detail_wenti);
            List<MessagecenterBean.DataBean.RoomsBean.UsersBean> getUsers = liaotianbean.getUsers();
            List<MessagecenterBean.DataBean.RoomsBean.UsersBean>getUserList = new ArrayList<>();
            // Two passes keep each group in its original order. For example, [A(0), B(1), C(0)] by
            // is_server becomes [B, A, C].
            for(int i=0;i<getUsers.size();i++){
                if(getUsers.get(i).getIs_server()==1){
                    getUserList.add(getUsers.get(i));
                }
            }
            for(int i=0;i<getUsers.size();i++){
                if(getUsers.get(i).getIs_server()!=1){
                    getUserList.add(getUsers.get(i));
                }
            }
            this.getUsers = getUserList;
            // Integer.valueOf below needs this cached id to be a numeric string whenever it is not
            // empty.
            String user_id = CacheHelper.getAlias(_mActivity, "user_id");
            boolean b3 = (this.getUsers != null);
            // Together with b3, b2 is true only for a non-null, non-empty list, so an empty room
            // leaves the title and the grid unchanged.
            boolean b4 = (b3 &this.getUsers.size()>0);
            boolean b2 = (b3 & b4);
            //判断如果当前是房主，就添加添加和删除图标
            if (b2) {
                // The title count is taken before any placeholders are added, so it shows only
                // real members.
                topTitle.setText("聊天信息("+this.getUsers.size() + ")");
                if (!StringUtils.isEmpty(user_id)) {
                    for (int i = 0; i < this.getUsers.size(); i++) {
                        MessagecenterBean.DataBean.RoomsBean.UsersBean tep = this.getUsers.get(i);
                        if (tep.getId()==Integer.valueOf(user_id).intValue()) {
                            if (tep.getIs_server() == 1) {
                                flag = 1;
                                shanchuTuichu.setText("解散并退出");
                                // Adding two blank entries here grows the list by two, which puts
                                // the add and remove tiles at the last two indices.
                                this.getUsers.add(new MessagecenterBean.DataBean.RoomsBean.UsersBean());
                                this.getUsers.add(new MessagecenterBean.DataBean.RoomsBean.UsersBean());
                            }else{
                                // A match without is_server 1 resets flag, so a user who lost that
                                // role no longer sees the placeholders.
                                flag =0;
                            }
                        }
                    }
                }
                recommend_DataAdapter.setData(this.getUsers);
                recommend_DataAdapter.notifyDataSetChanged();
            }
        }
    }
    /**
     * Posts room_id and token, and on code 1 swaps in the fresh room and rebuilds the grid. Any
     * other code and any error leave the screen as it was. The doOnSubscribe and doFinally hooks
     * do nothing.
     */
    public void get_room_mate() {

        String token = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("room_id", liaotianbean.getId() + "");
        map.put("token", token);
        // Only the latest request may deliver a result, so two overlapping fetches cannot both
        // rebuild the grid.
        if (roomMateDisposable != null) {
            roomMateDisposable.dispose();
        }
        roomMateDisposable = RetrofitClient.getApiService("https://app.chatroom.example/api/").get_room_mate(map)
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
                    public void accept(GetRoomMateBean getRoomMateBean) throws Exception {
                        if (getRoomMateBean != null && getRoomMateBean.getCode() == 1) {
                            detail_wenti = getRoomMateBean.getData().getRoom();
                            liaotianbean = ((MessagecenterBean.DataBean.RoomsBean) detail_wenti);
                            // The event carries the raw member count from the server, without the
                            // placeholder entries.
                            EventBus.getDefault().post(new GetRoomMateEvent(liaotianbean.getUsers().size()));
                            loadRecommend();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Refetches every time the fragment resumes, so member changes made on the add or remove
        // screens show up on return.
        get_room_mate();
    }
    @Override
    public void onPause() {
        super.onPause();
        // Disposing on pause keeps a late response from calling loadRecommend while the fragment
        // is not in the foreground.
        if (roomMateDisposable != null) {
            roomMateDisposable.dispose();
            roomMateDisposable = null;
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView because it needs the inflated root view.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected MessageCenterPresenter getPresenter() {
        // Returns a new MessageCenterPresenter on every call, so get_tonzhi, get_post_tonzhi and
        // getdelete_room each send through a fresh presenter.
        return new MessageCenterPresenter(_mActivity, this);
    }

    @OnClick({R.id.chakan_gonggao, R.id.top_back, R.id.fangjian_gpmggao, R.id.switch_kaiguan,R.id.tousu, R.id.shanchu_tuichu,R.id.chakan_gonggao_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chakan_gonggao:
                // Opening type 39 with the room's task id happens only when a token is cached.
                String getToken = CacheHelper.getAlias(_mActivity, "getToken");
                if (!StringUtils.isEmpty(getToken)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 39);
                    bundle.putString("good_detail_id", liaotianbean.getTask_id()+"");
                    PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                }
                break;
            case R.id.chakan_gonggao_new:
                // Room owners get type 62 with targetId, and everyone else gets type 61 with the
                // room only.
                if(flag==1){
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 62);
                    bundle.putSerializable("user_list",detail_wenti);
                    bundle.putString("targetId",targetId);
                    PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 61);
                    bundle.putSerializable("user_list",detail_wenti);
                    PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                }

                break;
            case R.id.switch_kaiguan:
                Log.i("check8888","===="+switchKaiguan.isChecked());
                // The switch has already toggled when this click arrives, so its new state is sent
                // as "1" or "0". post_tongzhi flips it back if the request fails.
                if (switchKaiguan.isChecked()){
                    get_post_tonzhi("1");
                    Log.i("check","===="+switchKaiguan.isChecked());
                }else {
                    get_post_tonzhi("0");
                }
                break;
            case R.id.top_back:
                _mActivity.onBackPressed();
                break;
            case R.id.tousu:
                Bundle bundle = new Bundle();
                // Opens type 16 with no other extras.
                bundle.putInt("type", 16);

                PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                break;
            case R.id.shanchu_tuichu:
                // The result arrives in deleteRoom.
                getdelete_room(""+liaotianbean.getId());
                break;
        }
    }

    private void get_tonzhi() {
        String token = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        getPresenter().submit_get(map);
    }

    private void get_post_tonzhi(String getReceive_notice) {
        String token = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        // receive_group carries "1" or "0" from the switch click.
        map.put("receive_group", getReceive_notice);
        getPresenter().submit_post(map);
    }

    @Override
    public void mesaage_center(MessagecenterBean mesaageCenter) {

    }

    private void getdelete_room(String room_id) {
        String token = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("token", token + "");
        map.put("room_id", room_id + "");
        getPresenter().submitdeleteRoom(map);
    }

    @Override
    public void deleteRoom(BaseBean deleteRoomBean) {
        // On code 1, the cached "userdelete" is set to "ok" and the host activity is closed. On
        // any other result the screen stays open.
        if (deleteRoomBean != null && deleteRoomBean.getCode() == 1) {
            CacheHelper.setAlias(_mActivity, "userdelete", "ok");
            _mActivity.finish();
        }
    }

    @Override
    public void get_tongzhi(GRoupTongzhi get_tongzhi) {
        if (get_tongzhi != null && get_tongzhi.getCode() == 1) {
            getReceive_notice = get_tongzhi.getData().getReceive_group();
            // Only the value 1 changes the switch, and it is never unchecked here, so any other
            // value leaves the switch in its current state.
            if (getReceive_notice==1) {
                switchKaiguan.setChecked(true);
            }
        }
    }

    @Override
    public void post_tongzhi(BaseBean post_tongzhi) {
        // A null response or a code other than 1 reverses the toggle the user just made, so the
        // switch matches the server setting again.
        if (post_tongzhi == null || post_tongzhi.getCode() != 1) {
            switchKaiguan.setChecked(!switchKaiguan.isChecked());
        }
    }

    @Override
    public void refreshPostfinally() {

    }

    @Override
    public void showToast(String msg) {

    }

    /**
     * The subscriber is registered for RefreshUrl events but does nothing with them.
     */
    @Subscribe
    public void refreshData(RefreshUrl url) {
    }
}

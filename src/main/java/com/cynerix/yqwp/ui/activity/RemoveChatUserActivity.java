/*
 * Shows the members of a chat room in a checkable list and sends the checked members' ids to the
 * server to be removed from that room. open() packs the room id and member list into the Intent.
 * initdata wires the back and submit buttons, reads the list back and calls loadRecommend, which
 * filters it into listUser and gives that to the adapter. Row taps flip each member's check flag
 * on the bean itself, and getDataAdd later reads those same flags from listUser, so the adapter's
 * rows and listUser must stay in the same order.
 */
package com.cynerix.yqwp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.tool.ui.ToastUtil;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.adapter.JoneBaseAdapter;
import com.cynerix.yqwp.base.BaseActivity;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.MessagecenterBean;
import com.cynerix.yqwp.customview.CornerTransform;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.StringUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemoveChatUserActivity extends BaseActivity {
    @BindView(R.id.top_back)
    LinearLayout top_back;
    @BindView(R.id.top_title)
    TextView top_title;
    @BindView(R.id.recyclerView)
    RecyclerView tonggaoRecyclerView;
    @BindView(R.id.right_submit_tv)
    TextView right_submit_tv;

    /**
     * Adapter whose row positions the click handler uses directly as indexes into listUser.
     */
    private JoneBaseAdapter<MessagecenterBean.DataBean.RoomsBean.UsersBean> recommend_DataAdapter;
    /**
     * Filtered members that are actually shown and submitted; stays null until loadRecommend runs
     * with a non-null intent list.
     */
    private List<MessagecenterBean.DataBean.RoomsBean.UsersBean> listUser;
    /**
     * Unfiltered member list as read from the Intent; null if the "list" extra was never set.
     */
    private List<MessagecenterBean.DataBean.RoomsBean.UsersBean> detail_wenti;

    /**
     * Starts the screen for one room. The list is cast to Serializable for the extra, so the List
     * passed in and its elements must be serializable for the cast and the Intent to carry it.
     */
    public static void open(Context context, String chatId, List<MessagecenterBean.DataBean.RoomsBean.UsersBean> data) {
        Intent intent = new Intent(context, RemoveChatUserActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("list", (Serializable) data);
        context.startActivity(intent);
    }

    @Override
    protected int initResourceLayout() {
        return R.layout.activity_remove_chat_user;
    }

    @Override
    protected void initdata() {
        top_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        this.top_title.setText("删除成员");
        // Unchecked cast of the extra back to a member list; the same beans are later copied by
        // reference into listUser.
        detail_wenti = (List<MessagecenterBean.DataBean.RoomsBean.UsersBean>) getIntent().getSerializableExtra("list");
        right_submit_tv.setText("完成");
        right_submit_tv.setVisibility(View.VISIBLE);
        right_submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDataAdd();
            }
        });

        // Runs last so that detail_wenti has already been read when the list is filtered.
        loadRecommend();
    }

    /**
     * Sets up the list and fills it. Data is only set when the intent list is non-null and
     * non-empty; otherwise the adapter keeps whatever it started with.
     */
    public void loadRecommend() {
        //创建线性布局对象
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        tonggaoRecyclerView.setLayoutManager(layoutManager);
        tonggaoRecyclerView.setHasFixedSize(true);
        //设置Adapter
        recommend_DataAdapter = new JoneBaseAdapter<MessagecenterBean.DataBean.RoomsBean.UsersBean>(tonggaoRecyclerView, R.layout.item_user_hu_head_remove) {

            @Override
            public void fillItemData(BGAViewHolderHelper helper, int position, MessagecenterBean.DataBean.RoomsBean.UsersBean item) {
                // The "" + prefix turns a null name into the text "null" instead of failing.
                helper.setText(R.id.user_name, "" + item.getName());
                // Both branches set the icon because recycled rows would otherwise keep the
                // previous member's check state.
                if (item.isCheck()) {
                    helper.setImageResource(R.id.image, R.drawable.icon_image_select);
                } else {
                    helper.setImageResource(R.id.image, R.drawable.icon_image_un_select);
                }
                //创建用于实现圆角的工具并设置圆角
                CornerTransform transformation = new CornerTransform(helper.getConvertView().getContext(), 10);
                Glide.with(helper.getConvertView().getContext()).load(item.getAvatar()).transform(transformation).into((ImageView) helper.getView(R.id.user_icon));

            }
        };
        tonggaoRecyclerView.setAdapter(recommend_DataAdapter);
        recommend_DataAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                //选中删除对象
                listUser.get(position).setCheck(!listUser.get(position).isCheck());
                // Redraws all rows so the toggled icon shows; the check state lives on the bean,
                // not in the row view.
                recommend_DataAdapter.notifyDataSetChanged();
            }
        });

        if (detail_wenti != null) {
            //当前登录用户id
            String notice_content = CacheHelper.getAlias(this, "user_id");
            listUser = new ArrayList<>();
            if (detail_wenti.size() > 0) {
                // The stored user id is only tested for being non-empty. If it is empty, no member
                // is kept and an empty list is shown.
                if (!StringUtils.isEmpty(notice_content)) {
                    //只保留有头像且 is_server 不为 1 的成员
                    for (int i = 0; i < detail_wenti.size(); i++) {
                        if (detail_wenti.get(i) != null) {
                            MessagecenterBean.DataBean.RoomsBean.UsersBean item = detail_wenti.get(i);
                            // Example: members a (with avatar), b (empty avatar) and c (avatar,
                            // is_server 1) leave only a in listUser.
                            if (item.getAvatar() != null && !"".equals(item.getAvatar()) && item.getIs_server() != 1) {
                                listUser.add(item);
                            }
                        }
                    }
                }
                // Reached whenever the intent list has entries, even if the filter kept none.
                recommend_DataAdapter.setData(listUser);
                recommend_DataAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 提交删除
     */
    public void getDataAdd() {
        // Collects checked ids as "id," pieces; for example, checked ids 1 and 12 give "1,12,".
        StringBuilder user = new StringBuilder();
        for (int i = 0; i < listUser.size(); i++) {
            if (listUser.get(i).isCheck()) {
                user.append(listUser.get(i).getId() + ",");
            }
        }
        if(user.length()>0) {
            // Drops the trailing comma, so "1,12," becomes "1,12". The length check above
            // guarantees there is a comma to drop.
            String users = user.toString().substring(0, user.length() - 1);
            // "user_ids":"1,12,23"
            String token = CacheHelper.getAlias(this, "getToken");
            Map<String, String> params = new HashMap<>();
            // Room id taken from the extra set in open(); null if the screen was started without
            // it.
            params.put("room_id", this.getIntent().getStringExtra("chatId"));
            params.put("user_ids", users);
            params.put("token", token);
            // The screen closes only on code 1. Any other code shows "失败". A thrown error also
            // shows "失败" and the screen stays open.
            RetrofitClient.getApiService("https://api.example/api/").kick_out_room(params)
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
                    .subscribe(new Consumer<BaseBean>() {
                        @Override
                        public void accept(BaseBean bean) throws Exception {
                            if (bean != null && bean.getCode() == 1) {
                                finish();
                            } else {
                                //弹出提示
                                ToastUtil.getInstance()._long(RemoveChatUserActivity.this, "失败");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastUtil.getInstance()._long(RemoveChatUserActivity.this, "失败");
                        }
                    });
        }else{
            // Nothing is checked, so no request is sent and only a prompt is shown.
            ToastUtil.getInstance()._long(RemoveChatUserActivity.this, "请选择要移除的人员");
        }

    }

}

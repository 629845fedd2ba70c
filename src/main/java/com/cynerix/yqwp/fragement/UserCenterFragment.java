/*
 * Shows the member page: initdata sets the header, builds the course list and starts three
 * presenter requests (user, service config, courses), whose replies come back through the refresh
 * callbacks. Those callbacks fill the views and keep the user reply and QR code in fields that
 * open later puts into the bundle for the profile and official-account pages. Row clicks reach
 * onViewClicked and become a page type number for open. The presenter is created on first use,
 * then detached and dropped with the view.
 */
package com.cynerix.yqwp.fragement;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.adapter.JoneBaseAdapter;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.ClassTypeBean;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.bean.ServiceQrBean;
import com.cynerix.yqwp.contract.UserCenterContract;
import com.cynerix.yqwp.presenter.UserCenterPresenter;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.ui.activity.webviewDanActivity;
import com.cynerix.yqwp.util.CacheHelper;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

/**
 * 会员中心 / the 我的 tab of HomeActivity: the user (UserInfo), the service phone and official account
 * (api/index/config), the user's entries and the courses. newInstance(true)
 * is the page opened on its own (type 6) with a back button; false is the tab, without one.
 */
public class UserCenterFragment extends BaseFragment<UserCenterPresenter> implements UserCenterContract.View {

    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.user_class_recyclerView)
    RecyclerView userClassRecyclerView;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.service_phone)
    TextView servicePhone;

    private boolean showBack;
    /** The user reply as JSON, handed to 个人资料 (type 11). */
    private String userinfo;
    /** The official account's QR code from the service config, handed to 官方公众号 (type 10). */
    private String qrcode;
    private JoneBaseAdapter<ClassTypeBean.DataBean.ListBean> mAdapter;

    /**
     * The flag goes into the arguments rather than a field so it survives the framework recreating
     * the fragment.
     */
    public static UserCenterFragment newInstance(boolean showBack) {
        Bundle args = new Bundle();
        args.putBoolean("showBack", showBack);
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the fragment was created through newInstance, which supplies the arguments
        // read here.
        showBack = getArguments().getBoolean("showBack");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_center;
    }

    /** One presenter per view, so that its requests end with the view. */
    private UserCenterPresenter mPresenter;

    @Override
    protected UserCenterPresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new UserCenterPresenter(_mActivity, this);
        }
        return mPresenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching before dropping the reference means a later view, if one is created, gets a
        // fresh presenter from getPresenter.
        mPresenter.detachView();
        mPresenter = null;
    }

    @Override
    protected void initdata() {
        topTitle.setText(showBack ? "会员中心" : "我的");
        topBack.setVisibility(showBack ? View.VISIBLE : View.INVISIBLE);
        userClassRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new JoneBaseAdapter<ClassTypeBean.DataBean.ListBean>(userClassRecyclerView, android.R.layout.simple_list_item_1) {
            @Override
            public void fillItemData(BGAViewHolderHelper helper, int position, ClassTypeBean.DataBean.ListBean model) {
                // Appending an empty string turns a null title into the text "null" instead of
                // failing.
                helper.setText(android.R.id.text1, model.getTitle() + "");
            }
        };
        // The position indexes the adapter's current data, so a click opens the course that row
        // shows in the web page activity, labelled 课堂.
        mAdapter.setOnRVItemClickListener((parent, itemView, position) ->
                webviewDanActivity.newIntance(_mActivity, mAdapter.getItem(position), "课堂"));
        userClassRecyclerView.setAdapter(mAdapter);
        Map<String, String> map = new HashMap<>();
        // Only the user request carries a parameter, the token cached under the key getToken; the
        // other two send empty maps.
        map.put("token", CacheHelper.getAlias(_mActivity, "getToken"));
        getPresenter().getUserInfo(map);
        getPresenter().getsPhoneQRInfo(new HashMap<>());
        getPresenter().getClassRoomInfo(new HashMap<>());
    }

    @Override
    public void refreshUserInfo(Object userInfo) {
        JsonObject reply = new Gson().toJsonTree(userInfo).getAsJsonObject();
        if (!reply.has("data")) {
            // Without data the server's msg is toasted, or an empty toast if there is none, and
            // the name line and stored reply keep their previous values.
            showToast(reply.has("msg") ? reply.get("msg").getAsString() : "");
            return;
        }
        // The whole reply, not only its data, is what the profile page (type 11) receives.
        userinfo = reply.toString();
        JsonObject user = reply.getAsJsonObject("data");
        // Example: data {name: A, mobile: null} shows "A  " with both spaces kept.
        userName.setText(text(user, "name") + "  " + text(user, "mobile"));
    }

    private static String text(JsonObject o, String key) {
        // Returns an empty string for a missing key or a JSON null; any other value is read with
        // getAsString, so it is expected to be a primitive.
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    @Override
    public void refreshServiceQRInfo(ServiceQrBean serviceQRInfo) {
        // Only code 1 with data counts as success; otherwise msg is toasted and qrcode stays as it
        // was, possibly null.
        if (serviceQRInfo.getCode() != 1 || serviceQRInfo.getData() == null) {
            showToast(serviceQRInfo.getMsg());
            return;
        }
        qrcode = serviceQRInfo.getData().getQrcode();
        servicePhone.setText("客服电话 " + serviceQRInfo.getData().getPhone());
    }

    @Override
    public void refreshArticleInfo(ClassTypeBean articleInfo) {
        // Any other reply is ignored without a toast, leaving the list as it was, which is empty
        // on first load.
        if (articleInfo.getCode() == 1 && articleInfo.getData() != null && articleInfo.getData().getList() != null) {
            mAdapter.setData(articleInfo.getData().getList());
        }
    }

    private void open(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        // The profile and official-account pages get the values stored by the reply callbacks; if
        // those replies have not arrived or failed, null is passed.
        if (type == 11) bundle.putSerializable("userinfo", userinfo);
        if (type == 10) bundle.putString("qrcode", qrcode);
        PlatformForFragmentActivity.newInstance(_mActivity, bundle);
    }

    @OnClick({R.id.top_back, R.id.person_info, R.id.my_article, R.id.new_hand_task, R.id.system_message,
            R.id.help_center, R.id.fack_idvise, R.id.about_app, R.id.official_accounts})
    public void onViewClicked(View view) {
        // Each id here must also be listed in the @OnClick annotation for its click to arrive;
        // every case except the back button opens a page by type number.
        switch (view.getId()) {
            case R.id.top_back:
                _mActivity.onBackPressed();
                break;
            case R.id.person_info://个人资料
                open(11);
                break;
            case R.id.my_article://我的文章
                open(13);
                break;
            case R.id.new_hand_task://新手任务
                open(8);
                break;
            case R.id.system_message://系统消息
                open(12);
                break;
            case R.id.help_center://帮助中心
                open(17);
                break;
            case R.id.fack_idvise://意见建议
                open(16);
                break;
            case R.id.about_app://关于app
                open(9);
                break;
            case R.id.official_accounts://官方公众号
                open(10);
                break;
        }
    }

    @Subscribe
    public void refreshData(RefreshUrl event) {
    }
}

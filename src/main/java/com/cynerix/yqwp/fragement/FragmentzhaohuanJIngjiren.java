/*
 * Shows an agent's avatar, name and phone number and lets the user call that number. The agent
 * arrives as a Serializable in the argument bundle and is read in onCreate. initdata casts it to
 * PersonMyBean.DataBean.AgentBean and copies the phone into getKefu. The call button reads getKefu
 * and asks for the CALL_PHONE permission through RxPermissions. It places the call only when the
 * permission is granted and a SIM card is present.
 */
package com.cynerix.yqwp.fragement;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.PersonMyBean;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.util.CircleImageView;
import com.cynerix.yqwp.util.GlideUtils;
import com.cynerix.yqwp.util.StringUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.Serializable;

import org.greenrobot.eventbus.Subscribe;

public class FragmentzhaohuanJIngjiren extends BaseFragment {
    Unbinder unbinder;

    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right_submit_tv)
    TextView rightSubmitTv;
    @BindView(R.id.user_head)
    CircleImageView userHead;
    @BindView(R.id.jingjiren_nicheng)
    TextView jingjirenNicheng;
    @BindView(R.id.jingjiren_shoujihoa)
    TextView jingjirenShoujihoa;
    @BindView(R.id.zhaohuan_jingjiren)
    TextView zhaohuanJingjiren;

    /**
     * Holds the agent passed to newInstance; when it is null, initdata leaves the screen unfilled.
     */
    private Serializable jingjiren;
    public static FragmentzhaohuanJIngjiren newInstance(Serializable jingjiren) {
        Bundle args = new Bundle();
        FragmentzhaohuanJIngjiren fragment = new FragmentzhaohuanJIngjiren();
        args.putSerializable("jingjiren", jingjiren);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was made by newInstance, because getArguments returns null for a
        // fragment created without arguments.
        jingjiren = getArguments().getSerializable("jingjiren");
    }
    @Override
    protected int getLayoutId() {
        return R.layout.jingjiren_zhaohuan_fragment;
    }

    @Override
    protected void initdata() {
        if (jingjiren != null) {
            topTitle.setText("经纪人");
            // Any other Serializable type here throws ClassCastException, so callers must pass an
            // AgentBean.
            PersonMyBean.DataBean.AgentBean agentBean = (PersonMyBean.DataBean.AgentBean) jingjiren;
            GlideUtils.loadImageByUrl(agentBean.getAvatar(), userHead);
            jingjirenNicheng.setText(agentBean.getName());
            getKefu = agentBean.getPhone();
            // The label shows the phone after fixed text, while getKefu keeps the bare number for
            // dialing.
            jingjirenShoujihoa.setText("手机号:" + agentBean.getPhone());

        }
    }

    @Subscribe
    public void refreshData(RefreshUrl refreshUrl) {

    }

    /**
     * Stays null until initdata runs with an agent, and the call button does nothing while it is
     * null or empty.
     */
    private String getKefu;
    @OnClick({R.id.top_back, R.id.zhaohuan_jingjiren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                _mActivity.onBackPressed();
                break;
            case R.id.zhaohuan_jingjiren:
                //打电话
                if (StringUtils.isEmpty(getKefu)) {
                    return;
                }
                RxPermissions rxPermissions = new RxPermissions(this);
                // requestEach emits one Permission result per requested permission, here exactly
                // one for CALL_PHONE.
                rxPermissions
                        .requestEach(Manifest.permission.CALL_PHONE)
                        .subscribe(new Consumer<Permission>() {
                            @Override public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    // The permission alone is not enough: without a SIM card a
                                    // toast is shown instead of starting the call.
                                    if (StringUtils.hasSimCard()) { // 拥有权限
                                        // ACTION_CALL dials at once without showing the dialer,
                                        // which is why the CALL_PHONE grant is checked first.
                                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getKefu));
                                        startActivity(intent);
                                    } else {
                                        Toast toast = Toast.makeText(_mActivity, "您未安装sim卡,无法拨打电话", Toast.LENGTH_SHORT);
                                        toast.show();
                                    }
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // 禁止过，但下次仍会弹出提示框
                                } else {
                                    // 选择了禁止并勾选了永不提示，不会弹出提示框
                                    Toast.makeText(_mActivity, "权限被拒绝，当前应用缺少必要权限。请点击\"设置\"-\"权限\"-打开所需权限", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                break;
        }
    }

}

/*
 * Result screen shown after a withdrawal request has been submitted. newInstance stores a
 * Serializable under "user_list", and onCreate reads it back. initdata casts it to
 * Tixiansuccessbean.DataBean and shows its money, word and time. The contact-support button opens
 * JXInitActivity. On Android N and later it does so only after the write-storage permission is
 * granted through RxPermissions.
 */
package com.cynerix.yqwp.fragement;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quavenia.ui.view.JXInitActivity;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.bean.Tixiansuccessbean;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.Serializable;

import org.greenrobot.eventbus.Subscribe;

public class FragmentTixianzhuangtai extends BaseFragment {


    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right_submit_tv)
    TextView rightSubmitTv;
    @BindView(R.id.tixian_yi_tijiao)
    TextView tixianYiTijiao;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.yuji_shijian)
    TextView yujiShijian;
    @BindView(R.id.shjian_tima)
    TextView shjianTima;
    @BindView(R.id.lianxi_kefu)
    TextView lianxiKefu;


    Unbinder unbinder;
    /**
     * Filled in initdata only when the argument is present; it stays null otherwise.
     */
    private Tixiansuccessbean.DataBean tixianbean;


    /**
     * The parameter is typed as any Serializable, but initdata casts it to
     * Tixiansuccessbean.DataBean, so callers must pass that type or the cast throws.
     */
    public static FragmentTixianzhuangtai newInstance(Serializable detail_one_wenti) {
        Bundle args = new Bundle();
        FragmentTixianzhuangtai fragment = new FragmentTixianzhuangtai();
        args.putSerializable("user_list", detail_one_wenti);
        fragment.setArguments(args);
        return fragment;
    }

    private Serializable detail_wenti;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle mBundle = getArguments();
        // getArguments returns null for an instance not made through newInstance, and this line
        // would then throw.
        detail_wenti = mBundle.getSerializable("user_list");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tixan;
    }

    @Override
    protected void initdata() {
        topTitle.setText("提现");
        // With no detail passed, the labels keep their layout text and only the title changes.
        if (null != detail_wenti) {
            tixianbean = (Tixiansuccessbean.DataBean) detail_wenti;
            // For example, a money value of 50 shows as "50元".
            money.setText(tixianbean.getMoney() + "元");
            // The "" + prefix turns a null word or time into the text "null" instead of throwing.
            yujiShijian.setText(""+tixianbean.getWord());
            shjianTima.setText(""+tixianbean.getTime());
        }

    }

    @Subscribe
    public void refreshData(RefreshUrl refreshalluseruijian) {

    }


    @OnClick({R.id.top_back, R.id.lianxi_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                _mActivity.onBackPressed();
                break;
            case R.id.lianxi_kefu:
                // Below Android N the permission step is skipped and support opens at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    checkPermissionRequest();
                } else {
                    startActivity(new Intent(_mActivity, JXInitActivity.class));
                }
                break;
        }
    }

    /**
     * requestEach emits one Permission result per requested permission, here just one, so accept
     * runs once per tap.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void checkPermissionRequest() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // Only a grant opens support; a denial that can still be asked again does
                        // nothing, so the user can tap once more to see the prompt.
                        if (permission.granted) {
                            startActivity(new Intent(_mActivity, JXInitActivity.class));
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied without "Never ask again": the request can be shown again later
                        } else {
                            // Denied with "Never ask again": tell the user to grant the permission in the settings
                            Toast.makeText(_mActivity, "权限被拒绝，当前应用缺少必要权限。请点击\"设置\"-\"权限\"-打开所需权限", Toast.LENGTH_SHORT).show();

                        }
                    }
                });
    }


}

/*
 * Shows one titled page with an image loaded from the qrcode URL passed to newInstance. The URL
 * travels in the arguments bundle, is read back in onCreate, and is handed to GlideUtils in
 * initdata. The back button only pops the screen.
 */
package com.cynerix.yqwp.fragement;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.util.GlideUtils;

import org.greenrobot.eventbus.Subscribe;

/**
 * 官方公众号: shows the QR code image of the official account, given by URL.
 */
public class OfficialAccountsFragment extends BaseFragment {

    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.qrcode_image)
    ImageView qrcodeImage;

    private String qrcode;

    public static OfficialAccountsFragment newInstance(String qrcode) {
        Bundle args = new Bundle();
        args.putString("qrcode", qrcode);
        OfficialAccountsFragment fragment = new OfficialAccountsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getString returns null when newInstance was given no URL, and that null is what
        // GlideUtils receives.
        qrcode = getArguments().getString("qrcode");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_official_accounts;
    }

    @Override
    protected void initdata() {
        topTitle.setText("官方公众号");
        GlideUtils.loadImageByUrl(qrcode, qrcodeImage);
    }

    @OnClick({R.id.top_back})
    public void onViewClicked(View view) {
        _mActivity.onBackPressed();
    }

    /**
     * RefreshUrl events change nothing on this screen.
     */
    @Subscribe
    public void refreshData(RefreshUrl event) {
    }
}

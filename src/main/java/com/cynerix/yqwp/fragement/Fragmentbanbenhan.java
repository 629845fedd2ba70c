/*
 * Shows the app's version code with a back control. newInstance attaches an empty argument Bundle,
 * and initdata writes a label and APPConfig.getVersionCode into dangqinaBanben. A tap on rl_back
 * goes back, while a tap on the version text runs an empty case. refreshData is a @Subscribe
 * method for RefreshUrl with an empty body.
 */
package com.cynerix.yqwp.fragement;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.util.APPConfig;

import org.greenrobot.eventbus.Subscribe;

public class Fragmentbanbenhan extends BaseFragment{
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_search_lin)
    LinearLayout titleSearchLin;
    @BindView(R.id.target_tv)
    TextView targetTv;
    @BindView(R.id.target_rela)
    RelativeLayout targetRela;
    @BindView(R.id.lin_content)
    LinearLayout linContent;
    @BindView(R.id.lin_title)
    LinearLayout linTitle;
    @BindView(R.id.dangqina_banben)
    TextView dangqinaBanben;
    Unbinder unbinder;
    public static Fragmentbanbenhan newInstance() {
        Bundle args = new Bundle();
        Fragmentbanbenhan fragment = new Fragmentbanbenhan();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_banbenhao;
    }
    @Override
    protected void initdata() {
        // Label and version are joined by string concatenation, so the value appears exactly as
        // APPConfig returns it.
        dangqinaBanben.setText("当前版本:"+ APPConfig.getVersionCode(_mActivity));
    }
    @Subscribe
    public void refreshData(RefreshUrl event) {
    }

    /**
     * Both ids are bound here, so taps on the version text also arrive, but their case does
     * nothing.
     */
    @OnClick({R.id.rl_back, R.id.dangqina_banben})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                _mActivity.onBackPressed();
                break;
            case R.id.dangqina_banben:
                break;
        }
    }

}

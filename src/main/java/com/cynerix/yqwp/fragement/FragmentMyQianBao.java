/*
 * Shows the wallet figures that WodeQianbaoPresenter returns and handles the taps on this screen.
 * The only parameter of each request is the cached token. refretuiwodeqianbao writes the balance,
 * today's, yesterday's and total commission, the service-fee percent, the task count and the
 * withdrawn total into their TextViews. The remaining contract callbacks, for withdrawal, card and
 * WeChat results, have empty bodies here.
 */
package com.cynerix.yqwp.fragement;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.AccessTokenOfWx;
import com.cynerix.yqwp.bean.UserInfoOfWx;
import com.cynerix.yqwp.bean.WodeKaBean;
import com.cynerix.yqwp.bean.WodeQianBaoBean;
import com.cynerix.yqwp.contract.WodeQianbaoContract;
import com.cynerix.yqwp.dialog.OnDialogClickListener;
import com.cynerix.yqwp.dialog.dialog.custom.DialogPingtaifuwufei;
import com.cynerix.yqwp.presenter.WodeQianbaoPresenter;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.ui.activity.webviewDanActivity;
import com.cynerix.yqwp.util.CacheHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的钱包: balance and commission figures from wallet/my_wallet. 提现 opens type 34, which goes on
 * to type 56, or type 33 while no trade password is set; the balance is kept under "user_money" for that
 * screen's check.
 */
public class FragmentMyQianBao extends BaseFragment implements WodeQianbaoContract.View {

    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right_submit_tv)
    TextView rightSubmitTv;
    @BindView(R.id.tixian_to_bank)
    TextView tixianToBank;
    @BindView(R.id.zhanghu_yu_e)
    TextView zhanghuYuE;
    @BindView(R.id.jinri_yongjin)
    TextView jinriYongjin;
    @BindView(R.id.dangqian_fuwu_fei)
    TextView dangqianFuwuFei;
    @BindView(R.id.leiji_tomggao)
    TextView leijiTomggao;
    @BindView(R.id.leiji_yongjin)
    TextView leijiYongjin;
    @BindView(R.id.zuori_yongjin)
    TextView zuoriYongjin;
    @BindView(R.id.yi_tixian)
    TextView yiTixian;
    @BindView(R.id.jiaoyimingxi)
    RelativeLayout jiaoyimingxi;
    @BindView(R.id.yiwen_tv)
    TextView yiwen_tv;
    @BindView(R.id.fffff)
    TextView fffff;

    /**
     * Creates the fragment with an empty arguments Bundle.
     */
    public static FragmentMyQianBao newInstance() {
        Bundle args = new Bundle();
        FragmentMyQianBao fragment = new FragmentMyQianBao();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_qianbao;
    }

    @Override
    protected WodeQianbaoPresenter getPresenter() {
        return new WodeQianbaoPresenter(_mActivity, this);
    }

    /**
     * Only the title is set here; onResume follows view creation in the fragment lifecycle, so the
     * first load of the figures also happens there.
     */
    @Override
    protected void initdata() {
        topTitle.setText("我的钱包");
    }

    /**
     * Reloads on every return, so a withdrawal made on the following screens shows here.
     */
    @Override
    public void onResume() {
        super.onResume();
        Map<String, String> map = new HashMap<>();
        // The token is read from the cache on each resume, so a token changed elsewhere is used on
        // the next reload.
        map.put("token", CacheHelper.getAlias(_mActivity, "getToken"));
        getPresenter().submitwode_qianbao(map);
    }

    @OnClick({R.id.top_back, R.id.tixian_to_bank, R.id.jiaoyimingxi, R.id.yiwen_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                _mActivity.onBackPressed();
                break;
            case R.id.tixian_to_bank:
                // Without a trade password (has_pass, cached from user/my_info or on setting one) it is set first.
                Bundle bundle = new Bundle();
                // For example has_pass "1" gives 34, while "0", any other value or a missing null
                // value gives 33, because "1".equals(null) is false.
                bundle.putInt("type", "1".equals(CacheHelper.getAlias(_mActivity, "has_pass")) ? 34 : 33);
                PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                break;
            case R.id.jiaoyimingxi:
                // The cached token is appended as the token query parameter of the page that
                // webviewDanActivity opens under the title 交易明细.
                webviewDanActivity.newIntance(_mActivity, "https://app.yqwp.example/api/index/balance_log_page?token=" + CacheHelper.getAlias(_mActivity, "getToken"), "交易明细");
                break;
            case R.id.yiwen_tv:
                // Every click in this dialog, whatever its id, only dismisses it.
                DialogPingtaifuwufei dialog = new DialogPingtaifuwufei<>(_mActivity);
                dialog.setOnDialogClickListener(new OnDialogClickListener() {
                    @Override
                    public void onDialogClick(Dialog d, int id) {
                        d.dismiss();
                    }
                });
                dialog.show();
                break;
        }
    }

    @Override
    public void refretuiwodeqianbao(WodeQianBaoBean bean) {
        // A null bean, a code other than 1 or null data leaves every figure and the cached
        // user_money as they were, and no toast is shown.
        if (bean != null && bean.getCode() == 1 && bean.getData() != null) {
            WodeQianBaoBean.DataBean data = bean.getData();
            // getBalance goes straight to the cache and to setText, while the other getters are
            // prefixed with "" so that any value, number or null, becomes a string.
            CacheHelper.setAlias(_mActivity, "user_money", data.getBalance());
            zhanghuYuE.setText(data.getBalance());
            jinriYongjin.setText("" + data.getToday_money());
            // The percent gets a trailing sign, so a value of 5 shows as "5%".
            dangqianFuwuFei.setText(data.getPercent() + "%");
            leijiTomggao.setText("" + data.getTasks());
            leijiYongjin.setText("" + data.getHistory_money());
            zuoriYongjin.setText("" + data.getYesterday_money());
            yiTixian.setText("" + data.getWithdraw_money());
        }
    }

    /**
     * This screen does nothing with the withdrawal, card or WeChat results of the shared contract.
     */
    @Override
    public void tixian_shenqign(Object refreshDatas) {
    }

    @Override
    public void refretui_tixian_shenqing(Object model) {
    }

    @Override
    public void refre_wode_ka(WodeKaBean model) {
    }

    @Override
    public void weixin_zhudong(Object user) {
    }

    @Override
    public void getWechatAccessToken(AccessTokenOfWx wechatAccessTokenBean) {
    }

    @Override
    public void getWechatUserInfoOfWx(UserInfoOfWx wechatUserInfoOfWxBean) {
    }
}

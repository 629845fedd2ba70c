/*
 * Shows the personal verification screen: on setup and on each resume it sends the cached token
 * through the presenter to fetch verification status, and refreHShiMIngState then sets each button
 * from the reply. A button whose step is done (state 1), or for two of them under review (state
 * 2), is disabled and loses its background, so it stops sending clicks to onViewClicked. Clicks on
 * the other buttons open PlatformForFragmentActivity with a type value in a bundle, or a web page
 * for the novice guide. ButterKnife binds the annotated views in onCreateView and releases them in
 * onDestroyView, so view access has to fall between those two calls.
 */
package com.cynerix.yqwp.fragement;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.bean.ShiMingRenZhengBean;
import com.cynerix.yqwp.bean.ShirenRenZhengBean;
import com.cynerix.yqwp.contract.GeRenRenZhengContract;
import com.cynerix.yqwp.presenter.GeRenRenZhengPresenter;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.ui.activity.webviewDanActivity;
import com.cynerix.yqwp.util.CacheHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class FragmentGeRenRenzheng extends BaseFragment implements GeRenRenZhengContract.View {
    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right_submit_tv)
    TextView rightSubmitTv;
    @BindView(R.id.zhima_renzheng)
    TextView zhimaRenzheng;
    @BindView(R.id.moka_renzheng)
    TextView mokaRenzheng;
    @BindView(R.id.ziliao_renzheng)
    TextView ziliaoRenzheng;
    @BindView(R.id.madou_wenan_tv)
    TextView madouWenan;
    @BindView(R.id.zhima_wenan)
    TextView zhimaWenan;
    @BindView(R.id.moka_wenan)
    TextView mokaWenan;
    @BindView(R.id.jichu_wenan)
    TextView jichuWenan;
    @BindView(R.id.tv_novice_teaching)
    TextView tvNoviceTeaching;
    Unbinder unbinder;
    /**
     * Holds the binding made in onCreateView; onDestroyView calls unbind on it, which clears every
     * bound view field.
     */
    Unbinder unbinder1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_geren_renzheng;
    }

    @Override
    protected GeRenRenZhengPresenter getPresenter() {
        // Builds a presenter tied to the host activity, with this fragment as its view; getShiming
        // and getrenrenzheng reach the presenter through this method.
        return new GeRenRenZhengPresenter(_mActivity,this);
    }
    /**
     * Creates the fragment with an empty argument bundle; the shown code reads no arguments from
     * it.
     */
    public static FragmentGeRenRenzheng newInstance() {
        Bundle bundle = new Bundle();
        FragmentGeRenRenzheng fragmentGeRenRenzheng = new FragmentGeRenRenzheng();
        fragmentGeRenRenzheng.setArguments(bundle);
        return fragmentGeRenRenzheng;
    }

    @Override
    protected void initdata() {
        topTitle.setText("个人认证");
        getShiming();
    }
    /**
     *获取实名认证信息
     */
    private void getShiming(){
        // The token cached under the key getToken is the only field in the request; the status
        // reply is handled by refreHShiMIngState.
        String token = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("token",token);
        getPresenter().submitrefreHShiMIngState(map);

    }
    /**
    * 提交实人认证
    */
    private void getrenrenzheng( String name,  String idcard){
        // Packs the cached token, the name and the ID card number into one form map for
        // submitrShiRen.
        String token = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("token",token);
        map.put("name",name);
        map.put("idcard",idcard);
        getPresenter().submitrShiRen(map);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asking again on resume lets the buttons show steps finished in the screens that
        // onViewClicked opens, once the user comes back here.
        getShiming();
    }


    @OnClick({R.id.top_back, R.id.zhima_renzheng, R.id.moka_renzheng,R.id.ziliao_renzheng,R.id.tv_novice_teaching})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                _mActivity.onBackPressed();
                break;
            case R.id.zhima_renzheng://芝麻
                // Each verification branch passes a different type value to
                // PlatformForFragmentActivity; the moka branch also adds from_laiyuan set to moka.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 58);
                PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                break;
            case R.id.moka_renzheng:
                                Bundle bundleMoka = new Bundle();
                                bundleMoka.putInt("type", 22);
                bundleMoka.putString("from_laiyuan","moka");
                                PlatformForFragmentActivity.newInstance(_mActivity, bundleMoka);
                break;
            case R.id.ziliao_renzheng:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", 29);
                PlatformForFragmentActivity.newInstance(_mActivity, bundle1);
                break;
            case R.id.tv_novice_teaching://新手指南
                String token1 = CacheHelper.getAlias(_mActivity, "getToken");
                // The cached token is appended to the guide address as its token query parameter,
                // and the last argument is the page title.
                webviewDanActivity.newIntance(_mActivity,"https://guide-host.example/api/index/guide?token="+token1,"新手教学");
                break;
            default:
        }
    }

    @Override
    public void refreHShiRen_(ShirenRenZhengBean shirenRenZhengBean) {

    }

    @Override
    public void refreHShiMIngState(ShiMingRenZhengBean shiMingRenZhengBean) {
        // Only a non-null reply whose code is 1 changes the screen; any other reply leaves the
        // views as they already are.
        if (shiMingRenZhengBean != null&&shiMingRenZhengBean.getCode()==1) {
            ShiMingRenZhengBean.DataBean data = shiMingRenZhengBean.getData();
            int zhima_certificate = data.getZhima_certificate();
            int mado_certificate = data.getMado_certificate();
            int info_certificate = data.getInfo_certificate();
            int new_certificate = data.getNew_certificate();
            // The four description texts are copied before the status checks, so they update even
            // when no step is complete.
            madouWenan.setText(data.getMado_word());
            zhimaWenan.setText(data.getZhima_word());
            mokaWenan.setText(data.getMoka_word());
            jichuWenan.setText(data.getBase_word());
            // For the zhima and novice buttons only state 1 is handled; any other value leaves the
            // button as it is.
            if (zhima_certificate == 1) {
                zhimaRenzheng.setText("已完成");
                zhimaRenzheng.setEnabled(false);
                zhimaRenzheng.setBackground(null);
                zhimaRenzheng.setTextColor(Color.parseColor("#009CFF"));
            }
            if (new_certificate==1){
                tvNoviceTeaching.setText("已完成");
                tvNoviceTeaching.setEnabled(false);
                tvNoviceTeaching.setBackground(null);
                tvNoviceTeaching.setTextColor(Color.parseColor("#009CFF"));
            }
            // State 1 shows the completed label and state 2 the under-review label in a different
            // text color; both disable the button and remove its background.
            if (mado_certificate == 1) {
                                mokaRenzheng.setEnabled(false);
                                mokaRenzheng.setText("已完成");
                                mokaRenzheng.setTextColor(Color.parseColor("#009CFF"));
                                mokaRenzheng.setBackground(null);
            }else if (mado_certificate == 2) {
                                mokaRenzheng.setEnabled(false);
                                mokaRenzheng.setText("审核中");
                                mokaRenzheng.setTextColor(Color.parseColor("#9CA4B4"));
                                mokaRenzheng.setBackground(null);
            }
            if (info_certificate == 1) {
                ziliaoRenzheng.setEnabled(false);
                ziliaoRenzheng.setText("已完成");
                ziliaoRenzheng.setTextColor(Color.parseColor("#009CFF"));
                ziliaoRenzheng.setBackground(null);
            }else if (info_certificate == 2) {
                ziliaoRenzheng.setEnabled(false);
                ziliaoRenzheng.setText("审核中");
                ziliaoRenzheng.setBackground(null);
            }
            // The flag is written only when zhima, mado and info are all 1, and new_certificate
            // plays no part; for example zhima=1, mado=1, info=2 leaves real_name untouched. This
            // method writes no other value to the flag.
            if (zhima_certificate == 1 & mado_certificate == 1 & info_certificate == 1) {
                // "real_name" 保存认证状态,true为已全部完成认证。
                CacheHelper.setAlias(_mActivity,"real_name","true");
            }
        }
    }

    @Subscribe
    public void refreshData(RefreshUrl refreshUrl) {
    }
    @Override
    public void showToast(String msg) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to come after super.onCreateView has inflated the layout, because
        // ButterKnife looks the views up inside the returned view; the five click handlers are
        // attached here as well.
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets every bound view field to null and removes the click listeners, so code
        // that reads those fields after this point finds null.
        unbinder1.unbind();
    }
}

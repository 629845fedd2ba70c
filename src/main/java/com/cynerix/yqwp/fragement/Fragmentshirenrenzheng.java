/*
 * Collects a name and an ID card number for identity verification, checks that neither field is
 * empty, and sends them with the cached login token through GeRenRenZhengPresenter.submitrShiRen.
 * The presenter answers through the contract callbacks. refreHShiRen_ handles a reply with code 1
 * by caching the returned certify id and an open flag, then opening AlrenzhengActivity on the
 * returned URL. Control runs from the click handler to getrenrenzheng, then the presenter, then
 * refreHShiRen_.
 */
package com.cynerix.yqwp.fragement;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.bean.ShiMingRenZhengBean;
import com.cynerix.yqwp.bean.ShirenRenZhengBean;
import com.cynerix.yqwp.contract.GeRenRenZhengContract;
import com.cynerix.yqwp.presenter.GeRenRenZhengPresenter;
import com.cynerix.yqwp.ui.activity.AlrenzhengActivity;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.StringUtils;
import com.cynerix.yqwp.util.ToastUtilMsg;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class Fragmentshirenrenzheng extends BaseFragment implements GeRenRenZhengContract.View {
    Unbinder unbinder;

    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right_submit_tv)
    TextView rightSubmitTv;

    @BindView(R.id.yanzheng_new_phone)
    TextView yanzhengNewPhone;
    @BindView(R.id.input_dangqian_shoujihao)
    EditText inputDangqianShoujihao;
    @BindView(R.id.against_yanzhengma)
    EditText againstYanzhengma;
    @BindView(R.id.yanzhengma)
    TextView yanzhengma;

    @BindView(R.id.yanzhengma_finish)
    TextView yanzhengmaFinish;
    /**
     * Attaches an empty argument bundle; the fragment reads no arguments, so none are needed.
     */
    public static Fragmentshirenrenzheng newInstance() {
        Bundle args = new Bundle();
        Fragmentshirenrenzheng fragment = new Fragmentshirenrenzheng();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shiren_renzheng;
    }

    @Override
    protected GeRenRenZhengPresenter getPresenter() {
        // Passing this as the view is what routes the presenter's results back into refreHShiRen_
        // and the other contract callbacks.
        return new GeRenRenZhengPresenter(_mActivity, this);
    }

    @Override
    protected void initdata() {

    }
    private void getrenrenzheng(String name,String sfz) {
        // The request keys are token, name and idcard, and the token comes from the cache under
        // the alias getToken.
        String token = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> data = new HashMap<>();
        data.put("token", token);
        data.put("name", name);
        data.put("idcard", sfz);
        getPresenter().submitrShiRen(data);
    }

    @Override
    public void refreHShiMIngState(ShiMingRenZhengBean shiMingRenZhengBean) {

    }

    @Override
    public void refreHShiRen_(ShirenRenZhengBean shirenRenZhengBean) {
        // A null reply, or any code other than 1, is ignored, so a failed submission leaves the
        // screen unchanged and this method shows no message.
        if (shirenRenZhengBean != null) {
            if (shirenRenZhengBean.getCode() == 1) {
                String urrl = shirenRenZhengBean.getData().getUrl();

                // Both values are written before the activity is launched, so they are already in
                // the cache when it starts.
                CacheHelper.setAlias(_mActivity, "huidiao_id", shirenRenZhengBean.getData().getCertifyid());
                CacheHelper.setAlias(_mActivity, "open", "0");
                AlrenzhengActivity.newIntance(_mActivity, urrl, "身份认证");

            }
        }
    }

    @Override
    public void showToast(String msg) {

    }
    @Subscribe
    public void refreshData(RefreshUrl refreshUrl) {

    }

    @OnClick({R.id.top_back, R.id.yanzhengma_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                _mActivity.onBackPressed();
                break;
            case R.id.yanzhengma_finish:
                // The name is checked before the ID number and each check returns early, so only
                // the first empty field is reported, with a toast asking for the real name or for
                // the ID number.
                if (StringUtils.isEmpty(inputDangqianShoujihao.getText().toString())) {
                    ToastUtilMsg.showToast(_mActivity, "请输入真实姓名");
                    return;
                }
                if (StringUtils.isEmpty(againstYanzhengma.getText().toString())) {
                    ToastUtilMsg.showToast(_mActivity, "请输入身份证号码");
                    return;
                }

                //请求网络
                getrenrenzheng(inputDangqianShoujihao.getText().toString().trim(), againstYanzhengma.getText().toString());

                break;
        }
    }
}

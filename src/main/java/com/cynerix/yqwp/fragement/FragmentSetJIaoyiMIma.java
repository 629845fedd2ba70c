/*
 * Takes a six-digit trade password in two rounds of entry on a custom number keyboard. Key events
 * from XNumberKeyboardView edit the PasswordInputView, and its finish callback drives the rounds.
 * The static Constant.isFirstInput flag marks the active round and FirstPass holds the first
 * entry. When both entries match, the password and the cached token go to
 * ShezhiJiaoyiPassPresenter, whose reply arrives in shezhi_jiaoyimima; code 1 stores "has_pass" as
 * "1", the value FragmentSet reads, and closes the page.
 */
package com.cynerix.yqwp.fragement;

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
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.contract.ShezhiJiaoyiPassContract;
import com.cynerix.yqwp.customview.PasswordInputView;
import com.cynerix.yqwp.customview.XNumberKeyboardView;
import com.cynerix.yqwp.presenter.ShezhiJiaoyiPassPresenter;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.Constant;
import com.cynerix.yqwp.util.StringUtils;
import com.cynerix.yqwp.util.ToastUtilMsg;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class FragmentSetJIaoyiMIma extends BaseFragment implements PasswordInputView.OnFinishListener,
        XNumberKeyboardView.IOnKeyboardListener, ShezhiJiaoyiPassContract.View {
    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.right_submit_tv)
    TextView rightSubmitTv;
    @BindView(R.id.shezhi_jiaoyi_mima)
    TextView shezhiJiaoyiMima;
    @BindView(R.id.mima_tishi)
    TextView mimaTishi;
    @BindView(R.id.trader_pwd_set_pwd_edittext)
    PasswordInputView inputPass;
    @BindView(R.id.view_keyboard)
    XNumberKeyboardView keyboardView;
    Unbinder unbinder;
    public static FragmentSetJIaoyiMIma newInstance() {
        Bundle args = new Bundle();
        FragmentSetJIaoyiMIma fragment = new FragmentSetJIaoyiMIma();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set_jiaoyi_pass;
    }

    @Override
    protected void initdata() {

        // The flag is static and outlives this fragment, so it is reset here to make every opening
        // start in the first round.
        Constant.isFirstInput = false;
        mimaTishi.setText("请输入6位数字密码");

        inputPass.setOnFinishListener(this);
        keyboardView.setIOnKeyboardListener(this);
    }

    @Override
    protected ShezhiJiaoyiPassPresenter getPresenter() {
        return new ShezhiJiaoyiPassPresenter(_mActivity, this);
    }


    String FirstPass;

    @Override
    public void setOnPasswordFinished() {
        // Runs on every finish callback, but only a full-length entry is acted on. Example: a
        // first "123456" is saved to FirstPass and the field cleared. A second "123456" submits,
        // while "654321" shows the mismatch toast, clears the field and stays in round two with
        // FirstPass unchanged.
        if(inputPass.getOriginText().length() == inputPass.getMaxPasswordLength()){


            //获取到第一次输入的密码，内容存在了 FirstPass中。


            //判断 Constant.isFirstInput的值，如果是false，表示是第一次输入密码。
            if (!Constant.isFirstInput) {

                //提示用户再次输入密码
                mimaTishi.setText("请再次输入6位数字密码");
                //将标识用户第一次设置密码的常量设置为true，这样进来的逻辑就不一样了
                Constant.isFirstInput = true;
                //将用户第一次输入的密码赋值给 FirstPass
                FirstPass = inputPass.getOriginText().toString();
                //清空密码编辑框，准备再次输入
                inputPass.setText("");
                //<<<<<<上边的逻辑是用户第一次输入密码


                //下边的逻辑是在用户尝试第二次输入密码
            } else {
                //判断两次输入密码是否一致
                if (!StringUtils.isEmpty(FirstPass)) {
                    // If FirstPass is empty, a full second entry does nothing and the field is not
                    // cleared.
                    if (FirstPass.equals(inputPass.getOriginText())) {
                        //进来说明两次输入密码一致，这时就需要将密码提交给后台了
                        Constant.isFirstInput = false;

                        // The flag returns to false before the request is sent, so after a failed
                        // submit the next entry starts a new first round.
                        getshezhi_mima(inputPass.getOriginText());


                    } else {
                        ToastUtilMsg.showToast(_mActivity, "两次输入的交易密码不一致！");
                        Constant.isFirstInput = true;
                        //清空密码编辑框，准备再次输入
                        inputPass.setText("");

                    }
                }
            }
        }
    }
    /**
     * Sends the password together with the token cached under "getToken"; the result comes back
     * through shezhi_jiaoyimima.
     */
    private void getshezhi_mima(String password) {
        String token = CacheHelper.getAlias(_mActivity, "getToken");
           Map<String,Object> map = new HashMap();
        map.put("password",password+"");
        map.put("token",token);
        getPresenter().submitjiaoyimima(map);

    }

    /**
     * Builds a reset request that carries old_password alongside the new password and the token;
     * the reply arrives in chongzhi_jiaoyimima.
     */
    private void get_reset_mima(String password,String rpassword) {
        String token = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String,Object> map = new HashMap();
        map.put("password",password+"");
        map.put("old_password",rpassword+"");

        map.put("token",token);
        getPresenter().submitchongzhi_jiaoyimima(map);

    }


    @Override
    public void onInsertKeyEvent(String key) {
        inputPass.append(key);
    }

    @Override
    public void onDeleteKeyEvent() {
        // Backspace from the keyboard removes the last character; on an empty field the length is
        // -1 and nothing is deleted.
        int length = inputPass.length() - 1;
        if (length >= 0) {
            inputPass.getText().delete(length, length + 1);
        }
    }


    @Override
    public void showToast(String msg) {

    }

    @Override
    public void shezhi_jiaoyimima(BaseBean baseBean) {

        if (baseBean != null) {

            // Only code 1 counts as success; any other code shows the server message, and a null
            // bean is ignored.
            if (baseBean.getCode()==1) {
                CacheHelper.setAlias(_mActivity,"has_pass","1");
                ToastUtilMsg.showToast(_mActivity, "交易密码设置成功");
                _mActivity.onBackPressed();

            } else {


                ToastUtilMsg.showToast(_mActivity, baseBean.getMsg());
            }
        }
    }

    @Override
    public void tixian_shenqign(Object data) {

    }

    @Override
    public void chongzhi_jiaoyimima(BaseBean baseBean) {
        if (baseBean != null) {

            // Only code 1 closes the page; other codes and a null bean are dropped without
            // feedback.
            if (baseBean.getCode() ==1) {


                _mActivity.onBackPressed();
            }
        }


    }

    @Subscribe
    public void refreshData(RefreshUrl refreshUrl) {

    }

    /**
     * The base class inflates the view and the ButterKnife binding happens here. onDestroyView
     * must unbind exactly once, because a second unbind throws IllegalStateException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View bindView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, bindView);
        return bindView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    @OnClick({R.id.top_back, R.id.top_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                _mActivity.onBackPressed();
                break;
            case R.id.top_title:
                break;
        }
    }
}

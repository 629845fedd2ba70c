/*
 * Phone verification screen: the user types a mobile number, requests a code, and a 60-second
 * countdown blocks resending. initview adds a watcher that enables the next button only for text
 * that is long enough and passes Userutil.isMobileNo. A tap on the send view passes the number to
 * usercode, which calls submitPhone. When refreCode gets code 1, it makes the send view
 * unclickable and starts downTimer, whose onFinish makes it clickable again. onDestroyView cancels
 * the timer.
 */
package com.cynerix.yqwp.fragement;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.bean.UserloginBean;
import com.cynerix.yqwp.contract.LoginSendCodeContract;
import com.cynerix.yqwp.presenter.LoginSendCodePresenter;
import com.cynerix.yqwp.util.StringUtils;
import com.cynerix.yqwp.util.ToastUtilMsg;
import com.cynerix.yqwp.util.Userutil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class FragmentshenFenYanzheng extends  BaseFragment implements LoginSendCodeContract.View{
    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right_submit_tv)
    TextView rightSubmitTv;
    @BindView(R.id.tixian_money)
    EditText tixianMoney;
    @BindView(R.id.fasong_yanzhengma)
    TextView fasongYanzhengma;
    @BindView(R.id.shenfen_yanzheng_xiayibu)
    TextView shenfenYanzhengXiayibu;
    Unbinder unbinder;
    public static FragmentshenFenYanzheng newInstance() {
        Bundle args = new Bundle();
        FragmentshenFenYanzheng fragment = new FragmentshenFenYanzheng();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.shenfei_yanzheng_bind_car;
    }
    @Override
    protected LoginSendCodePresenter getPresenter() {
        return new LoginSendCodePresenter(_mActivity,this);
    }
    @Subscribe
    public void refreshData(RefreshUrl event) {

    }
    /**
     * Spaces are removed before sending, so "123 456" goes out as "123456" under "mobile".
     */
    private void usercode(String phone){
        Map<String, String> param = new HashMap<>();
        param.put("mobile",""+phone.replaceAll(" ", "").trim());
        getPresenter().submitPhone(param);
    }

    @Override
    protected void initdata() {
        topTitle.setText("身份验证");
        initview();
    }
    @Override
    public void userlogin(UserloginBean userloginBean) {

    }

    @OnClick({R.id.top_back, R.id.fasong_yanzhengma, R.id.shenfen_yanzheng_xiayibu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                _mActivity.onBackPressed();
                break;
            case R.id.fasong_yanzhengma:
                // 发送验证码
                if(!StringUtils.isEmpty(tixianMoney.getText().toString())){
                    usercode(tixianMoney.getText().toString());
                }
                break;
            case R.id.shenfen_yanzheng_xiayibu:
                break;
        }
    }
    private void initview(){
        tixianMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String accounts = tixianMoney.getText().toString().replaceAll(" ", "").trim();
                // The length test counts the raw text, spaces included, while isMobileNo sees the
                // stripped text: for "12 345" the length is 6 and passes, then "12345" is what
                // gets validated.
                if (!TextUtils.isEmpty(editable.toString()) && editable.toString().length() >= 6 && !TextUtils.isEmpty(accounts) && Userutil.isMobileNo(accounts)) {
                    // Enabled state and background change together, so the look always matches
                    // whether the button responds.
                    shenfenYanzhengXiayibu.setEnabled(true);
                    shenfenYanzhengXiayibu.setBackgroundResource(R.drawable.blue_jianbian_bg);
                } else {
                    shenfenYanzhengXiayibu.setEnabled(false);
                    shenfenYanzhengXiayibu.setBackgroundResource(R.drawable.bangka_huise_next);
                }
            }
        });
    }
    @Override
    public void refreCode(BaseBean baseBean) {
        if (baseBean != null && baseBean.getCode() == 1) {
            ToastUtilMsg.showToast(_mActivity, baseBean.getMsg());
            // The send view stays unclickable from here until onFinish, which blocks repeat
            // requests during the countdown.
            if (fasongYanzhengma.isClickable()) {
                fasongYanzhengma.setClickable(false);
            }
            // CountDownTimer posts its first tick right after start, so this text shows only until
            // that tick replaces it.
            downTimer.start();
            fasongYanzhengma.setText("正在发送");
        }
    }
    /**
     * Runs for 60000 ms in steps of 1000 ms; onTick receives the remaining milliseconds.
     */
    private CountDownTimer downTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            runningDownTimer = true;
            // Integer division drops the fraction, so 45300 ms remaining shows 45.
            fasongYanzhengma.setText(l / 1000 + "秒后重发");
            fasongYanzhengma.setTextColor(Color.parseColor("#cccccc"));

        }

        @Override
        public void onFinish() {
            // onFinish restores the resend label and clickability; cancel skips this, so after
            // onDestroyView nothing is reset.
            runningDownTimer = false;
            fasongYanzhengma.setText("重新发送");
            fasongYanzhengma.setClickable(true);
            fasongYanzhengma.setTextColor(Color.parseColor("#ff6653"));
        }
    };
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops ticks from writing to views that belong to the destroyed view
        // hierarchy.
        downTimer.cancel();
    }
    /**
     * Set by each tick and cleared by onFinish; cancel leaves it unchanged.
     */
    private boolean runningDownTimer;
    @Override
    public void showToast(String msg) {

    }

}

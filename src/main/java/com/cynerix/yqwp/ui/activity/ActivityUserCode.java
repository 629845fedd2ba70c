/*
 * Runs the code-login step for a phone number already cached under "userregedit_phone". On start
 * it requests an SMS code for that number. Once the code view reports that every digit has been
 * entered, it sends the phone, code and push registration id to log in. The presenter answers
 * through refreCode, which starts a 60-second resend countdown, and through userlogin, which
 * caches the token and user data and then opens either the profile page or the home page. The
 * resend view is blocked while the countdown runs and is freed when it ends.
 */
package com.cynerix.yqwp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.jyn.vcview.VerificationCodeView;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseActivity;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.UserloginBean;
import com.cynerix.yqwp.contract.LoginSendCodeContract;
import com.cynerix.yqwp.presenter.LoginSendCodePresenter;
import com.cynerix.yqwp.util.ActivityUtils;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @description 首次登陆获取验证码登录：
 */

public class ActivityUserCode extends BaseActivity implements VerificationCodeView.OnCodeFinishListener, LoginSendCodeContract.View {

    @BindView(R.id.edPhone)
    TextView edPhone;
    @BindView(R.id.verificationcodeview)
    VerificationCodeView verificationcodeview;
    @BindView(R.id.text)
    TextView textView;
    @BindView(R.id.send_yanzhengma)
    TextView send_yanzhengma;
    @BindView(R.id.yanzhengma_reload)
    TextView yanzhengma_reload;
    /**
     * Push registration id from JPush, read once in initdata and sent with every login request.
     */
    private String rid;
    /**
     * True from the first tick until the countdown finishes.
     */
    private boolean runningDownTimer;
    /**
     * 验证码倒数60秒
     */
    private CountDownTimer downTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            runningDownTimer = true;
            yanzhengma_reload.setText((millisUntilFinished / 1000) + "秒后重发");
            yanzhengma_reload.setTextColor(Color.parseColor("#cccccc"));
        }

        @Override
        public void onFinish() {
            runningDownTimer = false;
            yanzhengma_reload.setText("重新发送");
            // Makes the resend view tappable again; refreCode switched it off when the countdown
            // began.
            yanzhengma_reload.setClickable(true);
            yanzhengma_reload.setTextColor(Color.parseColor("#ff6653"));
        }
    };

    @Override
    protected int initResourceLayout() {
        return R.layout.activity_yanzhengma;
    }

    @Override
    protected void initdata() {
        rid = JPushInterface.getRegistrationID(this);
        String phone = CacheHelper.getAlias(this, "userregedit_phone");
        send_yanzhengma.setText("验证码已发送至" + phone);
        // The code is requested as soon as the page is set up, without waiting for a tap.
        usercode(phone);
        verificationcodeview.setOnCodeFinishListener(this);

    }

    @Override
    protected LoginSendCodePresenter getPresenter() {
        // Each call creates a new presenter, so every request goes through its own instance.
        return new LoginSendCodePresenter(this, this);
    }

    /**
     * 请求获取验证码
     */
    private void usercode(String phone) {

        Map<String, String> map = new HashMap<>();
        // Spaces are removed before sending, so "138 0000 0000" becomes "13800000000".
        String strphone = phone.replaceAll(" ", "").trim();
        map.put("mobile", strphone);
        getPresenter().submitPhone(map);
    }

    /**
     * 请求登录
     */
    private void userlogin(String phone, String code) {
        String openid = CacheHelper.getAlias(this, "openid");
        String weixinName = CacheHelper.getAlias(this, "weixin_name");
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone.replaceAll(" ", "").trim());
        map.put("code", code);
        map.put("registration_id", rid);
        // openid and wechat are added only when a cached value exists; without them the request
        // carries just mobile, code and registration_id.
        if (!StringUtils.isEmpty(openid)) {
            map.put("openid", openid);
        }
        if (!StringUtils.isEmpty(weixinName)) {
            map.put("wechat", weixinName);
        }

        getPresenter().submituserlogin(map);

    }

    @OnClick({R.id.top_back_lin, R.id.yanzhengma_reload, R.id.edPhone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_lin:
                finish();
                break;
            case R.id.edPhone:
                // Tapping the shown number does nothing.
                break;
            case R.id.yanzhengma_reload:
                // Empties the digit boxes so the new code is typed in from scratch.
                verificationcodeview.setEmpty();
                String phone = CacheHelper.getAlias(this, "userregedit_phone");
                usercode(phone);
                break;
        }
    }


    @Override
    public void onTextChange(View view, String content) {
        if (view == verificationcodeview) {
            textView.setText("输入中：" + content);
        }
    }

    public void clear(View v) {
        verificationcodeview.setEmpty();
    }

    /**
     * Fires once every digit box is filled and starts the login with the cached phone. This is the
     * only place a login request is made.
     */
    @Override
    public void onComplete(View view, String content) {
        if (view == verificationcodeview) {
            textView.setText("输入结束：" + content);
            String phone = CacheHelper.getAlias(this, "userregedit_phone");
            userlogin(phone, content);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and click handlers to this activity's views after the base
        // class has run onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void refreCode(BaseBean bean) {
        if (bean != null) {
            // Only code 1 starts the countdown. Any other reply leaves the resend view as it was
            // and shows no toast.
            if (bean.getCode() == 1) {
                ToastUtil(bean.getMsg());
                if (yanzhengma_reload.isClickable()) {
                    yanzhengma_reload.setClickable(false);
                }
                // start() only schedules the ticks, so the "正在发送" text set next stays on screen
                // until the first tick replaces it with the seconds left.
                downTimer.start();
                yanzhengma_reload.setText("正在发送");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer keeps its callbacks from setting text on views of a destroyed page.
        downTimer.cancel();
    }

    @Override
    public void userlogin(UserloginBean bean) {
        if (bean != null) {
            if (bean.getCode() == 1) {
                ToastUtil(bean.getMsg());
                UserloginBean.DataBean dataBean = bean.getData();

                // The token is cached in every successful reply, but name and avatar are updated
                // only when a user block is present.
                CacheHelper.setAlias(this, "getToken", dataBean.getToken());
                Object name;
                String avatar;
                UserloginBean.DataBean.UserBean user = dataBean.getUser();
                if (user != null) {
                    name = user.getName();
                    avatar = user.getAvatar();

                    CacheHelper.setAlias(this, "getName", name + "");
                    CacheHelper.setAlias(this, "getAvatar", avatar);
                }

                // exist 0 sends the user to fill in the profile first and keeps this page on the
                // back stack; any other value opens the home page.
                if (dataBean.getExist() == 0) {

                    /**
                     * 请先完善资料进入主页
                     */
                    ActivityUtils.startActivity(this, Activitywanshanziliao.class);


                } else {
                    Intent intent = new Intent(this, HomeLazzyActivity.class);
                    // NEW_TASK together with CLEAR_TASK drops every activity of the old task, so
                    // Back from the home page can't return to this login page.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            } else {
                ToastUtil(bean.getMsg());
            }
        }
    }

    @Override
    public void showToast(String msg) {

    }
}

/*
 * Lets a user enter a phone number and enables the next button only while the text passes a length
 * and format check. When next is clicked with the terms box ticked, it stores the number in
 * CacheHelper under "userregedit_phone" and opens ActivityUserCode. Two links request agreement
 * text through UserLoginBeanWithXIeyiPresenter with type "1" or "2", and getxieyi opens the
 * returned protocol in webviewDanActivity. The WeChat-related contract callbacks and showToast
 * have empty bodies here.
 */
package com.cynerix.yqwp.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseActivity;
import com.cynerix.yqwp.bean.AccessTokenOfWx;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.UserInfoOfWx;
import com.cynerix.yqwp.bean.Xieyibean;
import com.cynerix.yqwp.contract.UserLoginBeanWithXIeyiContract;
import com.cynerix.yqwp.presenter.UserLoginBeanWithXIeyiPresenter;
import com.cynerix.yqwp.util.ActivityUtils;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.StringUtils;
import com.cynerix.yqwp.util.Userutil;

import java.util.HashMap;
import java.util.Map;

public class BindPhoneActivity extends BaseActivity implements UserLoginBeanWithXIeyiContract.View {

    @BindView(R.id.top_back_lin)
    LinearLayout topBackLin;
    @BindView(R.id.user_phone)
    EditText userPhone;
    @BindView(R.id.next_login)
    TextView nextStep;
    @BindView(R.id.check_rember_xieyi)
    CheckBox checkRemberXieyi;
    @BindView(R.id.user_xieyi)
    TextView userXieyi;
    @BindView(R.id.yinsixieyi)
    TextView yinsixieyi;

    /**
     * Attaches the watcher that drives the next button's enabled state and background.
     */
    @Override
    protected void initdata() {
        initview();
    }

    private void initview() {
        userPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The format check uses the text with every space removed, while the length check
                // below counts the raw text, spaces included. For example, "138 0013 800" is 12
                // characters raw, so it passes the length test, and the result then depends on
                // isMobileNo receiving the 10-digit "1380013800".
                String phonenumber = userPhone.getText().toString().replaceAll(" ", "").trim();

                if (!TextUtils.isEmpty(s.toString()) && s.toString().length() >= 11
                        && !TextUtils.isEmpty(phonenumber) && Userutil.isMobileNo(phonenumber)) {
                    // Enabling also switches the background to the blue drawable. While the button
                    // is disabled, taps do not reach the next_login case below.
                    nextStep.setEnabled(true);
                    nextStep.setBackgroundResource(R.drawable.drawable_next_blue);
                } else {
                    nextStep.setEnabled(false);
                    nextStep.setBackgroundResource(R.drawable.drawable_next_bg);
                }

            }
        });
    }

    @Override
    protected int initResourceLayout() {
        return R.layout.activity_login_bind_phone;
    }

    /**
     * Each call constructs a new presenter, so useruserXieyi sends its request through a fresh
     * instance.
     */
    @Override
    protected UserLoginBeanWithXIeyiPresenter getPresenter() {
        return new UserLoginBeanWithXIeyiPresenter(this, this);
    }

    @Override
    public void showToast(String msg) {

    }

    @OnClick({R.id.top_back_lin, R.id.next_login, R.id.check_rember_xieyi, R.id.user_xieyi, R.id.yinsixieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_lin:
                finish();
                break;
            // check_rember_xieyi has no case here, so clicking it only toggles the box. Its
            // checked state is read in the next_login case.
            case R.id.user_xieyi:
                //用户协议
                useruserXieyi("1");
                break;
            case R.id.yinsixieyi:
                //隐私协议
                useruserXieyi("2");
                break;
            case R.id.next_login:
                if (StringUtils.isEmpty(userPhone.getText().toString())) {
                    ToastUtil("请输入手机号");
                } else if (!checkRemberXieyi.isChecked()) {
                    ToastUtil("请勾选协议");
                } else {
                    // The raw text is stored with any spaces still in it, not the space-stripped
                    // value used for validation.
                    CacheHelper.setAlias(this, "userregedit_phone", userPhone.getText().toString());
                    ActivityUtils.startActivity(this, ActivityUserCode.class);
                }
                break;
        }
    }

    /**
     * Sends only the "type" key. The reply comes back through getxieyi.
     */
    private void useruserXieyi(String type) {

        CacheHelper.getAlias(this, "getToken");
        Map<String, String> params = new HashMap<>();

        params.put("type", "" + type);

        getPresenter().submitxieyi(params);
    }

    @Override
    public void weixin_bind_login(Object temp) {

    }

    @Override
    public void getjiechu_bangding(BaseBean baseBean) {

    }

    @Override
    public void getWechatAccessToken(AccessTokenOfWx accessTokenOfWx) {

    }

    @Override
    public void getWechatUserInfoOfWx(UserInfoOfWx userInfoOfWx) {

    }

    @Override
    public void getxieyi(Xieyibean xieyibean) {
        // A null reply or any code other than 1 opens nothing and shows no message.
        if (xieyibean != null && xieyibean.getCode() == 1) {
            webviewDanActivity.newIntance(this, xieyibean.getData().getProtocol(), "协议");
        }
    }

    @Override
    public void weixin_zhudong(Object zhengliejiekou) {

    }
}

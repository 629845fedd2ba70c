/*
 * Same send-code and verify flow as the screen that changes the phone number, but titled for
 * checking the phone. It likewise reads the phone from the cache key "userregedit_phone" and sends
 * a code through usercode. The reply in refreCode starts the 60-second downTimer that holds the
 * send view disabled. Verification goes through jinayan_shoujihao and jianyan_shoujihao. On
 * success it opens PlatformForFragmentActivity with type 66 and then finishes its own activity, so
 * back navigation does not return here.
 */
package com.cynerix.yqwp.fragement;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cynerix.yqwp.MyApplication;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.PhoneYazhengsuccessBean;
import com.cynerix.yqwp.contract.XiugaishoujihaoContract;
import com.cynerix.yqwp.presenter.XiugaishoujihaoPresenter;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.StringUtils;
import com.cynerix.yqwp.util.ToastUtilMsg;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class FragmentXIugaiShoujihao2 extends BaseFragment<XiugaishoujihaoPresenter>implements XiugaishoujihaoContract.View {


    Unbinder unbinder;
    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right_submit_tv)
    TextView rightSubmitTv;
    @BindView(R.id.input_dangqian_shoujihao)
    TextView inputDangqianShoujihao;//输入手机号
    @BindView(R.id.yanzhengma)
    TextView fasongYanzhengma;//发送验证码
    @BindView(R.id.yanzhengma_finish)
    TextView yanzhengmaFinish;//手机号验证完成
    @BindView(R.id.yanzheng_new_phone)
    TextView yanzheng_new_phone;
    @BindView(R.id.against_yanzhengma)
    EditText against_yanzhengma;//手机号验证

    /**
     * Set true on each tick and false when downTimer finishes; it starts false.
     */
    private boolean runningDownTimer;
    /**
     * No arguments are put in the bundle; the phone comes from the cache in initdata.
     */
    public static FragmentXIugaiShoujihao2 newInstance() {
        Bundle args = new Bundle();
        FragmentXIugaiShoujihao2 fragment = new FragmentXIugaiShoujihao2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected XiugaishoujihaoPresenter getPresenter() {
        // Each call returns a new presenter tied to the host activity and this view, so every
        // request uses a separate instance.
        return new XiugaishoujihaoPresenter(_mActivity,this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xiugaishoujihoa;
    }

    @Override
    protected void initdata() {
        // The finish view's label set next is the exact text onViewClicked compares to decide
        // whether to run verification.
        topTitle.setText("验证手机号");
        yanzhengmaFinish.setText("下一步");

        // With no cached phone the field stays empty, and the send-code tap stops at the
        // empty-field toast.
        String user_phone = CacheHelper.getAlias(_mActivity, "userregedit_phone");
        inputDangqianShoujihao.setText(user_phone);

    }

    @Override
    public void showToast(String mag) {

    }

    /**
     * Removes all spaces, then trims, so "138 0000 0000" is sent as "13800000000"; the result
     * comes back in refreCode.
     */
    private void usercode(String phone){
        Map<String,String> map=new HashMap<>();
        map.put("mobile",phone.replaceAll(" ", "").trim());
        getPresenter().submitPhone(map);
    }
    private void jinayan_shoujihao(String phone,String code){
        // Sends the cached token, the space-stripped phone and the code exactly as the caller
        // trimmed it; the reply arrives in jianyan_shoujihao.
        String getToken = CacheHelper.getAlias(MyApplication.getInstance(), "getToken");
        Map<String,String> map=new HashMap<>();
        map.put("token",getToken);
        map.put("mobile",phone.replaceAll(" ", "").trim());
        map.put("code",code);
        getPresenter().submitjianyan(map);
    }

    //修改手机号验证成功
    @Subscribe
    public void refreshData(PhoneYazhengsuccessBean event) {
        // Leaves the screen only for the message "success", matched exactly and case-sensitively.
        if (event == null) return;
        if (event.getMsg().equals("success")) {
            _mActivity.onBackPressed();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here keeps later ticks or onFinish from writing to fasongYanzhengma after the
        // view is destroyed.
        downTimer.cancel();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        return super.onCreateView(inflater,container,savedInstanceState);
    }

    @OnClick({R.id.top_back, R.id.yanzhengma, R.id.yanzhengma_finish})
    public void onViewClicked(View view) {
        // All three bound clickable views arrive here through the binding class and are told apart
        // by id.
        switch (view.getId()) {
            case R.id.top_back:
                _mActivity.onBackPressed();

                break;
            case R.id.yanzhengma://验证码 获取手机号 进行验证

                // An empty phone field stops the click with a toast, so the next emptiness check
                // always passes when reached.
                if (StringUtils.isEmpty(inputDangqianShoujihao.getText().toString())){
                    ToastUtilMsg.showToast(_mActivity,"手机号位空");
                    return;
                }
                //进行发送验证码验证
                if(!StringUtils.isEmpty(inputDangqianShoujihao.getText().toString())){
                    usercode(inputDangqianShoujihao.getText().toString());
                }

                break;
            case R.id.yanzhengma_finish://验证验证码

                // Verification runs only while the label matches what initdata set; the phone is
                // checked before the code, and the first empty one gets a toast.
                if (yanzhengmaFinish.getText().equals("下一步")){
                    //验证手机号 和验证码
                    if (StringUtils.isEmpty(inputDangqianShoujihao.getText().toString())){
                        ToastUtilMsg.showToast(_mActivity,"请输入手机号");
                        return;
                    }
                    if (StringUtils.isEmpty(against_yanzhengma.getText().toString())){
                        ToastUtilMsg.showToast(_mActivity,"请输入验证码");
                        return;
                    }

                    jinayan_shoujihao(inputDangqianShoujihao.getText().toString().trim(),against_yanzhengma.getText().toString().trim());


                }else  if (yanzhengmaFinish.getText().equals("完成")){

                }


                break;
        }
    }
    @Override
    public void refreCode(BaseBean bean) {
        if (bean != null) {
            // Code 1 means the code went out: show the server message, disable the send view, and
            // start the countdown.
            if (bean.getCode() == 1) {
                ToastUtilMsg.showToast(_mActivity, bean.getMsg());

                if (fasongYanzhengma.isClickable()) {
                    fasongYanzhengma.setClickable(false);
                }
                // The first onTick runs later through the handler, so the label set below shows
                // only until that tick replaces it.
                downTimer.start();
                //发送或重发 验证码 倒计时 开始
                fasongYanzhengma.setText("正在发送");

            } else {
                ToastUtilMsg.showToast(_mActivity, bean.getMsg());
            }
        }
    }

    @Override
    public void jianyan_shoujihao(BaseBean bean) {  //手机号 验证码 验证结果
        if (bean != null) {
            // On success type 66 is passed to the next screen, and finish() then removes this
            // activity from the back stack.
            if (bean.getCode() == 1) { //验证通过
                Bundle bundle=new Bundle();
                bundle.putInt("type",66);
                PlatformForFragmentActivity.newInstance(_mActivity,bundle);
                _mActivity.finish();
            } else {
                ToastUtilMsg.showToast(_mActivity, bean.getMsg());
            }
        }
    }

    @Override
    public void updat_single_ziliao(BaseBean bean) {
        if (bean != null) {
            int code =bean.getCode();

        }
    }
    /**
     * Lasts 60,000 ms with a tick every 1,000 ms; it is created together with the fragment, and
     * start() on a running timer restarts the count from 60 seconds.
     */
    private CountDownTimer downTimer = new CountDownTimer(60 * 1000, 1 * 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            runningDownTimer = true;
            // Seconds are floored by integer division, e.g. 30,800 ms left shows 30.
            fasongYanzhengma.setText(millisUntilFinished / 1000 + "秒后重发");
            fasongYanzhengma.setTextColor(Color.parseColor("#cccccc"));//代表倒计时中
        }

        @Override
        public void onFinish() {
            runningDownTimer = false;
            fasongYanzhengma.setText("重新发送");
            // Only here is the send view clickable again after refreCode disabled it.
            fasongYanzhengma.setClickable(true);
            fasongYanzhengma.setTextColor(Color.parseColor("#ff6653"));
        }
    };

}

/*
 * Runs the second step of changing the account's phone number: the user types a new number,
 * requests a code, then taps finish to verify the number and code. When the verification succeeds,
 * a profile update is sent with the same number. When that update succeeds, the new number is
 * cached, the activity closes and two events are posted. The steps run strictly in order through
 * the presenter callbacks refreCode, jianyan_shoujihao and updat_single_ziliao. The fields
 * verifiedPhone and updatedPhone carry the number from each request to its reply, and a 60-second
 * timer blocks resending a code.
 */
package com.cynerix.yqwp.fragement;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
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
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.bean.ToHomePage;
import com.cynerix.yqwp.contract.XiugaishoujihaoContract;
import com.cynerix.yqwp.presenter.XiugaishoujihaoPresenter;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.StringUtils;
import com.cynerix.yqwp.util.ToastUtilMsg;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class FragmentInputnewPhone extends BaseFragment implements XiugaishoujihaoContract.View {

    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right_submit_tv)
    TextView rightSubmitTv;

    @BindView(R.id.input_dangqian_shoujihao)
    EditText inputDangqianShoujihao;
    @BindView(R.id.against_yanzhengma)
    EditText against_yanzhengma;
    @BindView(R.id.yanzhengma)
    TextView fasongYanzhengma;
    @BindView(R.id.yanzhengma_finish)
    TextView yanzhengmaFinish;
    Unbinder unbinder;
    Unbinder unbinder1;
    @BindView(R.id.yanzheng_new_phone)
    TextView yanzheng_new_phone;


    public static FragmentInputnewPhone newInstance() {
        Bundle args = new Bundle();
        FragmentInputnewPhone fragment = new FragmentInputnewPhone();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns a new presenter bound to this view on every call.
     */
    @Override
    protected XiugaishoujihaoPresenter getPresenter() {
        return new XiugaishoujihaoPresenter(_mActivity, this);
    }

    @Override
    protected void initdata() {
        yanzhengmaFinish.setText("完成");
        topTitle.setText("修改手机号");

    }

    /**
     * Spaces are stripped before sending, so a typed 12 34 56 goes out as 123456.
     */
    private void usercode(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone.replaceAll(" ", "").trim());
        getPresenter().submitPhone(map);
    }

    /**
     * Each is written when its request is sent and read when the matching reply comes back, which
     * ties the reply to the number actually submitted rather than to the current text.
     */
    private String verifiedPhone;
    private String updatedPhone;

    private void jinayan_shoujihao(String phone, String code) {
        String token = CacheHelper.getAlias(MyApplication.getInstance(), "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        verifiedPhone = phone.replaceAll(" ", "").trim();
        map.put("mobile", verifiedPhone);
        map.put("code", code);
        getPresenter().submitjianyan(map);
    }

    /**
     * This request names the number phone, not mobile as the code and verification requests do.
     */
    private void getalert_phone(String phone) {
        String token = CacheHelper.getAlias(_mActivity, "getToken");
        Map map = new HashMap<>();
        updatedPhone = phone.replaceAll(" ", "").trim();
        map.put("phone", "" + updatedPhone);
        map.put("token", token);
        getPresenter().getupdateinfo(map);
    }


    /**
     * Counts down 60 seconds in 1-second ticks. Each tick shows whole seconds left; for example,
     * 45300 ms remaining shows 45. The finish callback re-enables the send button.
     */
    private CountDownTimer downTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            runningDownTimer = true;
            fasongYanzhengma.setText(l / 1000 + "秒后重发");
            fasongYanzhengma.setTextColor(Color.parseColor("#cccccc"));
        }

        @Override
        public void onFinish() {
            runningDownTimer = false;
            fasongYanzhengma.setText("重新发送");
            fasongYanzhengma.setClickable(true);
            fasongYanzhengma.setTextColor(Color.parseColor("#ff6653"));

        }
    };
    private boolean runningDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_phone;
    }

    /**
     * Stops the countdown along with the view, so no tick or finish callback touches the send
     * button after it is unbound.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        downTimer.cancel();
    }


    @OnClick({R.id.top_back, R.id.yanzhengma, R.id.yanzhengma_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                _mActivity.onBackPressed();
                break;
            case R.id.yanzhengma:
                // An empty number stops here with a prompt and sends no request.
                if (StringUtils.isEmpty(inputDangqianShoujihao.getText().toString().trim())) {

                    ToastUtilMsg.showToast(_mActivity, "请输入手机号");
                    return;
                }
                if (!StringUtils.isEmpty(inputDangqianShoujihao.getText().toString().trim())) {
                    //发送验证码
                    usercode(inputDangqianShoujihao.getText().toString().trim());

                }
                break;
            case R.id.yanzhengma_finish:
                // Sends the number and code as typed; the reply comes back in jianyan_shoujihao.
                jinayan_shoujihao(inputDangqianShoujihao.getText().toString().trim(), against_yanzhengma.getText().toString().trim());
                break;
        }

    }

    @Subscribe
    public void refreshData(RefreshUrl event) {

    }

    /**
     * On code 1 the send button is made unclickable and the countdown starts; the button becomes
     * clickable again only in the timer's onFinish. Any other code, or a null reply, shows nothing
     * and leaves the button usable.
     */
    @Override
    public void refreCode(BaseBean baseBean) {
        if (baseBean != null) {
            if (baseBean.getCode() == 1) {
                ToastUtilMsg.showToast(_mActivity, baseBean.getMsg());
                if (fasongYanzhengma.isClickable()) {

                    fasongYanzhengma.setClickable(false);
                }
                downTimer.start();
                // This label stays only until the first tick, which the timer delivers later
                // through the main-thread handler and which overwrites it.
                fasongYanzhengma.setText("正在发送");
            }
        }
    }

    @Override
    public void jianyan_shoujihao(BaseBean baseBean) {
        if (baseBean != null) {
            if (baseBean.getCode() == 1) {
                // The number that was sent for verification is used here, so text edited after
                // tapping finish is not saved.
                getalert_phone(verifiedPhone);
            } else {
                ToastUtilMsg.showToast(_mActivity, baseBean.getMsg());

            }
        }
    }

    /**
     * On success the new number is cached under userregedit_phone before the activity finishes,
     * and then the events are posted; on failure the server message is shown and the screen stays
     * open for another try.
     */
    @Override
    public void updat_single_ziliao(BaseBean baseBean) {
        if (baseBean != null) {
            if (baseBean.getCode() == 1) {
                ToastUtilMsg.showToast(_mActivity, baseBean.getMsg());
                CacheHelper.setAlias(_mActivity, "userregedit_phone", updatedPhone);
                _mActivity.finish();

                EventBus.getDefault().post(new ToHomePage(4));
                // The first step (FragmentXIugaiShoujihao) waits for this to close; nothing posted it.
                EventBus.getDefault().post(new PhoneYazhengsuccessBean("success"));

            } else {
                ToastUtilMsg.showToast(_mActivity, baseBean.getMsg());
            }
        }
    }

    @Override
    public void showToast(String msg) {

    }
}

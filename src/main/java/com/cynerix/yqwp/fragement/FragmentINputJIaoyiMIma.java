/*
 * Collects a numeric password on a custom keypad and, once the full length is typed, submits a
 * withdrawal request for the amount passed in when the fragment was created. Keypad callbacks
 * append or delete digits in the password view, the view's finish callback builds the request, and
 * the presenter reports the server reply through tixian_shenqign. A success opens the result
 * screen in the host activity, and a failure shows the server message and goes back. The
 * forgot-password link swaps this activity for the reset screen.
 */
package com.cynerix.yqwp.fragement;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.bean.Tixiansuccessbean;
import com.cynerix.yqwp.contract.ShezhiJiaoyiPassContract;
import com.cynerix.yqwp.customview.PasswordInputView;
import com.cynerix.yqwp.customview.XNumberKeyboardView;
import com.cynerix.yqwp.presenter.ShezhiJiaoyiPassPresenter;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.ToastUtilMsg;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class FragmentINputJIaoyiMIma extends BaseFragment implements PasswordInputView.OnFinishListener, XNumberKeyboardView.IOnKeyboardListener,
        ShezhiJiaoyiPassContract.View {
    @BindView(R.id.trader_pwd_set_pwd_edittext)
    PasswordInputView inputPass;
    @BindView(R.id.view_keyboard)
    XNumberKeyboardView keyboardView;
    @BindView(R.id.shezhi_jiaoyi_mima)
    TextView shezhiJiaoyiMima;
    @BindView(R.id.mima_tishi)
    TextView mimaTishi;
    @BindView(R.id.tv_update_password)
    TextView tv_update_password;
    String FirstPass;
    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right_submit_tv)
    TextView rightSubmitTv;
    Unbinder unbinder;
    /**
     * Amount to withdraw, read from the arguments in onCreate and sent unchanged as the money
     * field of the request.
     */
    private String input_money;

    /**
     * The amount is stored under the same key that onCreate reads back; creating the fragment any
     * other way leaves getArguments() null, and onCreate then throws.
     */
    public static FragmentINputJIaoyiMIma newInstance(String input_money) {
        Bundle args = new Bundle();
        FragmentINputJIaoyiMIma fragment = new FragmentINputJIaoyiMIma();
        args.putString("input_money", input_money);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_input_jiaoyimima;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        input_money = getArguments().getString("input_money");
    }

    @Override
    protected void initdata() {
        topTitle.setText("身份验证");
        inputPass.setOnFinishListener(this);
        keyboardView.setIOnKeyboardListener(this);
        // Opens the host activity on screen type 65 and finishes the current one, so Back from
        // there does not return to this half-filled password.
        tv_update_password.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 65);
            PlatformForFragmentActivity.newInstance(_mActivity, bundle);
            _mActivity.finish();
        });

    }

    /**
     * Each call builds a new presenter bound to this view, so every request below goes through a
     * fresh instance.
     */
    @Override
    protected ShezhiJiaoyiPassPresenter getPresenter() {
        return new ShezhiJiaoyiPassPresenter(_mActivity, this);
    }

    private void getshezhi_mima(String password) {
        String token = CacheHelper.getAlias(_mActivity, "getToken");
        Map map = new HashMap<>();
        map.put("password", "" + password);
        map.put("token", token);
        getPresenter().submitjiaoyimima(map);
    }

    /**
     * Fires on every finish event but submits only when the typed text has reached the view's
     * maximum length; the empty money argument is not used, because the request reads input_money.
     */
    @Override
    public void setOnPasswordFinished() {
        if (inputPass.getOriginText().length() == inputPass.getMaxPasswordLength()) {
            gettixian("", inputPass.getOriginText());
        }
    }

    /**
     * Builds the withdrawal form from the amount in the arguments, the typed password, a fixed
     * type of 2 and the cached login token, then hands it to the presenter.
     */
    private void gettixian(String money, String pass) {
        String token = CacheHelper.getAlias(_mActivity, "getToken");
        Map map = new HashMap<>();
        map.put("money", "" + input_money);
        map.put("password", "" + pass);
        map.put("type", "2");
        map.put("token", token);
        getPresenter().submittixianshenqing(map);
    }

    @Override
    public void onInsertKeyEvent(String number) {
        inputPass.append(number);
    }

    @Override
    public void onDeleteKeyEvent() {
        int textLength = inputPass.length();
        // Removes only the last character; with empty text the start index is -1, so delete on an
        // empty field does nothing.
        int selectionStart = textLength - 1;
        if (selectionStart >= 0) {
            inputPass.getText().delete(selectionStart, textLength);
        }
    }

    @Override
    public void chongzhi_jiaoyimima(BaseBean baseBean) {
    }

    @Override
    public void shezhi_jiaoyimima(BaseBean baseBean) {
    }

    /**
     * The reply arrives as a plain Object, so Gson turns it into JSON, code and msg are read from
     * that, and on success it is parsed again as Tixiansuccessbean. A null reply is ignored, and a
     * reply without code or msg throws a JSONException that is only printed, so the user sees
     * nothing.
     */
    @Override
    public void tixian_shenqign(Object baseBean) {
        if (baseBean != null) {
            String s = new Gson().toJson(baseBean);
            try {
                JSONObject jsonObject = new JSONObject(s);
                int code = jsonObject.getInt("code");
                String msg = jsonObject.getString("msg");
                // Code 1 opens screen type 59 with the returned data while this fragment stays
                // open; any other code shows the server message and goes back one step.
                if (code == 1) {
                    Tixiansuccessbean qianbaobean = new Gson().fromJson(s, new TypeToken<Tixiansuccessbean>() {
                    }.getType());
                    ToastUtilMsg.showToast(_mActivity, "提现成功");

                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 59);
                    bundle.putSerializable("tixian_money", qianbaobean.getData());
                    PlatformForFragmentActivity.newInstance(_mActivity, bundle);


                } else {
                    ToastUtilMsg.showToast(_mActivity, msg);
                    _mActivity.onBackPressed();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showToast(String msg) {

    }


    @OnClick(R.id.top_back)
    public void onViewClicked() {
        _mActivity.onBackPressed();
    }

    @Subscribe
    public void refreshData(RefreshUrl event) {
    }
}

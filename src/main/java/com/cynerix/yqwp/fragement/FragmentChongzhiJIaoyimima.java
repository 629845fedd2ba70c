/*
 * Runs a three-entry trade-password reset. Digits from the custom numeric keyboard go into a
 * PasswordInputView, and each time the input reports it is finished, setOnPasswordFinished moves a
 * step forward. The first full entry is kept as the old password and the second as the new one,
 * which is refused if equal to the old. The third must repeat the new one before get_reset_mima
 * sends old, new and the cached token through the presenter. position and the shared static
 * Constant.isFirstInput flag track the step, and the presenter reports back through
 * chongzhi_jiaoyimima.
 */
package com.cynerix.yqwp.fragement;

import android.os.Bundle;
import android.util.Log;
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

public class FragmentChongzhiJIaoyimima extends BaseFragment implements PasswordInputView.OnFinishListener,
        XNumberKeyboardView.IOnKeyboardListener, ShezhiJiaoyiPassContract.View{
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.view_keyboard)
    XNumberKeyboardView keyboardView;
    @BindView(R.id.trader_pwd_set_pwd_edittext)
    PasswordInputView inputPass;
    @BindView(R.id.shezhi_jiaoyi_mima)
    TextView shezhi_jiaoyi_mima;
    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.right_submit_tv)
    TextView rightSubmitTv;
    @BindView(R.id.mima_tishi)
    TextView mimaTishi;

    /**
     * Takes the values 0, 1 and 2: 0 waits for the old password, 1 for the new one and 2 for its
     * repeat.
     */
    int position = 0;//两次输入的密码输入次数计数器
    String FirstPass;//记录第一次输入的密码
    String TowPass;//记录第二次输入的密码

    /**
     * The arguments bundle is empty, so the screen takes no input parameters.
     */
    public static FragmentChongzhiJIaoyimima newInstance() {
        final Bundle args = new Bundle();
        final FragmentChongzhiJIaoyimima fragment = new FragmentChongzhiJIaoyimima();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set_jiaoyi_pass;
    }

    @Override
    protected void initdata() {
        shezhi_jiaoyi_mima.setText("重置交易密码");
        // Clears the static flag shared through Constant so the first full entry takes the first
        // branch of setOnPasswordFinished. If the flag were still true at position 0, the entry
        // would fall through to the final branch.
        Constant.isFirstInput = false;
        inputPass.setOnFinishListener(this);
        keyboardView.setIOnKeyboardListener(this);
    }

    @Override
    protected ShezhiJiaoyiPassPresenter getPresenter() {
        // Each call builds a new presenter bound to this view, so no presenter instance is reused
        // between requests.
        return new ShezhiJiaoyiPassPresenter(_mActivity, this);
    }

    /**
     * 设置交易密码
     *
     */
    private void getshezhi_mima(String password){
        String token = CacheHelper.getAlias(_mActivity,"getToken");
        Map<String, String> params = new HashMap<>();
        params.put("password",""+password);
        params.put("token",token);
        getPresenter().submitjiaoyimima(params);

    }
    /**
     * 重置交易密码
     *
     */
    private void get_reset_mima(String password,String Oldpass){
        // Builds the request map from the new password, old_password and the cached token. The
        // empty-string prefix turns a null argument into the text null instead of throwing.
        String token = CacheHelper.getAlias(_mActivity,"getToken");
        Map<String, String> params = new HashMap<>();
        params.put("password",""+password);
        params.put("old_password",""+Oldpass);
        params.put("token",token);
        getPresenter().submitchongzhi_jiaoyimima(params);

    }
    @Override
    public void setOnPasswordFinished(){


        // Only a full-length entry advances. Finishing with fewer digits than getMaxPasswordLength
        // changes nothing.
        if(inputPass.getOriginText().length() == inputPass.getMaxPasswordLength()) {

//            返回完成的6位数字的密码
            if(!Constant.isFirstInput&&position==0){
                // Step 0 keeps the entry as FirstPass, the old password, then prompts for the new
                // one and clears the field. The text is read before setText empties it.
                Constant.isFirstInput = true;
                FirstPass = inputPass.getOriginText().toString();
                Log.i("first", "password entered");

                mimaTishi.setText("请输入6位新数字密码");
                position++;
                inputPass.setText("");
            }else if(position==1){
                // Step 1 stores the entry as the candidate new password.
                TowPass = inputPass.getOriginText();
                if(!StringUtils.isEmpty(FirstPass)){

                    // A new password equal to the old one is refused. The field is cleared and
                    // position stays 1, so the next full entry is again taken as the new password.
                    if(FirstPass.equals(TowPass)){
                        ToastUtilMsg.showToast(_mActivity,"输入的交易密码与旧密码相等");
                        Constant.isFirstInput = true;
                        inputPass.setText("");
                        Log.i("again", inputPass.getOriginText()+"");
                        return;

                    }

                    // Accepted: the screen prompts for the repeat and moves to step 2.
                    mimaTishi.setText("请再次输入6位新数字密码");
                    position++;
                    inputPass.setText("");

                }
            }else{
                // Step 2 requires the repeat to equal TowPass. Example: old 111111, new 222222 and
                // repeat 222222 send password 222222 with old_password 111111.
                if (inputPass.getOriginText().equals(TowPass)){

                    Constant.isFirstInput = false;
                    Log.i("check", "passwords match");
                    get_reset_mima(inputPass.getOriginText(),FirstPass);

                }else{
                    // On a mismatch only the field is cleared. position stays 2 and TowPass is
                    // kept, so the user retypes the repeat, not the new password.
                    ToastUtilMsg.showToast(_mActivity,"两次输入的支付密码不一致");
                    Constant.isFirstInput = true;
                    inputPass.setText("");
                    Log.i("again", inputPass.getOriginText()+"");
                    return;
                }


            }
        }
    }

    @Override
    public void onInsertKeyEvent(String key) {

        //插入密码
        inputPass.append(key);
    }

    @Override
    public void onDeleteKeyEvent() {


        //删除密码
        int Lenght = inputPass.length() - 1;
        // Length minus one is the last index. An empty field gives -1, so nothing is deleted; with
        // 3 digits, index 2 is removed.
        if(Lenght >= 0) {
            inputPass.getText().delete(Lenght, Lenght + 1);
        }
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void tixian_shenqign(Object baseBean) {

    }

    @Override
    public void shezhi_jiaoyimima(BaseBean baseBean) {
        Log.i("王明",  "888"+baseBean.getMsg());
        if(baseBean!=null){
            // Code 1 counts as success: has_pass is cached as 1 and the screen closes through
            // back. Any other code shows the server's message.
            if(baseBean.getCode()==1){

                CacheHelper.setAlias(_mActivity,"has_pass","1");
                ToastUtilMsg.showToast(_mActivity,"交易密码设置成功");
                _mActivity.onBackPressed();

            }else{
                ToastUtilMsg.showToast(_mActivity,baseBean.getMsg());
            }
        }
    }

    @Override
    public void chongzhi_jiaoyimima(BaseBean baseBean) {

        Log.i("王明",  "9999"+baseBean.getMsg());
        if(baseBean!=null){
            // For the reset result, code 1 shows success and goes back. Otherwise the server
            // message is shown and the entry state stays where it was.
            if(baseBean.getCode()==1){
                ToastUtilMsg.showToast(_mActivity,"交易密码设置成功");
                _mActivity.onBackPressed();

            }else{
                ToastUtilMsg.showToast(_mActivity,baseBean.getMsg());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding after the base view exists fills the @BindView fields that initdata and the
        // handlers use.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls those fields. The binding throws if it is unbound twice.
        unbinder.unbind();
    }


    @OnClick({R.id.top_back, R.id.right_submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                _mActivity.onBackPressed();
                break;
            // The submit view is bound for clicks but takes no action here.
            case R.id.right_submit_tv:
                break;
        }
    }

    @Subscribe
    public void refreshData(RefreshUrl refreshUrl){

    }

}

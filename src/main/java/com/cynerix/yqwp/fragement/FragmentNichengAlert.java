/*
 * Nickname editing screen: it fills an edit box with the nickname passed in its arguments, checks
 * on confirm that the trimmed input is not empty, and sends it with the cached token through
 * PeopleZiliaoPresenter. The presenter answers through the PeopleZiliaoContract.View callbacks,
 * and only updat_single_ziliao acts on its answer. On a success code it shows the server message,
 * posts an update event on EventBus and leaves the screen.
 */
package com.cynerix.yqwp.fragement;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.PeopleZiliaoBean;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.bean.UpdateHeadBean;
import com.cynerix.yqwp.bean.UpdateUserInfoBean;
import com.cynerix.yqwp.contract.PeopleZiliaoContract;
import com.cynerix.yqwp.presenter.PeopleZiliaoPresenter;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.StringUtils;
import com.cynerix.yqwp.util.ToastUtilMsg;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentNichengAlert extends BaseFragment implements PeopleZiliaoContract.View {
    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right_submit_tv)
    TextView rightSubmitTv;
    @BindView(R.id.queding_alert_nicheng)
    TextView quedingAlertNicheng;
    Unbinder unbinder;
    @BindView(R.id.nicheng)
    EditText nicheng;
    private String nichengname;


    @Override
    protected int getLayoutId() {
        return R.layout.nicheng_xiugai_fragment;
    }

    /**
     * Stores the nickname under the key that onCreate reads. onCreate calls getArguments() without
     * a null check, so the fragment needs arguments set this way.
     */
    public static FragmentNichengAlert newInstance(String xinbie) {
        Bundle arg = new Bundle();
        FragmentNichengAlert fragment = new FragmentNichengAlert();
        arg.putString("nichengname", xinbie);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nichengname = getArguments().getString("nichengname");

    }

    @Override
    protected void initdata() {
        topTitle.setText("昵称");
        // Skips the prefill for a null or empty name, leaving the EditText as the layout defines
        // it.
        if (!StringUtils.isEmpty(nichengname)) {
            nicheng.setText(nichengname);
        }
    }

    /**
     * Builds a new presenter on every call, including each submit made through getalert_username.
     */
    @Override
    protected PeopleZiliaoPresenter getPresenter() {
        return new PeopleZiliaoPresenter(_mActivity, this);
    }


    /**
     * Sends the trimmed text, so an input of " ab " is saved as "ab". The token is read from
     * CacheHelper under the key "getToken" at the moment of sending.
     */
    private void getalert_username() {
        String token = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("name", ""+nicheng.getText().toString().trim());
        map.put("token", token);
        getPresenter().getupdateinfo(map);

    }

    @Override
    public void updat_single_ziliao(BaseBean updateParam) {//单独更新个人资料
        // Only code 1 counts as success. A null bean or any other code does nothing, so the user
        // stays on the screen with no message.
        if (updateParam != null && updateParam.getCode() == 1) {
            ToastUtilMsg.showToast(_mActivity, updateParam.getMsg());
            UpdateUserInfoBean second = new UpdateUserInfoBean();
            second.setType("update");
            // Posted before the screen closes, so any subscriber to UpdateUserInfoBean receives
            // type "update".
            EventBus.getDefault().post(second);
            _mActivity.onBackPressed();

        }

    }

    @Override
    public void userheadimage(UpdateHeadBean headimageurl) {

    }

    @Override
    public void refreshUserPass(PeopleZiliaoBean peopleZiliaoBean) {

    }

    @OnClick({R.id.top_back, R.id.queding_alert_nicheng, R.id.nicheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                _mActivity.onBackPressed();
                break;
            case R.id.queding_alert_nicheng:
                // Whitespace-only input trims to empty: "   " shows the prompt and sends nothing.
                if (StringUtils.isEmpty(nicheng.getText().toString().trim())) {
                    ToastUtilMsg.showToast(_mActivity, "请输入昵称");
                    return;
                }
                getalert_username();

                break;
            // Clicks on the input box are routed here but do nothing.
            case R.id.nicheng:
                break;
        }
    }

    /**
     * The contract's toast callback is left empty, so messages the presenter routes here are not
     * shown.
     */
    @Override
    public void showToast(String aa) {

    }

    /**
     * Empty EventBus handler for RefreshUrl events, with no effect on this screen.
     */
    @Subscribe
    public void refreshData(RefreshUrl shuaxin) {

    }
}

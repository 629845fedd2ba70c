/*
 * Lets the user edit one text entry and submit it through PeopleZiliaoPresenter. newInstance
 * stores the starting text under "jieshao_name", onCreate reads it into nichengname, and initdata
 * prefills the edit field with it. Tapping the confirm view checks for input, then
 * getalert_username sends the trimmed text with a cached token through getupdateinfo. When
 * updat_single_ziliao receives code 1, the fragment shows the server message, posts an "update"
 * UpdateUserInfoBean on the default EventBus and goes back.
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

public class FragmentZiwojieshao extends BaseFragment implements PeopleZiliaoContract.View{
    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right_submit_tv)
    TextView rightSubmitTv;
    @BindView(R.id.jieshaocontent_edit)
    EditText jieshaocontentEdit;
    @BindView(R.id.queding)
    TextView queding;
    Unbinder unbinder;
    private String nichengname;
    /**
     * The starting text travels only through the argument Bundle; onCreate reads the same
     * "jieshao_name" key, so the two strings must match.
     */
    public static FragmentZiwojieshao newInstance(String jieshao_name) {
        Bundle args = new Bundle();
        FragmentZiwojieshao fragment = new FragmentZiwojieshao();
        args.putString("jieshao_name",jieshao_name);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.my_ziwo_jieshao_fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key yields null here, which initdata treats like an empty value and leaves the
        // field untouched.
        nichengname = getArguments().getString("jieshao_name");
    }
    @Override
    protected PeopleZiliaoPresenter getPresenter() {
        // The presenter gets this fragment as its view, so request results come back through the
        // contract callbacks below.
        return new PeopleZiliaoPresenter(_mActivity,FragmentZiwojieshao.this);
    }
    @Override
    protected void initdata() {
        topTitle.setText("自我介绍");
        if(!StringUtils.isEmpty(nichengname)){
            jieshaocontentEdit.setText(nichengname);
        }
    }

    @Override
    public void userheadimage(UpdateHeadBean userloginBean) {

    }

    @Override
    public void refreshUserPass(PeopleZiliaoBean peopleZiliaoBean) {

    }

    @Override
    public void updat_single_ziliao(BaseBean baseBean) {
        // Only code 1 counts as success; a null bean or any other code leaves the screen open with
        // no message.
        if (baseBean != null&&baseBean.getCode() == 1) {
            ToastUtilMsg.showToast(_mActivity,baseBean.getMsg());
            UpdateUserInfoBean updateUserInfoBean = new UpdateUserInfoBean();
            updateUserInfoBean.setType("update");
            // Subscribers to UpdateUserInfoBean are told through the type string "update"; posting
            // happens before going back.
            EventBus.getDefault().post(updateUserInfoBean);
            _mActivity.onBackPressed();
        }
    }

    @Override
    public void showToast(String msg) {
    }


    @OnClick({R.id.top_back, R.id.queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                _mActivity.onBackPressed();
                break;
            case R.id.queding:
                // An empty field shows a prompt and stops here, so no request is sent.
                if(StringUtils.isEmpty(jieshaocontentEdit.getText().toString())){
                    ToastUtilMsg.showToast(_mActivity,"请输入介绍内容");
                    return;
                }
                getalert_username();
                break;
        }
    }
    @Subscribe
    public void refreshData(RefreshUrl event) {

    }
    private void getalert_username(){
        // The token is read from the cache under the key "getToken" and sent with the text.
        String token = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> param = new HashMap<>();
        // The text is trimmed, so leading and trailing spaces are not sent under "word".
        param.put("word", jieshaocontentEdit.getText().toString().trim()+"");
        param.put("token", token);
        getPresenter().getupdateinfo(param);
    }

}

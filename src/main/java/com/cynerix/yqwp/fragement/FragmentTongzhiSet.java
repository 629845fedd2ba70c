/*
 * Settings screen with two switches, one for platform notices (receive_notice) and one for group
 * chat (receive_group). initdata loads both settings through the presenter. get_tongzhi and
 * get_group_tongzhi can only turn their switch on, never off. A tap on either switch posts its new
 * checked state through get_post_tonzhi, and top_back leaves the screen.
 */
package com.cynerix.yqwp.fragement;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.GRoupTongzhi;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.bean.TongzhisetBean;
import com.cynerix.yqwp.contract.TongzhiShezhiContract;
import com.cynerix.yqwp.presenter.TongzhiShezhiPresenter;
import com.cynerix.yqwp.util.CacheHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class FragmentTongzhiSet extends BaseFragment implements TongzhiShezhiContract.View {

    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right_submit_tv)
    TextView rightSubmitTv;
    @BindView(R.id.switch_kaiguan)
    Switch switchKaiguan;
    /**
     * The last receive_notice value read from the server; it is only compared with 1.
     */
    private int getReceive_notice;

    @BindView(R.id.switch_kaiguan_chat)
    Switch switch_kaiguan_chat;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tixing_set;
    }

    @Override
    protected TongzhiShezhiPresenter getPresenter() {
        return new TongzhiShezhiPresenter(_mActivity,this);
    }

    public static com.cynerix.yqwp.fragement.FragmentTongzhiSet newInstance() {

        Bundle args = new Bundle();

        com.cynerix.yqwp.fragement.FragmentTongzhiSet fragment = new com.cynerix.yqwp.fragement.FragmentTongzhiSet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initdata() {
        // Loads both current settings once, when initdata runs.
        get_tonzhi();
    }

    private void get_tonzhi() {
        String alias = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        // The token is put as is, and this one map with only the token is used for both reads.
        map.put("token", alias);
        getPresenter().submit_get(map);
        getPresenter().submit_get_group(map);
    }

    /**
     * Each switch posts its own key, "1" for on and "0" for off: the platform switch receive_notice,
     * the chat switch receive_group (user/receive_group, the setting the chat room's switch also
     * sets). The reply arrives in post_tongzhi, which reads only the code.
     */
    private void get_post_tonzhi(String key, String s) {
        String alias = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("token", alias);
        map.put(key, s);

        if (key.equals("receive_group")) {
            getPresenter().submit_post_group(map);
        } else {
            getPresenter().submit_post(map);
        }
    }

    @OnClick({R.id.top_back,R.id.switch_kaiguan,R.id.switch_kaiguan_chat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                // Leaves the screen through the activity's back handling.
                _mActivity.onBackPressed();
                break;
            case R.id.switch_kaiguan:
                Log.i("check8888", "====" + switchKaiguan.isChecked());
                if (switchKaiguan.isChecked()){
                    get_post_tonzhi("receive_notice", "1");
                    Log.i("check", "====" + switchKaiguan.isChecked());
                }else {
                    get_post_tonzhi("receive_notice", "0");

                }
                break;
            case R.id.switch_kaiguan_chat:
                Log.i("check8888", "====" + switch_kaiguan_chat.isChecked());
                if (switch_kaiguan_chat.isChecked()){
                    get_post_tonzhi("receive_group", "1");
                    Log.i("check", "====" + switch_kaiguan_chat.isChecked());
                }else {
                    get_post_tonzhi("receive_group", "0");

                }

                break;

            default:
                break;
        }
    }

    @Override
    public void get_tongzhi(TongzhisetBean tongzhisetbean) {
        // A null reply or a code other than 1 leaves the switch as it is.
        if (tongzhisetbean != null && tongzhisetbean.getCode() == 1) {

            // Only a value of 1 changes the UI, by checking switchKaiguan. Any other value leaves
            // it at its layout state; switch_kaiguan_chat is set from get_group_tongzhi.
            getReceive_notice = tongzhisetbean.getData().getReceive_notice();
            if (getReceive_notice ==1){
                switchKaiguan.setChecked(true);
            }
        }
    }

    /** The chat switch's setting; as with the platform switch, only a value of 1 checks it. */
    @Override
    public void get_group_tongzhi(GRoupTongzhi groupTongzhi) {
        if (groupTongzhi != null && groupTongzhi.getCode() == 1 && groupTongzhi.getData().getReceive_group() == 1) {
            switch_kaiguan_chat.setChecked(true);
        }
    }

    @Override
    public void post_tongzhi(BaseBean baseBean) {
        if (baseBean != null) {
            baseBean.getCode();
        }
    }


    @Override
    public void showToast(String msg) {
    }



    @Subscribe
    public void refreshData(RefreshUrl bean) {

    }
}

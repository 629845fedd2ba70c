/*
 * Shows a deposit amount passed in as text and lets the user return it to their balance. Tapping
 * tuihuandao_yu_e opens a confirmation dialog. Confirming sends the cached token through
 * TuihuibaozhengjinPresenter, and the reply arrives in refretuihuibaozhengjin. That method toasts
 * the server message and leaves the screen only when code is 1.
 */
package com.cynerix.yqwp.fragement;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.contract.TuihuibaozhengjinContract;
import com.cynerix.yqwp.dialog.OnDialogClickListener;
import com.cynerix.yqwp.dialog.dialog.custom.DialogBaozhengjinTongzhi;
import com.cynerix.yqwp.presenter.TuihuibaozhengjinPresenter;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.StringUtils;
import com.cynerix.yqwp.util.ToastUtilMsg;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class FragmentYijioana extends BaseFragment<TuihuibaozhengjinPresenter> implements TuihuibaozhengjinContract.View {


    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right_submit_tv)
    TextView rightSubmitTv;
    @BindView(R.id.jioana_jin_e)
    TextView jioanaJinE;
    @BindView(R.id.tuihuandao_yu_e)
    TextView tuihuandaoYuE;
    Unbinder unbinder;

    /*保证金馀额*/
    private String baozheng_money;
    /**
     * Replaced each time the dialog is opened. The click listener calls dismiss on this field,
     * which by then points to the newest dialog.
     */
    private DialogBaozhengjinTongzhi<DialogBaozhengjinTongzhi> baozhengjin_dialog;


    /**
     * The amount is a string that is shown verbatim in initdata; it is never parsed or formatted.
     */
    public static FragmentYijioana newInstance(String baozheng_money) {
        Bundle args = new Bundle();
        FragmentYijioana fragment = new FragmentYijioana();
        args.putString("baozheng_money", baozheng_money);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected TuihuibaozhengjinPresenter getPresenter() {
        return new TuihuibaozhengjinPresenter(_mActivity, this);
    }

    /**
     * Sends only the token under "token". The request carries no amount.
     */
    private void getbaozhengjin() {
        String alias = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("token", alias);
        getPresenter().submituihuibaon(map);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments, which newInstance always supplies. A null or missing amount simply
        // reads as null here.
        baozheng_money = getArguments().getString("baozheng_money");
    }

    @Override
    protected void initdata() {
        topTitle.setText("保证金");
        // When StringUtils.isEmpty reports the amount as empty, the layout's own default text is
        // left in place.
        if (!StringUtils.isEmpty(baozheng_money)){
            jioanaJinE.setText(baozheng_money);
        }
    }

    public void showbaozhengjin_xuzhi() {
        // A new dialog is built on each tap, and its title, content and button texts are set
        // before show.
        baozhengjin_dialog = new DialogBaozhengjinTongzhi<>(_mActivity);
        TextView title = (TextView) baozhengjin_dialog.findView(R.id.title);
        TextView content = (TextView) baozhengjin_dialog.findView(R.id.content);
        TextView quxiao = (TextView) baozhengjin_dialog.findView(R.id.quxiao);
        TextView mashangjiaona = (TextView) baozhengjin_dialog.findView(R.id.mashangjiaona);
        content.setText("退回到余额后，需再次缴纳保证金 才可抢单");
        title.setText("退回到余额");
        quxiao.setText("我再想想");
        mashangjiaona.setText("确定退回");

        baozhengjin_dialog.show();

        // Both buttons dismiss the dialog, but only mashangjiaona sends the request.
        baozhengjin_dialog.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onDialogClick(Dialog dialog, int id) {
                switch (id) {
                    case R.id.mashangjiaona:
                        /*退回保证金*/
                        getbaozhengjin();

                        // The request is sent before dismissing. Its result comes later through
                        // refretuihuibaozhengjin, not here.
                        baozhengjin_dialog.dismiss();
                        break;
                    case R.id.quxiao:
                        baozhengjin_dialog.dismiss();
                        break;
                }
            }
        });
    }

    @OnClick({R.id.top_back, R.id.tuihuandao_yu_e})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.top_back:
                //点击关闭
                _mActivity.onBackPressed();
                break;
            case R.id.tuihuandao_yu_e:

                //展示退回到余额

                showbaozhengjin_xuzhi();
                break;
        }
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void refretuihuibaozhengjin(BaseBean exit) {
        // A null reply does nothing. Code 1 shows the message and goes back; any other code only
        // shows the message, so the user stays and can try again.
        if (exit != null) {
            if (exit.getCode() == 1) {
                ToastUtilMsg.showToast(_mActivity, exit.getMsg());
                _mActivity.onBackPressed();
            } else {
                ToastUtilMsg.showToast(_mActivity, exit.getMsg());
            }
        }
    }

    @Subscribe
    public void refreshData(RefreshUrl refreshliuyan) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.baozhengjin_gragment;
    }


}

/*
 * Withdrawal form fragment. On start it sets the title and asks WodeQianbaoPresenter for wallet
 * data, using the token cached under "getToken". The wallet callback stores the minimum withdrawal
 * and fills in the fee and minimum labels. The card callback switches between the card row and the
 * add-card prompt. Tapping the withdraw button checks the typed amount against the cached
 * "user_money" balance and that stored minimum. If both checks pass, it opens
 * PlatformForFragmentActivity with type 56 and the amount.
 */
package com.cynerix.yqwp.fragement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.AccessTokenOfWx;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.bean.UserInfoOfWx;
import com.cynerix.yqwp.bean.WodeKaBean;
import com.cynerix.yqwp.bean.WodeQianBaoBean;
import com.cynerix.yqwp.contract.WodeQianbaoContract;
import com.cynerix.yqwp.presenter.WodeQianbaoPresenter;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.GlideUtils;
import com.cynerix.yqwp.util.StringUtils;
import com.cynerix.yqwp.util.ToastUtilMsg;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class FragmentTixianWoDeBank extends BaseFragment implements WodeQianbaoContract.View {

    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right_submit_tv)
    TextView rightSubmitTv;
    @BindView(R.id.add_bank_car)
    TextView addBankCar;
    @BindView(R.id.have_bank_lin)
    LinearLayout have_bank_lin;
    @BindView(R.id.tixian_yaoqiu)
    TextView tixianYaoqiu;
    @BindView(R.id.tixian_money)
    EditText tixianMoney;
    @BindView(R.id.shouxufei_money)
    TextView shouxufeiMoney;
    @BindView(R.id.tixian_bank)
    TextView tixianBank;
    @BindView(R.id.bank_image)
    ImageView bankImage;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.kahao)
    TextView kahao;

    /**
     * Set to 1 when the card response holds a non-empty card number and to 0 when its card or bank
     * is missing; any other response leaves it unchanged.
     */
    int hava_bank_code;
    /**
     * Minimum amount per withdrawal, taken from the wallet response; it stays null until
     * refretuiwodeqianbao gets a response with code 1, and the click handler depends on that.
     */
    private Object minMoney;

    Unbinder unbinder;
    private static final int DECIMAL_DIGITS = 2;//小数点后的位数

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wodeqianbao_tixian;
    }

    @Override
    protected void initdata() {
        topTitle.setText("提现");
        // The wallet request is what later fills minMoney, so the withdraw button can only pass
        // validation after this response arrives.
        getqianbao();
    }

    /**
     * Builds the withdrawal request with a fixed type of "2"; because of the "" + prefix, a null
     * amount or password is sent as the text "null".
     */
    private void gettixian(String input, String editTextPassword) {
        // The token is always read fresh from the cache under "getToken", as in the other two
        // request builders.
        String alias = CacheHelper.getAlias(_mActivity, "getToken");
        Map map = new HashMap();
        map.put("money", "" + input);
        map.put("password", "" + editTextPassword);
        map.put("type", "2");
        map.put("token", alias);
        getPresenter().submit_tixian_shenqing(map);
    }

    /**
     * 获取我的钱包信息
     */
    private void getqianbao() {
        String alias = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("token", alias);
        getPresenter().submitwode_qianbao(map);
    }

    /**
     * 获取我的卡信息
     */
    private void getwode_ka() {
        String alias = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("token", alias);
        getPresenter().submit_wode_ka(map);
    }

    /**
     * Every call creates a new presenter bound to the activity and this view, so no presenter
     * state carries over from one request to the next.
     */
    @Override
    protected WodeQianbaoPresenter getPresenter() {
        return new WodeQianbaoPresenter(_mActivity, this);
    }


    /**
     * The arguments bundle is empty; the fragment needs no input to start.
     */
    public static FragmentTixianWoDeBank newInstance() {
        Bundle args = new Bundle();
        FragmentTixianWoDeBank fragment = new FragmentTixianWoDeBank();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void refretui_tixian_shenqing(Object bean) {

    }

    @Override
    public void getWechatAccessToken(AccessTokenOfWx bean) {

    }

    @Override
    public void getWechatUserInfoOfWx(UserInfoOfWx bean) {

    }

    @Override
    public void tixian_shenqign(Object bean) {

    }

    @Override
    public void weixin_zhudong(Object bean) {

    }

    /**
     * Masks a card number so only its last four characters show, for example "6222020012345678"
     * becomes "**** **** **** 5678"; null, empty or shorter input leaves the label as it was.
     */
    public void setGetdata(String getdata) {
        if (TextUtils.isEmpty(getdata) || getdata.length() < 4) {
            return;
        } else {
            kahao.setText(String.format("**** **** **** %s", getdata.substring(getdata.length() - 4, getdata.length())));
        }

    }

    /**
     * Acts only on code 1 with non-null data. With both card and bank present and a non-empty card
     * number, it shows the bank icon, name and masked number. With either of them missing, it
     * shows the add-card prompt and the fee. With both present but an empty number, nothing
     * changes.
     */
    @Override
    public void refre_wode_ka(WodeKaBean bean) {
        if (bean != null) {
            if (bean.getCode() == 1) {
                WodeKaBean.DataBean data = bean.getData();
                if (data != null) {
                    WodeKaBean.DataBean.CardBean card = data.getCard();
                    WodeKaBean.DataBean.BankBean bank = data.getBank();
                    if (card != null && bank != null) {
                        if (!StringUtils.isEmpty(card.getCard_code())) {//有银行卡
                            hava_bank_code = 1;
                            have_bank_lin.setVisibility(View.VISIBLE);
                            addBankCar.setVisibility(View.GONE);
                            //设置各个值
                            GlideUtils.loadImageByUrl(bank.getIcon(), bankImage);
                            bankName.setText(bank.getName());
                            setGetdata(card.getCard_code());

                        }
                    } else {//没有银行卡
                        hava_bank_code = 0;
                        have_bank_lin.setVisibility(View.GONE);
                        addBankCar.setVisibility(View.VISIBLE);
                        // The fee label is refreshed only on this branch; the card branch keeps
                        // whatever the wallet response wrote.
                        shouxufeiMoney.setText("单笔提现手续费" + data.getFee() + "元");// 手续费

                    }

                }

            }

        }


    }


    /**
     * Of the values read here, only the fee and min_money reach the screen or fields. The rest are
     * read but not used.
     */
    @Override
    public void refretuiwodeqianbao(WodeQianBaoBean bean) {
        if (bean != null) {
            if (bean.getCode() == 1) {
                WodeQianBaoBean.DataBean data = bean.getData();
                if (data != null) {
                    Object balance = data.getBalance();
                    Object today_money = data.getToday_money();
                    Object bai_fen = data.getPercent();
                    Object task_nums = data.getTasks();
                    Object alltotal = data.getHistory_money();
                    Object yesterday_money = data.getYesterday_money();
                    Object ketixian = data.getWithdraw_money();
                    Object fee = data.getFee();
                    minMoney = data.getMin_money();
                    shouxufeiMoney.setText("单笔提现手续费" + fee + "元");// 手续费
                    // For example, a min_money of 10 makes this label read "每笔提现金额需≥10元".
                    tixianYaoqiu.setText("每笔提现金额需≥" + minMoney + "元");

                }
            }
        }
    }

    @Override
    public void showToast(String msg) {

    }


    @Subscribe
    public void refreshData(RefreshUrl refresh_home_account) {

    }


    @OnClick({R.id.tixian_bank, R.id.top_back, R.id.have_bank_lin, R.id.add_bank_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                _mActivity.onBackPressed();
                break;
            case R.id.add_bank_car:
                // Tapping the add-card prompt does nothing here, and have_bank_lin, though bound
                // to this handler, has no case at all.
                break;
            case R.id.tixian_bank:
                // Checking for empty text first keeps an empty field from reaching the parse below
                // and being reported as a bad format.
                if (StringUtils.isEmpty(tixianMoney.getText().toString())) {
                    ToastUtilMsg.showToast(_mActivity, "请输入提现金额");
                    return;
                }
                try {
                    // The balance is a string cached under "user_money"; if it is missing or not
                    // numeric, parsing throws and the catch below clears the input.
                    double user_money = Double.parseDouble(CacheHelper.getAlias(_mActivity, "user_money"));
                    // The comparison is negated so that a NaN amount also fails; for example, a
                    // balance of 100 with 150 typed shows the insufficient-funds toast.
                    if (!(Double.parseDouble(tixianMoney.getText().toString()) <= user_money)) {
                        ToastUtilMsg.showToast(_mActivity, "提现金额不足");
                        return;
                    }
                    // Without a known minimum, it requests the wallet again and returns silently,
                    // so the user has to tap a second time after the response arrives.
                    if (minMoney == null) {
                        getqianbao();
                        return;
                    }
                    // The minimum goes through its string form, for example 10 becomes "10" and
                    // then 10.0, so any numeric type from the response works.
                    double min_money = Double.parseDouble(String.valueOf(minMoney));
                    if (!(Double.parseDouble(tixianMoney.getText().toString()) >= min_money)) {
                        ToastUtilMsg.showToast(_mActivity, "每笔提现金额需≥" + minMoney + "元");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 56);
                    // The raw typed text is passed on, not the parsed double, so "50.00" stays as
                    // "50.00".
                    bundle.putString("input_money", tixianMoney.getText().toString());
                    PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                } catch (Exception e) {//请输入正确的格式
                    tixianMoney.setText("");
                    ToastUtilMsg.showToast(_mActivity, "请输入正确的金额");
                    return;
                }

                break;
        }
    }

}

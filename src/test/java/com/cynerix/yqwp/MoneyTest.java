/*
 * Drives the wallet, withdrawal, trade password, deposit and membership pages of
 * PlatformForFragmentActivity, chosen by the type extra. Each test checks the texts and toasts
 * shown, and the balance, deposit, vip_level and pay_password fields of the user record in
 * BACKEND. Each test logs a fresh number in and sets its balance directly; payer also sets a trade
 * password and the cached user_money. Every screen opened is recorded and torn down after the
 * test, and next reads started activities from the application shadow, so a start from any screen
 * is seen.
 */
package com.cynerix.yqwp;

import static com.cynerix.yqwp.Backstage.click;
import static com.cynerix.yqwp.Backstage.text;
import static com.cynerix.yqwp.Backstage.toast;
import static com.cynerix.yqwp.Backstage.BACKEND;
import static com.cynerix.yqwp.Backstage.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.cynerix.yqwp.fragement.FragmentHuiyuanZhongxin;
import com.cynerix.yqwp.ui.activity.PaySuccessActivity;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.cynerix.yqwp.util.CacheHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stub.host.Host;

/** Wallet, withdrawal, trade password, deposit and membership against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {
    /**
     * Controllers of every screen this test built, in order, for closeScreens.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Screens left open would still hear EventBus posts of later tests. */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    /** Logs a new number in with this balance and returns it. */
    private static String login(String mobile, String balance) throws Exception {
        CacheHelper.setAlias(RuntimeEnvironment.getApplication(), "getToken", Backstage.login(mobile));
        // addProperty replaces any balance the record already had.
        BACKEND.user(mobile).addProperty("balance", balance);
        return mobile;
    }

    /**
     * The type travels in a Bundle and is read back as the intent's int extra.
     */
    private static Intent type(int type) {
        Bundle b = new Bundle();
        b.putInt("type", type);
        return new Intent(RuntimeEnvironment.getApplication(), PlatformForFragmentActivity.class).putExtras(b);
    }

    /**
     * Builds the screen and records its controller for teardown, then settles before returning it.
     */
    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        settle();
        return c.get();
    }

    private Activity open(Intent intent) {
        return open(PlatformForFragmentActivity.class, intent);
    }

    /**
     * Reads from the application's shadow rather than one activity's, so a start by any screen,
     * the WeChat package included, is returned. It returns null when nothing new was started.
     */
    private static Intent next() {
        settle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void walletShowsBalanceAndOpensWithdrawalOrFirstTheTradePassword() throws Exception {
        login("13900000001", "128.00");
        Activity wallet = open(type(32));
        assertEquals("128.00", text(wallet, R.id.zhanghu_yu_e));
        assertEquals("128.00", CacheHelper.getAlias(wallet, "user_money"));
        assertEquals("20%", text(wallet, R.id.dangqian_fuwu_fei));
        // Without has_pass, the withdrawal button opens type 33 to set a password; with has_pass 1
        // it opens type 34, the amount page.
        click(wallet, R.id.tixian_to_bank);
        assertEquals(33, next().getIntExtra("type", 0));
        CacheHelper.setAlias(wallet, "has_pass", "1");
        click(wallet, R.id.tixian_to_bank);
        assertEquals(34, next().getIntExtra("type", 0));
    }

    /**
     * Overload of type that fills a field and then settles; the password pages act on each entry
     * as it is typed.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        settle();
    }

    private static String balance(String mobile) {
        return BACKEND.user(mobile).get("balance").getAsString();
    }

    /** A user with this balance and trade password 123456, whose wallet has been seen (user_money). */
    private static String payer(String mobile, String balance) throws Exception {
        login(mobile, balance);
        BACKEND.user(mobile).addProperty("pay_password", "123456");
        CacheHelper.setAlias(RuntimeEnvironment.getApplication(), "user_money", balance);
        return mobile;
    }

    @Test
    public void withdrawalTakesAmountAndPasswordLowersTheBalanceAndShowsItsState() throws Exception {
        String me = payer("13900000002", "128.00");
        Activity amount = open(type(34));
        assertEquals("每笔提现金额需≥10.00元", text(amount, R.id.tixian_yaoqiu));
        // 50 out of 128.00 passes the checks. The amount page opens type 56 for the password, and
        // the right password opens type 59, the state page, leaving 128.00 - 50 = 78.00.
        type(amount, R.id.tixian_money, "50");
        click(amount, R.id.tixian_bank);
        Intent password = next();
        assertEquals(56, password.getIntExtra("type", 0));
        type(open(password), R.id.trader_pwd_set_pwd_edittext, "123456");
        Intent state = next();
        assertEquals(59, state.getIntExtra("type", 0));
        Activity shown = open(state);
        assertEquals("50.00元", text(shown, R.id.money));
        assertTrue(text(shown, R.id.yuji_shijian).startsWith("审核中"));
        assertEquals("78.00", balance(me));
    }

    @Test
    public void withdrawalRefusesMissingTooLargeAndTooSmallAmountsAndAWrongPassword() throws Exception {
        String me = payer("13900000003", "30.00");
        Activity amount = open(type(34));
        click(amount, R.id.tixian_bank);
        assertEquals("请输入提现金额", toast());
        // With 30.00 held, 30.01 is over the balance and 9.99 is under the 10.00 minimum; each is
        // refused by toast before the password page. 30 passes both checks.
        type(amount, R.id.tixian_money, "30.01");
        click(amount, R.id.tixian_bank);
        assertEquals("提现金额不足", toast());
        type(amount, R.id.tixian_money, "9.99");
        click(amount, R.id.tixian_bank);
        assertEquals("每笔提现金额需≥10.00元", toast());
        type(amount, R.id.tixian_money, "30");
        click(amount, R.id.tixian_bank);
        Activity password = open(next());
        // A wrong password closes the password page and leaves the balance unchanged.
        type(password, R.id.trader_pwd_set_pwd_edittext, "654321");
        assertEquals("交易密码错误", toast());
        assertTrue(password.isFinishing());
        assertEquals("30.00", balance(me));
    }

    private static String password(String mobile) {
        return BACKEND.user(mobile).get("pay_password").getAsString();
    }

    @Test
    public void tradePasswordIsSetTwiceAlikeThenChangedWithTheOldOne() throws Exception {
        String me = login("13900000004", "0.00");
        Activity set = open(type(33));
        // The first entry is held and the next compared with it. After the 222222 mismatch, the
        // first is still held, so a third 111111 matches it and the password is saved.
        type(set, R.id.trader_pwd_set_pwd_edittext, "111111");
        type(set, R.id.trader_pwd_set_pwd_edittext, "222222");
        assertEquals("两次输入的交易密码不一致！", toast());
        type(set, R.id.trader_pwd_set_pwd_edittext, "111111");
        assertEquals("交易密码设置成功", toast());
        assertTrue(set.isFinishing());
        assertEquals("111111", password(me));
        assertEquals("1", CacheHelper.getAlias(set, "has_pass"));

        Activity change = open(type(57));
        // Type 57 takes three entries: the old password, the new one, and the new one again.
        for (String entry : new String[]{"111111", "333333", "333333"}) type(change, R.id.trader_pwd_set_pwd_edittext, entry);
        assertTrue(change.isFinishing());
        assertEquals("333333", password(me));
    }

    @Test
    public void tradePasswordChangeRefusesTheOldOneAsNewAndAWrongOldOne() throws Exception {
        String me = payer("13900000005", "0.00");
        Activity change = open(type(57));
        // Entering the current 123456 as the new password is refused at once. A wrong old password
        // is reported once all three entries are in.
        type(change, R.id.trader_pwd_set_pwd_edittext, "123456");
        type(change, R.id.trader_pwd_set_pwd_edittext, "123456");
        assertEquals("输入的交易密码与旧密码相等", toast());
        Activity wrongOld = open(type(57));
        for (String entry : new String[]{"999999", "222222", "222222"}) type(wrongOld, R.id.trader_pwd_set_pwd_edittext, entry);
        assertEquals("原交易密码错误", toast());
        assertEquals("123456", password(me));
    }

    @Test
    public void tradePasswordIsSetAnewOnlyAfterTheSmsCheckOfThePhone() throws Exception {
        String me = payer("13900000006", "0.00");
        // The check page is given the user's own number through userregedit_phone.
        CacheHelper.setAlias(RuntimeEnvironment.getApplication(), "userregedit_phone", me);
        Activity check = open(type(65));
        click(check, R.id.yanzhengma);
        String code = BACKEND.lastSmsCode();
        // Picks a code that cannot match: 1111 if the real one is 0000, otherwise 0000.
        type(check, R.id.against_yanzhengma, code.equals("0000") ? "1111" : "0000");
        click(check, R.id.yanzhengma_finish);
        assertEquals("验证码错误", toast());
        type(check, R.id.against_yanzhengma, code);
        click(check, R.id.yanzhengma_finish);
        // The right code starts type 66 and closes the check page. Type 66 takes the new password
        // twice, with no old one.
        Intent reset = next();
        assertEquals(66, reset.getIntExtra("type", 0));
        assertTrue(check.isFinishing());
        Activity anew = open(reset);
        type(anew, R.id.trader_pwd_set_pwd_edittext, "444444");
        type(anew, R.id.trader_pwd_set_pwd_edittext, "444444");
        assertEquals("444444", password(me));
    }

    private static void tapInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        settle();
    }

    private static String field(String mobile, String key) {
        // Returns null when the record lacks the key, which tells a never-paid deposit apart from
        // one refunded to 0.00.
        return BACKEND.user(mobile).has(key) ? BACKEND.user(mobile).get(key).getAsString() : null;
    }

    /** Opens the deposit's notice and pay sheet and pays the way chosen there. */
    private static void payDeposit(Activity deposit, int choice) {
        // The sheet is a chain of dialogs, and each tap acts on the latest one: mashangjiaona in
        // the notice, then the payment choice, then queding.
        click(deposit, R.id.jiona);
        tapInDialog(R.id.mashangjiaona);
        tapInDialog(choice);
        tapInDialog(R.id.queding);
    }

    /** What the WeChat app answers to a pay request; ERR_OK only here, among the tests. */
    private void wechatAnswers(int errCode) {
        // The reply is opened as a WXPayEntryActivity and tracked like any other screen, so it is
        // torn down after the test.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        open(WXPayEntryActivity.class, Host.wechatIntent(resp));
    }

    @Test
    public void depositIsPaidFromTheBalanceThenReturnedToIt() throws Exception {
        String me = login("13900000007", "250.00");
        Activity deposit = open(type(30));
        // The deposit is 200.00, so a 250.00 balance pays it and leaves 50.00. The refund below
        // restores 250.00 and sets deposit to 0.00.
        assertEquals("200.00", text(deposit, R.id.jiaonajine));
        payDeposit(deposit, R.id.yu_e__choose);
        assertEquals(PaySuccessActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(deposit.isFinishing());
        assertEquals("50.00", balance(me));
        assertEquals("200.00", field(me, "deposit"));

        // With a deposit paid, opening type 30 again forwards to type 64, the refund page, and
        // closes itself.
        Activity paid = open(type(30));
        Intent refund = next();
        assertEquals(64, refund.getIntExtra("type", 0));
        assertTrue(paid.isFinishing());
        Activity back = open(refund);
        assertEquals("200.00", text(back, R.id.jioana_jin_e));
        click(back, R.id.tuihuandao_yu_e);
        tapInDialog(R.id.mashangjiaona);
        assertEquals("保证金已退回到余额", toast());
        assertEquals("250.00", balance(me));
        assertEquals("0.00", field(me, "deposit"));
    }

    @Test
    public void depositIsRefusedWithoutEnoughBalanceAndStaysUnpaidByWechatPay() throws Exception {
        // 199.99 is one cent short of the 200.00 deposit, so paying from the balance is refused.
        // The WeChat choice starts that app's package once installWechat has run.
        String me = login("13900000008", "199.99");
        Host.installWechat();
        Activity deposit = open(type(30));
        payDeposit(deposit, R.id.yu_e__choose);
        assertEquals("余额不足", toast());
        payDeposit(deposit, R.id.weixin_choose);
        assertEquals("com.tencent.mm", next().getComponent().getPackageName());
        // A cancelled reply shows a toast, starts nothing, keeps the deposit screen open and
        // leaves the deposit field absent.
        wechatAnswers(PayResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("支付取消", toast());
        assertNull(next());
        assertFalse(deposit.isFinishing());
        assertEquals("199.99", balance(me));
        assertNull(field(me, "deposit"));
    }

    @Test
    public void membershipIsBoughtFromTheBalanceAndShownInTheMemberCentre() throws Exception {
        String me = login("13900000010", "128.00");
        Activity buy = open(type(31));
        // The 99.00 price is paid from 128.00, leaving 29.00, and vip_level becomes 2.
        assertEquals("99.00", text(buy, R.id.huiyaun_jiange));
        assertEquals("原价￥199.00/年", text(buy, R.id.lin_price));
        click(buy, R.id.bottom_open);
        tapInDialog(R.id.queding);
        assertEquals("会员开通成功", toast());
        assertTrue(buy.isFinishing());
        assertEquals("29.00", balance(me));
        assertEquals("2", field(me, "vip_level"));

        // FragmentHuiyuanZhongxin is started as an activity here. Its pager holds four level cards
        // and opens on index 1.
        Activity centre = open(FragmentHuiyuanZhongxin.class, new Intent(buy, FragmentHuiyuanZhongxin.class));
        assertEquals("我的V2等级特权", text(centre, R.id.degnji_v));
        assertEquals("会员总时长：" + field(me, "vip_time") + "到期", text(centre, R.id.huiyuan_daoqishijian));
        ViewPager cards = centre.findViewById(R.id.viewPager);
        assertEquals(4, cards.getAdapter().getCount());
        assertEquals(1, cards.getCurrentItem());
        assertNotNull("the own level's card shows the progress to the next", LoginTest.findText(cards, "0/500"));
    }

    @Test
    public void membershipIsRefusedWithoutEnoughBalanceAndOnePayAnswerReachesOnlyTheScreenThatAsked() throws Exception {
        // 98.99 is one cent short of the 99.00 price.
        String me = login("13900000011", "98.99");
        Host.installWechat();
        Activity deposit = open(type(30));
        // The membership page is reached from the deposit page's ll_vip, so both screens are open
        // when the pay answers arrive.
        click(deposit, R.id.ll_vip);
        Activity buy = open(next());
        click(buy, R.id.bottom_open);
        tapInDialog(R.id.queding);
        assertEquals("余额不足", toast());
        click(buy, R.id.bottom_open);
        tapInDialog(R.id.weixin_choose);
        tapInDialog(R.id.queding);
        assertEquals("com.tencent.mm", next().getComponent().getPackageName());
        wechatAnswers(PayResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("支付取消", toast());
        assertFalse(buy.isFinishing());
        // The ERR_OK answer closes only the membership page that asked, leaves the deposit page
        // open and starts nothing. vip_level still reads 0 afterwards.
        wechatAnswers(PayResp.ErrCode.ERR_OK);
        assertTrue(buy.isFinishing());
        assertFalse(deposit.isFinishing());
        assertNull(next());
        assertEquals("0", field(me, "vip_level"));
    }
}

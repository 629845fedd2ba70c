/*
 * Exercises the settings screens reached from the 我的 tab and several PlatformForFragmentActivity
 * types under Robolectric, against the Backstage fake backend. Helpers log a number in by storing
 * its token with CacheHelper and tap through the main screen (fromMine). opened builds whatever
 * activity a screen started, platform builds a typed screen directly, and clickDialog taps dialog
 * views. Assertions read started intents, toasts, view text and the backend's user records, so
 * every step relies on settle having run what the previous tap queued.
 */
package com.cynerix.yqwp;

import static com.cynerix.yqwp.Backstage.click;
import static com.cynerix.yqwp.Backstage.toast;
import static com.cynerix.yqwp.Backstage.BACKEND;
import static com.cynerix.yqwp.Backstage.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.cynerix.yqwp.ui.activity.HomeLazzyActivity;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.ui.activity.UserLoginWechatActivity;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.wxapi.WXEntryActivity;
import com.quavenia.im.chat.manager.JXImManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import stub.host.Host;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Logs the number in, opens 我的 on the main screen and taps the view with this id there. */
    private static Activity fromMine(String mobile, int id) throws Exception {
        // The token is stored before the home screen is built, so it is already there when setup
        // runs.
        CacheHelper.setAlias(RuntimeEnvironment.getApplication(), "getToken", Backstage.login(mobile));
        HomeLazzyActivity home = Robolectric.buildActivity(HomeLazzyActivity.class).setup().get();
        // The 我的 tab is tapped first so that the view with the given id is shown before it is
        // tapped.
        click(home, R.id.tab_wode);
        click(home, id);
        return opened(home);
    }

    /** Builds the activity that a started, as Android would start it. */
    private static Activity opened(Activity a) throws Exception {
        // settle comes first so that any start the tap posted has happened. The class named in the
        // intent is then loaded by reflection and built with that same intent, so its extras reach
        // it. If nothing was started, getNextStartedActivity gives null and this throws.
        settle();
        Intent next = shadowOf(a).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    /** PlatformForFragmentActivity with this type, as PlatformForFragmentActivity.newInstance starts it. */
    private static Activity platform(int type) {
        // No login happens here, unlike fromMine; callers store the token themselves when the
        // screen needs one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlatformForFragmentActivity.class).putExtra("type", type);
        Activity a = Robolectric.buildActivity(PlatformForFragmentActivity.class, intent).setup().get();
        settle();
        return a;
    }

    /** A tap on a view of the dialog that shows now. */
    private static void clickDialog(int id) {
        // getLatestDialog is the most recently shown dialog, so the tap goes to whichever dialog
        // the previous step opened.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        settle();
    }

    private static int nextType(Activity a) {
        // Consumes the next started intent, fails unless it targets PlatformForFragmentActivity,
        // and returns its type extra, or -1 when that extra is absent.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PlatformForFragmentActivity.class.getName(), next.getComponent().getClassName());
        return next.getIntExtra("type", -1);
    }

    @Test
    public void logoutClearsTheLoginAndLeavesOnlyTheLoginScreen() throws Exception {
        Activity set = fromMine("13800000001", R.id.shezhi);
        // While logged in, the IM customer config is set; logout must clear it, which the last
        // assert checks.
        assertTrue(JXImManager.Config.getInstance().getCustomerConfig() != null);
        click(set, R.id.exit_login);
        assertEquals("退出登录", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tip_message_tv)).getText().toString());
        clickDialog(R.id.queding);
        Intent login = shadowOf(set).getNextStartedActivity();
        assertEquals(UserLoginWechatActivity.class.getName(), login.getComponent().getClassName());
        // Both flags must be set; any other flags in the intent are masked away and do not matter.
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;
        assertEquals(flags, login.getFlags() & flags);
        assertTrue(set.isFinishing());
        assertNull(CacheHelper.getAlias(set, "getToken"));
        assertNull(JXImManager.Config.getInstance().getCustomerConfig());
    }

    @Test
    public void tradePasswordEntryRowsAndCacheClearing() throws Exception {
        // A file of 30 × 1024 = 30720 bytes (about 0.029 MB) goes under the image disk-cache
        // folder before the screen opens; the size label is later expected to read between 0.03M
        // and 0.09M.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache/a.0");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[30 * 1024]);
        }
        // This user has no trade password, so both the update route (after a tip dialog) and the
        // forgotten-password route lead to type 65.
        Activity set = fromMine("13822221105", R.id.set_center);
        click(set, R.id.xiugai_jiaoyimima);
        clickDialog(R.id.tv_update_password);
        assertEquals("您还未设置交易密码", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tip_message_tv)).getText().toString());
        clickDialog(R.id.queding);
        assertEquals(65, nextType(set));
        click(set, R.id.xiugai_jiaoyimima);
        clickDialog(R.id.tv_wangji_password);
        assertEquals(65, nextType(set));

        // login runs first so that the backend has this user before pay_password is added to its
        // record; with a password set, update leads to type 57 instead.
        Backstage.login("13822221106");
        BACKEND.user("13822221106").addProperty("pay_password", "123456");
        set = fromMine("13822221106", R.id.set_center);
        click(set, R.id.xiugai_jiaoyimima);
        clickDialog(R.id.tv_update_password);
        assertEquals(57, nextType(set));

        // Each pair is a row id and the type that tapping the row must start.
        int[][] rows = {{R.id.xiugai_shoujihao, 54}, {R.id.disanang_bangding, 55}, {R.id.tixing_shezhi, 53}, {R.id.guanyu_women, 9}};
        for (int[] row : rows) {
            click(set, row[0]);
            assertEquals(row[1], nextType(set));
        }

        // The same TextView is updated in place, so this reference is read again after clearing.
        TextView size = set.findViewById(R.id.cache);
        assertTrue(size.getText().toString(), size.getText().toString().matches("0\\.0[3-9]M"));
        // Tapping the size opens a dialog; tapping quxiao there leaves the file in place.
        click(set, R.id.cache);
        clickDialog(R.id.quxiao);
        assertTrue(cached.exists());
        // Confirming through qingchuhuancun and mashangjiaona deletes the file and resets the
        // label to 0.0M.
        click(set, R.id.qingchuhuancun);
        clickDialog(R.id.mashangjiaona);
        assertFalse(cached.exists());
        assertEquals("0.0M", size.getText().toString());
    }

    @Test
    public void eachNotificationSwitchIsStoredAndReadBackOnTheNextOpen() throws Exception {
        CacheHelper.setAlias(RuntimeEnvironment.getApplication(), "getToken", Backstage.login("13822221107"));
        // Switch states are read when the screen is built, so each rebuild shows what the previous
        // taps stored; both switches start on for this user.
        Activity a = platform(53);
        assertTrue(((Switch) a.findViewById(R.id.switch_kaiguan)).isChecked());
        assertTrue(((Switch) a.findViewById(R.id.switch_kaiguan_chat)).isChecked());
        // Turning off the chat switch leaves the main one on; turning the main one off afterwards
        // shows both off on the next open.
        click(a, R.id.switch_kaiguan_chat);
        a = platform(53);
        assertTrue(((Switch) a.findViewById(R.id.switch_kaiguan)).isChecked());
        assertFalse(((Switch) a.findViewById(R.id.switch_kaiguan_chat)).isChecked());
        click(a, R.id.switch_kaiguan);
        a = platform(53);
        assertFalse(((Switch) a.findViewById(R.id.switch_kaiguan)).isChecked());
        assertFalse(((Switch) a.findViewById(R.id.switch_kaiguan_chat)).isChecked());
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    @Test
    public void phoneNumberChangesAfterTheOldAndTheNewNumberAreCheckedBySms() throws Exception {
        CacheHelper.setAlias(RuntimeEnvironment.getApplication(), "getToken", Backstage.login("13822221101"));
        // The cached number has spaces; after the change it is stored as plain digits, which a
        // later assert checks.
        CacheHelper.setAlias(RuntimeEnvironment.getApplication(), "userregedit_phone", "138 2222 1101");
        // The id is kept so that the final SMS login under the new number can be shown to reach
        // the same account.
        int id = BACKEND.user("13822221101").get("id").getAsInt();
        // The home screen is built first so that the end of the flow can be seen selecting its 我的
        // tab.
        HomeLazzyActivity home = Robolectric.buildActivity(HomeLazzyActivity.class).setup().get();
        Activity old = platform(54);
        click(old, R.id.yanzhengma);
        // The code typed always differs from the one sent: 1111 when the sent code is 0000, and
        // 0000 otherwise.
        type(old, R.id.against_yanzhengma, BACKEND.lastSmsCode().equals("0000") ? "1111" : "0000");
        click(old, R.id.yanzhengma_finish);
        assertEquals("验证码错误", toast());
        assertNull(shadowOf(old).getNextStartedActivity());
        type(old, R.id.against_yanzhengma, BACKEND.lastSmsCode());
        click(old, R.id.yanzhengma_finish);
        // With the right code the screen starts the one for the new number, and opened builds it
        // from that intent.
        Activity fresh = opened(old);

        // 13800000002 already belongs to another user, so the backend refuses it and the screen
        // shows a toast.
        type(fresh, R.id.input_dangqian_shoujihao, "13800000002");
        click(fresh, R.id.yanzhengma);
        type(fresh, R.id.against_yanzhengma, BACKEND.lastSmsCode());
        click(fresh, R.id.yanzhengma_finish);
        assertEquals("该手机号已被注册", toast());
        type(fresh, R.id.input_dangqian_shoujihao, "13822221102");
        click(fresh, R.id.yanzhengma);
        type(fresh, R.id.against_yanzhengma, BACKEND.lastSmsCode());
        click(fresh, R.id.yanzhengma_finish);
        assertEquals("手机号修改成功", toast());
        assertTrue(fresh.isFinishing());
        assertTrue(old.isFinishing());
        assertTrue(home.findViewById(R.id.tab_wode).isSelected());
        assertEquals("13822221102", CacheHelper.getAlias(home, "userregedit_phone"));
        // The old number no longer finds a user, and an SMS login under the new one returns the id
        // kept above.
        assertNull(BACKEND.user("13822221101"));
        Backstage.post("ajax/send_sms", "mobile=13822221102");
        String login = Backstage.post("user/login", "mobile=13822221102&code=" + BACKEND.lastSmsCode());
        assertEquals(id, new JSONObject(login).getJSONObject("data").getJSONObject("user").getInt("id"));
    }

    /** The WeChat app's answer to the auth request that the screen sent it (its state is handed back). */
    private static void wechatAnswers(Activity a, String code) {
        // The screen's auth request to the WeChat app is the next started intent; its state extra
        // is copied into the response.
        Intent asked = shadowOf(a).getNextStartedActivity();
        assertEquals("com.tencent.mm", asked.getComponent().getPackageName());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = asked.getStringExtra("_wxapi_sendauth_req_state");
        // The response reaches the app through WXEntryActivity built with Host.wechatIntent(resp),
        // and settle then lets the bind request it triggers complete.
        Robolectric.buildActivity(WXEntryActivity.class, Host.wechatIntent(resp)).setup();
        settle();
    }

    @Test
    public void weChatIsBoundThroughTheWeChatAppAndUnbound() throws Exception {
        CacheHelper.setAlias(RuntimeEnvironment.getApplication(), "getToken", Backstage.login("13822221103"));
        Activity a = platform(55);
        TextView name = a.findViewById(R.id.weixin_name_tv);
        assertEquals("未绑定", name.getText().toString());
        click(a, R.id.weixin_bangding);
        // With code "known" the backend reports the WeChat account as bound to another user, so
        // the label stays 未绑定.
        wechatAnswers(a, "known");
        assertEquals("该微信已绑定其他账号", toast());
        assertEquals("未绑定", name.getText().toString());

        click(a, R.id.weixin_bangding);
        // For code w11 the backend stores openid wx_openid_w11, and the screen shows the name
        // 微信用户_w11.
        wechatAnswers(a, "w11");
        assertEquals("绑定成功", toast());
        assertEquals("wx_openid_w11", BACKEND.user("13822221103").get("openid").getAsString());
        assertEquals("微信用户_w11", name.getText().toString());
        assertEquals("解除绑定", ((TextView) a.findViewById(R.id.weixin_bangding)).getText().toString());

        // The same view now reads 解除绑定; tapping it opens a confirm dialog, and tapping
        // mashangjiaona there removes the openid.
        click(a, R.id.weixin_bangding);
        clickDialog(R.id.mashangjiaona);
        assertEquals("解绑成功", toast());
        assertNull(BACKEND.user("13822221103").get("openid"));
        assertEquals("未绑定", name.getText().toString());
    }

    @Test
    public void commonQuestionsAreListedAndOneOpensWithItsAnswer() throws Exception {
        Activity list = fromMine("13800000001", R.id.changjain_wenti);
        // The container holds three children and the asserted question is its second child;
        // tapping that child starts the detail screen.
        LinearLayout rows = list.findViewById(R.id.changjianwenti_lin);
        assertEquals(3, rows.getChildCount());
        assertEquals("佣金什么时候到账？", ((TextView) rows.getChildAt(1)).getText().toString());
        rows.getChildAt(1).performClick();
        Activity detail = opened(list);
        assertEquals("佣金什么时候到账？", ((TextView) detail.findViewById(R.id.wenti_title)).getText().toString());
        // trim drops the whitespace the screen leaves around the answer.
        assertEquals("商家确认评价截图后，佣金在24小时内进入钱包。", ((TextView) detail.findViewById(R.id.wenti_content)).getText().toString().trim());
    }

    @Test
    public void feedbackRefusesAnEmptyTextStoresTheTextAndItsConfirmationGoesTo我的() throws Exception {
        CacheHelper.setAlias(RuntimeEnvironment.getApplication(), "getToken", Backstage.login("13822221104"));
        HomeLazzyActivity home = Robolectric.buildActivity(HomeLazzyActivity.class).setup().get();
        Activity advise = platform(16);
        // Text made only of spaces counts as empty: a toast appears, nothing is started and no
        // advices array is stored.
        type(advise, R.id.fankui_content, "   ");
        click(advise, R.id.tijiao);
        assertEquals("请输入反馈内容", toast());
        assertNull(shadowOf(advise).getNextStartedActivity());
        assertNull(BACKEND.user("13822221104").get("advices"));

        // Leading and trailing spaces are trimmed before storing, as the stored content shows.
        type(advise, R.id.fankui_content, " 希望能按距离筛选通告 ");
        click(advise, R.id.tijiao);
        assertEquals("希望能按距离筛选通告", BACKEND.user("13822221104").getAsJsonArray("advices").get(0).getAsJsonObject().get("content").getAsString());
        assertTrue(advise.isFinishing());
        Activity success = opened(advise);
        // The tab is not selected while the success screen shows; tapping sucess_finish closes it
        // and selects 我的.
        assertFalse(home.findViewById(R.id.tab_wode).isSelected());
        click(success, R.id.sucess_finish);
        assertTrue(success.isFinishing());
        assertTrue(home.findViewById(R.id.tab_wode).isSelected());
    }

    @Test
    public void versionScreenShowsTheAppsVersion() {
        // No token is stored before this screen is built.
        Activity a = platform(9);
        assertEquals("当前版本:1.0", ((TextView) a.findViewById(R.id.dangqina_banben)).getText().toString());
    }
}

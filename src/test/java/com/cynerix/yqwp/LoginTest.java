/*
 * Walks the sign-up and login flow one screen at a time: phone entry on BindPhoneActivity, the SMS
 * code on ActivityUserCode, the profile on Activitywanshanziliao, the agent code on
 * ActivityNiJingjiren, and the WeChat reply handled by WXEntryActivity. Each test drives views,
 * then reads the toast or the next started intent through the Backstage helpers, or checks what
 * landed in CacheHelper aliases and in BACKEND user records. Screens are built directly with the
 * extras or cached values they read, so each step runs on its own.
 */
package com.cynerix.yqwp;

import static com.cynerix.yqwp.Backstage.click;
import static com.cynerix.yqwp.Backstage.next;
import static com.cynerix.yqwp.Backstage.toast;
import static com.cynerix.yqwp.Backstage.BACKEND;
import static com.cynerix.yqwp.Backstage.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cynerix.yqwp.ui.activity.ActivityNiJingjiren;
import com.cynerix.yqwp.ui.activity.ActivityUserCode;
import com.cynerix.yqwp.ui.activity.Activitywanshanziliao;
import com.cynerix.yqwp.ui.activity.BindPhoneActivity;
import com.cynerix.yqwp.ui.activity.HomeLazzyActivity;
import com.cynerix.yqwp.ui.activity.webviewDanActivity;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import stub.host.Host;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Only the component's class name is compared. An intent with no explicit component makes this
     * throw rather than fail the assertion.
     */
    private static void assertOpened(Class<?> expected, Intent started) {
        assertEquals(expected.getName(), started.getComponent().getClassName());
    }

    @Test
    public void phoneEntryRefusesBadInputAndOpensAgreements() {
        BindPhoneActivity a = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        EditText phone = a.findViewById(R.id.user_phone);
        View next = a.findViewById(R.id.next_login);
        click(a, R.id.next_login);
        assertEquals("请输入手机号", toast());
        // A 128 prefix keeps next disabled, while a 138 number written with spaces enables it, so
        // spaced input is accepted.
        phone.setText("12812345678");
        assertFalse(next.isEnabled());
        phone.setText("138 1234 5678");
        assertTrue(next.isEnabled());
        click(a, R.id.next_login);
        assertEquals("请勾选协议", toast());
        // The agreement box must be ticked before next moves on. The phone is cached exactly as
        // typed, spaces included, under the alias the code screen reads.
        click(a, R.id.check_rember_xieyi);
        click(a, R.id.next_login);
        assertOpened(ActivityUserCode.class, next(a));
        assertEquals("138 1234 5678", CacheHelper.getAlias(a, "userregedit_phone"));

        // The privacy link opens webviewDanActivity with a label in WEBURL and what to load in
        // Parames.
        click(a, R.id.yinsixieyi);
        Intent page = next(a);
        assertOpened(webviewDanActivity.class, page);
        assertEquals("协议", page.getStringExtra("WEBURL"));
        assertTrue(page.getStringExtra("Parames").contains("隐私协议"));
    }

    @Test
    public void smsCodeIsSentOnOpenAndTheRightCodeLogsIn() {
        CacheHelper.setAlias(RuntimeEnvironment.getApplication(), "userregedit_phone", "138 2222 0001");
        ActivityUserCode a = Robolectric.buildActivity(ActivityUserCode.class).setup().get();
        // The code screen sends the SMS when it opens, so lastSmsCode gives the code just issued.
        settle();
        String code = BACKEND.lastSmsCode();
        EditText box = a.findViewById(R.id.verificationcodeview);
        // Picks a code that can never match: 1111 when the real code is 0000, otherwise 0000.
        box.setText(code.equals("0000") ? "1111" : "0000");
        settle();
        assertEquals("验证码错误", toast());
        // A wrong code leaves no token cached.
        assertNull(CacheHelper.getAlias(a, "getToken"));

        box.setText(code);
        // A new number with the right code goes to the profile screen with a token. The known
        // number below goes straight home with its name cached.
        assertOpened(Activitywanshanziliao.class, next(a));
        assertFalse(CacheHelper.getAlias(a, "getToken").isEmpty());

        CacheHelper.setAlias(a, "userregedit_phone", "13800000001");
        ActivityUserCode known = Robolectric.buildActivity(ActivityUserCode.class).setup().get();
        settle();
        ((EditText) known.findViewById(R.id.verificationcodeview)).setText(BACKEND.lastSmsCode());
        assertOpened(HomeLazzyActivity.class, next(known));
        assertEquals("小王", CacheHelper.getAlias(a, "getName"));
    }

    @Test
    public void profileNeedsEveryFieldThenIsStored() throws Exception {
        CacheHelper.setAlias(RuntimeEnvironment.getApplication(), "getToken", Backstage.login("13822220002"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activitywanshanziliao a = Robolectric.buildActivity(Activitywanshanziliao.class).setup().get();
        ((EditText) a.findViewById(R.id.user_name)).setText("小红");
        // Missing fields are reported one at a time. With only the name filled, the toast asks for
        // the birth month; once date and gender are set, it asks for the avatar.
        click(a, R.id.next_login);
        assertEquals("请输入出生年月", toast());

        click(a, R.id.chusheng_nianyue);
        // The date dialog's confirm button is found by its label, searching the latest dialog's
        // decor view with findText.
        TextView ok = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ok.performClick();
        assertFalse(((TextView) a.findViewById(R.id.chusheng_nianyue)).getText().toString().isEmpty());
        click(a, R.id.woshi_xiaojiejie);
        click(a, R.id.next_login);
        assertEquals("请上传用户头像", toast());

        click(a, R.id.camera_user_head);
        // The avatar tap starts an activity for result. Its reply is faked below with a list of
        // file paths under selectItems.
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        // A temporary file holding the first four bytes of the PNG signature is the chosen image.
        // The stored avatar path is what the last assertion checks.
        File png = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(png.getPath());
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", chosen));
        settle();
        click(a, R.id.next_login);
        assertOpened(ActivityNiJingjiren.class, next(a));
        assertEquals("小红", BACKEND.user("13822220002").get("name").getAsString());
        // gender 2 comes from tapping woshi_xiaojiejie, and the avatar is stored under an
        // /uploads/ path.
        assertEquals("2", BACKEND.user("13822220002").get("gender").getAsString());
        assertTrue(BACKEND.user("13822220002").get("avatar").getAsString().contains("/uploads/"));
    }

    @Test
    public void agentIsLookedUpBoundOrSkipped() throws Exception {
        CacheHelper.setAlias(RuntimeEnvironment.getApplication(), "getToken", Backstage.login("13822220003"));
        ActivityNiJingjiren a = Robolectric.buildActivity(ActivityNiJingjiren.class).setup().get();
        EditText code = a.findViewById(R.id.jinjiren_edit);
        // An unknown code toasts and keeps the agent card hidden. A known code shows the card with
        // the agent's name, and submitting stores the code on the user.
        code.setText("ZZZ999");
        settle();
        assertEquals("经纪人不存在", toast());
        assertEquals(View.GONE, a.findViewById(R.id.item_jingjiren).getVisibility());
        code.setText("ABC123");
        settle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.item_jingjiren).getVisibility());
        assertEquals("李经纪", ((TextView) a.findViewById(R.id.jingjiren_name)).getText().toString());
        click(a, R.id.ok_submit);
        assertOpened(HomeLazzyActivity.class, next(a));
        assertEquals("ABC123", BACKEND.user("13822220003").get("agent_code").getAsString());

        // Skipping also goes home.
        click(a, R.id.tiaoguo_tv);
        assertOpened(HomeLazzyActivity.class, next(a));
    }

    @Test
    public void wechatReplyLogsABoundUserInAndSendsANewOneToPhoneBinding() {
        // The code in the reply picks the branch. known is a bound account and goes home; new1 is
        // unbound, so its openid is cached for phone binding; null is a cancel that finishes the
        // screen.
        WXEntryActivity known = Robolectric.buildActivity(WXEntryActivity.class, wechatAnswers("known")).setup().get();
        assertOpened(HomeLazzyActivity.class, next(known));
        assertEquals("小王", CacheHelper.getAlias(known, "getName"));

        WXEntryActivity stranger = Robolectric.buildActivity(WXEntryActivity.class, wechatAnswers("new1")).setup().get();
        assertOpened(BindPhoneActivity.class, next(stranger));
        assertEquals("wx_openid_new1", CacheHelper.getAlias(stranger, "openid"));

        WXEntryActivity cancelled = Robolectric.buildActivity(WXEntryActivity.class, wechatAnswers(null)).setup().get();
        assertTrue(cancelled.isFinishing());
        assertEquals("微信登录取消", toast());
    }

    @Test
    public void wechatRefusalAndUnreachableServerAreShown() {
        // An empty code gives the authorisation-failure toast, while a non-empty code is sent to
        // the server. Pointing yqwp.server at an unreachable local port makes that request fail to
        // connect.
        Robolectric.buildActivity(WXEntryActivity.class, wechatAnswers("")).setup();
        assertEquals("微信授权失败", toast());
        String server = System.getProperty("yqwp.server");
        System.setProperty("yqwp.server", "http://127.0.0.1:1");
        try {
            Robolectric.buildActivity(WXEntryActivity.class, wechatAnswers("x")).setup();
            assertEquals("网络连接失败，请检查网络", toast());
        } finally {
            System.setProperty("yqwp.server", server);
        }
    }

    /** The intent the WeChat app sends back after a login request (code null: the user cancelled). */
    static Intent wechatAnswers(String code) {
        // errCode alone separates cancel from success. An empty code still counts as ERR_OK and is
        // refused later by the screen.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = code == null ? SendAuth.Resp.ErrCode.ERR_USER_CANCEL : SendAuth.Resp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "login";
        return Host.wechatIntent(resp);
    }

    /**
     * Searches the view tree depth first and returns the first TextView whose text equals the
     * string, or null. contentEquals compares against any CharSequence, styled text included;
     * MoneyTest also uses this on a ViewPager.
     */
    static TextView findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                TextView t = findText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}

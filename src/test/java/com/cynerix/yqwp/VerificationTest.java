/*
 * Robolectric tests of the verification screens: the hub opened as type 28, real-person
 * verification by name and ID number through a web page and Alipay, and the identity check that
 * sends an SMS code, type 35. screen returns the controller so a test can pause and resume the
 * hub, submit fills the two fields and taps, and verifyInAlipay drives the web page and the return
 * from Alipay. Outcomes are checked on screen and by posting to the backend directly.
 */
package com.cynerix.yqwp;

import static com.cynerix.yqwp.Backstage.next;
import static com.cynerix.yqwp.Backstage.text;
import static com.cynerix.yqwp.Backstage.toast;
import static com.cynerix.yqwp.Backstage.BACKEND;
import static com.cynerix.yqwp.Backstage.settle;
import static com.cynerix.yqwp.WebContainerTest.loaded;
import static com.cynerix.yqwp.WebContainerTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.cynerix.yqwp.ui.activity.AlrenzhengActivity;
import com.cynerix.yqwp.ui.activity.AuthenticationActivity;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.util.CacheHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import stub.host.MoreSteps;

@RunWith(RobolectricTestRunner.class)
public class VerificationTest {

    /**
     * Signs in, names the backend's user 小林, and stores the token under getToken before any screen
     * opens.
     */
    static String login(String mobile) throws Exception {
        String token = Backstage.login(mobile);
        BACKEND.user(mobile).addProperty("name", "小林");
        CacheHelper.setAlias(RuntimeEnvironment.getApplication(), "getToken", token);
        return token;
    }

    static ActivityController<PlatformForFragmentActivity> screen(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlatformForFragmentActivity.class).putExtra("type", type);
        ActivityController<PlatformForFragmentActivity> c = Robolectric.buildActivity(PlatformForFragmentActivity.class, intent).setup();
        settle();
        return c;
    }

    /** Types the name and ID number and taps 提交认证; returns what the screen started. */
    static Intent submit(Activity a, String name, String idcard) {
        ((EditText) a.findViewById(R.id.input_dangqian_shoujihao)).setText(name);
        ((EditText) a.findViewById(R.id.against_yanzhengma)).setText(idcard);
        tap(a.findViewById(R.id.yanzhengma_finish));
        // next returns what the screen started, or null when a check stopped the submit.
        return next(a);
    }

    /** The verification page sends the user on to Alipay, who comes back to the page. */
    static AlrenzhengActivity verifyInAlipay(Intent page) throws Exception {
        ActivityController<AlrenzhengActivity> c = Robolectric.buildActivity(AlrenzhengActivity.class, page).setup();
        // The page loads what it got as Parames; MoreSteps.take then has it follow an alipays
        // link, which the activity starts and marks by setting open to 1.
        assertEquals(page.getStringExtra("Parames"), loaded(c.get()));
        MoreSteps.take("link:alipays://platformapi/startapp?appId=20000067", c.get());
        assertEquals("alipays", shadowOf(c.get()).getNextStartedActivity().getData().getScheme());
        assertEquals("1", CacheHelper.getAlias(c.get(), "open"));
        // Pause then resume stands for the return from Alipay; settle lets the screen finish its
        // work on that return before the caller reads the toast and result code.
        c.pause().resume();
        settle();
        return c.get();
    }

    @Test
    public void hubShowsEachStateAsTheBackendHoldsItAndOpensItsEntries() throws Exception {
        String mobile = "13800000131";
        login(mobile);
        // With nothing verified, the hub says 未认证, and each entry starts its own type: 58, 22 and
        // 29.
        ActivityController<PlatformForFragmentActivity> c = screen(28);
        PlatformForFragmentActivity a = c.get();
        assertEquals("个人认证", text(a, R.id.top_title));
        assertEquals("未认证", text(a, R.id.zhima_wenan));
        assertEquals("去认证", text(a, R.id.zhima_renzheng));
        int[][] entries = {{R.id.zhima_renzheng, 58}, {R.id.moka_renzheng, 22}, {R.id.ziliao_renzheng, 29}};
        for (int[] entry : entries) {
            tap(a.findViewById(entry[0]));
            assertEquals(entry[1], next(a).getIntExtra("type", 0));
        }
        tap(a.findViewById(R.id.tv_novice_teaching));
        assertEquals("新手教学", next(a).getStringExtra("WEBURL"));

        // The backend record changes behind the open hub, and pause and resume make the hub read
        // it again. verified marks zhima_renzheng done and disabled, the three fields mark
        // ziliao_renzheng done, and moka_renzheng stays enabled.
        for (String k : new String[]{"birth", "gender", "avatar"}) BACKEND.user(mobile).addProperty(k, "1");
        BACKEND.user(mobile).addProperty("verified", 1);
        c.pause().resume();
        settle();
        assertEquals("已认证", text(a, R.id.zhima_wenan));
        assertEquals("已完成", text(a, R.id.zhima_renzheng));
        assertFalse(a.findViewById(R.id.zhima_renzheng).isEnabled());
        assertEquals("已完成", text(a, R.id.ziliao_renzheng));
        assertTrue(a.findViewById(R.id.moka_renzheng).isEnabled());
    }

    @Test
    public void realPersonVerificationPassesAndTheVerifiedUserMeetsTheGrabGate() throws Exception {
        String token = login("13800000132");
        PlatformForFragmentActivity a = screen(58).get();
        // Each empty field stops the submit with its toast and starts nothing. A filled form opens
        // AlrenzhengActivity, whose Parames ends with the huidiao_id the screen stored in the
        // cache.
        assertNull(submit(a, "", ""));
        assertEquals("请输入真实姓名", toast());
        assertNull(submit(a, "林小", ""));
        assertEquals("请输入身份证号码", toast());
        Intent page = submit(a, "林小", "11010519491231002X");
        assertEquals(AlrenzhengActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("身份认证", page.getStringExtra("WEBURL"));
        assertTrue(page.getStringExtra("Parames").endsWith(CacheHelper.getAlias(a, "huidiao_id")));

        AlrenzhengActivity verify = verifyInAlipay(page);
        assertEquals("实人认证成功", toast());
        // Success sets result 1001, finishes the page, and leaves zhima_certificate at 1 on the
        // backend.
        assertEquals(1001, shadowOf(verify).getResultCode());
        assertTrue(verify.isFinishing());
        JSONObject state = new JSONObject(Backstage.post("user/vertify", "token=" + token)).getJSONObject("data");
        assertEquals(1, state.getInt("zhima_certificate"));
        // The other grab gates (issue 6) met too: a paid deposit, and the membership task 13 asks.
        BACKEND.user("13800000132").addProperty("deposit", "200.00");
        BACKEND.user("13800000132").addProperty("vip_level", 1);
        // The grab is asked of the backend directly: code 1 with no status in its data is what a
        // user meeting every gate gets.
        JSONObject grab = new JSONObject(Backstage.post("user/get_task", "token=" + token + "&task_id=13"));
        assertEquals(1, grab.getInt("code"));
        assertFalse(grab.getJSONObject("data").has("status"));
    }

    /** Keeps the String event the verification screen posts for the task detail screen. */
    public static class Posted {
        /**
         * The last String event received; null until one arrives.
         */
        String value;

        @Subscribe
        public void on(String event) {
            value = event;
        }
    }

    @Test
    public void failedCheckAndRefusedRequestFromTheGrabDialogsScreen() throws Exception {
        String token = login("13800000133");
        // Built with no intent; it starts the page for a result under request code 1001.
        AuthenticationActivity a = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        assertNull("a number the server refuses opens nothing", submit(a, "林小", "1101051949"));
        // A well-formed number whose check digit doesn't fit: the check fails and the failure goes back up.
        submit(a, "林小", "110105194912310021");
        ShadowActivity.IntentForResult page = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(1001, page.requestCode);
        AlrenzhengActivity verify = verifyInAlipay(page.intent);
        assertEquals("实人认证失败", toast());
        assertEquals(1002, shadowOf(verify).getResultCode());
        // Posted is registered only around receiveResult, so the String it keeps is the one a
        // posts on getting the 1002 result; a then passes 1002 up and finishes.
        Posted posted = new Posted();
        EventBus.getDefault().register(posted);
        shadowOf(a).receiveResult(page.intent, 1002, null);
        EventBus.getDefault().unregister(posted);
        assertEquals("3", posted.value);
        assertEquals(1002, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        // The failed check leaves zhima_certificate at 0 on the backend.
        JSONObject state = new JSONObject(Backstage.post("user/vertify", "token=" + token)).getJSONObject("data");
        assertEquals(0, state.getInt("zhima_certificate"));
    }

    @Test
    public void identityCheckSendsTheCodeOnlyToAMobileNumber() throws Exception {
        login("13800000134");
        PlatformForFragmentActivity a = screen(35).get();
        assertEquals("身份验证", text(a, R.id.top_title));
        EditText number = a.findViewById(R.id.tixian_money);
        TextView send = a.findViewById(R.id.fasong_yanzhengma);
        // Seven digits keep the next button disabled, and the server refuses the send: no
        // countdown starts and the last SMS code stays the same.
        number.setText("1234567");
        assertFalse(a.findViewById(R.id.shenfen_yanzheng_xiayibu).isEnabled());
        String before = BACKEND.lastSmsCode();
        tap(send);
        assertEquals("the server refuses it: no countdown", "发送验证码", send.getText().toString());
        assertEquals(before, BACKEND.lastSmsCode());
        // The same number written with spaces enables the next button, and the send succeeds.
        number.setText("138 0000 0134");
        assertTrue(a.findViewById(R.id.shenfen_yanzheng_xiayibu).isEnabled());
        tap(send);
        assertEquals("验证码已发送", toast());
        assertFalse(send.isClickable());
        // idleFor moves the main looper's clock on and runs the countdown's delayed steps; two
        // seconds in, the label shows a count from 50 to 59.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(send.getText().toString().matches("5\\d秒后重发"));
        // The code is checked by logging in: a wrong one is refused with a message, and the last
        // one sent gives code 1.
        assertEquals("验证码错误", new JSONObject(Backstage.post("user/login", "mobile=13800000134&code=wrong")).getString("msg"));
        assertEquals(1, new JSONObject(Backstage.post("user/login", "mobile=13800000134&code=" + BACKEND.lastSmsCode())).getInt("code"));
        // Sixty more seconds pass the end of the countdown, so the button can send again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新发送", send.getText().toString());
        assertTrue(send.isClickable());
    }
}

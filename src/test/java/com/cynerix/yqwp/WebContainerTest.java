/*
 * Robolectric tests that drive webviewDanActivity through its modes: the WEBURL extra picks the
 * mode (经纪人, 协议, 交易明细, 文章, 网页) and Parames carries the page, the content or an article id. Each
 * test sets up a user on the backend through login, opens the screen with open, then taps views
 * and dialog buttons or feeds the page's side of the JavaScript bridge through MoreSteps.take. The
 * checks read what the WebView last loaded, the latest toast, the intents the screen started and
 * the user's record on the backend. Both open and tap call settle afterwards, so work the screen
 * queued has run before the next assertion.
 */
package com.cynerix.yqwp;

import static com.cynerix.yqwp.Backstage.toast;
import static com.cynerix.yqwp.Backstage.BACKEND;
import static com.cynerix.yqwp.Backstage.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.cynerix.yqwp.ui.activity.AlrenzhengActivity;
import com.quavenia.ui.view.JXInitActivity;
import com.cynerix.yqwp.ui.activity.ConversationActivity;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.ui.activity.PunchClockActivity;
import com.cynerix.yqwp.ui.activity.webviewDanActivity;
import com.cynerix.yqwp.util.CacheHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.host.MoreSteps;

@RunWith(RobolectricTestRunner.class)
public class WebContainerTest {

    /**
     * setup() takes the activity through create, start and resume with this intent; the settle
     * call after it lets whatever that queued on the main looper run before the caller inspects
     * the screen.
     */
    static <T extends Activity> T open(Class<T> screen, String parames, String mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("Parames", parames).putExtra("WEBURL", mode);
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return a;
    }

    /**
     * A loaded URL wins over loaded data, and loadUrl also records javascript: calls. After the
     * screen calls into the page, this returns that call, as at the get_agent check, rather than
     * the page. If the WebView has loaded neither, getLastLoadDataWithBaseURL() gives null and
     * reading its data throws.
     */
    static String loaded(Activity a) {
        WebView web = a.findViewById(R.id.webView);
        return shadowOf(web).getLastLoadedUrl() != null ? shadowOf(web).getLastLoadedUrl() : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** A tap; ButterKnife lets one click through per main-looper turn, so the looper runs after it. */
    static void tap(View v) {
        v.performClick();
        settle();
    }

    /**
     * This always searches the most recently shown dialog. Once a second dialog opens, the same id
     * (queding_tijiao in the first test) refers to a button in the newer one.
     */
    static View inDialog(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /**
     * The backend user gets a fixed name and the given balance as a two-decimal string, since the
     * tests later compare the stored balance as text. The token goes into CacheHelper under
     * "getToken", the same store the tests read page_open and huidiao_id from.
     */
    static String login(String mobile, String balance) throws Exception {
        String token = Backstage.login(mobile);
        BACKEND.user(mobile).addProperty("name", "小周");
        BACKEND.user(mobile).addProperty("balance", balance);
        CacheHelper.setAlias(RuntimeEnvironment.getApplication(), "getToken", token);
        return token;
    }

    @Test
    public void agentPageSignsUpWithTheDepositPaidFromTheBalance() throws Exception {
        // Worked case: a balance of 120.00 and a deposit of 99.00, so a successful payment leaves
        // 21.00, which the end of the test checks.
        String token = login("13800000121", "120.00");
        String page = "https://app.service.example/api/index/agent_page?token=" + token;
        webviewDanActivity a = open(webviewDanActivity.class, page, "经纪人");
        assertEquals(page, loaded(a));
        TextView baoming = a.findViewById(R.id.mashangbaoming);
        assertEquals("马上报名", baoming.getText().toString());
        tap(baoming);
        ((EditText) inDialog(R.id.edit_shengao)).setText("ABC123");
        tap(inDialog(R.id.queding_tijiao));
        // The code typed into the dialog and the login token reach the page as the two string
        // arguments of its get_agent function. loaded() sees this because the call goes through
        // loadUrl.
        assertEquals("javascript:get_agent(\"ABC123\",\"" + token + "\")", loaded(a));
        // The page's answer: the code is right, the deposit is 99.00 and the balance 120.00.
        MoreSteps.take("bridge:yaoqingma_success_or_fail=1,99.00,7,120.00", a);
        // settle runs whatever the bridge answer queued, so the dialog showing the deposit can be
        // read next.
        settle();
        assertEquals("99.00", ((TextView) inDialog(R.id.jiaona_money)).getText().toString());
        // Both buttons are looked up in the newest dialog each time, so the second tap acts on the
        // dialog opened by the first.
        tap(inDialog(R.id.queding_tijiao));
        tap(inDialog(R.id.queding));
        assertEquals("保证金缴纳成功，您已成为经纪人", toast());
        // On success the screen finishes itself, and the backend has taken the deposit from the
        // balance.
        assertTrue(a.isFinishing());
        assertEquals("21.00", BACKEND.user("13800000121").get("balance").getAsString());
        // The backend now reports the user as an agent (is_agent 1); the second test checks that
        // this stays 0 when no payment went through.
        JSONObject me = new JSONObject(Backstage.post("user/my_info", "token=" + token)).getJSONObject("data");
        assertEquals(1, me.getJSONObject("user").getInt("is_agent"));
    }

    @Test
    public void depositRefusalsAndTheWeChatPayOrder() throws Exception {
        // A balance of 10.00 is below the 99.00 deposit the page reports later, so paying from the
        // balance is refused and nothing is charged.
        String token = login("13800000123", "10.00");
        webviewDanActivity a = open(webviewDanActivity.class, "https://app.service.example/api/index/agent_page?token=" + token, "经纪人");
        tap(a.findViewById(R.id.mashangbaoming));
        // Submitting with the code field left empty only gives the "please enter the invitation
        // code" toast.
        tap(inDialog(R.id.queding_tijiao));
        assertEquals("请输入邀请码", toast());
        // A failing answer from the page, with its other three fields empty, gives the "invitation
        // code wrong" toast.
        MoreSteps.take("bridge:yaoqingma_success_or_fail=0,,,", a);
        assertEquals("邀请码错误", toast());
        MoreSteps.take("bridge:yaoqingma_success_or_fail=1,99.00,7,10.00", a);
        settle();
        tap(inDialog(R.id.queding_tijiao));
        tap(inDialog(R.id.queding));
        assertEquals("可用余额不足", toast());
        // By WeChat Pay the order is made unpaid and handed to the WeChat app, which this device lacks.
        tap(inDialog(R.id.weixin_choose));
        tap(inDialog(R.id.queding));
        assertEquals("您未安装微信,请先安装微信后在执行此操作。", toast());
        // None of the refusals changed the stored balance.
        assertEquals("10.00", BACKEND.user("13800000123").get("balance").getAsString());
        // The page's own pay call goes the same way.
        int shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size();
        MoreSteps.take("bridge:anget_pay={\"data\":{\"appid\":\"YOUR_WECHAT_APP_ID\",\"prepayid\":\"wx_agent_1\"}}", a);
        assertEquals("您未安装微信,请先安装微信后在执行此操作。", toast());
        assertEquals(shown + 1, shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size());
        JSONObject me = new JSONObject(Backstage.post("user/my_info", "token=" + token)).getJSONObject("data");
        // No payment succeeded, so the user is still not an agent.
        assertEquals(0, me.getJSONObject("user").getInt("is_agent"));
    }

    @Test
    public void modesLoadTheirPageOrContentAndThePanelReturnsToATab() throws Exception {
        login("13800000122", "0.00");
        // In 协议 mode Parames is HTML content. The fragment comes back wrapped in a full html
        // document with a head and a body, read as the loaded data.
        assertTrue(loaded(open(webviewDanActivity.class, "<p>条款</p>", "协议")).matches("<html><head>.*<body><p>条款</p></body></html>"));
        assertEquals("https://app.yqwp.example/api/index/balance_log_page",
                loaded(open(webviewDanActivity.class, "app.yqwp.example/api/index/balance_log_page", "交易明细")));
        // In 文章 mode Parames is an article id. Id 1 fills the title and a learner count such as
        // 12人已学习, and the article body is loaded as data.
        webviewDanActivity article = open(webviewDanActivity.class, "1", "文章");
        assertEquals("模特拍照的十个姿势", ((TextView) article.findViewById(R.id.webview_content)).getText().toString());
        assertTrue(((TextView) article.findViewById(R.id.study_people)).getText().toString().matches("\\d+人已学习"));
        assertEquals("<p>侧身、回眸、倚靠……十个姿势让照片更自然。</p>", loaded(article));
        // An id with no article gives the "article does not exist" toast and closes the screen.
        webviewDanActivity missing = open(webviewDanActivity.class, "999", "文章");
        assertEquals("文章不存在", toast());
        assertTrue(missing.isFinishing());

        // In 网页 mode the panel gongnengzhida_view starts hidden. goongnengzhida_more shows it, and
        // tonggao_dating stores page_open "1" and closes the screen.
        webviewDanActivity page = open(webviewDanActivity.class, "https://app.yqwp.example/api/index/user_task_detail?user_task_id=31", "网页");
        assertEquals(View.GONE, page.findViewById(R.id.gongnengzhida_view).getVisibility());
        tap(page.findViewById(R.id.goongnengzhida_more));
        assertEquals(View.VISIBLE, page.findViewById(R.id.gongnengzhida_view).getVisibility());
        tap(page.findViewById(R.id.tonggao_dating));
        assertEquals("1", CacheHelper.getAlias(page, "page_open"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void bridgeOpensTheScreensThePageAsksFor() throws Exception {
        login("13800000124", "0.00");
        webviewDanActivity a = open(webviewDanActivity.class, "https://app.yqwp.example/api/index/user_task_detail?user_task_id=31", "网页");
        // Each row holds the bridge call, the type extra the started PlatformForFragmentActivity
        // must carry, the name of one more extra and that extra's expected value; null means the
        // extra must be absent.
        String[][] calls = {{"go_task=11", "39", "good_detail_id", "11"}, {"tonggao_tijiao_pingjia=31", "48", "other_id", "31"},
                {"tonggao_look_xuantu_or_pingshen=31", "49", "other_id", "31"}, {"look_pingjia_jietu=31", "50", "tonggao_type", "chakan"},
                {"tonggao_shangchuan_pingjia_jietu=31", "50", "tonggao_type", "shangchuan"}, {"goModelDetail=2", "27", "other_id", "2"},
                {"goPassword", "66", "other_id", null}, {"goAddress", "26", "other_id", null}};
        for (String[] call : calls) {
            MoreSteps.take("bridge:" + call[0], a);
            // getNextStartedActivity removes the intent it returns, so each round sees only the
            // screen its own call started.
            Intent started = shadowOf(a).getNextStartedActivity();
            assertEquals(PlatformForFragmentActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(Integer.parseInt(call[1]), started.getIntExtra("type", 0));
            assertEquals(call[3], started.getStringExtra(call[2]));
        }
        MoreSteps.take("bridge:goChatroom={\"id\":21,\"name\":\"护肤套装寄拍群\"}", a);
        Intent room = shadowOf(a).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), room.getComponent().getClassName());
        assertTrue(room.getSerializableExtra("room_bean").toString().length() > 0);
        MoreSteps.take("bridge:tonggao_go_store=14", a);
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(PunchClockActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("14", store.getStringExtra("announcementId"));
        // goAli takes a URL and an id separated by a comma. The id c1 is stored under huidiao_id,
        // and the verification screen opens with 身份认证 as its WEBURL.
        MoreSteps.take("bridge:goAli=https://certify.example/verify?certifyid=c1,c1", a);
        Intent verify = shadowOf(a).getNextStartedActivity();
        assertEquals(AlrenzhengActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("身份认证", verify.getStringExtra("WEBURL"));
        assertEquals("c1", CacheHelper.getAlias(a, "huidiao_id"));
        // The storage permission is granted before the tap on kefu_lin, which must then start
        // JXInitActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(a.findViewById(R.id.kefu_lin));
        assertEquals(JXInitActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // jubao_finish closes the screen.
        MoreSteps.take("bridge:jubao_finish", a);
        assertTrue(a.isFinishing());
    }
}

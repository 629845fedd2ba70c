package com.cynerix.yqwp;

import static com.cynerix.yqwp.Backstage.BACKEND;
import static com.cynerix.yqwp.Backstage.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.cynerix.yqwp.ui.activity.AlrenzhengActivity;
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
import org.robolectric.shadows.ShadowToast;

import stub.host.MoreSteps;

@RunWith(RobolectricTestRunner.class)
public class WebContainerTest {

    static <T extends Activity> T open(Class<T> screen, String parames, String mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("Parames", parames).putExtra("WEBURL", mode);
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return a;
    }

    static String loaded(Activity a) {
        WebView web = a.findViewById(R.id.webView);
        return shadowOf(web).getLastLoadedUrl() != null ? shadowOf(web).getLastLoadedUrl() : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** A tap; ButterKnife lets one click through per main-looper turn, so the looper runs after it. */
    static void tap(View v) {
        v.performClick();
        settle();
    }

    static View inDialog(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    static String toast() {
        settle();
        return ShadowToast.getTextOfLatestToast();
    }

    static String login(String mobile, String balance) throws Exception {
        String token = Backstage.login(mobile);
        BACKEND.user(mobile).addProperty("name", "小周");
        BACKEND.user(mobile).addProperty("balance", balance);
        CacheHelper.setAlias(RuntimeEnvironment.getApplication(), "getToken", token);
        return token;
    }

    @Test
    public void agentPageSignsUpWithTheDepositPaidFromTheBalance() throws Exception {
        String token = login("13800000121", "120.00");
        String page = "https://app.service.example/api/index/agent_page?token=" + token;
        webviewDanActivity a = open(webviewDanActivity.class, page, "经纪人");
        assertEquals(page, loaded(a));
        TextView baoming = a.findViewById(R.id.mashangbaoming);
        assertEquals("马上报名", baoming.getText().toString());
        tap(baoming);
        ((EditText) inDialog(R.id.edit_shengao)).setText("ABC123");
        tap(inDialog(R.id.queding_tijiao));
        assertEquals("javascript:get_agent(\"ABC123\",\"" + token + "\")", loaded(a));
        // The page's answer: the code is right, the deposit is 99.00 and the balance 120.00.
        MoreSteps.take("bridge:yaoqingma_success_or_fail=1,99.00,7,120.00", a);
        settle();
        assertEquals("99.00", ((TextView) inDialog(R.id.jiaona_money)).getText().toString());
        tap(inDialog(R.id.queding_tijiao));
        tap(inDialog(R.id.queding));
        assertEquals("保证金缴纳成功，您已成为经纪人", toast());
        assertTrue(a.isFinishing());
        assertEquals("21.00", BACKEND.user("13800000121").get("balance").getAsString());
        JSONObject me = new JSONObject(Backstage.post("user/my_info", "token=" + token)).getJSONObject("data");
        assertEquals(1, me.getJSONObject("user").getInt("is_agent"));
    }
}

/*
 * Covers the customer-service chat entry points: the SDK demo screen with its storage-permission
 * gate, the SDK network service that logs a session reconnect when connectivity changes, and three
 * ways in from the app itself (the profile tab, page 59 and a web page's JavaScript bridge). After
 * each entry, chat() checks that the started intent targets JXInitActivity, opens it and gathers
 * every text it shows. The assertions then match the merchant, organisation or customer line
 * inside that text. answer() plays the system permission dialog by feeding a result back through
 * Robolectric's activity shadow.
 */
package com.cynerix.yqwp;

import static com.cynerix.yqwp.Backstage.click;
import static com.cynerix.yqwp.Backstage.next;
import static com.cynerix.yqwp.Backstage.open;
import static com.cynerix.yqwp.Backstage.settle;
import static com.cynerix.yqwp.MessageTest.page;
import static com.cynerix.yqwp.MessageTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cynerix.yqwp.ui.activity.HomeLazzyActivity;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.ui.activity.webviewDanActivity;
import com.example.sen.jxdemo.SuborgActivity;
import com.quavenia.im.chat.common.c.NetworkService;
import com.quavenia.im.chat.manager.JXImManager;
import com.quavenia.ui.view.JXConversationActivity;
import com.quavenia.ui.view.JXInitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** The customer-service chat: the SDK demo screen, the SDK's network watch and the app's own service entries. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    /** The user answers the permission request the screen made; the answer comes back as the system's result. */
    static void answer(Activity a, boolean allow) {
        // Robolectric records a permission request as a started activity with this action.
        // Asserting on it also removes that intent from the queue, so the next
        // getNextStartedActivity only sees what the screen starts after the answer.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        // Granting on the application's shadow makes later permission checks match the answer; on
        // a denial the permissions are left as they were.
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(r.requestedPermissions);
        // One result entry is built, matching a request for a single permission.
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", r.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // The "@android:requestPermissions:" who-string sends the result to the activity's
        // permission callback rather than to onActivityResult.
        shadowOf(a).internalCallDispatchActivityResult("@android:requestPermissions:", r.requestCode, Activity.RESULT_OK, answer);
        settle();
    }

    /** Every text the screen shows. */
    static String shown(View v) {
        // Walks the tree depth first: a TextView, EditText and Button included, adds its text and
        // a newline, and a ViewGroup adds its children's texts in order. Other views add nothing.
        StringBuilder out = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out.append(shown(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }

    static String chat(Intent opened) {
        // Fails at once if the entry started anything other than the SDK's init screen.
        assertEquals(JXInitActivity.class.getName(), opened.getComponent().getClassName());
        return shown(open(JXInitActivity.class, opened).getWindow().getDecorView());
    }

    @Test
    public void demoScreenAsksForStorageThenChatsWithTheChosenOrganisation() {
        SuborgActivity a = Robolectric.buildActivity(SuborgActivity.class).setup().get();
        a.findViewById(R.id.btn_request_suborg).performClick();
        // With an empty suborg field, the request is refused with this toast.
        assertEquals("suborg id is empty", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.btn_request).performClick();
        // After a denial the screen toasts and starts nothing; after a grant it starts the
        // main-organisation chat.
        answer(a, false);
        assertEquals("无法获取权限，请允许权限后重试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        a.findViewById(R.id.btn_request).performClick();
        answer(a, true);
        String main = chat(next(a));
        assertTrue(main, main.contains("主组织商铺") && main.contains("商户号 1000  组织 nhv4odnladjucq"));

        ((EditText) a.findViewById(R.id.edt_suborgid_input)).setText("sub1001");
        a.findViewById(R.id.btn_request_suborg).performClick();
        String sub = chat(next(a));
        assertTrue(sub, sub.contains("子组织") && sub.contains("商户号 1001  组织 sub1001"));
        a.findViewById(R.id.btn_conversations).performClick();
        assertEquals(JXConversationActivity.class.getName(), next(a).getComponent().getClassName());
    }

    /**
     * A negative type sets no active network; any other type sets a connected network of that
     * type. The change is then broadcast. The return value counts every "reconnected" line under
     * the JX-network-session tag since the last ShadowLog.clear(), so it is cumulative across
     * calls.
     */
    private static int reconnects(int type) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(type < 0 ? null
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
        int n = 0;
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("JX-network-session")) if (l.msg.contains("reconnected")) n++;
        return n;
    }

    @Test
    public void networkServiceAsksTheSessionToReconnectOnAConnectivityChange() throws Exception {
        // A fresh process: the app's start (MyApplication) calls JXImManager.init, which starts the watch.
        Field instance = NetworkService.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clearing the private static singleton makes init create a new NetworkService, as in a
        // fresh process, so the watch is registered with this test's application.
        instance.set(null, null);
        JXImManager.getInstance().init(RuntimeEnvironment.getApplication(), "YOUR_JX_ORG_ID#YOUR_JX_APP_ID#10001");
        ShadowLog.clear();
        // The expected sequence is: no network gives 0; Wi-Fi gives 1; mobile gives 2; Wi-Fi again
        // gives 3; a repeated Wi-Fi broadcast and a loss of network both leave it at 3. So a
        // reconnect is expected only when a connected network of a different type from the last
        // one appears.
        assertEquals(0, reconnects(-1));
        assertEquals(1, reconnects(ConnectivityManager.TYPE_WIFI));
        assertEquals(2, reconnects(ConnectivityManager.TYPE_MOBILE));
        assertEquals(3, reconnects(ConnectivityManager.TYPE_WIFI));
        assertEquals(3, reconnects(ConnectivityManager.TYPE_WIFI));
        assertEquals(3, reconnects(-1));
    }

    @Test
    public void appServiceEntriesOpenTheChatWithTheUsersConfig() throws Exception {
        signIn("13800000001", 1);
        HomeLazzyActivity home = Robolectric.buildActivity(HomeLazzyActivity.class).setup().get();
        click(home, R.id.tab_wode);
        click(home, R.id.kefu_person);
        answer(home, true);
        // Signing in first lets the chat show this account's name, number and phone. All three app
        // entries must show this same line.
        String me = "客户 小王  编号 WP10001  手机 13800000001";
        assertTrue(chat(next(home)).contains(me));

        PlatformForFragmentActivity withdrawn = open(PlatformForFragmentActivity.class, page(59));
        click(withdrawn, R.id.lianxi_kefu);
        assertTrue(chat(next(withdrawn)).contains(me));

        webviewDanActivity web = open(webviewDanActivity.class, new Intent(RuntimeEnvironment.getApplication(), webviewDanActivity.class)
                .putExtra("Parames", "https://app.yqwp.example/api/index/help").putExtra("WEBURL", "网页"));
        // Fetches the object the web page registered as "AndroidApp" and calls its goServerCenter
        // by reflection, as the page's JavaScript would. setAccessible lets the call through
        // whatever the method's access modifier is.
        Object page = shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getJavascriptInterface("AndroidApp");
        Method goServerCenter = page.getClass().getDeclaredMethod("goServerCenter");
        goServerCenter.setAccessible(true);
        goServerCenter.invoke(page);
        assertTrue(chat(next(web)).contains(me));
    }
}

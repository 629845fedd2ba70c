/*
 * Tests the message tab of the main screen and the PlatformForFragmentActivity pages it leads to,
 * chosen by the type extra. Helpers log a number in by caching its token and user_id, build an
 * intent for a type, and find a list row by the text it shows. Backend records are edited directly
 * through BACKEND.user and BACKEND.stored to put a user or the notice list into the state a case
 * needs.
 */
package com.cynerix.yqwp;

import static com.cynerix.yqwp.Backstage.click;
import static com.cynerix.yqwp.Backstage.next;
import static com.cynerix.yqwp.Backstage.open;
import static com.cynerix.yqwp.Backstage.text;
import static com.cynerix.yqwp.Backstage.post;
import static com.cynerix.yqwp.Backstage.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynerix.yqwp.ui.activity.ChatRoomActivity;
import com.cynerix.yqwp.ui.activity.HomeLazzyActivity;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.ui.activity.webviewDanActivity;
import com.cynerix.yqwp.util.CacheHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The 消息 tab, notifications (type 40) and system messages (types 41, 42). */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    /**
     * Carries only the type extra, which selects the page PlatformForFragmentActivity shows.
     */
    static Intent page(int type) {
        return new Intent(RuntimeEnvironment.getApplication(), PlatformForFragmentActivity.class).putExtra("type", type);
    }

    /** The row of the list whose view `id` shows `shown`, brought on screen. */
    static View row(Activity a, int list, int id, String shown) {
        // Rows are scrolled to one at a time because a RecyclerView keeps holders only for bound
        // positions, and findViewHolderForAdapterPosition returns null for the rest. A row whose
        // id view is not a TextView is skipped; no match throws AssertionError.
        RecyclerView rv = a.findViewById(list);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            settle();
            View v = rv.findViewHolderForAdapterPosition(i).itemView;
            if (v.findViewById(id) instanceof TextView && text(v, id).equals(shown)) return v;
        }
        throw new AssertionError("no row shows " + shown);
    }

    /** Logs the number in as the login screens do: its token (and id, as 我的 caches it) kept on the device. */
    static String signIn(String mobile, int userId) throws Exception {
        String token = Backstage.login(mobile);
        CacheHelper.setAlias(RuntimeEnvironment.getApplication(), "getToken", token);
        // user_id is cached as text. New numbers pass 0 when the test never needs their id.
        CacheHelper.setAlias(RuntimeEnvironment.getApplication(), "user_id", userId + "");
        return token;
    }

    @Test
    public void messageTabOpensItsEntriesAndCountsUnreadUntilRead() throws Exception {
        String token = signIn("13822230001", 0);
        // The profile, the three fields below and the task 13 request together give this user a
        // message tab with an unread count of 1.
        post("user/add_info", "token=" + token + "&name=小新&birth=2000-01&gender=2&avatar=a.png");
        // The grab gates (issue 6) met: verified, a paid deposit, the membership task 13 asks.
        for (String[] kv : new String[][]{{"verified", "1"}, {"deposit", "200.00"}, {"vip_level", "1"}}) {
            Backstage.BACKEND.user("13822230001").addProperty(kv[0], kv[1]);
        }
        post("user/get_task", "token=" + token + "&task_id=13");
        ActivityController<HomeLazzyActivity> c = Robolectric.buildActivity(HomeLazzyActivity.class).setup();
        HomeLazzyActivity home = c.get();
        click(home, R.id.tab_xiaoxi);
        assertEquals("1", text(home, R.id.message_num));
        assertEquals(View.VISIBLE, home.findViewById(R.id.message_num).getVisibility());

        click(home, R.id.tongzhi_xiaoxi);
        Intent notices = next(home);
        assertEquals(40, notices.getIntExtra("type", 0));
        open(PlatformForFragmentActivity.class, notices);
        // The count is read again on resume, after the notice page has marked the notices read, so
        // the badge is gone.
        c.pause().resume();
        settle();
        assertEquals(View.GONE, home.findViewById(R.id.message_num).getVisibility());

        click(home, R.id.xitong_xiaoxi);
        assertEquals(41, next(home).getIntExtra("type", 0));
        click(home, R.id.liaotian_shi);
        assertEquals(ChatRoomActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void noticesAreListedMarkedReadAndOpenWhatTheyPointAt() throws Exception {
        String token = signIn("13800000001", 1);
        PlatformForFragmentActivity a = open(PlatformForFragmentActivity.class, page(40));
        assertEquals("通知消息", text(a, R.id.top_title));
        // Opening the notice list alone brings the server's unread count to 0.
        assertTrue(post("user/unread_message", "token=" + token).contains("\"count\":0"));

        row(a, R.id.message_recyclerView, R.id.tonggao_title, "订单状态更新").performClick();
        Intent web = next(a);
        assertEquals(webviewDanActivity.class.getName(), web.getComponent().getClassName());
        // A task notice opens the web page with the task id at the end of Parames, while the
        // verification notice opens type 28.
        assertTrue(web.getStringExtra("Parames").endsWith("&user_task_id=31"));
        row(a, R.id.message_recyclerView, R.id.tonggao_title, "实名认证提醒").performClick();
        assertEquals(28, next(a).getIntExtra("type", 0));

        signIn("13822230002", 0);
        int userId = Backstage.BACKEND.user("13822230002").get("id").getAsInt();
        // Eleven notices for a fresh user fill a first page of 10. Dragging the refresh layout by
        // -400 loads the 11th below them.
        for (int i = 1; i <= 11; i++) {
            JsonObject n = new JsonObject();
            n.addProperty("id", 900 + i);
            n.addProperty("user_id", userId);
            n.addProperty("type", 1);
            n.addProperty("title", "通知" + i);
            Backstage.BACKEND.stored("notices").getAsJsonArray().add(n);
        }
        PlatformForFragmentActivity more = open(PlatformForFragmentActivity.class, page(40));
        RecyclerView list = more.findViewById(R.id.message_recyclerView);
        assertEquals(10, list.getAdapter().getItemCount());
        MyTasksTest.drag(more.findViewById(R.id.twinkling_refreshlayout), -400);
        assertEquals("a load more adds the next page below the first", 11, list.getAdapter().getItemCount());
    }

    @Test
    public void systemMessagesOpenTheirArticle() throws Exception {
        signIn("13800000001", 1);
        PlatformForFragmentActivity list = open(PlatformForFragmentActivity.class, page(41));
        ((View) list.findViewById(R.id.sub_title).getParent()).findViewById(R.id.xinshou_bidu_item).performClick();
        // The guide entry opens another PlatformForFragmentActivity that hides title_lin_content
        // and shows its article in webview_content.
        PlatformForFragmentActivity teaching = open(PlatformForFragmentActivity.class, next(list));
        assertEquals("氧气网拍", text(teaching, R.id.top_title));
        assertEquals(View.GONE, teaching.findViewById(R.id.title_lin_content).getVisibility());
        assertEquals("如何抢单", text(teaching, R.id.webview_content));

        // A row's detail is type 42 and shows the message title and time. Its web view is set to
        // never load mixed content.
        row(list, R.id.message_recyclerView, R.id.tonggao_title, "平台规则更新").performClick();
        Intent detail = next(list);
        assertEquals(42, detail.getIntExtra("type", 0));
        PlatformForFragmentActivity a = open(PlatformForFragmentActivity.class, detail);
        assertEquals("平台规则更新", text(a, R.id.webview_content));
        assertEquals("2024-05-20 12:00", text(a, R.id.time));
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, ((WebView) a.findViewById(R.id.webView)).getSettings().getMixedContentMode());
    }
}

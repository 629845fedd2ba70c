/*
 * Builds the older home's pages, PlatformForFragmentActivity with an int "type" and at most one
 * string extra, and checks their listed rows, toasts and the page each click starts. loggedIn sets
 * or blanks the token before a page is built, and page settles so loading has finished. rows lays
 * out a list and joins each row's first text line. Which page a click started is read through
 * OldHomeTest.opened, so a click and the opened call that follows it go together.
 */
package com.cynerix.yqwp;

import static com.cynerix.yqwp.Backstage.text;
import static com.cynerix.yqwp.Backstage.settle;
import static com.cynerix.yqwp.OldHomeTest.clickRow;
import static com.cynerix.yqwp.OldHomeTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.ui.activity.webviewDanActivity;
import com.cynerix.yqwp.util.CacheHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The older home's pages, PlatformForFragmentActivity types 2 to 18, and the detail pages they open. */
@RunWith(RobolectricTestRunner.class)
public class OldHomePagesTest {

    private static void loggedIn(String mobile) throws Exception {
        // A null mobile stores an empty token, which the logged-out test uses to check that each
        // page asks the user to log in.
        CacheHelper.setAlias(RuntimeEnvironment.getApplication(), "getToken", mobile == null ? "" : Backstage.login(mobile));
    }

    private static PlatformForFragmentActivity page(int type, String key, String value) {
        Bundle b = new Bundle();
        b.putInt("type", type);
        // Most callers pass null for both key and value, since those pages need only their type;
        // search results pass "search" and the keyword.
        b.putString(key, value);
        PlatformForFragmentActivity a = Robolectric.buildActivity(PlatformForFragmentActivity.class, new Intent().putExtras(b)).setup().get();
        settle();
        return a;
    }

    /** The first line of every row of the list, joined by "|". */
    private static String rows(Activity a, int list) {
        RecyclerView v = a.findViewById(list);
        // Measure and layout at 1080 by 1920 create the view holders; before layout,
        // findViewHolderForAdapterPosition has none to return.
        v.measure(0, 0);
        v.layout(0, 0, 1080, 1920);
        StringBuilder out = new StringBuilder();
        // An empty list yields "", as the search with no match expects.
        for (int i = 0; i < v.getAdapter().getItemCount(); i++) {
            out.append(i == 0 ? "" : "|").append(((TextView) v.findViewHolderForAdapterPosition(i).itemView.findViewById(android.R.id.text1)).getText());
        }
        return out.toString();
    }

    @Test
    public void classroomActivitiesAndArticlesListTheirItemsAndOpenThem() throws Exception {
        loggedIn("13800000001");
        // Each page lists its seeded items; a row click goes through opened, which reports the web
        // container's mode and the item's title.
        Activity classroom = page(3, null, null);
        assertEquals("新手拍照入门课|探店视频拍摄课|服装寄拍进阶课|直播带货基础课", rows(classroom, R.id.class_room_recyclerView));
        clickRow(classroom.findViewById(R.id.class_room_recyclerView), 0);
        assertEquals("课堂 新手拍照入门课", opened());
        Activity activities = page(5, null, null);
        clickRow(activities.findViewById(R.id.activity_recyclerView), 1);
        assertEquals("活动 新人抢单周", opened());
        Activity articles = page(13, null, null);
        assertEquals("模特拍照的十个姿势|如何写好通告评价", rows(articles, R.id.activity_recyclerView));
        clickRow(articles.findViewById(R.id.activity_recyclerView), 0);
        assertEquals("我的文章 模特拍照的十个姿势", opened());
        Activity channel = page(2, null, null);
        assertEquals("护肤套装寄拍群", rows(channel, R.id.message_recyclerView));
        Activity help = page(17, null, null);
        assertEquals("怎样才能抢到通告？|佣金什么时候到账？", rows(help, R.id.help_recyclerView));
        // The help page's content area opens type 16.
        help.findViewById(R.id.lin_content).performClick();
        assertEquals("type 16", opened());
    }

    @Test
    public void searchOpensResultsOfCoursesAndArticlesByKeyword() throws Exception {
        loggedIn("13800000001");
        // The search entry on the classroom page opens type 15. There a search action with an
        // empty box only raises a toast, and a keyword opens type 18, whose results mix courses
        // and articles.
        page(3, null, null).findViewById(R.id.title_search_lin).performClick();
        assertEquals("type 15", opened());
        EditText box = page(15, null, null).findViewById(R.id.et_search);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        box.setText("拍照");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("type 18", opened());
        assertEquals("新手拍照入门课|模特拍照的十个姿势", rows(page(18, "search", "拍照"), R.id.class_room_recyclerView));
        assertEquals("", rows(page(18, "search", "没有这门课"), R.id.class_room_recyclerView));
    }

    @Test
    public void aNewbieTaskIsDoneOnceByTappingIt() throws Exception {
        // User 13800000031 starts with none of three tasks done; a tap completes one, pays 5 coins
        // and updates the count to 1/3.
        loggedIn("13800000031");
        Activity tasks = page(8, null, null);
        assertEquals("已完成 0/3", text(tasks, R.id.finish_num));
        clickRow(tasks.findViewById(R.id.recyclerView), 1);
        settle();
        assertEquals("完成任务，获得5金币", ShadowToast.getTextOfLatestToast());
        assertEquals("已完成 1/3", text(tasks, R.id.finish_num));
        String token = CacheHelper.getAlias(tasks, "getToken");
        // Posting straight to the backend with the same token checks its answers: task 2 is
        // reported as already done and an unknown id 9 as not existing.
        assertTrue(Backstage.post("index/taskdone", "token=" + token + "&task_id=2").contains("任务已完成"));
        assertTrue(Backstage.post("index/taskdone", "token=" + token + "&task_id=9").contains("任务不存在"));
    }

    @Test
    public void systemMessagesAreMarkedReadOnceSeen() throws Exception {
        loggedIn("13800000032");
        // The first visit shows the message as unread, and that visit marks it read, so a second
        // page built afterwards shows it without the prefix.
        assertEquals("[未读] 欢迎来到平台", rows(page(12, null, null), R.id.message_recyclerView));
        assertEquals("欢迎来到平台", rows(page(12, null, null), R.id.message_recyclerView));
    }

    @Test
    public void userPagesWithoutLoginSayLoginFirst() throws Exception {
        loggedIn(null);
        for (int type : new int[]{8, 12, 11, 2, 6}) {
            // The toast is reset for each type so each assertion sees only that page's toast; the
            // message names the type that failed.
            ShadowToast.reset();
            page(type, null, null);
            assertEquals("type " + type, "请先登录", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void detailPagesLoadTheItemCountItsViewsAndCloseWhenItIsGone() throws Exception {
        // Parames carries the item id and WEBURL the kind of detail, here course 3.
        Intent course = new Intent(RuntimeEnvironment.getApplication(), webviewDanActivity.class)
                .putExtra("Parames", "3").putExtra("WEBURL", "课堂详情接口");
        Activity first = Robolectric.buildActivity(webviewDanActivity.class, course).setup().get();
        settle();
        String views = text(first, R.id.study_people);
        assertEquals("服装寄拍进阶课", text(first, R.id.webview_content));
        Activity again = Robolectric.buildActivity(webviewDanActivity.class, course).setup().get();
        settle();
        // Opening the same course again raises its view count by exactly one, for example "41人已学习"
        // becomes 42.
        assertEquals(Integer.parseInt(views.replace("人已学习", "")) + 1, Integer.parseInt(text(again, R.id.study_people).replace("人已学习", "")));
        // An article id with no match shows a toast and finishes the page.
        Activity gone = Robolectric.buildActivity(webviewDanActivity.class, new Intent(course).putExtra("WEBURL", "文章").putExtra("Parames", "99")).setup().get();
        settle();
        assertEquals("文章不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(gone.isFinishing());
    }
}

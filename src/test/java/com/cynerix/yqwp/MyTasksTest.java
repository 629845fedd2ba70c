/*
 * Drives the task-management screens under Robolectric: each test logs in as a seeded mobile,
 * opens PlatformForFragmentActivity with a numeric type and string extras, and checks list rows,
 * toasts and the intents a screen starts. Every helper that builds or touches a screen ends with
 * settle, so loading has finished before assertions read views. On the tabs screen, shown and rows
 * read only the status-tab fragment the user sees. pick feeds a gallery result back to the screen
 * that started the picker, and the finished screens are then re-opened to read back what the
 * backend stored.
 */
package com.cynerix.yqwp;

import static com.cynerix.yqwp.Backstage.next;
import static com.cynerix.yqwp.Backstage.settle;
import static com.cynerix.yqwp.Backstage.text;
import static com.cynerix.yqwp.LoginTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cynerix.yqwp.fragement.ItemTonggaoGuanliFragment;

import com.cynerix.yqwp.ui.activity.HomeLazzyActivity;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.ui.activity.webviewDanActivity;
import com.cynerix.yqwp.util.CacheHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import cc.shinichi.library.view.ImagePreviewActivity;
import stub.host.Gallery;
import stub.host.Host;

/**
 * My tasks (通告管理). Seeded: 13800000001 holds task 12 待拍摄; 13800000002 holds task 11 已完成 (review and
 * screenshots accepted) and task 13 待审核 (review accepted, no screenshots yet).
 */
@RunWith(RobolectricTestRunner.class)
public class MyTasksTest {

    /**
     * Must run before a screen is built, since the token from Backstage.login is stored under
     * "getToken" and the screens call the backend with it; calling it mid-test, as the last test
     * does, switches the user for the screens built after it.
     */
    private static void as(String mobile) throws Exception {
        CacheHelper.setAlias(RuntimeEnvironment.getApplication(), "getToken", Backstage.login(mobile));
    }

    private static Activity screen(Intent i) throws ClassNotFoundException {
        // The class comes from the intent's component name, so intents captured with next can be
        // launched the same way as ones built here; setup takes the activity through create, start
        // and resume.
        Activity a = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
        settle();
        return a;
    }

    private static Intent platform(int type, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PlatformForFragmentActivity.class).putExtra("type", type);
        // Extras are read in key/value pairs, so platform(50, "other_id", "13", "tonggao_type",
        // "shangchuan") adds two string extras; the array must have an even length, or extras[k +
        // 1] runs past its end.
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return i;
    }

    private static void tap(Activity a, String text) {
        // findText returns whatever view shows the text, often a label inside a row or tab, so the
        // loop climbs parents until it reaches one that handles clicks and clicks that instead.
        View v = findText(a.getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /** Picks gallery pictures on the screen's add tile: the picker's answer reaches the screen that asked. */
    private static void pick(Activity a, String... names) {
        // Camera permission is granted before the add tile is tapped, and the picker that the tap
        // starts for result is read on the next line.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(a, "添加图片");
        // The picker was started for result from a, so receiveResult with that same intent routes
        // the chosen paths back to a.
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>();
        // Gallery.add returns a path for each name, and the screen reads those paths from the
        // "selectItems" list.
        for (String name : names) paths.add(Gallery.add(name));
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", paths));
        settle();
    }

    /** A finger drags the view by dy pixels (down: refresh; up: load more). */
    static void drag(View v, float dy) {
        long t = SystemClock.uptimeMillis();
        // A downward drag starts near the top and an upward one near the bottom, so the finger
        // stays over the view: dy = 400 moves from 10 to 410, dy = -400 moves from 800 to 400;
        // down, move and up follow 50 ms apart at x = 100.
        float y = dy > 0 ? 10 : 800;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, y + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, y + dy, 0));
        settle();
    }

    /** The status tab shown, on the tabs screen; else the screen. */
    private static View shown(Activity a) {
        View page = a.getWindow().getDecorView();
        // The activity must be a FragmentActivity. If several fragments match, the last visible
        // one wins; screens with no status tab, such as search results, keep the whole decor view.
        for (Fragment f : Backstage.fragments((FragmentActivity) a)) {
            if (f instanceof ItemTonggaoGuanliFragment && f.getUserVisibleHint()) page = f.getView();
        }
        return page;
    }

    /** The rows of the shown list (of the status tab shown, on the tabs screen). */
    private static int rows(Activity a) {
        RecyclerView list = shown(a).findViewById(R.id.recyclerView);
        // A hidden list counts as 0 rows even when its adapter still holds items.
        return list.getVisibility() == View.VISIBLE ? list.getAdapter().getItemCount() : 0;
    }

    @Test
    public void guanliTabCountsGrabbedTasksAndOpensTheirStatus() throws Exception {
        // User 13800000002 holds one 已完成 and one 待审核 task, so both counts read "1" and the 待拍摄
        // count, having none, is hidden.
        as("13800000002");
        HomeLazzyActivity home = Robolectric.buildActivity(HomeLazzyActivity.class).setup().get();
        home.findViewById(R.id.tab_guanli).performClick();
        settle();
        assertEquals("1", text(home, R.id.yiwancheng_));
        assertEquals("1", text(home, R.id.daishenhe_));
        assertEquals(View.GONE, home.findViewById(R.id.daipaishe_).getVisibility());
        home.findViewById(R.id.daishenhe).performClick();
        Intent opened = next(home);
        assertEquals(38, opened.getIntExtra("type", 0));
        // The 待审核 entry opens the tabs screen at position 7, the same position the review test
        // later uses to find a task that moved to 待审核.
        assertEquals(7, opened.getIntExtra("position", -1));
    }

    @Test
    public void statusTabsListPagesAndRowsOpenTheOrderPage() throws Exception {
        as("13800000002");
        Activity a = screen(platform(38).putExtra("position", 0));
        int all = rows(a);
        // Position 0 lists every status, which covers at least the two seeded tasks.
        assertTrue(all >= 2);
        // An upward drag loads the next page; it is empty, so the count must stay the same rather
        // than grow.
        drag(a.findViewById(R.id.twinkling_refreshlayout), -400);
        assertEquals("an empty second page adds nothing", all, rows(a));
        // A downward drag reloads page one and must replace the rows, not append to them.
        drag(a.findViewById(R.id.twinkling_refreshlayout), 400);
        assertEquals(all, rows(a));
        tap(a, "待审核");
        assertEquals(1, rows(a));
        // Loads more on the 待审核 tab; the tab has one row, and going to 待拍摄 (0 rows) and back must
        // still show exactly that one row.
        drag(shown(a).findViewById(R.id.twinkling_refreshlayout), -400);
        tap(a, "待拍摄");
        assertEquals(0, rows(a));
        tap(a, "待审核");
        assertEquals("shown again after a load more, the tab lists its rows once", 1, rows(a));

        // Tapping a row title starts the web order page, whose Parames ends with the task's
        // user_task_id, 62.
        tap(a, "香氛氧气单");
        Intent page = next(a);
        assertEquals(webviewDanActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("Parames").endsWith("&user_task_id=62"));
        Activity web = screen(page);
        // Host.tapWeb returns whether the text was found and tapped in the web content; the result
        // button opens type 49 for task 13.
        assertTrue(Host.tapWeb(web.getWindow().getDecorView(), "查看选图/评审结果"));
        Intent result = next(web);
        assertEquals(49, result.getIntExtra("type", 0));
        assertEquals("13", result.getStringExtra("other_id"));
        assertFalse("no review to submit in 待审核", Host.tapWeb(web.getWindow().getDecorView(), "提交评价"));
    }

    @Test
    public void searchFindsMyTasksByKeyword() throws Exception {
        // A blank keyword only raises a toast; "护肤" starts the type 52 results screen, which lists
        // the one matching task.
        as("13800000002");
        Activity tabs = screen(platform(38).putExtra("position", 0));
        tabs.findViewById(R.id.search_tonggao).performClick();
        Activity find = screen(next(tabs));
        find.findViewById(R.id.right_submit_tv).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((EditText) find.findViewById(R.id.et_search)).setText("护肤");
        find.findViewById(R.id.right_submit_tv).performClick();
        Intent search = next(find);
        assertEquals(52, search.getIntExtra("type", 0));
        Activity found = screen(search);
        assertEquals(1, rows(found));
        assertTrue(findText(found.getWindow().getDecorView(), "护肤套装寄拍") != null);
    }

    @Test
    public void reviewPicturesAreUploadedThenSubmittedWithTheWords() throws Exception {
        // User 13800000001 holds task 12 in 待拍摄, the only state in which a review can be
        // submitted.
        as("13800000001");
        Activity a = screen(platform(48, "other_id", "12"));
        // Submitting with no pictures must not finish the screen.
        a.findViewById(R.id.submit).performClick();
        settle();
        assertFalse("nothing picked: the stand-in refuses and the screen stays", a.isFinishing());

        pick(a, "shoe1", "shoe2");
        // The adapter holds one item beyond the picked pictures, so two picks give a count of 3,
        // hence the minus 1.
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.zhaopianqing_recyclerView)).getAdapter().getItemCount() - 1);
        ((EditText) a.findViewById(R.id.yijian_content)).setText("上脚三张");
        a.findViewById(R.id.submit).performClick();
        Intent opened = next(a);
        // A successful submit finishes the screen, opens the tabs screen (type 38) and shows the
        // confirmation toast.
        assertTrue(a.isFinishing());
        assertEquals(38, opened.getIntExtra("type", 0));
        assertEquals("评价已提交，等待商家选图", ShadowToast.getTextOfLatestToast());

        // The result screen reads back what was stored: the words and two pictures, with no extra
        // item in its grid.
        Activity result = screen(platform(49, "other_id", "12"));
        assertEquals("选图/审评中...", text(result, R.id.state_title));
        assertEquals("上脚三张", text(result, R.id.pingjianeirong));
        assertEquals(2, ((RecyclerView) result.findViewById(R.id.zhaopianqing_recyclerView)).getAdapter().getItemCount());
        // Position 7 is the 待审核 tab, so finding task 12's title there shows the submit moved the
        // task on.
        Activity checking = screen(platform(38).putExtra("position", 7));
        assertTrue("moved on to 待审核", findText(checking.getWindow().getDecorView(), "运动鞋送拍") != null);
    }

    @Test
    public void reviewResultShowsTheWordsPicturesAndTheMerchantsAnswer() throws Exception {
        // Task 11 is 已完成, so the result screen shows the merchant's reply and which picture was
        // chosen.
        as("13800000002");
        Activity a = screen(platform(49, "other_id", "11"));
        assertEquals("商家选图/评审完成", text(a, R.id.state_title));
        assertEquals("自然光下拍了三张", text(a, R.id.pingjianeirong));
        assertEquals("选用了第一张，谢谢", text(a, R.id.shangjai_huifu));
        RecyclerView grid = a.findViewById(R.id.zhaopianqing_recyclerView);
        // Measure and layout create the row views; without them getChildAt returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        assertEquals(2, grid.getAdapter().getItemCount());
        // Only the first picture carries the visible state icon; clicking the second opens the
        // preview at index 1.
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.state_icon).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(1).findViewById(R.id.state_icon).getVisibility());
        grid.getChildAt(1).performClick();
        Intent preview = next(a);
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra(ImagePreviewActivity.EXTRA_INDEX, -1));
    }

    @Test
    public void evaluationScreenshotsAreUploadedAndTheirStateReadBack() throws Exception {
        as("13800000002");
        // The "shangchuan" mode uploads screenshots for task 13, and the "chakan" mode below only
        // shows them, with submit hidden.
        Activity a = screen(platform(50, "other_id", "13", "tonggao_type", "shangchuan"));
        pick(a, "shot1");
        a.findViewById(R.id.submit).performClick();
        assertEquals(38, next(a).getIntExtra("type", 0));
        assertEquals("评价截图已提交", ShadowToast.getTextOfLatestToast());

        Activity look = screen(platform(50, "other_id", "13", "tonggao_type", "chakan"));
        assertEquals("选图/审评中...", text(look, R.id.pingjia_state));
        assertEquals(View.GONE, look.findViewById(R.id.submit).getVisibility());
        RecyclerView grid = look.findViewById(R.id.zhaopianqing_recyclerView);
        assertEquals(1, grid.getAdapter().getItemCount());
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(0).performClick();
        Intent preview = next(look);
        // Checks that the previewed URL points to the uploaded copy, not to the local gallery
        // path.
        assertTrue(preview.getStringArrayListExtra(ImagePreviewActivity.EXTRA_URLS).get(0).contains("/uploads/"));
    }

    @Test
    public void screensStayWhenTheOrderCannotTakeThePictures() throws Exception {
        as("13800000002");
        // Each submit here is refused, so each screen stays open: task 11 is 已完成 and its
        // screenshots are already accepted.
        Activity done = screen(platform(48, "other_id", "11"));
        pick(done, "late1");
        done.findViewById(R.id.submit).performClick();
        settle();
        assertFalse("已完成: no review to submit", done.isFinishing());
        Activity again = screen(platform(50, "other_id", "11", "tonggao_type", "shangchuan"));
        pick(again, "late2");
        again.findViewById(R.id.submit).performClick();
        settle();
        assertFalse("screenshots already accepted", again.isFinishing());

        as("13800000001");
        // As 13800000001, screenshots for task 12 are refused because the merchant has not
        // finished selecting.
        Activity early = screen(platform(50, "other_id", "12", "tonggao_type", "shangchuan"));
        pick(early, "early1");
        early.findViewById(R.id.submit).performClick();
        settle();
        assertFalse("the merchant has not finished selecting", early.isFinishing());
        // Task 11 belongs to the other user, so its result screen shows an empty title and no
        // pictures.
        Activity notMine = screen(platform(49, "other_id", "11"));
        assertEquals("", text(notMine, R.id.state_title));
        assertEquals(0, ((RecyclerView) notMine.findViewById(R.id.zhaopianqing_recyclerView)).getAdapter().getItemCount());
    }
}

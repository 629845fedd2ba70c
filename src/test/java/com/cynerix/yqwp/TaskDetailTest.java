/*
 * Robolectric tests of the task detail screen, the PlatformForFragmentActivity opened with type
 * 39: what it shows, a grab that succeeds, the gates that stop a grab and where each sends the
 * user, and a grab the backend refuses after a confirm dialog. Each test signs a user in with
 * TaskHallTest.member, opens the screen with detail and taps the grab button with grab. Results
 * are read from toasts, started intents and the Backstage store, namely the task's join_number and
 * the user_tasks rows.
 */
package com.cynerix.yqwp;

import static com.cynerix.yqwp.Backstage.BACKEND;
import static com.cynerix.yqwp.Backstage.settle;
import static com.cynerix.yqwp.TaskHallTest.grabbed;
import static com.cynerix.yqwp.TaskHallTest.member;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.cynerix.yqwp.ui.activity.AuthenticationActivity;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.util.CacheHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TaskDetailTest {

    /** Lets what the last tap left queued run (ButterKnife lets the next click through only then). */
    @After
    public void letTheLastTapEnd() {
        settle();
    }

    /**
     * Scans the stored tasks array for the id and returns the object found there, or null when
     * none matches; the full-task test edits that object to make task 16 full.
     */
    static JsonObject task(int id) {
        for (JsonElement e : BACKEND.stored("tasks").getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** The detail as a task card or list row opens it: type 39 with the task's id (and its type from the hall's lists). */
    private static PlatformForFragmentActivity detail(int id, int type) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PlatformForFragmentActivity.class)
                .putExtra("type", 39).putExtra("good_detail_id", "" + id).putExtra("getType", type);
        // setup() takes the screen through create, start and resume; settle() then lets the detail
        // request finish so the views are filled before the caller reads them.
        PlatformForFragmentActivity a = Robolectric.buildActivity(PlatformForFragmentActivity.class, open).setup().get();
        settle();
        return a;
    }

    private static Intent grab(PlatformForFragmentActivity a) {
        a.findViewById(R.id.mashang_qiangdan).performClick();
        settle();
        // The intent the tap started, or null when it started nothing; reading it takes it off
        // Robolectric's queue, so each call sees only its own tap.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void detailShowsTheTaskAndAGrabTakesAPlaceThatShowsInMyTasks() throws Exception {
        JsonObject me = member("13900000701", 1, "200.00", 0);
        // Read before the grab, so the label and the later one-more check follow the stored count
        // rather than a fixed number.
        int joined = task(11).get("join_number").getAsInt();
        PlatformForFragmentActivity a = detail(11, 1);
        assertEquals("护肤套装寄拍", ((TextView) a.findViewById(R.id.card_name)).getText().toString().trim());
        assertEquals("已报名" + joined + "人", ((TextView) a.findViewById(R.id.canjia_renshu)).getText().toString());
        assertEquals("60", ((TextView) a.findViewById(R.id.yongjin_money)).getText().toString());

        grab(a);
        assertEquals("抢单成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已抢单", ((TextView) a.findViewById(R.id.mashangqiangdan_name)).getText().toString());
        assertFalse(a.findViewById(R.id.mashang_qiangdan).isEnabled());
        assertEquals(joined + 1, task(11).get("join_number").getAsInt());
        // My tasks is asked of the backend directly with this token and status=1, so the check
        // needs no screen.
        String token = CacheHelper.getAlias(a, "getToken");
        assertTrue(Backstage.post("user/my_task_list", "token=" + token + "&status=1&page=1").contains("护肤套装寄拍"));

        // A fresh screen reads the task again: the count includes the grab, and the button stays
        // off for a user who already holds a place.
        PlatformForFragmentActivity again = detail(11, 1);
        assertEquals("已报名" + (joined + 1) + "人", ((TextView) again.findViewById(R.id.canjia_renshu)).getText().toString());
        assertFalse(again.findViewById(R.id.mashang_qiangdan).isEnabled());
        assertTrue(grabbed(me, 11));
    }

    @Test
    public void eachUnmetGateShowsItsWayOnAndGrabsNothing() throws Exception {
        int joined = task(13).get("join_number").getAsInt();
        // Each user below misses one gate in turn (verification, then the deposit, then
        // membership), and each gets a new screen, so the toast and intent belong to that tap
        // alone.
        member("13900000702", 0, "200.00", 1);
        assertEquals(AuthenticationActivity.class.getName(), grab(detail(13, 3)).getComponent().getClassName());
        assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());

        member("13900000703", 1, "0.00", 1);
        assertEquals(30, grab(detail(13, 3)).getIntExtra("type", 0));
        assertEquals("请先缴纳保证金", ShadowToast.getTextOfLatestToast());

        JsonObject plain = member("13900000704", 1, "200.00", 0);
        assertEquals(31, grab(detail(13, 3)).getIntExtra("type", 0));
        assertEquals("该通告仅限会员报名，请先开通会员", ShadowToast.getTextOfLatestToast());

        // Signed in without member(), so this test sets none of the gate fields; the grab then
        // shows a dialog whose button opens type 28.
        CacheHelper.setAlias(RuntimeEnvironment.getApplication(), "getToken", Backstage.login("13900000705"));
        PlatformForFragmentActivity a = detail(13, 3);
        grab(a);
        Dialog renzheng = ShadowDialog.getLatestDialog();
        assertTrue(renzheng.isShowing());
        renzheng.findViewById(R.id.mashang_renzheng_tv).performClick();
        assertEquals(28, shadowOf(a).getNextStartedActivity().getIntExtra("type", 0));

        // No gate let a grab through: the count is unchanged, the user without membership holds no
        // place, and the button is still enabled.
        assertEquals(joined, task(13).get("join_number").getAsInt());
        assertFalse(grabbed(plain, 13));
        assertTrue(a.findViewById(R.id.mashang_qiangdan).isEnabled());
    }

    @Test
    public void anExploreShopTaskAsksFirstAndAFullTaskIsRefused() throws Exception {
        member("13900000706", 1, "200.00", 0);
        JsonObject t = task(16);
        int joined = t.get("join_number").getAsInt();
        // Makes the task full by raising join_number to number; the finally block puts the old
        // count back even when an assertion fails.
        t.addProperty("join_number", t.get("number").getAsInt());
        try {
            PlatformForFragmentActivity a = detail(16, 4);
            // For this task the first tap only shows a confirm dialog; tv_sure in that dialog is
            // what sends the grab.
            a.findViewById(R.id.mashang_qiangdan).performClick();
            settle();
            Dialog confirm = ShadowDialog.getLatestDialog();
            confirm.findViewById(R.id.tv_sure).performClick();
            settle();
            assertEquals("名额已满", ShadowToast.getTextOfLatestToast());
            assertTrue(a.findViewById(R.id.mashang_qiangdan).isEnabled());
        } finally {
            t.addProperty("join_number", joined);
        }
    }
}

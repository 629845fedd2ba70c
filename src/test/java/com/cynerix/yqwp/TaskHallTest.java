/*
 * Robolectric tests of the task hall in HomeLazzyActivity: its type tabs, card mode with its
 * swipes and first-time guide dialogs, the filter dialog, and the search screen with its results.
 * It also holds helpers that other tests import. member signs in a fresh user with chosen gates,
 * tap and find reach a view by its text, grabbed reads user_tasks, and titles reads the task list
 * now shown. Each activity a test builds is kept in opened and taken down after the test, once
 * settle has run what the last tap queued.
 */
package com.cynerix.yqwp;

import static com.cynerix.yqwp.Backstage.BACKEND;
import static com.cynerix.yqwp.Backstage.settle;
import static com.cynerix.yqwp.WPHomeTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cynerix.yqwp.adapter.JoneBaseAdapter;
import com.cynerix.yqwp.bean.Shaixuanbean;
import com.cynerix.yqwp.fragement.CardChangeFragment;
import com.cynerix.yqwp.fragement.ItemTonggaoTabFragment;
import com.cynerix.yqwp.ui.activity.HomeLazzyActivity;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.util.CacheHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.host.Host;

@RunWith(RobolectricTestRunner.class)
public class TaskHallTest {

    /** A user of its own for a test, signed in, with the given gates met: real-name verified, deposit paid, membership. */
    static JsonObject member(String mobile, int verified, String deposit, int vipLevel) throws Exception {
        // The token goes into the cache before any screen opens, and the gate fields are then set
        // on the backend's record. The name comes from the digits after the seventh: 13900000601
        // gives 用户0601.
        CacheHelper.setAlias(RuntimeEnvironment.getApplication(), "getToken", Backstage.login(mobile));
        JsonObject user = BACKEND.user(mobile);
        user.addProperty("name", "用户" + mobile.substring(7));
        user.addProperty("verified", verified);
        user.addProperty("deposit", deposit);
        user.addProperty("vip_level", vipLevel);
        return user;
    }

    /** Taps the shown text (its row or tab takes the tap, as the host's tap: does). */
    static void tap(View root, String text) {
        WPHomeTest.tap(find(root, text));
        settle();
    }

    /**
     * Depth-first search for a TextView whose text equals text exactly. A view that is not VISIBLE
     * hides its whole subtree, and null comes back when nothing matches.
     */
    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * True when a user_tasks row holds both this user's id and the task id.
     */
    static boolean grabbed(JsonObject user, int taskId) {
        for (com.google.gson.JsonElement e : BACKEND.stored("user_tasks").getAsJsonArray()) {
            JsonObject ut = e.getAsJsonObject();
            if (ut.get("user_id").getAsInt() == user.get("id").getAsInt() && ut.get("task_id").getAsInt() == taskId) return true;
        }
        return false;
    }

    /** The titles in the list of the task type page shown. */
    static String titles(FragmentActivity a) throws Exception {
        StringBuilder out = new StringBuilder();
        // Only a tab page whose user-visible hint is set and whose view exists is read, so the
        // titles are those of the selected tab. Each title is taken by reflection through getTitle
        // and followed by '|': three tasks give A|B|C|, and an empty list gives an empty string.
        for (Fragment page : Backstage.fragments(a)) {
            if (page instanceof ItemTonggaoTabFragment && page.getUserVisibleHint() && page.getView() != null) {
                RecyclerView list = page.getView().findViewById(R.id.recyclerView);
                for (Object task : ((JoneBaseAdapter<?>) list.getAdapter()).getData()) {
                    out.append(task.getClass().getMethod("getTitle").invoke(task)).append('|');
                }
            }
        }
        return out.toString();
    }

    /**
     * Controllers of the screens a test built, for closeScreens to take down.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        settle();
        // settle runs first, so queued work ends before each screen is paused, stopped and
        // destroyed.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    private HomeLazzyActivity hall() {
        // The device position is fixed before the hall opens; tab_dating is then tapped to show
        // the hall page.
        Host.deviceAt(39.9087, 116.3975);
        ActivityController<HomeLazzyActivity> c = Robolectric.buildActivity(HomeLazzyActivity.class).setup();
        opened.add(c);
        HomeLazzyActivity a = c.get();
        settle();
        a.findViewById(R.id.tab_dating).performClick();
        settle();
        return a;
    }

    /** Opens card mode as the user does: the mode chooser, then 卡片模式. */
    private void cardMode(HomeLazzyActivity a) {
        a.findViewById(R.id.tab_change).performClick();
        settle();
        // The mode tab starts CardChangeFragment as an activity; the test builds that activity
        // from the intent and taps mode_card in it, as the user would.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(CardChangeFragment.class.getName(), chooser.getComponent().getClassName());
        Robolectric.buildActivity(CardChangeFragment.class, chooser).setup().get().findViewById(R.id.mode_card).performClick();
        settle();
    }

    @Test
    public void hallListsByTypeTabAndCardModeSwipesLeftAwayAndRightGrabs() throws Exception {
        JsonObject me = member("13900000601", 1, "200.00", 2);
        HomeLazzyActivity a = hall();
        View pages = a.findViewById(R.id.vp_2);
        // The first tab lists every task; each type tab narrows the list, and 全部 brings the full
        // list back.
        assertEquals("护肤套装寄拍|运动鞋送拍|香氛氧气单|", titles(a));
        tap(a.findViewById(R.id.tl_1), "寄拍单");
        assertEquals("护肤套装寄拍|", titles(a));
        tap(a.findViewById(R.id.tl_1), "探店·种草");
        assertEquals("咖啡馆探店|美甲店体验|火锅店种草|", titles(a));
        tap(a.findViewById(R.id.tl_1), "全部");
        assertEquals("each task once after coming back", "护肤套装寄拍|运动鞋送拍|香氛氧气单|", titles(a));

        // Marks the guides as seen so no guide dialog covers the cards; the guide test shows that
        // finish is what the last guide leaves.
        CacheHelper.setAlias(a, "yindao", "finish");
        cardMode(a);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tonggao_card).getVisibility());
        View cards = a.findViewById(R.id.swipe_view);
        // A left swipe on the first card adds task 12 to the user's nocare list. The swipeRight
        // button then grabs task 11 with exactly one toast, and a right swipe on the last card
        // grabs task 13 and leaves no card.
        Host.swipe(cards, "left");
        settle();
        assertTrue(me.getAsJsonArray("nocare").contains(new com.google.gson.JsonPrimitive(12)));
        int toasts = ShadowToast.shownToastCount();
        a.findViewById(R.id.swipeRight).performClick();
        settle();
        assertEquals("one grab, one answer", toasts + 1, ShadowToast.shownToastCount());
        assertEquals("抢单成功", ShadowToast.getTextOfLatestToast());
        assertTrue(grabbed(me, 11));
        Host.swipe(cards, "right");
        settle();
        assertTrue("the last card grabs too", grabbed(me, 13));
        assertEquals(0, ((ViewGroup) cards).getChildCount());
    }

    /** The dialog showing over this screen, or null (screens of earlier tests may still listen to the app's events). */
    private static Dialog shownOver(Activity a) {
        Dialog shown = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The dialog's context is unwrapped through its base contexts until it reaches this
            // activity or a context that wraps nothing; the last showing dialog over a wins.
            Context c = d.getContext();
            while (c instanceof ContextWrapper && c != a) c = ((ContextWrapper) c).getBaseContext();
            if (c == a && d.isShowing()) shown = d;
        }
        return shown;
    }

    @Test
    public void guideDialogsShowOnlyTheFirstTimeCardModeOpens() throws Exception {
        member("13900000602", 1, "200.00", 0);
        // yindao is not set here, so card mode shows the guides: three in a row, each closed by
        // left_lin.
        HomeLazzyActivity a = hall();
        cardMode(a);
        for (int i = 0; i < 3; i++) {
            Dialog guide = shownOver(a);
            guide.findViewById(R.id.left_lin).performClick();
            assertFalse(guide.isShowing());
        }
        assertNull(shownOver(a));
        assertEquals("finish", CacheHelper.getAlias(a, "yindao"));
        // A second opening finds yindao set to finish and shows no guide.
        cardMode(a);
        assertNull(shownOver(a));
    }

    /** Opens the hall's filter, taps these texts in it, then 确定. */
    private static void filter(Activity a, String... taps) {
        a.findViewById(R.id.shaixuan_tab).performClick();
        settle();
        // The filter is the latest dialog; taps go through its decor view, so find reaches only
        // options visible in it.
        View filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String text : taps) tap(filter, text);
        tap(filter, "确定");
    }

    @Test
    public void filterNarrowsTheListAndWhatMatchesNothingShowsTheEmptyPage() throws Exception {
        member("13900000603", 1, "200.00", 0);
        HomeLazzyActivity a = hall();
        View pages = a.findViewById(R.id.vp_2);
        filter(a, "男生", "无需验号");
        assertEquals("a task for women and one that needs checking are left out", "香氛氧气单|", titles(a));

        // The earlier choices are still on, so adding 寄拍单 leaves no task and the page shows 暂无数据.
        filter(a, "寄拍单");
        assertTrue(texts(pages).contains("暂无数据"));

        // Tapping the three chosen options again takes each one off.
        filter(a, "全部", "男生", "无需验号");
        assertEquals("filters taken off leave nothing out", "护肤套装寄拍|运动鞋送拍|香氛氧气单|", titles(a));

        // 重置 clears every choice tapped before it, ahead of 确定.
        filter(a, "寄拍单", "男生", "无需验号", "重置");
        assertEquals("after 重置 nothing is left out", "护肤套装寄拍|运动鞋送拍|香氛氧气单|", titles(a));
    }

    @Test
    public void searchNeedsAKeywordAndListsTheTasksWhoseTitleHasItUnderTheHallsFilter() throws Exception {
        member("13900000604", 1, "200.00", 0);
        // The hall's filter is built field by field and stored as JSON under shaxuan_json before
        // the search screen opens; the results are expected to keep to it.
        Shaixuanbean hallFilter = new Shaixuanbean();
        hallFilter.setPaidantype("0");
        hallFilter.setSex_type("0");
        hallFilter.setZuidi_nianiling("0");
        hallFilter.setZuida_nianiling("50");
        hallFilter.setZuidi_yongjin("0");
        hallFilter.setZuida_yongjin("1000");
        hallFilter.setWuxuyanhao("");
        hallFilter.setBuzuorenwu("1");
        hallFilter.setSousuo_tiaojian("");
        CacheHelper.setAlias(RuntimeEnvironment.getApplication(), "shaxuan_json", new Gson().toJson(hallFilter));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PlatformForFragmentActivity.class).putExtra("type", 44);
        ActivityController<PlatformForFragmentActivity> c = Robolectric.buildActivity(PlatformForFragmentActivity.class, open).setup();
        opened.add(c);
        PlatformForFragmentActivity find = c.get();
        // An empty keyword gives a toast and starts nothing; with 运动 typed, the screen starts the
        // results screen, type 19.
        find.findViewById(R.id.right_submit_tv).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(find).getNextStartedActivity());
        ((EditText) find.findViewById(R.id.et_search)).setText("运动");
        find.findViewById(R.id.right_submit_tv).performClick();
        Intent results = shadowOf(find).getNextStartedActivity();
        assertEquals(19, results.getIntExtra("type", 0));

        // The results screen is built from that intent; after settle, only the task whose title
        // holds 运动 is listed.
        c = Robolectric.buildActivity(PlatformForFragmentActivity.class, results).setup();
        opened.add(c);
        PlatformForFragmentActivity list = c.get();
        settle();
        assertEquals("运动鞋送拍|", titles(list));
    }
}

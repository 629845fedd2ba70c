/*
 * Robolectric tests of the home tab of HomeLazzyActivity: its texts, the banner, the models list
 * and its next page, the screen each entry opens, and the update dialog a newer server version
 * brings up. It also holds helpers that other tests import. texts flattens what is visible, tap
 * passes a tap on to whatever takes it, and home signs a user in and opens the home screen.
 */
package com.cynerix.yqwp;

import static com.cynerix.yqwp.Backstage.BACKEND;
import static com.cynerix.yqwp.Backstage.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cynerix.yqwp.fragement.FragmentCardTonggaoDating;
import com.cynerix.yqwp.ui.activity.HomeLazzyActivity;
import com.cynerix.yqwp.ui.activity.PaihangbangWebActivity;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.ui.activity.TShopActivity;
import com.cynerix.yqwp.ui.activity.TShopDetailActivity;
import com.cynerix.yqwp.util.CacheHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.host.Host;

@RunWith(RobolectricTestRunner.class)
public class WPHomeTest {

    /** Lets what the last tap left queued run (ButterKnife lets the next click through only then). */
    @After
    public void letTheLastTapEnd() {
        settle();
    }

    /**
     * Depth-first, parent before children: each visible TextView adds its text and a '|', and a
     * view that is not VISIBLE adds nothing for itself or its subtree, so labels A and B give
     * A|B|.
     */
    static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        StringBuilder out = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }

    /** Taps the view: one that takes no clicks passes the tap to the first one around it that does, or to its list row. */
    static void tap(View v) {
        // Walks up through the parents until a view takes clicks. If a parent on the way is an
        // AdapterView, the tap becomes an item click on that row at its position with id 0, and
        // nothing else is clicked.
        for (; !v.isClickable(); v = (View) v.getParent()) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                list.performItemClick(v, list.getPositionForView(v), 0);
                return;
            }
        }
        v.performClick();
    }

    /** Taps the view and returns what it started. */
    static Intent tap(Activity a, View v) {
        tap(v);
        settle();
        // null when the tap started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    static HomeLazzyActivity home(String mobile) throws Exception {
        // Position and token are set before the screen is built, so they are in place when it
        // starts.
        Host.deviceAt(39.9087, 116.3975);
        CacheHelper.setAlias(RuntimeEnvironment.getApplication(), "getToken", Backstage.login(mobile));
        HomeLazzyActivity a = Robolectric.buildActivity(HomeLazzyActivity.class).setup().get();
        settle();
        return a;
    }

    @Test
    public void homeTabShowsItsPartsPagesTheModelsAndOpensEachPlace() throws Exception {
        HomeLazzyActivity a = home("13800000001");
        String shown = texts(a.findViewById(R.id.fl_home_content));
        // The greeting is one of three, followed by the user's name; each pattern must match the
        // whole flattened text, with '|' escaped.
        assertTrue(shown, shown.matches(".*(早上好|下午好|晚上好)，小王\\|.*"));
        assertTrue(shown, shown.matches(".*护肤套装寄拍\\|还剩\\d+人\\|60元/佣金\\|.*"));
        assertTrue(shown, shown.matches(".*街角咖啡\\|0.98/km\\|.*指尖美甲\\|2.18/km\\|.*川味火锅\\|3.04/km\\|.*"));
        assertEquals(1, ((ViewPager) a.findViewById(R.id.banner)).getAdapter().getCount());
        assertNull("no newer version, no update dialog", ShadowAlertDialog.getLatestAlertDialog());
        RecyclerView models = a.findViewById(R.id.str);
        assertEquals(2, models.getAdapter().getItemCount());
        // Scrolling to the bottom and then swiping up on the refresh layout loads the next page.
        // The expected count is min(4, users with a picture), so 3 such users give 3 and 6 give 4.
        a.findViewById(R.id.scrollView).scrollBy(0, 100000);
        Host.swipe(a.findViewById(R.id.twinkling_refreshlayout), "up");
        settle();
        int withPicture = 0;
        for (JsonElement u : BACKEND.stored("users").getAsJsonArray()) withPicture += u.getAsJsonObject().has("pic") ? 1 : 0;
        assertEquals("the next page of models is added", Math.min(4, withPicture), models.getAdapter().getItemCount());

        // Each tap returns the intent its entry started; ids and the latitude come as String
        // extras.
        Intent i = tap(a, a.findViewById(R.id.home_user_icon));
        assertEquals(27, i.getIntExtra("type", 0));
        assertEquals(44, tap(a, a.findViewById(R.id.search_content_lin)).getIntExtra("type", 0));
        i = tap(a, a.findViewById(R.id.new_people_bidu));
        assertEquals(42, i.getIntExtra("type", 0));
        assertEquals("18", i.getStringExtra("sys_detail_id"));
        assertEquals(PaihangbangWebActivity.class.getName(), tap(a, a.findViewById(R.id.paihangbang_lin)).getComponent().getClassName());
        i = tap(a, a.findViewById(R.id.tv_more));
        assertEquals(TShopActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("39.9087", i.getStringExtra("latitude"));
        i = tap(a, ((RecyclerView) a.findViewById(R.id.recyclerView)).getChildAt(0));
        assertEquals(TShopDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("14", i.getStringExtra("task_id"));
        i = tap(a, ((RecyclerView) a.findViewById(R.id.tonggao_recyclerView)).getChildAt(1));
        assertEquals(39, i.getIntExtra("type", 0));
        assertEquals("12", i.getStringExtra("good_detail_id"));
        i = tap(a, models.getChildAt(0).findViewById(R.id.lin_content));
        assertEquals(PlatformForFragmentActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("2", i.getStringExtra("other_id"));

        tap(a, a.findViewById(R.id.more_tonggao));
        // more_tonggao switches the home content: of the fragments in fl_home_content, only
        // FragmentCardTonggaoDating is shown.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_home_content) assertEquals(f.getClass().getName(), f instanceof FragmentCardTonggaoDating, !f.isHidden());
        }
    }

    @Test
    public void aNewerVersionOnTheServerAsksToUpdateAndAForcedOneCannotBeDismissed() throws Exception {
        // Changes stored version record 1 so the server reports a newer, forced version; the
        // finally block sets version, force and link back even when an assertion fails.
        JsonObject version = BACKEND.stored("versions").getAsJsonObject().getAsJsonObject("1");
        try {
            version.addProperty("version", "3");
            version.addProperty("force", "1");
            version.addProperty("link", BACKEND.url() + "/img/1x1.png");
            home("13800000002");
            AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(update.isShowing());
            assertEquals("发现新版本", shadowOf(update).getTitle());
            // A forced update ignores back: the dialog is still showing after it.
            update.onBackPressed();
            assertTrue(update.isShowing());
        } finally {
            version.addProperty("version", "0");
            version.addProperty("force", "0");
            version.addProperty("link", "");
        }
    }
}

/*
 * Checks the 我的 tab for an account the backend already holds, and what each row on it opens.
 * mineTab caches a token and switches to the tab. opened taps one row and names the activity it
 * started, adding the type extra for PlatformForFragmentActivity so rows sharing that activity can
 * be told apart. A second test follows an uncertified user with a bound agent, plus the toggle
 * that masks the balance.
 */
package com.cynerix.yqwp;

import static com.cynerix.yqwp.Backstage.BACKEND;
import static com.cynerix.yqwp.Backstage.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cynerix.yqwp.fragement.FragmentHuiyuanZhongxin;
import com.cynerix.yqwp.fragement.HomeMerchantsFragment;
import com.cynerix.yqwp.ui.activity.ActivityNiJingjiren;
import com.cynerix.yqwp.ui.activity.HomeLazzyActivity;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.util.CacheHelper;
import com.quavenia.ui.view.JXInitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /** The main screen, logged in as this number, on its 我的 tab. */
    static HomeLazzyActivity mineTab(String mobile) throws Exception {
        CacheHelper.setAlias(RuntimeEnvironment.getApplication(), "getToken", Backstage.login(mobile));
        HomeLazzyActivity a = Robolectric.buildActivity(HomeLazzyActivity.class).setup().get();
        settle();
        a.findViewById(R.id.tab_wode).performClick();
        settle();
        return a;
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the row and returns what it started: the activity class, with the PlatformForFragmentActivity type. */
    private static String opened(HomeLazzyActivity a, int id) {
        a.findViewById(id).performClick();
        settle();
        Intent i = shadowOf(a).getNextStartedActivity();
        // null means the tap started nothing; the asserts use this for rows that act in place.
        if (i == null) return null;
        // Everything up to the last dot is cut off, so .ui.activity.ActivityNiJingjiren becomes
        // ActivityNiJingjiren. A missing type reads -1.
        String name = i.getComponent().getShortClassName().replaceAll(".*\\.", "");
        return i.getComponent().getClassName().equals(PlatformForFragmentActivity.class.getName()) ? name + " " + i.getIntExtra("type", -1) : name;
    }

    @Test
    public void mineTabShowsTheUserAndEachRowOpensItsScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeLazzyActivity a = mineTab("13800000005");
        assertEquals("小美", text(a, R.id.username));
        assertEquals("网红ID: WP10005", text(a, R.id.code_id));
        assertEquals("66.00", text(a, R.id.yongjin));
        assertEquals("黄金会员", text(a, R.id.dengji_name_in));
        // meilizhi_num shows 30/3000, and the next-level line says 2970, which is 3000 - 30.
        assertEquals("还有2970可升为钻石会员", text(a, R.id.xiayidengji_));
        assertEquals("30/3000", text(a, R.id.meilizhi_num));
        assertTrue(text(a, R.id.paiming_name).contains("5"));
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.rc_fragment).getVisibility());

        assertEquals("PlatformForFragmentActivity 27", opened(a, R.id.wodezhuye));
        assertEquals("PlatformForFragmentActivity 21", opened(a, R.id.alert_people_ziliao));
        assertEquals("PlatformForFragmentActivity 32", opened(a, R.id.wode_qianbao));
        assertEquals("FragmentHuiyuanZhongxin", opened(a, R.id.huiyuanzhongxin));
        // baozhengjin depends on the deposit: with none it opens type 30 to pay, and once the
        // record holds 200.00 it opens type 64.
        assertEquals("PlatformForFragmentActivity 30", opened(a, R.id.baozhengjin));
        BACKEND.user("13800000005").addProperty("deposit", "200.00");
        assertEquals("PlatformForFragmentActivity 64", opened(a, R.id.baozhengjin));
        assertEquals("ActivityNiJingjiren", opened(a, R.id.jingjinre));
        assertEquals("PlatformForFragmentActivity 43", opened(a, R.id.set_center));
        assertEquals("PlatformForFragmentActivity 45", opened(a, R.id.changjain_wenti));
        assertEquals("JXInitActivity", opened(a, R.id.kefu_person));
        // code_id and changjain_merchants start nothing. The latter switches the home container to
        // HomeMerchantsFragment instead, as the loop below checks.
        assertNull(opened(a, R.id.code_id));
        assertNull(opened(a, R.id.changjain_merchants));
        Fragment shown = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f.getId() == R.id.fl_home_content && !f.isHidden()) shown = f;
        assertEquals(HomeMerchantsFragment.class, shown.getClass());
    }

    @Test
    public void uncertifiedUserIsSentToCertificationAndABoundAgentIsShown() throws Exception {
        // The agent is bound through the API before the screen opens, so jingjinre opens type 37
        // rather than ActivityNiJingjiren.
        Backstage.post("user/bind_agent", "token=" + Backstage.login("13822228001") + "&agent_code=ABC123");
        HomeLazzyActivity a = mineTab("13822228001");
        assertEquals("PlatformForFragmentActivity 37", opened(a, R.id.jingjinre));
        assertNull(opened(a, R.id.wodezhuye));
        // Without certification, wodezhuye starts nothing and the profile row shows a dialog whose
        // mashang_renzheng_tv starts type 28.
        a.findViewById(R.id.alert_people_ziliao).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mashang_renzheng_tv).performClick();
        settle();
        assertEquals(28, shadowOf(a).getNextStartedActivity().getIntExtra("type", -1));

        // yanjing toggles the balance between a mask and the real value, which is 0.00 for this
        // new user.
        a.findViewById(R.id.yanjing).performClick();
        assertEquals("****", text(a, R.id.yongjin));
        settle();
        a.findViewById(R.id.yanjing).performClick();
        assertEquals("0.00", text(a, R.id.yongjin));
        settle();
    }
}

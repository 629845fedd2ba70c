/*
 * Drives the main screen under Robolectric with a token already cached and checks which page fills
 * the fl_home_content container. Pages change through tab clicks, through ToHomePage events posted
 * on the default EventBus, and through a cached page_open value read on resume. The shown helper
 * finds the single visible fragment in that container, so every assertion compares page classes.
 */
package com.cynerix.yqwp;

import static com.cynerix.yqwp.Backstage.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.cynerix.yqwp.bean.ToHomePage;
import com.cynerix.yqwp.fragement.FragmentCardTonggaoDating;
import com.cynerix.yqwp.fragement.HomeMerchantsFragment;
import com.cynerix.yqwp.fragement.HomeMyPersonFragment;
import com.cynerix.yqwp.fragement.HomeXiaoxiFragment;
import com.cynerix.yqwp.fragement.TonggaoGuanliFragment;
import com.cynerix.yqwp.fragement.WPHomeFragment;
import com.cynerix.yqwp.ui.activity.HomeLazzyActivity;
import com.cynerix.yqwp.util.CacheHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Returns the class of the one unhidden fragment in fl_home_content, or null if none is
     * unhidden. A second unhidden fragment in that container fails the test, so pages must be
     * swapped by hiding the others.
     */
    private static Class<?> shown(HomeLazzyActivity a) {
        settle();
        Class<?> visible = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_home_content && !f.isHidden()) {
                assertEquals("one page at a time", null, visible);
                visible = f.getClass();
            }
        }
        return visible;
    }

    @Test
    public void tabsEventsAndPageOpenSwitchPages() throws Exception {
        // The token is cached before the activity is built, so the screen starts logged in as this
        // number.
        CacheHelper.setAlias(RuntimeEnvironment.getApplication(), "getToken", Backstage.login("13800000001"));
        ActivityController<HomeLazzyActivity> c = Robolectric.buildActivity(HomeLazzyActivity.class).setup();
        HomeLazzyActivity a = c.get();
        assertEquals(WPHomeFragment.class, shown(a));
        // tabs[i] and pages[i] pair up. The order ends on tab_shouye, so the loop finishes back on
        // the first page, and isSelected checks that the highlight follows each click.
        int[] tabs = {R.id.tab_dating, R.id.tab_guanli, R.id.tab_xiaoxi, R.id.tab_wode, R.id.tab_shouye};
        Class<?>[] pages = {FragmentCardTonggaoDating.class, TonggaoGuanliFragment.class, HomeXiaoxiFragment.class,
                HomeMyPersonFragment.class, WPHomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            a.findViewById(tabs[i]).performClick();
            assertEquals(pages[i], shown(a));
            assertTrue(a.findViewById(tabs[i]).isSelected());
        }
        // Event values 1 and 4 lead to the same pages as tab_dating and tab_wode.
        EventBus.getDefault().post(new ToHomePage(1));
        assertEquals(FragmentCardTonggaoDating.class, shown(a));
        // Value 5 opens HomeMerchantsFragment, which none of the five tabs above reaches, and
        // tab_wode stays selected while it shows.
        EventBus.getDefault().post(new ToHomePage(5));
        assertEquals(HomeMerchantsFragment.class, shown(a));
        assertTrue(a.findViewById(R.id.tab_wode).isSelected());
        EventBus.getDefault().post(new ToHomePage(4));
        assertEquals(HomeMyPersonFragment.class, shown(a));

        // page_open 3 set before pause and resume selects HomeXiaoxiFragment on resume, and the
        // value is then reset to -1, as the last check shows.
        CacheHelper.setAlias(a, "page_open", "3");
        c.pause().resume();
        assertEquals(HomeXiaoxiFragment.class, shown(a));
        assertEquals("-1", CacheHelper.getAlias(a, "page_open"));
    }
}

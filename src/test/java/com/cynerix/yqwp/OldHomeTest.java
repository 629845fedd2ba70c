/*
 * Logs in as 13800000001 and builds HomeActivity before each test, then clicks its tabs and
 * entries. Tests check which fragment is visible in fl_home_content and which page each click
 * starts. opened and clickRow are also used by OldHomePagesTest: a click is followed by opened,
 * which idles the main looper, then consumes and describes the next started intent. Row helpers
 * measure and lay out a list first so that view holders exist to click or read.
 */
package com.cynerix.yqwp;

import static com.cynerix.yqwp.Backstage.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cynerix.yqwp.bean.ActivityArticleBean;
import com.cynerix.yqwp.bean.ClassTypeBean;
import com.cynerix.yqwp.fragement.ClassFyFragemrnt;
import com.cynerix.yqwp.fragement.HomeFragment;
import com.cynerix.yqwp.fragement.UserCenterFragment;
import com.cynerix.yqwp.util.CacheHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older home, HomeActivity, started from its launcher entry: its tabs and its 首页 tab, HomeFragment. */
@RunWith(RobolectricTestRunner.class)
public class OldHomeTest {
    /**
     * Built fresh for each test by start, with the login token already stored.
     */
    private HomeActivity home;

    @Before
    public void start() throws Exception {
        CacheHelper.setAlias(RuntimeEnvironment.getApplication(), "getToken", Backstage.login("13800000001"));
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
    }

    /** The page the last click opened (clicks are debounced until the looper runs): its type, or the web container's mode and what it shows. */
    static String opened() {
        // Idling the main looper lets the click's deferred work start its activity before the
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the intent, so each click must be matched by exactly one
        // call; with nothing started, i is null and the next line throws.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (i.hasExtra("type")) return "type " + i.getIntExtra("type", -1);
        Object item = i.getSerializableExtra("itembean");
        // An "itembean" extra is either a course item or, in every other case, cast as an article
        // item; without it the Parames id is shown, giving results such as "文章 2" or "课堂 新手拍照入门课".
        String shown = item == null ? i.getStringExtra("Parames") : item instanceof ClassTypeBean.DataBean.ListBean
                ? ((ClassTypeBean.DataBean.ListBean) item).getTitle() : ((ActivityArticleBean.DataBean.ListBean) item).getTitle();
        return i.getStringExtra("WEBURL") + " " + shown;
    }

    static void clickRow(RecyclerView list, int row) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The row must lie within the 1920-pixel layout to have a holder to click.
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    private Class<?> shown() {
        // Settling first lets pending fragment transactions commit. If several fragments in the
        // container are not hidden, the last one listed is returned.
        settle();
        Class<?> visible = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_home_content && !f.isHidden()) visible = f.getClass();
        }
        return visible;
    }

    @Test
    public void tabsShowTheirPageAndMarkTheChosenTab() {
        assertEquals(HomeFragment.class, shown());
        int[] tabs = {R.id.stock_wealth, R.id.stock_mine, R.id.stock_home};
        Class<?>[] pages = {ClassFyFragemrnt.class, UserCenterFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            assertEquals(pages[i], shown());
            // After each click, exactly the clicked tab is selected and the other two are not.
            for (int tab : tabs) assertEquals(tab == tabs[i], home.findViewById(tab).isSelected());
        }
    }

    @Test
    public void homePageShowsPageIndexAndOpensWhatEachEntryNames() {
        RecyclerView courses = home.findViewById(R.id.class_room_recyclerview);
        assertEquals(4, courses.getAdapter().getItemCount());
        TextView article = home.findViewById(R.id.tv_award_content);
        assertEquals("模特拍照的十个姿势", article.getText().toString());
        int[] entries = {R.id.new_people, R.id.class_recommend, R.id.activity_into, R.id.search_bg, R.id.message_rel};
        String[] pages = {"type 8", "type 3", "type 5", "type 15", "type 12"};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            // Each entry on the home page maps to a page type, in the same order as the two
            // arrays.
            assertEquals(pages[i], opened());
        }
        BGABanner banner = home.findViewById(R.id.banner_home_top);
        assertEquals(2, banner.getItemCount());
        banner.getItemView(0).performClick();
        assertEquals("文章 2", opened());
        home.findViewById(R.id.activity_image).performClick();
        assertEquals("活动详情接口 1", opened());
        home.findViewById(R.id.new_gift).performClick();
        assertEquals("课堂详情接口 2", opened());
        article.performClick();
        assertEquals("文章 1", opened());
        clickRow(courses, 1);
        assertEquals("课堂详情接口 2", opened());
        View fx = home.findViewById(R.id.fenxi_sys);
        fx.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Type 7 starts nothing, so after idling the looper no intent is waiting.
        assertTrue("type 7 has no page and no market is stored: nothing opens",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
    }

    static String row(RecyclerView list, int row) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Reads the first text line of one laid-out row.
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(android.R.id.text1)).getText().toString();
    }

    @Test
    public void classTabSortsTheClassesBy涨幅Or成交() {
        home.findViewById(R.id.stock_wealth).performClick();
        settle();
        RecyclerView hot = home.findViewById(R.id.analy_first_tab_recyclerView), list = home.findViewById(R.id.analysic_recyclerView);
        // By default the hot list and the full list start with different courses.
        assertEquals("新手拍照入门课", row(hot, 0));
        assertEquals("探店视频拍摄课", row(list, 0));
        // Choosing 成交 changes the sort label and reorders the list, which then starts with 新手拍照入门课
        // and 服装寄拍进阶课, leaving 探店视频拍摄课 third.
        home.findViewById(R.id.chengjiao).performClick();
        settle();
        assertEquals("成交", ((TextView) home.findViewById(R.id.stock_where)).getText().toString());
        assertEquals("新手拍照入门课", row(list, 0));
        assertEquals("服装寄拍进阶课", row(list, 1));
        clickRow(list, 2);
        assertEquals("课堂 探店视频拍摄课", opened());
    }

    @Test
    public void mineTabShowsTheUserAndOpensEachEntry() {
        home.findViewById(R.id.stock_mine).performClick();
        settle();
        // The name and mobile are joined by two spaces.
        assertEquals("小王  13800000001", ((TextView) home.findViewById(R.id.user_name)).getText().toString());
        home.findViewById(R.id.official_accounts).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent qr = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(10, qr.getIntExtra("type", 0));
        // The QR entry opens type 10 with a qrcode URL, and personal info opens type 11 with the
        // user object as a serializable extra.
        assertTrue(qr.getStringExtra("qrcode").endsWith("/img/258x258.png"));
        home.findViewById(R.id.person_info).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent info = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(11, info.getIntExtra("type", 0));
        assertTrue(info.getSerializableExtra("userinfo").toString().contains("13800000001"));
        int[] entries = {R.id.my_article, R.id.new_hand_task, R.id.system_message, R.id.help_center, R.id.fack_idvise, R.id.about_app};
        String[] pages = {"type 13", "type 8", "type 12", "type 17", "type 16", "type 9"};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            assertEquals(pages[i], opened());
        }
    }
}

/*
 * Checks two web-backed screens: the merchant centre reached by ToHomePage(5) and the ranking page
 * opened from the home tab. Bridge calls are played through MoreSteps.take with a bridge: prefix,
 * as if the loaded page had made them. The tests assert on the URL loaded, on which views show, on
 * counts the backend returns, and on the intents each call starts. loaded and tap are shared from
 * WebContainerTest.
 */
package com.cynerix.yqwp;

import static com.cynerix.yqwp.Backstage.settle;
import static com.cynerix.yqwp.WebContainerTest.loaded;
import static com.cynerix.yqwp.WebContainerTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cynerix.yqwp.bean.ToHomePage;
import com.cynerix.yqwp.fragement.HomeMerchantsFragment;
import com.cynerix.yqwp.fragement.HomeMyPersonFragment;
import com.cynerix.yqwp.ui.activity.HomeLazzyActivity;
import com.cynerix.yqwp.ui.activity.PaihangbangWebActivity;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.ui.activity.webviewDanActivity;
import com.cynerix.yqwp.util.CacheHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.host.MoreSteps;

@RunWith(RobolectricTestRunner.class)
public class MerchantRankingTest {

    /**
     * Unlike the helper in HomeTest, this returns the unhidden fragment itself so callers can
     * reach its view. It returns the first match, or null when none is shown.
     */
    private static Fragment shown(HomeLazzyActivity a) {
        settle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_home_content && !f.isHidden()) return f;
        }
        return null;
    }

    @Test
    public void merchantCentreShowsItsPageThenItsCountsAndEntries() throws Exception {
        String token = Backstage.login("13800000001");
        CacheHelper.setAlias(RuntimeEnvironment.getApplication(), "getToken", token);
        // count_user is emptied first, so the later value 1 can only come from the goServerCenter
        // call.
        CacheHelper.setAlias(RuntimeEnvironment.getApplication(), "count_user", "");
        HomeLazzyActivity a = Robolectric.buildActivity(HomeLazzyActivity.class).setup().get();
        EventBus.getDefault().post(new ToHomePage(5));
        View tab = shown(a).getView();
        assertTrue(shown(a) instanceof HomeMerchantsFragment);
        WebView web = tab.findViewById(R.id.webView);
        // The centre loads its page with the cached token appended, and lin_v stays hidden until
        // goServerCenter.
        assertEquals("https://app.merchant.example/api/server/index?token=" + token, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, tab.findViewById(R.id.lin_v).getVisibility());

        // goServerCenter swaps the web view for lin_v and caches count_user as 1. The numbers
        // shown are compared with a direct server_center post made with the same token.
        MoreSteps.take("bridge:goServerCenter", a);
        settle();
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.lin_v).getVisibility());
        assertEquals("1", CacheHelper.getAlias(a, "count_user"));
        JSONObject counts = new JSONObject(Backstage.post("server/server_center", "token=" + token)).getJSONObject("data");
        // unpay is pinned to 1, so the last text check has a fixed value; the other counts are
        // compared with whatever the server returns.
        assertEquals("1", counts.getString("unpay"));
        assertEquals(counts.getString("unchoose"), ((TextView) tab.findViewById(R.id.tv_unchoose)).getText().toString());
        assertEquals(counts.getString("uncheck"), ((TextView) tab.findViewById(R.id.tv_uncheck)).getText().toString());
        assertEquals("1", ((TextView) tab.findViewById(R.id.tv_unpay)).getText().toString());

        // Notice management opens webviewDanActivity with a label and a URL carrying the token.
        // tv_back returns the home container to HomeMyPersonFragment.
        tab.findViewById(R.id.lin_tong_gao_guan_li).performClick();
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(webviewDanActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("通告管理", page.getStringExtra("WEBURL"));
        assertEquals("https://app.merchant.example/api/server/notice_management?token=" + token, page.getStringExtra("Parames"));
        tab.findViewById(R.id.tv_back).performClick();
        assertTrue(shown(a) instanceof HomeMyPersonFragment);
    }

    @Test
    public void rankingFromTheHomeTabShowsItsPageNotesAndOpensWhatThePageAsks() throws Exception {
        String token = Backstage.login("13800000002");
        CacheHelper.setAlias(RuntimeEnvironment.getApplication(), "getToken", token);
        HomeLazzyActivity home = Robolectric.buildActivity(HomeLazzyActivity.class).setup().get();
        shown(home).getView().findViewById(R.id.paihangbang_lin).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(PaihangbangWebActivity.class.getName(), started.getComponent().getClassName());
        PaihangbangWebActivity a = Robolectric.buildActivity(PaihangbangWebActivity.class, started).setup().get();
        // Opened from the home tab, the ranking URL carries type=2 after the token.
        assertEquals("https://app.service.example/api/index/rank_page?token=" + token + "&type=2", loaded(a));
        assertEquals("排行榜", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());

        tap(a.findViewById(R.id.bangdan_shuoming));
        Intent notes = shadowOf(a).getNextStartedActivity();
        assertEquals("榜单说明", notes.getStringExtra("WEBURL"));
        webviewDanActivity shownNotes = Robolectric.buildActivity(webviewDanActivity.class, notes).setup().get();
        assertTrue(loaded(shownNotes).contains("榜单按本周经验值排名"));

        // Each row holds the bridge call with its argument, the PlatformForFragmentActivity type
        // it must start, and the expected tonggao_type or null. other_id is the text after '=', so
        // paihangbang_coclick_head=3 must start type 27 with other_id 3 and no tonggao_type.
        String[][] calls = {{"paihangbang_coclick_head=3", "27", null}, {"tonggao_tijiao_pingjia=31", "48", null},
                {"tonggao_look_xuantu_or_pingshen=31", "49", null}, {"look_pingjia_jietu=31", "50", "chakan"},
                {"tonggao_shangchuan_pingjia_jietu=31", "50", "shangchuan"}};
        // The last two rows share type 50, so tonggao_type is the only extra that tells them
        // apart.
        for (String[] call : calls) {
            MoreSteps.take("bridge:" + call[0], a);
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(PlatformForFragmentActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(Integer.parseInt(call[1]), next.getIntExtra("type", 0));
            assertEquals(call[0].substring(call[0].indexOf('=') + 1), next.getStringExtra("other_id"));
            assertEquals(call[2], next.getStringExtra("tonggao_type"));
        }
        // jubao_finish closes the page instead of starting anything.
        MoreSteps.take("bridge:jubao_finish", a);
        assertTrue(a.isFinishing());
    }
}

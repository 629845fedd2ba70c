package com.cynerix.yqwp;

import static com.cynerix.yqwp.Backstage.settle;
import static com.cynerix.yqwp.WebContainerTest.loaded;
import static com.cynerix.yqwp.WebContainerTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
        CacheHelper.setAlias(RuntimeEnvironment.getApplication(), "count_user", "");
        HomeLazzyActivity a = Robolectric.buildActivity(HomeLazzyActivity.class).setup().get();
        EventBus.getDefault().post(new ToHomePage(5));
        View tab = shown(a).getView();
        assertTrue(shown(a) instanceof HomeMerchantsFragment);
        WebView web = tab.findViewById(R.id.webView);
        assertEquals("https://app.merchant.example/api/server/index?token=" + token, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, tab.findViewById(R.id.lin_v).getVisibility());

        MoreSteps.take("bridge:goServerCenter", a);
        settle();
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.lin_v).getVisibility());
        assertEquals("1", CacheHelper.getAlias(a, "count_user"));
        JSONObject counts = new JSONObject(Backstage.post("server/server_center", "token=" + token)).getJSONObject("data");
        assertEquals("1", counts.getString("unpay"));
        assertEquals(counts.getString("unchoose"), ((TextView) tab.findViewById(R.id.tv_unchoose)).getText().toString());
        assertEquals(counts.getString("uncheck"), ((TextView) tab.findViewById(R.id.tv_uncheck)).getText().toString());
        assertEquals("1", ((TextView) tab.findViewById(R.id.tv_unpay)).getText().toString());

        tab.findViewById(R.id.lin_tong_gao_guan_li).performClick();
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(webviewDanActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("通告管理", page.getStringExtra("WEBURL"));
        assertEquals("https://app.merchant.example/api/server/notice_management?token=" + token, page.getStringExtra("Parames"));
        tab.findViewById(R.id.tv_back).performClick();
        assertTrue(shown(a) instanceof HomeMyPersonFragment);
    }
}

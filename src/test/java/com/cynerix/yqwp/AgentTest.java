/*
 * Robolectric tests cover the agent screens. One reaches the bound agent's card from the mine tab
 * and calls the agent; the other opens the become-an-agent page. The call button is checked three
 * ways: the first tap asks for CALL_PHONE, a tap without a ready SIM toasts, and a tap with a
 * ready SIM starts ACTION_CALL to the agent's number.
 */
package com.cynerix.yqwp;

import static com.cynerix.yqwp.Backstage.next;
import static com.cynerix.yqwp.Backstage.text;
import static com.cynerix.yqwp.Backstage.toast;
import static com.cynerix.yqwp.Backstage.settle;
import static com.cynerix.yqwp.VerificationTest.login;
import static com.cynerix.yqwp.VerificationTest.screen;
import static com.cynerix.yqwp.WebContainerTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import androidx.fragment.app.Fragment;

import com.cynerix.yqwp.ui.activity.HomeLazzyActivity;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AgentTest {

    @Test
    public void myAgentFromTheMineTabShowsTheCardAndCalls() throws Exception {
        String token = login("13800000141");
        // Binds agent code ABC123 to the logged-in account before the home screen loads, so the
        // mine tab has an agent to show.
        Backstage.post("user/bind_agent", "token=" + token + "&agent_code=ABC123");
        HomeLazzyActivity home = Robolectric.buildActivity(HomeLazzyActivity.class).setup().get();
        tap(home.findViewById(R.id.tab_wode));
        Fragment mine = null;
        // The mine fragment is taken as the visible fragment in fl_home_content; if several match,
        // the loop keeps the last one.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f.getId() == R.id.fl_home_content && !f.isHidden()) mine = f;
        tap(mine.getView().findViewById(R.id.jingjinre));
        Intent card = next(home);
        // The card is the type 37 screen, built here from the intent that home started.
        assertEquals(37, card.getIntExtra("type", 0));
        PlatformForFragmentActivity a = Robolectric.buildActivity(PlatformForFragmentActivity.class, card).setup().get();
        assertEquals("李经纪", text(a, R.id.jingjiren_nicheng));
        assertEquals("手机号:13900000007", text(a, R.id.jingjiren_shoujihoa));

        tap(a.findViewById(R.id.zhaohuan_jingjiren));
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        // The permission is granted only after the request has been seen, so the later taps get
        // past the permission check and reach the SIM check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // Any state other than SIM_STATE_READY makes StringUtils.hasSimCard return false.
        shadowOf(phone).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        tap(a.findViewById(R.id.zhaohuan_jingjiren));
        assertEquals("您未安装sim卡,无法拨打电话", toast());
        shadowOf(phone).setSimState(TelephonyManager.SIM_STATE_READY);
        tap(a.findViewById(R.id.zhaohuan_jingjiren));
        Intent call = next(a);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000007", call.getDataString());
    }

    @Test
    public void becomeAnAgentPageShowsItsTitleAndGoesBack() {
        PlatformForFragmentActivity a = screen(47).get();
        assertEquals("成为经纪人", text(a, R.id.top_title));
        tap(a.findViewById(R.id.top_back));
        // settle lets the finish caused by the back tap take effect before the check.
        settle();
        assertTrue(a.isFinishing());
    }
}

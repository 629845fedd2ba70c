/*
 * Checks that the app runs as MyApplication, that the package's launch intent targets
 * UserLoginWechatActivity, and that tapping the phone-login view there starts BindPhoneActivity.
 */
package com.cynerix.yqwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cynerix.yqwp.ui.activity.BindPhoneActivity;
import com.cynerix.yqwp.ui.activity.UserLoginWechatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsLoginScreenAfterApplicationStarts() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // The launch intent is resolved through the package manager, so this fails if another
        // activity becomes the launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(UserLoginWechatActivity.class.getName(), launch.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(UserLoginWechatActivity.class, launch).setup().get();
        // No settle is used here; the start is already recorded on the shadow when the click
        // returns.
        login.findViewById(R.id.phone_login).performClick();
        assertEquals(BindPhoneActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}

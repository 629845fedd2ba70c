package com.cynerix.yqwp.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Click throttling and the app's version number.
 */
public class CommonUtils {
    private static final long MIN_CLICK_INTERVAL = 1000;
    private static long lastClickTime;

    /** True when the click may proceed, i.e. at least a second has passed since the last allowed one. */
    public static boolean isClickAllowed() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) return false;
        lastClickTime = now;
        return true;
    }

    /** The versionCode of the installed app, 0 if it can't be read. */
    public static int getVersionNumber(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}

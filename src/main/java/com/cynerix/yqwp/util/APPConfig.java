package com.cynerix.yqwp.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version as shown to the user.
 */
public class APPConfig {
    /** The versionName of the installed app (shown as "当前版本:"), "" if it can't be read. */
    public static String getVersionCode(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

// Stand-in for the customer-service IM SDK, written for this app: only the members it calls.
package com.quavenia.ui.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

/** Asks for runtime permissions and reports the answer to one callback. */
public class JXPermissionUtil {
    public interface OnPermissionCallback {
        void onGranted();

        void onDenied();
    }

    private int requestCode;
    private OnPermissionCallback callback;

    /** Calls onGranted at once when every permission is held already, otherwise asks the user. */
    public void requestPermissions(Activity activity, int requestCode, String[] permissions, OnPermissionCallback callback) {
        boolean all = true;
        if (Build.VERSION.SDK_INT >= 23) {
            for (String p : permissions) all &= activity.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED;
        }
        if (all) {
            callback.onGranted();
            return;
        }
        this.requestCode = requestCode;
        this.callback = callback;
        activity.requestPermissions(permissions, requestCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (callback == null || requestCode != this.requestCode) return;
        OnPermissionCallback cb = callback;
        callback = null;
        for (int r : grantResults) {
            if (r != PackageManager.PERMISSION_GRANTED) {
                cb.onDenied();
                return;
            }
        }
        if (grantResults.length == 0) cb.onDenied();
        else cb.onGranted();
    }
}

/*
 * A null context is skipped without error; otherwise the message shows for Toast.LENGTH_SHORT.
 */
package com.cynerix.yqwp.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast.
 */
public class ToastUtilMsg {
    public static void showToast(Context context, String msg) {
        if (context == null) return;
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}

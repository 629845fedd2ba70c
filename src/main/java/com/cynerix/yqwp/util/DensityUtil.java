/*
 * Static helpers that read the given context's display metrics or its window service.
 */
package com.cynerix.yqwp.util;

import android.content.Context;
import android.view.WindowManager;

/**
 * dp to px conversion and screen sizes.
 */
public class DensityUtil {
    public static WindowManager getWindowManger(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5, so 28 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}

/*
 * Both helpers ignore a null view. Hiding uses GONE, so the view also gives up its layout space.
 */
package com.cynerix.yqwp.util;

import android.view.View;

/**
 * Shows or hides a view.
 */
public class ViewUtils {
    public static void setViewGone(View view) {
        if (view != null) view.setVisibility(View.GONE);
    }

    public static void setViewVisable(View view) {
        if (view != null) view.setVisibility(View.VISIBLE);
    }
}

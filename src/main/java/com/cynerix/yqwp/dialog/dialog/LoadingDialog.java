/*
 * Keeps at most one spinner dialog in a static field. Showing a new one first dismisses the
 * previous one, and hide dismisses it and clears the field.
 */
package com.cynerix.yqwp.dialog.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The one "loading" spinner of the app: showDialog opens it over a screen, hide closes it.
 */
public class LoadingDialog {
    private static Dialog dialog;

    public static void showDialog(Context context) {
        hide();
        // No dialog is created for an activity that is finishing. The field is already null at
        // that point, so a later hide does nothing.
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside the spinner do not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void hide() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // the window's activity is already gone
            }
            dialog = null;
        }
    }
}

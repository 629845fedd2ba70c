package com.cynerix.yqwp.dialog;

import android.app.Dialog;

/**
 * Receives the clicks a dialog routes from its registered views.
 */
public interface OnDialogClickListener {
    void onDialogClick(Dialog dialog, int viewId);
}

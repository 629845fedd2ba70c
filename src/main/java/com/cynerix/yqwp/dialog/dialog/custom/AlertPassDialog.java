/*
 * A centred dialog with width scale 0.9, built from dialog_alert_pass, that registers the
 * submit_alert, old_pass, new_pass and again_new_pass views for clicks. Each click is handed to
 * onDialogClickListener together with this dialog and the index onClick receives, and the show
 * overrides only delegate.
 */
package com.cynerix.yqwp.dialog.dialog.custom;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.dialog.BaseDialog;

public class AlertPassDialog<D extends AlertPassDialog> extends BaseDialog<D> {



    public AlertPassDialog(@NonNull Context context) {
        super(context);
        setScaleWidth(0.9f);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void onClick(View v, int i) {
        // A click is dropped when no listener has been set.
        if (onDialogClickListener != null){
            onDialogClickListener.onDialogClick(this, i);
        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void show(int gravity) {
        super.show(gravity);
    }

    @Override
    public void onCreateData() {
        setOnCilckListener(R.id.submit_alert, R.id.old_pass,
                R.id.new_pass, R.id.again_new_pass);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_alert_pass;
    }
}

/*
 * Shows a centred dialog at width scale 0.9 from the exit_dialog layout, with two clickable ids,
 * queding and quxiao. Each tap is passed to the dialog click listener with its id, so the caller
 * decides what each does, and show(int) lets the caller pick an animation style.
 */
package com.cynerix.yqwp.dialog.dialog.custom;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.dialog.BaseDialog;

public class ExitDialog<D extends ExitDialog> extends BaseDialog<D> {
    public ExitDialog(@NonNull Context context) {
        super(context);
        setScaleWidth(0.9f);
        setGravity(Gravity.CENTER);
    }


    @Override
    public void onClick(View view, int id) {

        // This method neither dismisses the dialog nor acts on either id itself.
        if (onDialogClickListener != null) {
            onDialogClickListener.onDialogClick(this, id);
        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void show(int animStyle) {

        super.show(animStyle);
    }

    @Override
    public void onCreateData() {
        setOnCilckListener(R.id.queding,R.id.quxiao);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.exit_dialog;
    }
}

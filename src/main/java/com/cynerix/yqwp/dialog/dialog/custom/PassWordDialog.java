/*
 * Shows a dialog at width scale 0.9 with Gravity.BOTTOM, built from the dialog_password layout. It
 * registers three clickable ids, tv_wangji_password, tv_update_password and tv_finish, and sends
 * each tap with its id to the dialog click listener; the two show overloads defer to the base
 * class.
 */
package com.cynerix.yqwp.dialog.dialog.custom;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.dialog.BaseDialog;

public class PassWordDialog<D extends PassWordDialog> extends BaseDialog<D> {
    public PassWordDialog(@NonNull Context context) {
        super(context);
        setScaleWidth(0.9f);
        setGravity(Gravity.BOTTOM);
    }


    @Override
    public void onClick(View view, int id) {

        // All three ids arrive through this single path, so the listener must switch on id;
        // nothing happens here if no listener is set.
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
        setOnCilckListener(R.id.tv_wangji_password,R.id.tv_update_password,R.id.tv_finish);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_password;
    }
}

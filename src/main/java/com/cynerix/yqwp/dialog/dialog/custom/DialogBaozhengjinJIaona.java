/*
 * A centred dialog with width scale 0.9, built from dialog_baozhengjin_jiaona, that registers the
 * close_dialog_lin and queding_tijiao views for clicks. Each click is passed to
 * onDialogClickListener with this dialog and the index onClick receives, and both show overrides
 * simply call the superclass.
 */
package com.cynerix.yqwp.dialog.dialog.custom;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.dialog.BaseDialog;

public class DialogBaozhengjinJIaona<D extends AlertPassDialog> extends BaseDialog<D> {



    public DialogBaozhengjinJIaona(@NonNull Context context) {
        super(context);
        setScaleWidth(0.9f);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void onClick(View v, int i) {
        // Without a listener a click has no effect.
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
        setOnCilckListener(R.id.close_dialog_lin, R.id.queding_tijiao);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_baozhengjin_jiaona;
    }
}

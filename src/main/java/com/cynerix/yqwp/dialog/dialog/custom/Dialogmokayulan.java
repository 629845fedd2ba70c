/*
 * Shows a centred dialog at width scale 0.7 from the dialog_moka_shengcheng_yulan layout. It
 * registers shili_close and shili_close_imag as clickable and hands each tap, with its id, to the
 * dialog click listener, adding no behaviour of its own beyond that layout and sizing.
 */
package com.cynerix.yqwp.dialog.dialog.custom;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.dialog.BaseDialog;

public class Dialogmokayulan<D extends DialogChakanShili> extends BaseDialog<D> {
    private final Context mContext;

    public Dialogmokayulan(@NonNull Context context){
        super(context);
        setScaleWidth(0.7f);
        setGravity(Gravity.CENTER);
        mContext = context;
    }

    @Override
    public void onClick(View view, int id) {

        if (onDialogClickListener != null) {
            onDialogClickListener.onDialogClick(this, id);
        }
    }

    @Override
    public void show() {
        super.show();
    }




    @Override
    public void onCreateData() {
        // These are two separately registered ids, so a listener that wants both views to act
        // alike must check for either one.
        setOnCilckListener(R.id.shili_close,R.id.shili_close_imag);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_moka_shengcheng_yulan;
    }
}

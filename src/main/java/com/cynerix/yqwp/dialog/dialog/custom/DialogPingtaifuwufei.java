/*
 * Shows a centred dialog at width scale 0.8, built from the dialog_pingtaifuwu_fei layout, with
 * one clickable view, wozhidaole. The constructor fixes size and gravity before anything is shown,
 * onCreateData registers that id, and each tap goes straight to the dialog click listener.
 */
package com.cynerix.yqwp.dialog.dialog.custom;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.dialog.BaseDialog;

public class DialogPingtaifuwufei<D extends DialogRenzheng> extends BaseDialog<D> {
    private final Context mContext;

    public DialogPingtaifuwufei(@NonNull Context context){
        super(context);
        setScaleWidth(0.8f);
        setGravity(Gravity.CENTER);
        mContext = context;
    }

    @Override
    public void onClick(View view, int id) {

        // The listener is optional; with none set, a tap is ignored, and this method never
        // dismisses the dialog itself.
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
        setOnCilckListener(R.id.wozhidaole);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_pingtaifuwu_fei;
    }
}

/*
 * Shows a centred dialog from the dialog_shimingrenzheng layout at width scale 0.8, registering
 * mashang_renzheng_tv and renzhegn_close as clickable. onClick here does not dismiss for either
 * id; it only forwards the id unchanged to the dialog click listener.
 */
package com.cynerix.yqwp.dialog.dialog.custom;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.dialog.BaseDialog;

public class DialogRenzheng<D extends DialogRenzheng> extends BaseDialog<D> {
    private final Context mContext;

    public DialogRenzheng(@NonNull Context context){
        super(context);
        setScaleWidth(0.8f);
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
        // Both ids must be present in the layout returned by getLayoutRes for these registrations
        // to reach a view.
        setOnCilckListener(R.id.mashang_renzheng_tv,R.id.renzhegn_close);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_shimingrenzheng;
    }
}

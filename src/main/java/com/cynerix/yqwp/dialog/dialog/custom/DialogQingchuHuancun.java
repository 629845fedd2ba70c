/*
 * Shows a centred dialog from the dialog_qingchuhuancun layout at width scale 0.7, with two
 * clickable ids, quxiao and mashangjiaona. It handles neither id itself; each registered tap is
 * passed with its view id to the dialog click listener, which decides what each button does.
 */
package com.cynerix.yqwp.dialog.dialog.custom;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.dialog.BaseDialog;

public class DialogQingchuHuancun<D extends DialogQingchuHuancun> extends BaseDialog<D> {
    private final Context mContext;

    public DialogQingchuHuancun(@NonNull Context context){
        super(context);
        setScaleWidth(0.7f);
        setGravity(Gravity.CENTER);
        mContext = context;
    }

    @Override
    public void onClick(View view, int id) {

        // With no listener set, taps are ignored; the caller tells the two buttons apart only by
        // comparing id.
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
        setOnCilckListener(R.id.quxiao,R.id.mashangjiaona);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_qingchuhuancun;
    }
}

/*
 * Shows a centred dialog at width scale 0.7 from the dialog_choose_bianjie_ir_delete layout, with
 * three clickable ids: quxiao, mashangjiaona and shili_close. It does no work on a click; each tap
 * reaches the dialog click listener with its view id, and the caller decides what each one does.
 */
package com.cynerix.yqwp.dialog.dialog.custom;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.dialog.BaseDialog;

public class DialogchooseDeleteOrEdit<D extends DialogQingchuHuancun> extends BaseDialog<D> {
    private final Context mContext;

    public DialogchooseDeleteOrEdit(@NonNull Context context){
        super(context);
        setScaleWidth(0.7f);
        setGravity(Gravity.CENTER);
        mContext = context;
    }

    @Override
    public void onClick(View view, int id) {

        // quxiao and mashangjiaona are also the ids used by DialogQingchuHuancun, so a listener
        // serving both dialogs needs the dialog argument to tell them apart.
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
        setOnCilckListener(R.id.quxiao,R.id.mashangjiaona,R.id.shili_close);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_choose_bianjie_ir_delete;
    }
}

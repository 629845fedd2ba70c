/*
 * A centred dialog with width scale 0.7, built from dialog_baozhnegjin_tongzhi, that registers the
 * quxiao and mashangjiaona views for clicks. Each click is passed to onDialogClickListener along
 * with this dialog and the index onClick receives, and show only calls the superclass.
 */
package com.cynerix.yqwp.dialog.dialog.custom;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.dialog.BaseDialog;

public class DialogBaozhengjinTongzhi<D extends DialogBaozhengjinTongzhi> extends BaseDialog<D> {
    private final Context mContext;


    public DialogBaozhengjinTongzhi(@NonNull Context context) {
        super(context);
        setScaleWidth(0.7f);
        setGravity(Gravity.CENTER);
        this.mContext = context;
    }

    @Override
    public void onClick(View v, int i) {
        // When no listener is set, the click is ignored.
        if (onDialogClickListener != null){
            onDialogClickListener.onDialogClick(this, i);
        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onCreateData() {
        setOnCilckListener( R.id.quxiao, R.id.mashangjiaona);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_baozhnegjin_tongzhi;
    }
}

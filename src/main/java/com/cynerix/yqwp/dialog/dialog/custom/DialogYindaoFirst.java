/*
 * Shows the left_huadong layout with width and height scale both 1.0 and no gravity set, so
 * placement follows whatever the base class uses. Its single clickable id, left_lin, is forwarded
 * to the dialog click listener, and show(int) passes an animation style to the base unchanged.
 */
package com.cynerix.yqwp.dialog.dialog.custom;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.dialog.BaseDialog;

public class DialogYindaoFirst<D extends AlertPassDialog> extends BaseDialog<D> {
    public DialogYindaoFirst(@NonNull Context context) {
        super(context);
        setScaleWidth(1.0f);
        setScaleHeight(1.0f);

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
    public void show(int animStyle) {

        super.show(animStyle);
    }


    @Override
    public void onCreateData() {
        // DialogYindaotwo and Dialogthreee register the same left_lin id, so one listener shared
        // across them gets identical ids and must compare the dialog argument.
        setOnCilckListener(R.id.left_lin);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.left_huadong;
    }
}

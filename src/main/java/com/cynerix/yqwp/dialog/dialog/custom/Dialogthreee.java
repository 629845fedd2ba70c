/*
 * Shows the shanghau_more layout with width and height scale both 1.0 and no gravity set. Its one
 * clickable id, left_lin, goes to the dialog click listener, and both show overloads simply call
 * the base class, the int overload passing an animation style through.
 */
package com.cynerix.yqwp.dialog.dialog.custom;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.dialog.BaseDialog;

public class Dialogthreee<D extends AlertPassDialog> extends BaseDialog<D> {
    public Dialogthreee(@NonNull Context context) {
        super(context);
        setScaleWidth(1.0f);
        setScaleHeight(1.0f);

    }

    @Override
    public void onClick(View view, int id) {

        // No dismissal happens here for left_lin; whatever the tap should do is up to the
        // listener, and with none set it is ignored.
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
        setOnCilckListener(R.id.left_lin);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.shanghau_more;
    }
}

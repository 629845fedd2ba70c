/*
 * Shows a centred dialog at width scale 0.9 from the dialog_edit_edit layout, with
 * close_dialog_lin and queding_tijiao made clickable. Both show overloads only defer to the base
 * class, the int one passing an animation style through, and every click reaches the dialog click
 * listener with its id.
 */
package com.cynerix.yqwp.dialog.dialog.custom;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.dialog.BaseDialog;

public class DialogShengaoWeight<D extends AlertPassDialog> extends BaseDialog<D> {
    public DialogShengaoWeight(@NonNull Context context) {
        super(context);
        setScaleWidth(0.9f);
        setGravity(Gravity.CENTER);

    }


    @Override
    public void onClick(View view, int id) {

        // DialogTianxieYanzhengma registers the same two ids, so a listener shared by both dialogs
        // must also check which dialog it received.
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
        setOnCilckListener(R.id.close_dialog_lin,R.id.queding_tijiao);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_edit_edit;
    }
}

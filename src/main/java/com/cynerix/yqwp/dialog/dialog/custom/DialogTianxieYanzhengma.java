/*
 * Shows a centred dialog at width scale 0.9 from the dialog_tianxie_yaoqingma layout and forwards
 * clicks on close_dialog_lin and queding_tijiao to the dialog click listener. Apart from the
 * layout it returns, its setup matches DialogShengaoWeight, including the pass-through show(int)
 * overload for an animation style.
 */
package com.cynerix.yqwp.dialog.dialog.custom;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.dialog.BaseDialog;

public class DialogTianxieYanzhengma<D extends AlertPassDialog> extends BaseDialog<D> {
    public DialogTianxieYanzhengma(@NonNull Context context) {
        super(context);
        setScaleWidth(0.9f);
        setGravity(Gravity.CENTER);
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
        // Neither id gets any handling of its own here; the listener tells them apart only by id.
        setOnCilckListener(R.id.close_dialog_lin,R.id.queding_tijiao);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_tianxie_yaoqingma;
    }
}

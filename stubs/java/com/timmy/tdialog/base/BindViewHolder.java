// Stand-in for the TDialog library, written for this app: only the members this app calls.
package com.timmy.tdialog.base;

import android.view.View;
import com.timmy.tdialog.TDialog;

/** The inflated dialog view and its dialog, handed to the bind and click listeners. */
public class BindViewHolder {
    public final View bindView;
    public final TDialog dialog;

    public BindViewHolder(View bindView, TDialog dialog) {
        this.bindView = bindView;
        this.dialog = dialog;
    }

    /** A view of the dialog's layout. */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        return (V) bindView.findViewById(id);
    }
}

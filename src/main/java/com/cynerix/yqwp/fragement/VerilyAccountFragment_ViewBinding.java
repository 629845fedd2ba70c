/*
 * Binds the title text of VerilyAccountFragment and sends clicks on the back area to its
 * onViewClicked method. unbind clears the title field and removes that listener, and it throws if
 * called a second time.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class VerilyAccountFragment_ViewBinding implements Unbinder {
    private VerilyAccountFragment target;

    private View rlBackClickable;

    @UiThread
    public VerilyAccountFragment_ViewBinding(final VerilyAccountFragment target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The back area is bound only for its click, so no fragment field points to it. This
        // binding's own reference is the only way unbind can reach the view to remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        rlBackClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VerilyAccountFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;

        rlBackClickable.setOnClickListener(null);
        rlBackClickable = null;
    }
}

/*
 * Connects AddressListFragment's view fields and its onViewClicked handler to the views inside a
 * root view. The constructor finds each required view by id, stores it in the fragment's field and
 * routes clicks on top_back, top_title and new_add_address through debouncing listeners. Views
 * that carry listeners are kept in fields here so unbind can detach them later.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class AddressListFragment_ViewBinding implements Unbinder {
    private AddressListFragment target;

    /**
     * Views that received a click listener, kept only so unbind can remove those listeners.
     */
    private View view7f0905be;
    private View view7f0905c1;
    private View view7f0902ef;

    @UiThread
    public AddressListFragment_ViewBinding(final AddressListFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception naming this field and method if the layout has
        // no view with this id.
        view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
        target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
        view7f0905be = view;
        // A DebouncingOnClickListener drops extra clicks that arrive before the previous one is
        // finished, so a double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_title, "field 'topTitle' and method 'onViewClicked'");
        target.topTitle = Utils.castView(view, R.id.top_title, "field 'topTitle'", TextView.class);
        view7f0905c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rightSubmitTv = Utils.findRequiredViewAsType(source, R.id.right_submit_tv, "field 'rightSubmitTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.define_sliding_recycler, "field 'mRecyclerView'", RecyclerView.class);
        // new_add_address has no field in the fragment; only its click listener is bound.
        view = Utils.findRequiredView(source, R.id.new_add_address, "method 'onViewClicked'");
        view7f0902ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressListFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBack = null;
        target.topTitle = null;
        target.rightSubmitTv = null;
        target.mRecyclerView = null;

        // Removing the listeners stops these views from keeping a reference to the fragment after
        // unbinding.
        view7f0905be.setOnClickListener(null);
        view7f0905be = null;
        view7f0905c1.setOnClickListener(null);
        view7f0905c1 = null;
        view7f0902ef.setOnClickListener(null);
        view7f0902ef = null;
    }

}

/*
 * Binds ConversationActivity's back and more buttons, its title and its member-count text views
 * from a root view. Both buttons get a debounced listener that passes the clicked view to
 * target.onViewClicked(View), which tells them apart by id. unbind() nulls the four fields and
 * detaches both listeners.
 */
package com.cynerix.yqwp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class ConversationActivity_ViewBinding implements Unbinder {
    private ConversationActivity target;

    private View view7f0905be;

    private View view7f0902d2;

    @UiThread
    public ConversationActivity_ViewBinding(ConversationActivity target) {
        // Uses the activity window's decor view as the search root, so the layout must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConversationActivity_ViewBinding(final ConversationActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
        target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
        // Kept so unbind can detach this listener; view7f0902d2 below does the same for
        // more_liaotian.
        view7f0905be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two text views get no listener, so only the buttons need a stored view.
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        target.renshu_tv = Utils.findRequiredViewAsType(source, R.id.renshu_tv, "field 'renshu_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.more_liaotian, "field 'moreLiaotian' and method 'onViewClicked'");
        target.moreLiaotian = Utils.castView(view, R.id.more_liaotian, "field 'moreLiaotian'", LinearLayout.class);
        view7f0902d2 = view;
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
        ConversationActivity target = this.target;
        // Only the first unbind clears anything; later calls throw because target was set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBack = null;
        target.topTitle = null;
        target.renshu_tv = null;
        target.moreLiaotian = null;

        view7f0905be.setOnClickListener(null);
        view7f0905be = null;
        view7f0902d2.setOnClickListener(null);
        view7f0902d2 = null;
    }
}

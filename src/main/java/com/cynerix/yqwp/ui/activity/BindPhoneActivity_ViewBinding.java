/*
 * Binds BindPhoneActivity's six view fields to its layout and attaches debounced click listeners
 * to five of them, all calling onViewClicked. The constructor must run on the UI thread after the
 * layout is in place. unbind, allowed once, undoes both steps. user_phone is the only view bound
 * without a listener.
 */
package com.cynerix.yqwp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    private BindPhoneActivity target;

    /**
     * One field per listened view, kept so unbind can clear that listener again.
     */
    private View view162f;
    private View view120e;
    private View view13f2;
    private View view1778;
    private View view194c;

    /**
     * Uses the decor view of the activity's window as the root, so setContentView must already
     * have run.
     */
    @UiThread
    public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws IllegalStateException naming the field and method text. A view of
        // the wrong class fails in castView the same way.
        view = Utils.findRequiredView(source, R.id.top_back_lin, "field 'topBackLin' and method 'onViewClicked'");
        target.topBackLin = Utils.castView(view, R.id.top_back_lin, "field 'topBackLin'", LinearLayout.class);
        view162f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The phone field gets no click listener; the activity watches its text instead.
        target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.next_login, "field 'nextStep' and method 'onViewClicked'");
        target.nextStep = Utils.castView(view, R.id.next_login, "field 'nextStep'", TextView.class);
        view120e = view;
        // This listener is attached whatever the button's enabled state. A disabled Android view
        // does not fire it, so the activity's text watcher decides whether this handler can run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_rember_xieyi, "field 'checkRemberXieyi' and method 'onViewClicked'");
        target.checkRemberXieyi = Utils.castView(view, R.id.check_rember_xieyi, "field 'checkRemberXieyi'", CheckBox.class);
        view13f2 = view;
        // On a CheckBox, the click listener fires after the box has toggled, so the activity sees
        // the new checked state.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_xieyi, "field 'userXieyi' and method 'onViewClicked'");
        target.userXieyi = Utils.castView(view, R.id.user_xieyi, "field 'userXieyi'", TextView.class);
        view1778 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yinsixieyi, "field 'yinsixieyi' and method 'onViewClicked'");
        target.yinsixieyi = Utils.castView(view, R.id.yinsixieyi, "field 'yinsixieyi'", TextView.class);
        view194c = view;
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
        // Nulling the target first makes a second unbind throw IllegalStateException rather than
        // clearing views that are already null.
        BindPhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBackLin = null;
        target.userPhone = null;
        target.nextStep = null;
        target.checkRemberXieyi = null;
        target.userXieyi = null;
        target.yinsixieyi = null;

        // Clearing the listeners releases each view's hold on its anonymous listener and, through
        // it, on the activity.
        view162f.setOnClickListener(null);
        view162f = null;
        view120e.setOnClickListener(null);
        view120e = null;
        view13f2.setOnClickListener(null);
        view13f2 = null;
        view1778.setOnClickListener(null);
        view1778 = null;
        view194c.setOnClickListener(null);
        view194c = null;
    }
}

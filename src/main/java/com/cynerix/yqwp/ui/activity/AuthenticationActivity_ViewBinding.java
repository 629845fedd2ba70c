/*
 * Binds AuthenticationActivity's six view fields to layout ids and sends clicks on top_back and
 * yanzhengma_finish to its onViewClicked handler. The constructor does all the lookups and
 * listener setup. unbind, which may run only once, nulls the fields and detaches the two
 * listeners.
 */
package com.cynerix.yqwp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
    private AuthenticationActivity target;

    private View view1999;
    private View view1a43;

    /**
     * The single-argument form roots the lookups at the window's decor view, so the content view
     * must already be set.
     */
    @UiThread
    public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException if the id is absent, and castView throws
        // if the view is not a LinearLayout. Either message names the field.
        view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
        target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
        // Kept so unbind can remove this listener later.
        view1999 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.yanzhengNewPhone = Utils.findRequiredViewAsType(source, R.id.yanzheng_new_phone, "field 'yanzhengNewPhone'", TextView.class);
        target.inputDangqianShoujihao = Utils.findRequiredViewAsType(source, R.id.input_dangqian_shoujihao, "field 'inputDangqianShoujihao'", EditText.class);
        target.againstYanzhengma = Utils.findRequiredViewAsType(source, R.id.against_yanzhengma, "field 'againstYanzhengma'", EditText.class);
        target.yanzhengma = Utils.findRequiredViewAsType(source, R.id.yanzhengma, "field 'yanzhengma'", TextView.class);
        view = Utils.findRequiredView(source, R.id.yanzhengma_finish, "field 'yanzhengmaFinish' and method 'onViewClicked'");
        target.yanzhengmaFinish = Utils.castView(view, R.id.yanzhengma_finish, "field 'yanzhengmaFinish'", TextView.class);
        view1a43 = view;
        // Debounced: a second click that arrives before the main thread has finished the first is
        // dropped, so one submit tap calls onViewClicked once.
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
        // The target is nulled before anything else, so calling unbind again throws
        // IllegalStateException.
        AuthenticationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBack = null;
        target.yanzhengNewPhone = null;
        target.inputDangqianShoujihao = null;
        target.againstYanzhengma = null;
        target.yanzhengma = null;
        target.yanzhengmaFinish = null;

        // Detaching the listeners drops the views' references to the anonymous listeners, which
        // capture the activity.
        view1999.setOnClickListener(null);
        view1999 = null;
        view1a43.setOnClickListener(null);
        view1a43 = null;
    }
}

/*
 * Connects ActivityNiJingjiren's fields to views from its layout by id and routes clicks from the
 * back, submit and skip views to onViewClicked. The constructor must run after the layout exists.
 * It throws if a required view is missing or has the wrong type. The three clickable views are
 * kept so that unbind can detach their listeners. unbind nulls the activity's fields and may be
 * called only once.
 */
package com.cynerix.yqwp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class ActivityNiJingjiren_ViewBinding implements Unbinder {
    private ActivityNiJingjiren target;

    private View topBackLinView;
    private View okSubmitView;
    private View tiaoguoTvView;

    @UiThread
    public ActivityNiJingjiren_ViewBinding(ActivityNiJingjiren target) {
        // The window's decor view is used as the root to search for ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityNiJingjiren_ViewBinding(final ActivityNiJingjiren target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent. The message names both the field and the
        // method that depend on it.
        view = Utils.findRequiredView(source, R.id.top_back_lin, "field 'topBackLin' and method 'onViewClicked'");
        // castView checks that the view is a LinearLayout before it is assigned.
        target.topBackLin = Utils.castView(view, R.id.top_back_lin, "field 'topBackLin'", LinearLayout.class);
        topBackLinView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onViewClicked
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view only gets a field and no click listener, so it is not kept for unbind.
        target.jinjirenEdit = Utils.findRequiredViewAsType(source, R.id.jinjiren_edit, "field 'jinjirenEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ok_submit, "field 'okSubmit' and method 'onViewClicked'");
        target.okSubmit = Utils.castView(view, R.id.ok_submit, "field 'okSubmit'", TextView.class);
        okSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tiaoguo_tv, "field 'tiaoguoTv' and method 'onViewClicked'");
        target.tiaoguoTv = Utils.castView(view, R.id.tiaoguo_tv, "field 'tiaoguoTv'", TextView.class);
        tiaoguoTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.jingjirenIcon = Utils.findRequiredViewAsType(source, R.id.jingjiren_icon, "field 'jingjirenIcon'", ImageView.class);
        target.jingjirenName = Utils.findRequiredViewAsType(source, R.id.jingjiren_name, "field 'jingjirenName'", TextView.class);
        target.jinjigrenCode = Utils.findRequiredViewAsType(source, R.id.jinjigren_code, "field 'jinjigrenCode'", TextView.class);
        // No type is checked here, because the field is declared as a plain View.
        target.item_jingjiren = Utils.findRequiredView(source, R.id.item_jingjiren, "field 'item_jingjiren'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityNiJingjiren target = this.target;
        // A second unbind call fails here, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind fail fast.
        this.target = null;

        target.topBackLin = null;
        target.jinjirenEdit = null;
        target.okSubmit = null;
        target.tiaoguoTv = null;
        target.jingjirenIcon = null;
        target.jingjirenName = null;
        target.jinjigrenCode = null;
        target.item_jingjiren = null;

        // Removing the listeners stops these views from keeping a reference to the activity
        // through the click callbacks.
        topBackLinView.setOnClickListener(null);
        topBackLinView = null;
        okSubmitView.setOnClickListener(null);
        okSubmitView = null;
        tiaoguoTvView.setOnClickListener(null);
        tiaoguoTvView = null;
    }
}

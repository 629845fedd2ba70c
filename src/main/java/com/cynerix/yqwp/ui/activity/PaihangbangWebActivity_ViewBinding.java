/*
 * Binds views from the activity's layout onto fields of a PaihangbangWebActivity and routes eight
 * clickable views to the activity's single onViewClicked handler. The constructor looks up each
 * view by resource id under the source view, casts it to the field's widget type, and keeps a
 * private reference to every view that gets a listener. unbind undoes both steps: it nulls the
 * activity's view fields, then detaches and drops each listener. It may run only once per binding
 * object.
 */
package com.cynerix.yqwp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class PaihangbangWebActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills; unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    private PaihangbangWebActivity target;

    /**
     * Holds only the views that received a click listener, so unbind can detach exactly those;
     * views bound only as fields, such as fanhui_jiantou, are not kept here.
     */
    private View view7f09006b;
    private View view7f0901ae;
    private View view7f0901ab;
    private View view7f0906aa;
    private View view7f090537;
    private View view7f0905ae;
    private View view7f090695;
    private View view7f0904aa;

    @UiThread
    public PaihangbangWebActivity_ViewBinding(PaihangbangWebActivity target) {
        // Searches from the window's decor view, so this form only works after the activity's
        // content view has been set; before that the required lookups below find nothing and
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaihangbangWebActivity_ViewBinding(final PaihangbangWebActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds the view by id and casts it in one step; a missing id or a
        // view of another class throws, and the quoted description string names the field in that
        // error.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.webview_content = Utils.findRequiredViewAsType(source, R.id.webview_content, "field 'webview_content'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.study_people = Utils.findRequiredViewAsType(source, R.id.study_people, "field 'study_people'", TextView.class);
        // Views that are both a field and a click target are looked up once, then cast, so the
        // same View instance ends up in the activity field, in view7f09006b and under the
        // listener.
        view = Utils.findRequiredView(source, R.id.bangdan_shuoming, "field 'bangdan_shuoming' and method 'onViewClicked'");
        target.bangdan_shuoming = Utils.castView(view, R.id.bangdan_shuoming, "field 'bangdan_shuoming'", LinearLayout.class);
        view7f09006b = view;
        // DebouncingOnClickListener ignores a tap that arrives before the main thread has
        // re-enabled clicks after the previous one, and that gate is shared by every view using
        // this listener type.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each of the eight listeners calls the same onViewClicked with the clicked view,
                // so the activity has to tell the views apart by their ids.
                target.onViewClicked(p0);
            }
        });
        target.title_lin_content = Utils.findRequiredViewAsType(source, R.id.title_lin_content, "field 'title_lin_content'", LinearLayout.class);
        target.lin_content = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'lin_content'", LinearLayout.class);
        // The field name pop_gongnenngzhida and the id gongnengzhida_view differ, so renaming
        // either one means changing both this line and the matching null in unbind.
        target.pop_gongnenngzhida = Utils.findRequiredViewAsType(source, R.id.gongnengzhida_view, "field 'pop_gongnenngzhida'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.goongnengzhida_more, "field 'goongnengzhida_more' and method 'onViewClicked'");
        target.goongnengzhida_more = Utils.castView(view, R.id.goongnengzhida_more, "field 'goongnengzhida_more'", ImageView.class);
        view7f0901ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.gongnengzhida_close, "field 'gongnengzhida_close' and method 'onViewClicked'");
        target.gongnengzhida_close = Utils.castView(view, R.id.gongnengzhida_close, "field 'gongnengzhida_close'", LinearLayout.class);
        view7f0901ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xiaoxi, "field 'xiaoxi' and method 'onViewClicked'");
        target.xiaoxi = Utils.castView(view, R.id.xiaoxi, "field 'xiaoxi'", LinearLayout.class);
        view7f0906aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.souye, "field 'souye' and method 'onViewClicked'");
        target.souye = Utils.castView(view, R.id.souye, "field 'souye'", LinearLayout.class);
        view7f090537 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tonggao_dating, "field 'tonggao_dating' and method 'onViewClicked'");
        target.tonggao_dating = Utils.castView(view, R.id.tonggao_dating, "field 'tonggao_dating'", LinearLayout.class);
        view7f0905ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wode, "field 'wode' and method 'onViewClicked'");
        target.wode = Utils.castView(view, R.id.wode, "field 'wode'", LinearLayout.class);
        view7f090695 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a field only; no listener is attached and nothing is kept for unbind to detach.
        target.fanhui_jiantou = Utils.findRequiredViewAsType(source, R.id.fanhui_jiantou, "field 'fanhui_jiantou'", ImageView.class);
        // rl_back gets a listener but no activity field, so view7f0904aa is the only reference
        // this binding keeps to it.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        view7f0904aa = view;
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
        PaihangbangWebActivity target = this.target;
        // A second call fails here with a clear message instead of a NullPointerException on the
        // view references that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else, so even a call that stops partway leaves the
        // guard above tripped.
        this.target = null;

        // Nulling the activity's view fields lets the view tree be released even if the activity
        // object lives on; after unbind these fields read null.
        target.webView = null;
        target.pb = null;
        target.tv_title = null;
        target.webview_content = null;
        target.time = null;
        target.study_people = null;
        target.bangdan_shuoming = null;
        target.title_lin_content = null;
        target.lin_content = null;
        target.pop_gongnenngzhida = null;
        target.goongnengzhida_more = null;
        target.gongnengzhida_close = null;
        target.xiaoxi = null;
        target.souye = null;
        target.tonggao_dating = null;
        target.wode = null;
        target.fanhui_jiantou = null;

        // The anonymous listeners capture the target, so removing them cuts the last link from the
        // views back to the activity.
        view7f09006b.setOnClickListener(null);
        view7f09006b = null;
        view7f0901ae.setOnClickListener(null);
        view7f0901ae = null;
        view7f0901ab.setOnClickListener(null);
        view7f0901ab = null;
        view7f0906aa.setOnClickListener(null);
        view7f0906aa = null;
        view7f090537.setOnClickListener(null);
        view7f090537 = null;
        view7f0905ae.setOnClickListener(null);
        view7f0905ae = null;
        view7f090695.setOnClickListener(null);
        view7f090695 = null;
        view7f0904aa.setOnClickListener(null);
        view7f0904aa = null;
    }
}

/*
 * Connects AlrenzhengActivity's view fields to views in its layout and sends clicks on eight views
 * to the activity's single onViewClicked(View) handler. The constructor runs once. It looks up
 * every required id under a root view, casts it where a typed field needs it, and keeps each
 * clicked view in a private field. unbind later undoes all of this. The activity is expected to
 * hold the returned object and call unbind once; after that, its view fields and the click views
 * kept here are all null.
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

public class AlrenzhengActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private AlrenzhengActivity target;

    /**
     * Each of these keeps one view that was given a click listener, so unbind can detach exactly
     * those listeners. Only the constructor writes them.
     */
    private View view11fe;
    private View view16e1;
    private View view11ca;
    private View view175f;
    private View view1291;
    private View view1986;
    private View viewbbe;
    private View view1992;

    /**
     * Uses the activity window's decor view as the lookup root, so it has to run after the
     * activity's content view is set. Otherwise the required lookups below find nothing and throw.
     */
    @UiThread
    public AlrenzhengActivity_ViewBinding(AlrenzhengActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required. A missing id makes Utils throw IllegalStateException with the
     * quoted field or method text in its message, and a view of the wrong class fails the cast the
     * same way. A layout change that drops or retypes one of these ids therefore fails at bind
     * time rather than later.
     */
    @UiThread
    public AlrenzhengActivity_ViewBinding(final AlrenzhengActivity target, View source) {
        this.target = target;

        View view;
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.webview_content = Utils.findRequiredViewAsType(source, R.id.webview_content, "field 'webview_content'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.study_people = Utils.findRequiredViewAsType(source, R.id.study_people, "field 'study_people'", TextView.class);
        // For views that are both a field and a click target, the view is fetched once untyped,
        // cast for the field, then kept in a view field and given a listener.
        view = Utils.findRequiredView(source, R.id.bangdan_shuoming, "field 'bangdan_shuoming' and method 'onViewClicked'");
        target.bangdan_shuoming = Utils.castView(view, R.id.bangdan_shuoming, "field 'bangdan_shuoming'", LinearLayout.class);
        view11fe = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has finished
        // handling an earlier one from any such listener, so a rapid double tap reaches
        // onViewClicked once. The handler receives the clicked view and has to switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title_lin_content = Utils.findRequiredViewAsType(source, R.id.title_lin_content, "field 'title_lin_content'", LinearLayout.class);
        target.lin_content = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'lin_content'", LinearLayout.class);
        // The field pop_gongnenngzhida is filled from the id gongnengzhida_view, so the field name
        // and the id name differ here.
        target.pop_gongnenngzhida = Utils.findRequiredViewAsType(source, R.id.gongnengzhida_view, "field 'pop_gongnenngzhida'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.goongnengzhida_more, "field 'goongnengzhida_more' and method 'onViewClicked'");
        target.goongnengzhida_more = Utils.castView(view, R.id.goongnengzhida_more, "field 'goongnengzhida_more'", ImageView.class);
        view16e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.gongnengzhida_close, "field 'gongnengzhida_close' and method 'onViewClicked'");
        target.gongnengzhida_close = Utils.castView(view, R.id.gongnengzhida_close, "field 'gongnengzhida_close'", LinearLayout.class);
        view11ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xiaoxi, "field 'xiaoxi' and method 'onViewClicked'");
        target.xiaoxi = Utils.castView(view, R.id.xiaoxi, "field 'xiaoxi'", LinearLayout.class);
        view175f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.souye, "field 'souye' and method 'onViewClicked'");
        target.souye = Utils.castView(view, R.id.souye, "field 'souye'", LinearLayout.class);
        view1291 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tonggao_dating, "field 'tonggao_dating' and method 'onViewClicked'");
        target.tonggao_dating = Utils.castView(view, R.id.tonggao_dating, "field 'tonggao_dating'", LinearLayout.class);
        view1986 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wode, "field 'wode' and method 'onViewClicked'");
        target.wode = Utils.castView(view, R.id.wode, "field 'wode'", LinearLayout.class);
        viewbbe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {target.onViewClicked(p0);
            }
        });
        // fanhui_jiantou is only stored, with no listener. rl_back below gets a listener but has
        // no field in the activity.
        target.fanhui_jiantou = Utils.findRequiredViewAsType(source, R.id.fanhui_jiantou, "field 'fanhui_jiantou'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        view1992 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears this binding exactly once. The target reference is read and nulled first, so a
     * repeated call hits the null check and throws instead of touching the views twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        AlrenzhengActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields stops it from holding views after unbind. Code in the
        // activity that reads them afterwards will see null.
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

        // Removing the listeners matters because each anonymous listener captures the activity. A
        // view that outlives the activity would otherwise keep it reachable.
        view11fe.setOnClickListener(null);
        view11fe = null;
        view16e1.setOnClickListener(null);
        view16e1 = null;
        view11ca.setOnClickListener(null);
        view11ca = null;
        view175f.setOnClickListener(null);
        view175f = null;
        view1291.setOnClickListener(null);
        view1291 = null;
        view1986.setOnClickListener(null);
        view1986 = null;
        viewbbe.setOnClickListener(null);
        viewbbe = null;
        view1992.setOnClickListener(null);
        view1992 = null;
    }
}

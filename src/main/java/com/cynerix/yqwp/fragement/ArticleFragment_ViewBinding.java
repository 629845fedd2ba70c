/*
 * Connects ArticleFragment's view fields and its onViewClicked handler to the views inside a root
 * view. The constructor finds five views by id and stores them in the fragment's fields. Clicks on
 * title_search_lin and rl_back go to onViewClicked through debouncing listeners. unbind clears the
 * fields and the listeners, and can run only once.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cynerix.yqwp.R;

public class ArticleFragment_ViewBinding implements Unbinder {
    private ArticleFragment target;

    /**
     * Views that received a click listener, kept only so unbind can remove those listeners.
     */
    private View view7f09059a;
    private View view7f0904aa;

    @UiThread
    public ArticleFragment_ViewBinding(final ArticleFragment target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // This view is both stored in a field and given a click listener, so the lookup message
        // names both the field and the method.
        view = Utils.findRequiredView(source, R.id.title_search_lin, "field 'title_search_lin' and method 'onViewClicked'");
        target.title_search_lin = Utils.castView(view, R.id.title_search_lin, "field 'title_search_lin'", LinearLayout.class);
        view7f09059a = view;
        // Debouncing drops extra clicks that arrive before the previous one is finished, so
        // onViewClicked runs once per quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field message_recyclerView is filled from the view with id activity_recyclerView;
        // the field and the id have different names.
        target.message_recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_recyclerView, "field 'message_recyclerView'", RecyclerView.class);
        target.twinkling_refreshlayout = Utils.findRequiredViewAsType(source, R.id.twinkling_refreshlayout, "field 'twinkling_refreshlayout'", TwinklingRefreshLayout.class);
        target.lin_title = Utils.findRequiredViewAsType(source, R.id.lin_title, "field 'lin_title'", LinearLayout.class);
        // rl_back is not stored in any fragment field; only its click listener is bound.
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
        ArticleFragment target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.title_search_lin = null;
        target.message_recyclerView = null;
        target.twinkling_refreshlayout = null;
        target.lin_title = null;

        // Removing the listeners stops these views from keeping a reference to the fragment after
        // unbinding.
        view7f09059a.setOnClickListener(null);
        view7f09059a = null;
        view7f0904aa.setOnClickListener(null);
        view7f0904aa = null;
    }
}

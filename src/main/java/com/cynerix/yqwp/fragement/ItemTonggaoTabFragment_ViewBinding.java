/*
 * Links the fragment's annotated fields to views in its inflated layout and ties two of them to
 * onViewClicked. The constructor looks up the four views by id and stores them in the fragment,
 * and a required view that is missing or of the wrong type ends binding with an exception. unbind
 * clears those fields and the click listeners, and can run only once.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cynerix.yqwp.R;

public class ItemTonggaoTabFragment_ViewBinding implements Unbinder {
    private ItemTonggaoTabFragment target;

    /**
     * Kept so unbind can remove the click listeners it set.
     */
    private View relNodateClickView;
    private View tagLinClickView;

    @UiThread
    public ItemTonggaoTabFragment_ViewBinding(final ItemTonggaoTabFragment target, View source) {
        this.target = target;

        View view;
        target.tonggaoRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'tonggaoRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rel_nodate, "field 'rel_nodate' and method 'onViewClicked'");
        target.rel_nodate = Utils.castView(view, R.id.rel_nodate, "field 'rel_nodate'", RelativeLayout.class);
        relNodateClickView = view;
        // Debouncing listener, so a quick second tap within the same frame is ignored before
        // reaching onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tag_lin, "field 'tagLin' and method 'onViewClicked'");
        target.tagLin = Utils.castView(view, R.id.tag_lin, "field 'tagLin'", LinearLayout.class);
        tagLinClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.twinkling_refreshlayout = Utils.findRequiredViewAsType(source, R.id.twinkling_refreshlayout, "field 'twinkling_refreshlayout'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemTonggaoTabFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind hits the check above and throws.
        this.target = null;

        // After this, refreshPostfinally in the fragment sees a null layout and returns.
        target.tonggaoRecyclerView = null;
        target.rel_nodate = null;
        target.tagLin = null;
        target.twinkling_refreshlayout = null;

        relNodateClickView.setOnClickListener(null);
        relNodateClickView = null;
        tagLinClickView.setOnClickListener(null);
        tagLinClickView = null;
    }
}

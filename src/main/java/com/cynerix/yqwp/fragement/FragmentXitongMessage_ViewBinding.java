/*
 * Connects FragmentXitongMessage's annotated fields to views in its inflated layout and routes
 * top_back clicks to onViewClicked; unbind undoes both and may run only once.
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

public class FragmentXitongMessage_ViewBinding implements Unbinder {
  private FragmentXitongMessage target;

  /**
   * Keeps the top_back view so unbind can remove its click listener.
   */
  private View view7f0905be;

  @UiThread
  public FragmentXitongMessage_ViewBinding(final FragmentXitongMessage target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and its message names the
    // field and the method that need it.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    view7f0905be = view;
    // The debouncing listener drops a tap that comes in while an earlier one is still being
    // handled, so rapid double taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rightSubmitTv = Utils.findRequiredViewAsType(source, R.id.right_submit_tv, "field 'rightSubmitTv'", TextView.class);
    target.activity_recyclerView = Utils.findRequiredViewAsType(source, R.id.message_recyclerView, "field 'activity_recyclerView'", RecyclerView.class);
    target.twinkling_refreshlayout = Utils.findRequiredViewAsType(source, R.id.twinkling_refreshlayout, "field 'twinkling_refreshlayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentXitongMessage target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.rightSubmitTv = null;
    target.activity_recyclerView = null;
    target.twinkling_refreshlayout = null;

    // Removing the listener stops the view from keeping a reference to the fragment.
    view7f0905be.setOnClickListener(null);
    view7f0905be = null;
  }
}

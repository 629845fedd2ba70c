/*
 * Binds FragmentJIngjiren's three views from its layout. top_back and top_title get debouncing
 * click listeners that forward to onViewClicked, and both views are kept in fields so unbind can
 * detach them. rightSubmitTv is only looked up and type-checked. unbind may run once; it clears
 * the fragment's fields, then the listeners.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class FragmentJIngjiren_ViewBinding implements Unbinder {
  private FragmentJIngjiren target;

  private View view2131297726;

  private View view2131297729;

  /**
   * Throws during construction if any of the three ids is missing or has the wrong view type.
   */
  @UiThread
  public FragmentJIngjiren_ViewBinding(final FragmentJIngjiren target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    view2131297726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // top_title is clickable here, so it is found with findRequiredView and retained, unlike in
    // FragmentJIchuZiliao_ViewBinding.
    view = Utils.findRequiredView(source, R.id.top_title, "field 'topTitle' and method 'onViewClicked'");
    target.topTitle = Utils.castView(view, R.id.top_title, "field 'topTitle'", TextView.class);
    view2131297729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rightSubmitTv = Utils.findRequiredViewAsType(source, R.id.right_submit_tv, "field 'rightSubmitTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentJIngjiren target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind fails at the check above.
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.rightSubmitTv = null;

    // Removing the listeners releases the fragment they captured through target.
    view2131297726.setOnClickListener(null);
    view2131297726 = null;
    view2131297729.setOnClickListener(null);
    view2131297729 = null;
  }
}

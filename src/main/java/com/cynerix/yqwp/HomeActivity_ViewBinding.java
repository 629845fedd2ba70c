/*
 * Wires three tab views of HomeActivity by id. Each view gets a debounced click listener that
 * forwards the clicked view to target.onViewClicked, and the same three views, cast to
 * LinearLayout, fill target.linetabs. The binding keeps references to the views it wired so that
 * unbind can detach their listeners. unbind may run only once.
 */
package com.cynerix.yqwp;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View homeView;

  private View wealthView;

  private View mineView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the description string names the
    // member that needed the view in that error.
    view = Utils.findRequiredView(source, R.id.stock_home, "method 'onViewClicked'");
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stock_wealth, "method 'onViewClicked'");
    wealthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stock_mine, "method 'onViewClicked'");
    mineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Builds the list in tab order home, wealth, mine, dropping any null entries.
    target.linetabs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.stock_home, "field 'linetabs'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.stock_wealth, "field 'linetabs'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.stock_mine, "field 'linetabs'", LinearLayout.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second call fails here because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linetabs = null;

    homeView.setOnClickListener(null);
    homeView = null;
    wealthView.setOnClickListener(null);
    wealthView = null;
    mineView.setOnClickListener(null);
    mineView = null;
  }
}

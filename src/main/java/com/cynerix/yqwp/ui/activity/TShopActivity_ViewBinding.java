/*
 * Finds TShopActivity's background image, grid and back arrow under a root view, routes back-arrow
 * taps to onViewClicked, and undoes both on unbind.
 */
package com.cynerix.yqwp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class TShopActivity_ViewBinding implements Unbinder {
  private TShopActivity target;

  /**
   * Kept separately so that unbind can still remove the click listener after the target's fields
   * have been nulled.
   */
  private View ivBackView;

  @UiThread
  public TShopActivity_ViewBinding(TShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TShopActivity_ViewBinding(final TShopActivity target, View source) {
    this.target = target;

    View view;
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Looked up untyped first so the same view can be stored and given a listener. castView then
    // checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a repeat click that arrives before the first one is handled,
    // so a double tap does not call finish() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.recyclerView = null;
    target.ivBack = null;

    // Removing the listener drops the anonymous class's reference to the target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

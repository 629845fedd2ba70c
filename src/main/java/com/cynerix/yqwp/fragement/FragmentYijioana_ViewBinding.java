/*
 * Binds FragmentYijioana's view fields from the source view. Clicks on top_back and
 * tuihuandao_yu_e are routed to onViewClicked through debouncing listeners. unbind nulls the five
 * fields, removes both listeners, and throws if called a second time.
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

public class FragmentYijioana_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind. A null value means the bindings are already cleared.
   */
  private FragmentYijioana target;

  /**
   * Held so unbind can remove the top_back listener.
   */
  private View view7f0905be;

  /**
   * Held so unbind can remove the tuihuandao_yu_e listener.
   */
  private View view7f0905cd;

  @UiThread
  public FragmentYijioana_ViewBinding(final FragmentYijioana target, View source) {
    this.target = target;

    View view;
    // Throws if top_back is absent from the layout. The string names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    view7f0905be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rightSubmitTv = Utils.findRequiredViewAsType(source, R.id.right_submit_tv, "field 'rightSubmitTv'", TextView.class);
    target.jioanaJinE = Utils.findRequiredViewAsType(source, R.id.jioana_jin_e, "field 'jioanaJinE'", TextView.class);
    // Lookup, cast and listener for tuihuandao_yu_e, the view that opens the return-to-balance
    // dialog.
    view = Utils.findRequiredView(source, R.id.tuihuandao_yu_e, "field 'tuihuandaoYuE' and method 'onViewClicked'");
    target.tuihuandaoYuE = Utils.castView(view, R.id.tuihuandao_yu_e, "field 'tuihuandaoYuE'", TextView.class);
    view7f0905cd = view;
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
    FragmentYijioana target = this.target;
    // Guards against a second unbind, which would fail on the already-null listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.rightSubmitTv = null;
    target.jioanaJinE = null;
    target.tuihuandaoYuE = null;

    // Removing the listeners releases their captured reference to the fragment.
    view7f0905be.setOnClickListener(null);
    view7f0905be = null;
    view7f0905cd.setOnClickListener(null);
    view7f0905cd = null;
  }
}

/*
 * Wires FragmentYijiansuccess's four view fields to views found in the source view. Both top_back
 * and sucess_finish clicks are sent to onViewClicked through debouncing listeners. unbind nulls
 * the fields and removes both listeners, and may be called only once.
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

public class FragmentYijiansuccess_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the bindings as already released.
   */
  private FragmentYijiansuccess target;

  /**
   * Held so unbind can remove the top_back listener.
   */
  private View view7f0905be;

  /**
   * Held so unbind can remove the sucess_finish listener.
   */
  private View view7f090561;

  @UiThread
  public FragmentYijiansuccess_ViewBinding(final FragmentYijiansuccess target, View source) {
    this.target = target;

    View view;
    // Throws if top_back is not in the layout. The message text names the field and method being
    // bound.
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
    // Same lookup-cast-listen sequence as top_back, so both clickable views share one click
    // handler on the fragment.
    view = Utils.findRequiredView(source, R.id.sucess_finish, "field 'sucessFinish' and method 'onViewClicked'");
    target.sucessFinish = Utils.castView(view, R.id.sucess_finish, "field 'sucessFinish'", TextView.class);
    view7f090561 = view;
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
    FragmentYijiansuccess target = this.target;
    // Prevents a second unbind, which would otherwise null fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.rightSubmitTv = null;
    target.sucessFinish = null;

    // Detaching clears the listeners' captured reference to the fragment.
    view7f0905be.setOnClickListener(null);
    view7f0905be = null;
    view7f090561.setOnClickListener(null);
    view7f090561 = null;
  }
}

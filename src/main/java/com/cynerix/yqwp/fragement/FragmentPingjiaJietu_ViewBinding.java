/*
 * Binds the fragment's annotated fields to views found by id in the inflated layout, and wires the
 * back and submit views to onViewClicked through debounced click listeners. The constructor fails
 * if a required view is missing or has the wrong type. unbind undoes this by clearing the fields
 * and listeners, and may run only once, because a second call throws.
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

import com.cynerix.yqwp.R;

public class FragmentPingjiaJietu_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; null marks the binding as already released.
   */
  private FragmentPingjiaJietu target;

  private View topBackClickView;

  private View submitClickView;

  @UiThread
  public FragmentPingjiaJietu_ViewBinding(final FragmentPingjiaJietu target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error message when the view is not found.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    topBackClickView = view;
    // The debouncing listener drops quick repeat clicks, so a double tap leads to one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rightSubmitTv = Utils.findRequiredViewAsType(source, R.id.right_submit_tv, "field 'rightSubmitTv'", TextView.class);
    target.pingjiaState = Utils.findRequiredViewAsType(source, R.id.pingjia_state, "field 'pingjiaState'", TextView.class);
    target.miaoshuTitle = Utils.findRequiredViewAsType(source, R.id.miaoshu_title, "field 'miaoshuTitle'", LinearLayout.class);
    target.shangchuanPingzhengRecyclerView = Utils.findRequiredViewAsType(source, R.id.zhaopianqing_recyclerView, "field 'shangchuanPingzhengRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitClickView = view;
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
    FragmentPingjiaJietu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.rightSubmitTv = null;
    target.pingjiaState = null;
    target.miaoshuTitle = null;
    target.shangchuanPingzhengRecyclerView = null;
    target.submit = null;

    // Listeners are removed so the views stop referring to the fragment after unbinding.
    topBackClickView.setOnClickListener(null);
    topBackClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}

/*
 * Connects a FragmentBaozhengjin instance to the views of an inflated layout and later disconnects
 * them. The constructor looks up each view by id in source and stores it in target's matching
 * field. For top_back, jiona and ll_vip it also sets a click listener that calls
 * target.onViewClicked and keeps the View here. unbind nulls target's fields, removes those three
 * listeners and throws if it is called a second time.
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

public class FragmentBaozhengjin_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here makes a later unbind call throw.
   */
  private FragmentBaozhengjin target;

  private View topBackView;

  private View jionaView;

  private View llVipView;

  @UiThread
  public FragmentBaozhengjin_ViewBinding(final FragmentBaozhengjin target, View source) {
    this.target = target;

    // A missing id or wrong view type throws with the quoted field name, so the layout must
    // contain all seven ids.
    View view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are fetched and cast in one step.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rightSubmitTv = Utils.findRequiredViewAsType(source, R.id.right_submit_tv, "field 'rightSubmitTv'", TextView.class);
    target.jiaonajine = Utils.findRequiredViewAsType(source, R.id.jiaonajine, "field 'jiaonajine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jiona, "field 'jiona' and method 'onViewClicked'");
    target.jiona = Utils.castView(view, R.id.jiona, "field 'jiona'", TextView.class);
    jionaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'll_vip' and method 'onViewClicked'");
    target.ll_vip = Utils.castView(view, R.id.ll_vip, "field 'll_vip'", LinearLayout.class);
    llVipView = view;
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
    FragmentBaozhengjin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.rightSubmitTv = null;
    target.jiaonajine = null;
    target.jiona = null;
    target.tv_vip = null;
    target.ll_vip = null;

    // Removing each listener drops the anonymous class holding target, so the views stop
    // referencing the fragment.
    topBackView.setOnClickListener(null);
    topBackView = null;
    jionaView.setOnClickListener(null);
    jionaView = null;
    llVipView.setOnClickListener(null);
    llVipView = null;
  }
}

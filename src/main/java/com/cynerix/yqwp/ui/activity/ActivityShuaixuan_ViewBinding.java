/*
 * Connects ActivityShuaixuan to its layout. The constructor looks up five views by id and stores
 * them in the activity's fields, then sends clicks on the close, confirm and reset views to
 * onViewClicked. unbind undoes all of this and may run only once.
 */
package com.cynerix.yqwp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.tagview.DoubleHeadedDragonBar;

import zhouyou.flexbox.widget.TagFlowLayout;

public class ActivityShuaixuan_ViewBinding implements Unbinder {
  private ActivityShuaixuan target;

  private View closeView;

  private View quedingView;

  private View chongzhiView;

  @UiThread
  public ActivityShuaixuan_ViewBinding(ActivityShuaixuan target) {
    // With no root given, views are searched under the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityShuaixuan_ViewBinding(final ActivityShuaixuan target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, makes this lookup throw with the field named in the
    // message.
    target.flowLeixing = Utils.findRequiredViewAsType(source, R.id.flow_leixing, "field 'flowLeixing'", TagFlowLayout.class);
    target.flowSex = Utils.findRequiredViewAsType(source, R.id.flow_sex, "field 'flowSex'", TagFlowLayout.class);
    target.flowTonggao = Utils.findRequiredViewAsType(source, R.id.flow_tonggao, "field 'flowTonggao'", TagFlowLayout.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DoubleHeadedDragonBar.class);
    target.bar1 = Utils.findRequiredViewAsType(source, R.id.bar1, "field 'bar1'", DoubleHeadedDragonBar.class);
    view = Utils.findRequiredView(source, R.id.shaixuan_image_close, "method 'onViewClicked'");
    closeView = view;
    // The debouncing listener ignores taps that arrive before the previous tap's handling has
    // finished its pass on the main thread, so a fast double tap doesn't run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.queding, "method 'onViewClicked'");
    quedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chongzhi, "method 'onViewClicked'");
    chongzhiView = view;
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
    ActivityShuaixuan target = this.target;
    // target is null after the first unbind, so a second call throws here instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowLeixing = null;
    target.flowSex = null;
    target.flowTonggao = null;
    target.bar = null;
    target.bar1 = null;

    // The listeners are removed so these views no longer hold a reference back to the activity.
    closeView.setOnClickListener(null);
    closeView = null;
    quedingView.setOnClickListener(null);
    quedingView = null;
    chongzhiView.setOnClickListener(null);
    chongzhiView = null;
  }
}

/*
 * Connects FragmentXuanztuPIngshen's annotated fields to views found in the source view, and
 * routes clicks on top_back and miaoshu_title to onViewClicked. The constructor does all lookups
 * at once. unbind reverses this: it nulls every field, detaches the two listeners, and may run
 * only once per instance.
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

public class FragmentXuanztuPIngshen_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null value means the bindings were already
   * released.
   */
  private FragmentXuanztuPIngshen target;

  /**
   * Kept only so unbind can remove the click listener set on top_back.
   */
  private View view7f0905be;

  /**
   * Kept only so unbind can remove the click listener set on miaoshu_title.
   */
  private View view7f0902c5;

  @UiThread
  public FragmentXuanztuPIngshen_ViewBinding(final FragmentXuanztuPIngshen target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    view7f0905be = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a rapid double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup and cast in one call, for views that need no click listener.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rightSubmitTv = Utils.findRequiredViewAsType(source, R.id.right_submit_tv, "field 'rightSubmitTv'", TextView.class);
    target.pingjianeirong = Utils.findRequiredViewAsType(source, R.id.pingjianeirong, "field 'pingjianeirong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.miaoshu_title, "field 'miaoshuTitle' and method 'onViewClicked'");
    target.miaoshuTitle = Utils.castView(view, R.id.miaoshu_title, "field 'miaoshuTitle'", LinearLayout.class);
    view7f0902c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tonggaoRecyclerView = Utils.findRequiredViewAsType(source, R.id.zhaopianqing_recyclerView, "field 'tonggaoRecyclerView'", RecyclerView.class);
    target.shangjia_flag = Utils.findRequiredViewAsType(source, R.id.shangjia_flag, "field 'shangjia_flag'", TextView.class);
    target.shangjia_huifu_lin = Utils.findRequiredViewAsType(source, R.id.shangjia_huifu_lin, "field 'shangjia_huifu_lin'", LinearLayout.class);
    target.shangjai_huifu = Utils.findRequiredViewAsType(source, R.id.shangjai_huifu, "field 'shangjai_huifu'", TextView.class);
    target.state_title = Utils.findRequiredViewAsType(source, R.id.state_title, "field 'state_title'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentXuanztuPIngshen target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.rightSubmitTv = null;
    target.pingjianeirong = null;
    target.miaoshuTitle = null;
    target.tonggaoRecyclerView = null;
    target.shangjia_flag = null;
    target.shangjia_huifu_lin = null;
    target.shangjai_huifu = null;
    target.state_title = null;
    target.submit = null;

    // Removing the listeners drops their reference to the fragment captured by the anonymous
    // classes.
    view7f0905be.setOnClickListener(null);
    view7f0905be = null;
    view7f0902c5.setOnClickListener(null);
    view7f0902c5 = null;
  }
}

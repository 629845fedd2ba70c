/*
 * Binds FragmentTixianzhuangtai's annotated fields to views in its layout and forwards taps on the
 * back and contact-support views to its onViewClicked. The constructor resolves each id from the
 * source view. unbind may run only once and releases every field, listener and stored view.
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

public class FragmentTixianzhuangtai_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses the null to reject a repeated call.
   */
  private FragmentTixianzhuangtai target;

  /**
   * These two views are kept so their click listeners can be removed in unbind.
   */
  private View topBackView;
  private View lianxiKefuView;

  @UiThread
  public FragmentTixianzhuangtai_ViewBinding(final FragmentTixianzhuangtai target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the layout lacks this id, naming both the field and the click method in
    // its message.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    topBackView = view;
    // The debouncing listener drops rapid repeat taps before they reach the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rightSubmitTv = Utils.findRequiredViewAsType(source, R.id.right_submit_tv, "field 'rightSubmitTv'", TextView.class);
    target.tixianYiTijiao = Utils.findRequiredViewAsType(source, R.id.tixian_yi_tijiao, "field 'tixianYiTijiao'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.yujiShijian = Utils.findRequiredViewAsType(source, R.id.yuji_shijian, "field 'yujiShijian'", TextView.class);
    target.shjianTima = Utils.findRequiredViewAsType(source, R.id.shjian_tima, "field 'shjianTima'", TextView.class);
    // The support view is bound both as a field and as a click source, so it is looked up untyped
    // first and then cast.
    view = Utils.findRequiredView(source, R.id.lianxi_kefu, "field 'lianxiKefu' and method 'onViewClicked'");
    target.lianxiKefu = Utils.castView(view, R.id.lianxi_kefu, "field 'lianxiKefu'", TextView.class);
    lianxiKefuView = view;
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
    FragmentTixianzhuangtai target = this.target;
    // A second unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from keeping references to views of a layout that is
    // gone.
    target.topBack = null;
    target.topTitle = null;
    target.rightSubmitTv = null;
    target.tixianYiTijiao = null;
    target.money = null;
    target.yujiShijian = null;
    target.shjianTima = null;
    target.lianxiKefu = null;

    // Listeners are detached because each one captures the fragment, which would otherwise stay
    // reachable from the views.
    topBackView.setOnClickListener(null);
    topBackView = null;
    lianxiKefuView.setOnClickListener(null);
    lianxiKefuView = null;
  }
}

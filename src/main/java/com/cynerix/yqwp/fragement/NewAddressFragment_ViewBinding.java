/*
 * Binds the address-entry screen's views from an inflated layout into the fields of a
 * NewAddressFragment, and later releases them. The constructor looks up each view by resource id,
 * assigns it to the matching fragment field and, for nine views, installs a debounced click
 * listener that forwards to the fragment's single onViewClicked method. unbind reverses this by
 * nulling the fragment's fields and detaching every listener. The constructor runs once per
 * binding, and unbind may be called only once afterwards.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class NewAddressFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, so it doubles as the "still bound" flag that
   * unbind checks.
   */
  private NewAddressFragment target;

  /**
   * Each clickable view is kept here, separately from the fragment field, so unbind can detach its
   * listener after the fragment's field is cleared. These views include lin_setmoren, which has no
   * fragment field at all.
   */
  private View nanshiLinView;
  private View nvshiLinView;
  private View phoneView;
  private View chooseShengshiquView;
  private View addXiangxiAddressView;
  private View setDefaultView;
  private View quedingView;
  private View topBackView;
  private View linSetmorenView;

  /**
   * source must be the root that contains every id below. Each lookup throws if an id is missing
   * or has the wrong view type, and the quoted description names the field in that error. A layout
   * edit that drops or retypes a view therefore fails here at bind time, not later at first use.
   */
  @UiThread
  public NewAddressFragment_ViewBinding(final NewAddressFragment target, View source) {
    this.target = target;

    View view;
    target.inputusername = Utils.findRequiredViewAsType(source, R.id.username, "field 'inputusername'", EditText.class);
    target.nanshiIcon = Utils.findRequiredViewAsType(source, R.id.nanshi_icon, "field 'nanshiIcon'", ImageView.class);
    // For views that need both a field and a listener, the view is found untyped first, then cast
    // for the field, and the untyped reference is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.nanshi_lin, "field 'nanshiLin' and method 'onViewClicked'");
    target.nanshiLin = Utils.castView(view, R.id.nanshi_lin, "field 'nanshiLin'", LinearLayout.class);
    nanshiLinView = view;
    // The anonymous listener captures target, so each installed listener holds a reference to the
    // fragment until unbind removes it. The debouncing base class drops rapid repeat clicks, so
    // one tap produces at most one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.nvshiIcon = Utils.findRequiredViewAsType(source, R.id.nvshi_icon, "field 'nvshiIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.nvshi_lin, "field 'nvshiLin' and method 'onViewClicked'");
    target.nvshiLin = Utils.castView(view, R.id.nvshi_lin, "field 'nvshiLin'", LinearLayout.class);
    nvshiLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This text-entry view also routes taps to onViewClicked, so the handler runs on a tap as well
    // as the field taking focus.
    view = Utils.findRequiredView(source, R.id.phone, "field 'phone' and method 'onViewClicked'");
    target.phone = Utils.castView(view, R.id.phone, "field 'phone'", EditText.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_shengshiqu, "field 'chooseShengshiqu' and method 'onViewClicked'");
    target.chooseShengshiqu = Utils.castView(view, R.id.choose_shengshiqu, "field 'chooseShengshiqu'", TextView.class);
    chooseShengshiquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_xiangxi_address, "field 'addXiangxiAddress' and method 'onViewClicked'");
    target.addXiangxiAddress = Utils.castView(view, R.id.add_xiangxi_address, "field 'addXiangxiAddress'", EditText.class);
    addXiangxiAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_default, "field 'setDefault' and method 'onViewClicked'");
    target.setDefault = Utils.castView(view, R.id.set_default, "field 'setDefault'", ImageView.class);
    setDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.queding, "field 'queding' and method 'onViewClicked'");
    target.queding = Utils.castView(view, R.id.queding, "field 'queding'", TextView.class);
    quedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These two header views are only looked up and assigned. They get no listener and need no
    // entry in unbind beyond nulling the field.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rightSubmitTv = Utils.findRequiredViewAsType(source, R.id.right_submit_tv, "field 'rightSubmitTv'", TextView.class);
    // Bound for its click only, so a missing lin_setmoren still fails binding even though no
    // fragment field refers to it.
    view = Utils.findRequiredView(source, R.id.lin_setmoren, "method 'onViewClicked'");
    linSetmorenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clears this.target before doing anything else, so a second call hits the null check and throws
   * instead of touching the stored views again.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputusername = null;
    target.nanshiIcon = null;
    target.nanshiLin = null;
    target.nvshiIcon = null;
    target.nvshiLin = null;
    target.phone = null;
    target.chooseShengshiqu = null;
    target.addXiangxiAddress = null;
    target.setDefault = null;
    target.queding = null;
    target.topBack = null;
    target.topTitle = null;
    target.rightSubmitTv = null;

    // Detaching each listener removes the captured reference to the fragment from the view, so
    // views that outlive the fragment don't keep it reachable.
    nanshiLinView.setOnClickListener(null);
    nanshiLinView = null;
    nvshiLinView.setOnClickListener(null);
    nvshiLinView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    chooseShengshiquView.setOnClickListener(null);
    chooseShengshiquView = null;
    addXiangxiAddressView.setOnClickListener(null);
    addXiangxiAddressView = null;
    setDefaultView.setOnClickListener(null);
    setDefaultView = null;
    quedingView.setOnClickListener(null);
    quedingView = null;
    topBackView.setOnClickListener(null);
    topBackView = null;
    linSetmorenView.setOnClickListener(null);
    linSetmorenView = null;
  }
}

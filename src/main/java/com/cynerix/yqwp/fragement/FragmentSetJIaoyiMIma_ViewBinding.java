/*
 * ButterKnife binding for FragmentSetJIaoyiMIma. The constructor looks up each required view in
 * the inflated source, casts it into the fragment's fields, and routes top_back and top_title
 * clicks to onViewClicked through debouncing listeners that drop rapid repeat taps. unbind clears
 * those fields and listeners, and it can run only once.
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
import com.cynerix.yqwp.customview.PasswordInputView;
import com.cynerix.yqwp.customview.XNumberKeyboardView;

public class FragmentSetJIaoyiMIma_ViewBinding implements Unbinder {
  private FragmentSetJIaoyiMIma target;

  /**
   * The two clicked views are held only so that unbind can detach their listeners.
   */
  private View view7f0905be;

  private View view7f0905c1;

  @UiThread
  public FragmentSetJIaoyiMIma_ViewBinding(final FragmentSetJIaoyiMIma target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the layout lacks the id or the view has another type, so a
    // mismatched layout fails here at bind time.
    target.inputPass = Utils.findRequiredViewAsType(source, R.id.trader_pwd_set_pwd_edittext, "field 'inputPass'", PasswordInputView.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.view_keyboard, "field 'keyboardView'", XNumberKeyboardView.class);
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    view7f0905be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightSubmitTv = Utils.findRequiredViewAsType(source, R.id.right_submit_tv, "field 'rightSubmitTv'", TextView.class);
    target.shezhiJiaoyiMima = Utils.findRequiredViewAsType(source, R.id.shezhi_jiaoyi_mima, "field 'shezhiJiaoyiMima'", TextView.class);
    target.mimaTishi = Utils.findRequiredViewAsType(source, R.id.mima_tishi, "field 'mimaTishi'", TextView.class);
    // top_title gets a click handler but no field, and onViewClicked does nothing for it.
    view = Utils.findRequiredView(source, R.id.top_title, "method 'onViewClicked'");
    view7f0905c1 = view;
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
    FragmentSetJIaoyiMIma target = this.target;
    // Nulling target first makes a second call fail with this exception instead of touching views
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPass = null;
    target.keyboardView = null;
    target.topBack = null;
    target.rightSubmitTv = null;
    target.shezhiJiaoyiMima = null;
    target.mimaTishi = null;

    view7f0905be.setOnClickListener(null);
    view7f0905be = null;
    view7f0905c1.setOnClickListener(null);
    view7f0905c1 = null;
  }
}

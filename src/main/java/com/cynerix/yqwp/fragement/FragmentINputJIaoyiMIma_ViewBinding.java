/*
 * Binds the password screen's views to the fragment's fields by id and routes taps on the back bar
 * to onViewClicked; unbind clears every field and removes that listener.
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

public class FragmentINputJIaoyiMIma_ViewBinding implements Unbinder {
  private FragmentINputJIaoyiMIma target;

  /**
   * Kept only so unbind can detach the click listener set on it.
   */
  private View topBackClickView;

  @UiThread
  public FragmentINputJIaoyiMIma_ViewBinding(FragmentINputJIaoyiMIma target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so a
    // layout change fails here at bind time.
    target.inputPass = Utils.findRequiredViewAsType(source, R.id.trader_pwd_set_pwd_edittext, "field 'inputPass'", PasswordInputView.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.view_keyboard, "field 'keyboardView'", XNumberKeyboardView.class);
    // The back bar is looked up once and used both for the field and as the click target; the
    // debouncing listener drops a tap that follows too soon after the last one.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    topBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rightSubmitTv = Utils.findRequiredViewAsType(source, R.id.right_submit_tv, "field 'rightSubmitTv'", TextView.class);
    target.shezhiJiaoyiMima = Utils.findRequiredViewAsType(source, R.id.shezhi_jiaoyi_mima, "field 'shezhiJiaoyiMima'", TextView.class);
    target.mimaTishi = Utils.findRequiredViewAsType(source, R.id.mima_tishi, "field 'mimaTishi'", TextView.class);
    // Only the field is bound here; the fragment sets this view's click listener itself in
    // initdata.
    target.tv_update_password = Utils.findRequiredViewAsType(source, R.id.tv_update_password, "field 'tv_update_password'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentINputJIaoyiMIma target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPass = null;
    target.keyboardView = null;
    target.topBack = null;
    target.topTitle = null;
    target.rightSubmitTv = null;
    target.shezhiJiaoyiMima = null;
    target.mimaTishi = null;
    target.tv_update_password = null;

    topBackClickView.setOnClickListener(null);
    topBackClickView = null;
  }
}

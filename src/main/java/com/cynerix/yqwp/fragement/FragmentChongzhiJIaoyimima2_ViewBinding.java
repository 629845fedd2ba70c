/*
 * Connects FragmentChongzhiJIaoyimima2 to its inflated view. The constructor finds six required
 * views by id under source and assigns them to the fragment's fields. The back and submit views
 * call the fragment's onViewClicked through debounced click listeners. unbind nulls those fields
 * and detaches the listeners exactly once, so fragment and views stop referring to each other
 * after the view is destroyed.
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

public class FragmentChongzhiJIaoyimima2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second call be detected.
   */
  private FragmentChongzhiJIaoyimima2 target;

  /**
   * Kept only so unbind can remove the click listener from each of these views.
   */
  private View topBackView;

  private View rightSubmitTvView;

  @UiThread
  public FragmentChongzhiJIaoyimima2_ViewBinding(final FragmentChongzhiJIaoyimima2 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type. A layout
    // change therefore shows up here, not as a later null.
    target.inputPass = Utils.findRequiredViewAsType(source, R.id.trader_pwd_set_pwd_edittext, "field 'inputPass'", PasswordInputView.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.view_keyboard, "field 'keyboardView'", XNumberKeyboardView.class);
    target.shezhi_jiaoyi_mima = Utils.findRequiredViewAsType(source, R.id.shezhi_jiaoyi_mima, "field 'shezhi_jiaoyi_mima'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both the field assignment and the click listener use this one lookup.
    view = Utils.findRequiredView(source, R.id.right_submit_tv, "field 'rightSubmitTv' and method 'onViewClicked'");
    target.rightSubmitTv = Utils.castView(view, R.id.right_submit_tv, "field 'rightSubmitTv'", TextView.class);
    rightSubmitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mimaTishi = Utils.findRequiredViewAsType(source, R.id.mima_tishi, "field 'mimaTishi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentChongzhiJIaoyimima2 target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPass = null;
    target.keyboardView = null;
    target.shezhi_jiaoyi_mima = null;
    target.topBack = null;
    target.rightSubmitTv = null;
    target.mimaTishi = null;

    // Listeners are detached so the views no longer call into the fragment.
    topBackView.setOnClickListener(null);
    topBackView = null;
    rightSubmitTvView.setOnClickListener(null);
    rightSubmitTvView = null;
  }
}

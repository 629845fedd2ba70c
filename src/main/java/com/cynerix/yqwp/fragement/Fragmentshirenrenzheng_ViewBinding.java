/*
 * Binds the identity-verification fragment's views. The constructor looks up each view by id in
 * the inflated layout and stores it in the fragment's field. It also forwards clicks on the back
 * button and the finish button to onViewClicked. unbind reverses this and can run only once per
 * binding.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class Fragmentshirenrenzheng_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which is how a second unbind call is detected.
   */
  private Fragmentshirenrenzheng target;

  /**
   * Kept only so unbind can detach the click listeners from these two views.
   */
  private View topBackView;

  private View yanzhengmaFinishView;

  @UiThread
  public Fragmentshirenrenzheng_ViewBinding(final Fragmentshirenrenzheng target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and its message names the
    // field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    topBackView = view;
    // The debouncing listener ignores further clicks until the main thread has run again after the
    // first, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rightSubmitTv = Utils.findRequiredViewAsType(source, R.id.right_submit_tv, "field 'rightSubmitTv'", TextView.class);
    target.yanzhengNewPhone = Utils.findRequiredViewAsType(source, R.id.yanzheng_new_phone, "field 'yanzhengNewPhone'", TextView.class);
    target.inputDangqianShoujihao = Utils.findRequiredViewAsType(source, R.id.input_dangqian_shoujihao, "field 'inputDangqianShoujihao'", EditText.class);
    target.againstYanzhengma = Utils.findRequiredViewAsType(source, R.id.against_yanzhengma, "field 'againstYanzhengma'", EditText.class);
    target.yanzhengma = Utils.findRequiredViewAsType(source, R.id.yanzhengma, "field 'yanzhengma'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yanzhengma_finish, "field 'yanzhengmaFinish' and method 'onViewClicked'");
    target.yanzhengmaFinish = Utils.castView(view, R.id.yanzhengma_finish, "field 'yanzhengmaFinish'", TextView.class);
    yanzhengmaFinishView = view;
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
    Fragmentshirenrenzheng target = this.target;
    // A second call throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.rightSubmitTv = null;
    target.yanzhengNewPhone = null;
    target.inputDangqianShoujihao = null;
    target.againstYanzhengma = null;
    target.yanzhengma = null;
    target.yanzhengmaFinish = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so the views
    // no longer keep it reachable.
    topBackView.setOnClickListener(null);
    topBackView = null;
    yanzhengmaFinishView.setOnClickListener(null);
    yanzhengmaFinishView = null;
  }
}

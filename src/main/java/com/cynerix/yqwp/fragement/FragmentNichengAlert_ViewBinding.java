/*
 * Connects FragmentNichengAlert's @BindView fields and @OnClick method to an inflated layout. Each
 * id is looked up and cast to its field's type. For top_back, nicheng and queding_alert_nicheng, a
 * debounced listener passes the clicked view to onViewClicked. unbind clears the fragment's five
 * fields, removes the three listeners, and throws if called a second time.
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

public class FragmentNichengAlert_ViewBinding implements Unbinder {
  private FragmentNichengAlert target;

  private View topBackView;

  /**
   * nicheng is stored here as well as in the fragment because it carries a click listener that
   * unbind must remove.
   */
  private View nichengView;

  private View quedingAlertNichengView;

  @UiThread
  public FragmentNichengAlert_ViewBinding(final FragmentNichengAlert target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rightSubmitTv = Utils.findRequiredViewAsType(source, R.id.right_submit_tv, "field 'rightSubmitTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nicheng, "field 'nicheng' and method 'onViewClicked'");
    // The cast needs the layout's nicheng view to be an EditText. Any other type throws
    // IllegalStateException here.
    target.nicheng = Utils.castView(view, R.id.nicheng, "field 'nicheng'", EditText.class);
    nichengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Confirm button: a click on it makes the fragment check the input and send the update.
    view = Utils.findRequiredView(source, R.id.queding_alert_nicheng, "field 'quedingAlertNicheng' and method 'onViewClicked'");
    target.quedingAlertNicheng = Utils.castView(view, R.id.queding_alert_nicheng, "field 'quedingAlertNicheng'", TextView.class);
    quedingAlertNichengView = view;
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
    // Clearing this.target first makes a repeated unbind fail at once instead of touching views
    // already set to null.
    FragmentNichengAlert target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.rightSubmitTv = null;
    target.nicheng = null;
    target.quedingAlertNicheng = null;

    topBackView.setOnClickListener(null);
    topBackView = null;
    nichengView.setOnClickListener(null);
    nichengView = null;
    quedingAlertNichengView.setOnClickListener(null);
    quedingAlertNichengView = null;
  }
}

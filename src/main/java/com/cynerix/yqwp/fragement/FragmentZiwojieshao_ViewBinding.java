/*
 * Connects FragmentZiwojieshao's view fields and click handler to an inflated layout, and later
 * disconnects them. The constructor finds each id under source, casts it into the matching field,
 * and routes taps on the back and confirm views to onViewClicked. unbind clears those fields and
 * listeners and works only once.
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

public class FragmentZiwojieshao_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fragment's fields; unbind sets it to null, which is how a second
   * call is detected.
   */
  private FragmentZiwojieshao target;

  /**
   * The back and confirm views are kept separately because unbind must remove their listeners
   * after it has nulled the fragment's fields.
   */
  private View topBackView;

  private View queDingView;

  @UiThread
  public FragmentZiwojieshao_ViewBinding(final FragmentZiwojieshao target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    topBackView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so onViewClicked runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rightSubmitTv = Utils.findRequiredViewAsType(source, R.id.right_submit_tv, "field 'rightSubmitTv'", TextView.class);
    target.jieshaocontentEdit = Utils.findRequiredViewAsType(source, R.id.jieshaocontent_edit, "field 'jieshaocontentEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.queding, "field 'queding' and method 'onViewClicked'");
    target.queding = Utils.castView(view, R.id.queding, "field 'queding'", TextView.class);
    queDingView = view;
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
    FragmentZiwojieshao target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.rightSubmitTv = null;
    target.jieshaocontentEdit = null;
    target.queding = null;

    // Removing the listeners drops the views' references to the fragment held by the anonymous
    // classes.
    topBackView.setOnClickListener(null);
    topBackView = null;
    queDingView.setOnClickListener(null);
    queDingView = null;
  }
}

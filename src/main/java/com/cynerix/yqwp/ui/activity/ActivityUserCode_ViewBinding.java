/*
 * Connects ActivityUserCode to its layout by filling the five bound view fields and sending taps
 * on the phone text, the resend view and the back area to onViewClicked. The phone and resend
 * views are both fields and click targets, so each is looked up once and then cast. unbind clears
 * the fields and listeners and may run only once.
 */
package com.cynerix.yqwp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jyn.vcview.VerificationCodeView;
import com.cynerix.yqwp.R;

public class ActivityUserCode_ViewBinding implements Unbinder {
  private ActivityUserCode target;

  private View edPhoneView;

  private View yanzhengmaReloadView;

  private View topBackView;

  @UiThread
  public ActivityUserCode_ViewBinding(ActivityUserCode target) {
    // With no root given, the decor view of the activity's window is searched, so the layout must
    // already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityUserCode_ViewBinding(final ActivityUserCode target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edPhone, "field 'edPhone' and method 'onViewClicked'");
    // The view found above is cast to TextView; a view of another type makes this throw with the
    // field named in the message.
    target.edPhone = Utils.castView(view, R.id.edPhone, "field 'edPhone'", TextView.class);
    edPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Throws if the id is absent from the layout or the view found is not a VerificationCodeView.
    target.verificationcodeview = Utils.findRequiredViewAsType(source, R.id.verificationcodeview, "field 'verificationcodeview'", VerificationCodeView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.send_yanzhengma = Utils.findRequiredViewAsType(source, R.id.send_yanzhengma, "field 'send_yanzhengma'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yanzhengma_reload, "field 'yanzhengma_reload' and method 'onViewClicked'");
    target.yanzhengma_reload = Utils.castView(view, R.id.yanzhengma_reload, "field 'yanzhengma_reload'", TextView.class);
    yanzhengmaReloadView = view;
    // Taps on resend reach onViewClicked only while the view is clickable, and ActivityUserCode
    // turns that off during the countdown.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_lin, "method 'onViewClicked'");
    topBackView = view;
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
    ActivityUserCode target = this.target;
    // target is null after the first unbind, so a second call fails here rather than touching
    // fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edPhone = null;
    target.verificationcodeview = null;
    target.textView = null;
    target.send_yanzhengma = null;
    target.yanzhengma_reload = null;

    // Removing the listeners breaks their link back to the activity through target.
    edPhoneView.setOnClickListener(null);
    edPhoneView = null;
    yanzhengmaReloadView.setOnClickListener(null);
    yanzhengmaReloadView = null;
    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}

/*
 * Binds an OfficialAccountsFragment to its layout. The constructor fills the back button, title
 * and QR image fields by id and routes back taps to onViewClicked. unbind clears those fields and
 * the listener once.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class OfficialAccountsFragment_ViewBinding implements Unbinder {
  private OfficialAccountsFragment target;

  private View topBackView;

  @UiThread
  public OfficialAccountsFragment_ViewBinding(final OfficialAccountsFragment target, View source) {
    this.target = target;

    View view;
    // The description text only shows up in the error raised when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    topBackView = view;
    // Repeat taps that come too quickly are filtered before doClick calls the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.qrcodeImage = Utils.findRequiredViewAsType(source, R.id.qrcode_image, "field 'qrcodeImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficialAccountsFragment target = this.target;
    // A second unbind finds target null and throws, so unbinding works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.qrcodeImage = null;

    // The listener captures the fragment, so it is detached from the kept back view before that
    // reference is dropped.
    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}

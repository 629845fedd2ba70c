/*
 * Binds FragmentSearch's back button and search field from its layout. rl_back is cast to
 * RelativeLayout and routed through a debouncing listener to onViewClicked, and et_search is cast
 * to EditText. unbind nulls both fields and the listener, and it throws if called twice.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class FragmentSearch_ViewBinding implements Unbinder {
  private FragmentSearch target;

  private View rlBackClickView;

  @UiThread
  public FragmentSearch_ViewBinding(final FragmentSearch target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClickView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling the fragment's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSearch target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.et_search = null;

    // Clearing the listener releases the fragment that the anonymous listener captured.
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
  }
}

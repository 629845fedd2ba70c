/*
 * Connects FragmentChangjianwenti to its inflated view. The constructor finds each required view
 * by id under source and stores four of them in the fragment's fields. It also hooks three of them
 * (back, title and lianxikefu_tv) to the fragment's onViewClicked through debounced click
 * listeners. unbind reverses this once: it nulls the fragment fields and detaches the listeners,
 * so the fragment stops holding the views.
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

public class FragmentChangjianwenti_ViewBinding implements Unbinder {
  /**
   * The fragment that receives views and clicks. It is set to null once unbind has run, which is
   * how a second unbind is detected.
   */
  private FragmentChangjianwenti target;

  /**
   * Clickable views are kept in these fields only so unbind can remove their listeners later.
   */
  private View topBackView;

  private View topTitleView;

  private View lianxikefuTvView;

  @UiThread
  public FragmentChangjianwenti_ViewBinding(final FragmentChangjianwenti target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails instead of returning null when the id is absent. The description
    // string names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_title, "field 'topTitle' and method 'onViewClicked'");
    target.topTitle = Utils.castView(view, R.id.top_title, "field 'topTitle'", TextView.class);
    topTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightSubmitTv = Utils.findRequiredViewAsType(source, R.id.right_submit_tv, "field 'rightSubmitTv'", TextView.class);
    target.changjianwentiLin = Utils.findRequiredViewAsType(source, R.id.changjianwenti_lin, "field 'changjianwentiLin'", LinearLayout.class);
    // This view is bound for its click only, so the fragment gets no field for it and unbind has
    // none to clear.
    view = Utils.findRequiredView(source, R.id.lianxikefu_tv, "method 'onViewClicked'");
    lianxikefuTvView = view;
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
    FragmentChangjianwenti target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.rightSubmitTv = null;
    target.changjianwentiLin = null;

    // Listeners are detached so the views stop calling into the fragment after unbind.
    topBackView.setOnClickListener(null);
    topBackView = null;
    topTitleView.setOnClickListener(null);
    topTitleView = null;
    lianxikefuTvView.setOnClickListener(null);
    lianxikefuTvView = null;
  }
}

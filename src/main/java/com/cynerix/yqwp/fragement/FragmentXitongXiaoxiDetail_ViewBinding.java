/*
 * Connects FragmentXitongXiaoxiDetail's annotated fields, including the WebView and progress bar,
 * to views in its inflated layout and routes top_back clicks to onViewClicked. The fragment gets
 * this object from ButterKnife.bind in onCreateView and calls unbind from onDestroyView.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class FragmentXitongXiaoxiDetail_ViewBinding implements Unbinder {
  private FragmentXitongXiaoxiDetail target;

  /**
   * Keeps the top_back view so unbind can detach its click listener.
   */
  private View view7f0905be;

  @UiThread
  public FragmentXitongXiaoxiDetail_ViewBinding(final FragmentXitongXiaoxiDetail target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // a layout change surfaces when the fragment binds.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    // top_back is both a field and a click target, so it is fetched once and then cast and wired.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    view7f0905be = view;
    // Taps that arrive while an earlier one is still being handled are dropped, so onViewClicked
    // runs once for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rightSubmitTv = Utils.findRequiredViewAsType(source, R.id.right_submit_tv, "field 'rightSubmitTv'", TextView.class);
    target.studyPeople = Utils.findRequiredViewAsType(source, R.id.study_people, "field 'studyPeople'", TextView.class);
    target.titleLinContent = Utils.findRequiredViewAsType(source, R.id.title_lin_content, "field 'titleLinContent'", LinearLayout.class);
    target.webview_content = Utils.findRequiredViewAsType(source, R.id.webview_content, "field 'webview_content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentXitongXiaoxiDetail target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the null checks in tonggaoDetail and onProgressChanged skip late
    // callbacks.
    target.webView = null;
    target.pb = null;
    target.topBack = null;
    target.topTitle = null;
    target.rightSubmitTv = null;
    target.studyPeople = null;
    target.titleLinContent = null;
    target.webview_content = null;
    target.time = null;

    // Clearing the listener stops the back view from keeping the fragment in memory.
    view7f0905be.setOnClickListener(null);
    view7f0905be = null;
  }
}

/*
 * Connects FragmentTongzhiMessage's annotated fields to views in its layout and sends taps on
 * top_back to onViewClicked. The constructor looks up each id in source and assigns the cast view
 * to the target, and unbind undoes this: it drops the target, sets those fields to null and
 * removes the click listener.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cynerix.yqwp.R;

public class FragmentTongzhiMessage_ViewBinding implements Unbinder {
  private FragmentTongzhiMessage target;

  /**
   * Keeps the top_back view so that unbind can detach its listener.
   */
  private View view7f0801d7;

  @UiThread
  public FragmentTongzhiMessage_ViewBinding(final FragmentTongzhiMessage target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source, so the layout must contain every bound
    // id.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    view7f0801d7 = view;
    // The debouncing listener filters repeated rapid clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rightSubmitTv = Utils.findRequiredViewAsType(source, R.id.right_submit_tv, "field 'rightSubmitTv'", TextView.class);
    target.activity_recyclerView = Utils.findRequiredViewAsType(source, R.id.message_recyclerView, "field 'activity_recyclerView'", RecyclerView.class);
    target.twinkling_refreshlayout = Utils.findRequiredViewAsType(source, R.id.twinkling_refreshlayout, "field 'twinkling_refreshlayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentTongzhiMessage target = this.target;
    // Only one unbind is allowed, since the first one clears target and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which refreshPostfinally checks before it
    // touches the refresh layout.
    target.topBack = null;
    target.topTitle = null;
    target.rightSubmitTv = null;
    target.activity_recyclerView = null;
    target.twinkling_refreshlayout = null;

    view7f0801d7.setOnClickListener(null);
    view7f0801d7 = null;
  }
}

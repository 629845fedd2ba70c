/*
 * Looks up the fragment's three view fields by id and routes clicks on rl_back to onViewClicked
 * through a debouncing listener. unbind nulls those fields, removes the click listener and
 * releases the target. A second unbind throws.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cynerix.yqwp.R;

public class ActivityFragment_ViewBinding implements Unbinder {
  private ActivityFragment target;

  private View rlBackView;

  @UiThread
  public ActivityFragment_ViewBinding(final ActivityFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the layout lacks the id or the view has another
    // type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.activity_recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_recyclerView, "field 'activity_recyclerView'", RecyclerView.class);
    target.twinkling_refreshlayout = Utils.findRequiredViewAsType(source, R.id.twinkling_refreshlayout, "field 'twinkling_refreshlayout'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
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
    ActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled fields let the fragment detect a destroyed view, as refreshPostfinally does.
    target.tv_title = null;
    target.activity_recyclerView = null;
    target.twinkling_refreshlayout = null;

    // rlBackView is kept only so its listener can be removed here.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}

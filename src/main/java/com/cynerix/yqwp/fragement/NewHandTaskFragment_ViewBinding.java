/*
 * Binds a NewHandTaskFragment's title bar, completion-count label and list view from an inflated
 * layout. The constructor looks up each view by id, and unbind clears them again, after which the
 * binding can't be reused.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class NewHandTaskFragment_ViewBinding implements Unbinder {
  private NewHandTaskFragment target;

  /**
   * Kept so unbind can remove the back button's listener, which captures the fragment.
   */
  private View rlBackView;

  @UiThread
  public NewHandTaskFragment_ViewBinding(final NewHandTaskFragment target, View source) {
    this.target = target;

    View view;
    // The back container is the only clickable view here. Its clicks go to the fragment's
    // onViewClicked, with rapid repeats dropped.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each lookup throws if the id is missing from source or has another view type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.finish_num = Utils.findRequiredViewAsType(source, R.id.finish_num, "field 'finish_num'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHandTaskFragment target = this.target;
    // A second unbind call throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.finish_num = null;
    target.recyclerView = null;

    // Removing the listener releases the view's captured reference to the fragment.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}

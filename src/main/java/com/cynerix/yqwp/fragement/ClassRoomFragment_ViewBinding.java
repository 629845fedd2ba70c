/*
 * Connects a ClassRoomFragment to its layout. The constructor stores the found views in the
 * fragment and routes clicks on title_search_lin and rl_back to its onViewClicked. unbind, allowed
 * once, sets those fields back to null and removes both listeners.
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

public class ClassRoomFragment_ViewBinding implements Unbinder {
  private ClassRoomFragment target;

  private View titleSearchLinView;

  private View rlBackView;

  /**
   * Must run on the main thread. Every lookup is required and throws if the id is absent from
   * source or the view has an unexpected type.
   */
  @UiThread
  public ClassRoomFragment_ViewBinding(final ClassRoomFragment target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_search_lin, "field 'title_search_lin' and method 'onViewClicked'");
    target.title_search_lin = Utils.castView(view, R.id.title_search_lin, "field 'title_search_lin'", LinearLayout.class);
    titleSearchLinView = view;
    // The debounced listener ignores taps that come faster than the previous click is let through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.class_room_recyclerView = Utils.findRequiredViewAsType(source, R.id.class_room_recyclerView, "field 'class_room_recyclerView'", RecyclerView.class);
    target.twinkling_refreshlayout = Utils.findRequiredViewAsType(source, R.id.twinkling_refreshlayout, "field 'twinkling_refreshlayout'", TwinklingRefreshLayout.class);
    target.lin_title = Utils.findRequiredViewAsType(source, R.id.lin_title, "field 'lin_title'", LinearLayout.class);
    // rl_back is clickable but has no fragment field, so the view is kept only in rlBackView.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoomFragment target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.title_search_lin = null;
    target.class_room_recyclerView = null;
    target.twinkling_refreshlayout = null;
    target.lin_title = null;

    // Removing the listeners releases their references to the fragment.
    titleSearchLinView.setOnClickListener(null);
    titleSearchLinView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}

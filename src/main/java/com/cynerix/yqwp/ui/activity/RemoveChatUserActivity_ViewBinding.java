/*
 * Finds the four views that RemoveChatUserActivity uses under a root view, stores them in its
 * fields, and nulls them again on unbind.
 */
package com.cynerix.yqwp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class RemoveChatUserActivity_ViewBinding implements Unbinder {
  private RemoveChatUserActivity target;

  @UiThread
  public RemoveChatUserActivity_ViewBinding(RemoveChatUserActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemoveChatUserActivity_ViewBinding(RemoveChatUserActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class; the quoted
    // text names the field in that error.
    target.top_back = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'top_back'", LinearLayout.class);
    target.top_title = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'top_title'", TextView.class);
    target.tonggaoRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'tonggaoRecyclerView'", RecyclerView.class);
    target.right_submit_tv = Utils.findRequiredViewAsType(source, R.id.right_submit_tv, "field 'right_submit_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoveChatUserActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_back = null;
    target.top_title = null;
    target.tonggaoRecyclerView = null;
    target.right_submit_tv = null;
  }
}

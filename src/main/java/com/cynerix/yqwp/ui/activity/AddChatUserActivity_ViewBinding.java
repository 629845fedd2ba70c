/*
 * Looks up the eight views of AddChatUserActivity by id from the window's decor view, casts each
 * to its field type and assigns it, throwing if any of them is missing. No click listeners are
 * attached here; the activity sets them itself in initdata. unbind nulls the fields and throws if
 * it is called a second time.
 */
package com.cynerix.yqwp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class AddChatUserActivity_ViewBinding implements Unbinder {
  private AddChatUserActivity target;

  @UiThread
  public AddChatUserActivity_ViewBinding(AddChatUserActivity target) {
    // With no root given, the window's decor view is searched, so the layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddChatUserActivity_ViewBinding(AddChatUserActivity target, View source) {
    this.target = target;

    target.edit_query = Utils.findRequiredViewAsType(source, R.id.edit_query, "field 'edit_query'", EditText.class);
    target.top_back = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'top_back'", LinearLayout.class);
    target.top_title = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'top_title'", TextView.class);
    target.search_tonggao = Utils.findRequiredViewAsType(source, R.id.search_tonggao, "field 'search_tonggao'", TextView.class);
    target.lin_user = Utils.findRequiredViewAsType(source, R.id.lin_user, "field 'lin_user'", LinearLayout.class);
    target.image_head = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'image_head'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.right_submit_tv = Utils.findRequiredViewAsType(source, R.id.right_submit_tv, "field 'right_submit_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddChatUserActivity target = this.target;
    // target is cleared before the fields are, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_query = null;
    target.top_back = null;
    target.top_title = null;
    target.search_tonggao = null;
    target.lin_user = null;
    target.image_head = null;
    target.tv_user_name = null;
    target.right_submit_tv = null;
  }
}

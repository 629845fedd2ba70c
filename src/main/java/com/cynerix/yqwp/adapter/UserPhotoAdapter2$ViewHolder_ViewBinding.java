/*
 * Connects a UserPhotoAdapter2.ViewHolder to its item views, finding the thumbnail as an ImageView
 * and the delete control, id shanchu_person_picture, as a LinearLayout. unbind clears both fields
 * and its own target, so the views are no longer held through this binding.
 */
package com.cynerix.yqwp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class UserPhotoAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private UserPhotoAdapter2.ViewHolder target;

  @UiThread
  public UserPhotoAdapter2$ViewHolder_ViewBinding(UserPhotoAdapter2.ViewHolder target, View source) {
    this.target = target;

    target.mImgUserAvatar = Utils.findRequiredViewAsType(source, R.id.img_user_avatar, "field 'mImgUserAvatar'", ImageView.class);
    target.delete_picture = Utils.findRequiredViewAsType(source, R.id.shanchu_person_picture, "field 'delete_picture'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPhotoAdapter2.ViewHolder target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgUserAvatar = null;
    target.delete_picture = null;
  }
}

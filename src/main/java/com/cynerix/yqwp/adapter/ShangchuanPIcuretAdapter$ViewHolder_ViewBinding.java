/*
 * Links the three ImageView fields of ShangchuanPIcuretAdapter.ViewHolder to views found by id in
 * a source view. unbind sets those fields back to null.
 */
package com.cynerix.yqwp.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class ShangchuanPIcuretAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShangchuanPIcuretAdapter.ViewHolder target;

  @UiThread
  public ShangchuanPIcuretAdapter$ViewHolder_ViewBinding(ShangchuanPIcuretAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the id is missing from source or
    // the view found is not an ImageView.
    target.mImgUserAvatar = Utils.findRequiredViewAsType(source, R.id.img_user_avatar, "field 'mImgUserAvatar'", ImageView.class);
    target.delete_picture = Utils.findRequiredViewAsType(source, R.id.delete_picture, "field 'delete_picture'", ImageView.class);
    target.state_icon = Utils.findRequiredViewAsType(source, R.id.state_icon, "field 'state_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangchuanPIcuretAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgUserAvatar = null;
    target.delete_picture = null;
    target.state_icon = null;
  }
}

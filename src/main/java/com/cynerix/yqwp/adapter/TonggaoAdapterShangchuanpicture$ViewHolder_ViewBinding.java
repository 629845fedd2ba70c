/*
 * Connects a TonggaoAdapterShangchuanpicture.ViewHolder to the views of its item layout. The
 * constructor fills the holder's three ImageView fields from the source view. unbind clears those
 * fields and this binding's own reference, so it can run only once per binding.
 */
package com.cynerix.yqwp.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class TonggaoAdapterShangchuanpicture$ViewHolder_ViewBinding implements Unbinder {
  private TonggaoAdapterShangchuanpicture.ViewHolder target;

  @UiThread
  public TonggaoAdapterShangchuanpicture$ViewHolder_ViewBinding(TonggaoAdapterShangchuanpicture.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or its view is
    // not an ImageView.
    target.mImgUserAvatar = Utils.findRequiredViewAsType(source, R.id.img_user_avatar, "field 'mImgUserAvatar'", ImageView.class);
    target.delete_picture = Utils.findRequiredViewAsType(source, R.id.delete_picture, "field 'delete_picture'", ImageView.class);
    target.state_icon = Utils.findRequiredViewAsType(source, R.id.state_icon, "field 'state_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TonggaoAdapterShangchuanpicture.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgUserAvatar = null;
    target.delete_picture = null;
    target.state_icon = null;
  }
}

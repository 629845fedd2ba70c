/*
 * Butter Knife binding for FragmentShangchuanPicture. The constructor fills its seven view fields
 * from source and gives top_back and submit a debounced listener that forwards to onViewClicked,
 * keeping those two views for unbind. unbind clears the fields and both listeners and throws
 * IllegalStateException if it is called a second time.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

/**
 * Binds FragmentShangchuanPicture's views and routes submit and top_back clicks to onViewClicked.
 */
public class FragmentShangchuanPicture_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private FragmentShangchuanPicture target;

  /**
   * The clickable views, kept so unbind can remove their listeners.
   */
  private View view7f09055d;

  private View view7f0905be;

  /**
   * Any id missing from source, or a view of the wrong type, makes the constructor throw
   * IllegalStateException naming the field given in the description string.
   */
  @UiThread
  public FragmentShangchuanPicture_ViewBinding(final FragmentShangchuanPicture target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    view7f0905be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rightSubmitTv = Utils.findRequiredViewAsType(source, R.id.right_submit_tv, "field 'rightSubmitTv'", TextView.class);
    target.miaoshuTitle = Utils.findRequiredViewAsType(source, R.id.miaoshu_title, "field 'miaoshuTitle'", LinearLayout.class);
    target.yijianContent = Utils.findRequiredViewAsType(source, R.id.yijian_content, "field 'yijianContent'", EditText.class);
    // The field name differs from its id: shangchuanPingzhengRecyclerView is bound to
    // R.id.zhaopianqing_recyclerView, so the layout must keep that id.
    target.shangchuanPingzhengRecyclerView = Utils.findRequiredViewAsType(source, R.id.zhaopianqing_recyclerView, "field 'shangchuanPingzhengRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f09055d = view;
    // The submit listener is debounced like top_back, so a fast double tap does not reach
    // onViewClicked twice before the main thread has handled the first tap.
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
    FragmentShangchuanPicture target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first means the binding already counts as cleared before the fields and
    // listeners are released.
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.rightSubmitTv = null;
    target.miaoshuTitle = null;
    target.yijianContent = null;
    target.shangchuanPingzhengRecyclerView = null;
    target.submit = null;

    // Removing the listeners releases the anonymous classes that captured target.
    view7f09055d.setOnClickListener(null);
    view7f09055d = null;
    view7f0905be.setOnClickListener(null);
    view7f0905be = null;
  }
}

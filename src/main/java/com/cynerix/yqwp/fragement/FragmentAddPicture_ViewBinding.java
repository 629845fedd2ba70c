/*
 * Connects a FragmentAddPicture instance to the views of an inflated layout and later disconnects
 * them. The constructor looks up each view by id in source, casts it and stores it in a field of
 * target. Five of those views also get a click listener that forwards every click to
 * target.onViewClicked, and their View references are kept here so unbind can remove the listeners
 * again. unbind clears target's view fields and these listeners, and it may run only once per
 * binding object.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class FragmentAddPicture_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the views; unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private FragmentAddPicture target;

  /**
   * This and the next four View fields exist only so unbind can detach the click listener set on
   * each view.
   */
  private View topBackView;

  private View topTitleView;

  private View rightSubmitTvView;

  private View zhaopianqingRecyclerViewView;

  private View chakanShiliView;

  @UiThread
  public FragmentAddPicture_ViewBinding(final FragmentAddPicture target, View source) {
    this.target = target;

    target.img_two = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'img_two'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // The view is fetched untyped first so the same reference can both be cast into the field and
    // receive the click listener.
    View view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    topBackView = view;
    // A DebouncingOnClickListener ignores a repeated tap that arrives too quickly, so a double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_title, "field 'topTitle' and method 'onViewClicked'");
    target.topTitle = Utils.castView(view, R.id.top_title, "field 'topTitle'", TextView.class);
    topTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_submit_tv, "field 'rightSubmitTv' and method 'onViewClicked'");
    target.rightSubmitTv = Utils.castView(view, R.id.right_submit_tv, "field 'rightSubmitTv'", TextView.class);
    rightSubmitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view with id zhaopianqing_recyclerView is stored in shangchuanPingzhengRecyclerView; the
    // id and field names differ, so search by both.
    view = Utils.findRequiredView(source, R.id.zhaopianqing_recyclerView, "field 'shangchuanPingzhengRecyclerView' and method 'onViewClicked'");
    target.shangchuanPingzhengRecyclerView = Utils.castView(view, R.id.zhaopianqing_recyclerView, "field 'shangchuanPingzhengRecyclerView'", RecyclerView.class);
    zhaopianqingRecyclerViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chakan_shili, "field 'chakanShili' and method 'onViewClicked'");
    target.chakanShili = Utils.castView(view, R.id.chakan_shili, "field 'chakanShili'", TextView.class);
    chakanShiliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two views get no listener, so unbind only nulls their fields.
    target.mokaRelChakanShili = Utils.findRequiredViewAsType(source, R.id.moka_rel_chakan_shili, "field 'mokaRelChakanShili'", RelativeLayout.class);
    target.relayout = Utils.findRequiredViewAsType(source, R.id.relayout, "field 'relayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentAddPicture target = this.target;
    // A second call fails here; without this check the listener fields below, already null, would
    // throw a less clear NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_two = null;
    target.img = null;
    target.topBack = null;
    target.topTitle = null;
    target.rightSubmitTv = null;
    target.shangchuanPingzhengRecyclerView = null;
    target.chakanShili = null;
    target.mokaRelChakanShili = null;
    target.relayout = null;

    // Removing each listener drops the anonymous class that holds target, so the views no longer
    // reference the fragment.
    topBackView.setOnClickListener(null);
    topBackView = null;
    topTitleView.setOnClickListener(null);
    topTitleView = null;
    rightSubmitTvView.setOnClickListener(null);
    rightSubmitTvView = null;
    zhaopianqingRecyclerViewView.setOnClickListener(null);
    zhaopianqingRecyclerViewView = null;
    chakanShiliView.setOnClickListener(null);
    chakanShiliView = null;
  }
}

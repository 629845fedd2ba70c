/*
 * Binds the views of FragmentHuiyuan with ButterKnife. The constructor looks up each required view
 * in source by id, casts it and stores it in the target's fields, and fails if a view is missing
 * or of another type. The back row and the bottom open row also get debounced click listeners that
 * forward to target.onViewClicked. Those two views are kept here so unbind can detach them.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class FragmentHuiyuan_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws IllegalStateException.
   */
  private FragmentHuiyuan target;

  /**
   * Held only so unbind can clear its listener.
   */
  private View view7f0901d3;

  private View view7f090090;

  @UiThread
  public FragmentHuiyuan_ViewBinding(final FragmentHuiyuan target, View source) {
    this.target = target;

    View view;
    target.huiyuanBigImage = Utils.findRequiredViewAsType(source, R.id.huiyuan_big_image, "field 'huiyuanBigImage'", ImageView.class);
    // The raw View is kept for the listener as well as being cast into the typed field.
    view = Utils.findRequiredView(source, R.id.huiyuan_top_lin_back, "field 'huiyuanTopLinBack' and method 'onViewClicked'");
    target.huiyuanTopLinBack = Utils.castView(view, R.id.huiyuan_top_lin_back, "field 'huiyuanTopLinBack'", LinearLayout.class);
    view7f0901d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhuangshujia = Utils.findRequiredViewAsType(source, R.id.zhuangshujia, "field 'zhuangshujia'", TextView.class);
    target.huiyaunJiange = Utils.findRequiredViewAsType(source, R.id.huiyaun_jiange, "field 'huiyaunJiange'", TextView.class);
    target.kaitongLiji = Utils.findRequiredViewAsType(source, R.id.kaitong_liji, "field 'kaitongLiji'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bottom_open, "field 'bottomOpen' and method 'onViewClicked'");
    target.bottomOpen = Utils.castView(view, R.id.bottom_open, "field 'bottomOpen'", LinearLayout.class);
    view7f090090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linPrice = Utils.findRequiredViewAsType(source, R.id.lin_price, "field 'linPrice'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentHuiyuan target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.huiyuanBigImage = null;
    target.huiyuanTopLinBack = null;
    target.zhuangshujia = null;
    target.huiyaunJiange = null;
    target.kaitongLiji = null;
    target.bottomOpen = null;
    target.linPrice = null;
    target.webView = null;

    // Removing the listeners stops the views from calling into the cleared target.
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f090090.setOnClickListener(null);
    view7f090090 = null;
  }
}

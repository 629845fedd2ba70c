/*
 * Binds the fragment's annotated views and click handler to a view tree, and takes the binding
 * apart again. The constructor looks up each required view, assigns it to the fragment field, and
 * attaches debounced click listeners to two of them that forward to onViewClicked. unbind nulls
 * the same fields and detaches those listeners, and it can succeed only once.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.customview.NoPreloadViewPager;

public class TonggaoTabFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, which marks this binding as released.
   */
  private TonggaoTabFragment target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View searchTonggaoView;
  private View shaixuanTabView;

  @UiThread
  public TonggaoTabFragment_ViewBinding(final TonggaoTabFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the message names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.search_tonggao, "field 'searchTonggao' and method 'onViewClicked'");
    target.searchTonggao = Utils.castView(view, R.id.search_tonggao, "field 'searchTonggao'", TextView.class);
    searchTonggaoView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looks up the view and casts it to the field's type, failing with the given field name if the
    // view is absent.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", HorizontalScrollView.class);
    target.guanjianz = Utils.findRequiredViewAsType(source, R.id.guanjianz, "field 'guanjianz'", TextView.class);
    target.mTabLayout_1 = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'mTabLayout_1'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_2, "field 'mViewPager'", NoPreloadViewPager.class);
    view = Utils.findRequiredView(source, R.id.shaixuan_tab, "field 'shaixuan_tab' and method 'onViewClicked'");
    target.shaixuan_tab = Utils.castView(view, R.id.shaixuan_tab, "field 'shaixuan_tab'", LinearLayout.class);
    shaixuanTabView = view;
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
    TonggaoTabFragment target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTonggao = null;
    target.scrollview = null;
    target.guanjianz = null;
    target.mTabLayout_1 = null;
    target.mViewPager = null;
    target.shaixuan_tab = null;

    // Detaching the listeners drops the views' references back to the fragment.
    searchTonggaoView.setOnClickListener(null);
    searchTonggaoView = null;
    shaixuanTabView.setOnClickListener(null);
    shaixuanTabView = null;
  }
}

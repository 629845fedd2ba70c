/*
 * Binds the tab layout, pager, scroll view, back button and search icon of FragmentTonggaoGuanli
 * onto its fields through ButterKnife, and sends clicks on the last two to its onViewClicked. The
 * constructor requires each view to exist with the requested class. unbind nulls the fields,
 * detaches both listeners, and throws on a second call.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.customview.NoPreloadViewPager;

public class FragmentTonggaoGuanli_ViewBinding implements Unbinder {
  private FragmentTonggaoGuanli target;

  private View lingBackView;

  private View searchTonggaoView;

  @UiThread
  public FragmentTonggaoGuanli_ViewBinding(final FragmentTonggaoGuanli target, View source) {
    this.target = target;

    View  view ;
    target.mTabLayout_1 = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'mTabLayout_1'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_2, "field 'mViewPager'", NoPreloadViewPager.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", HorizontalScrollView.class);
    // The lookup and the cast are split so that the same View gets the listener and is saved for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ling_back, "field 'lingBack' and method 'onViewClicked'");
    target.lingBack = Utils.castView(view, R.id.ling_back, "field 'lingBack'", LinearLayout.class);
    lingBackView = view;
    // Both listeners call the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tonggao, "field 'searchTonggao' and method 'onViewClicked'");
    target.searchTonggao = Utils.castView(view, R.id.search_tonggao, "field 'searchTonggao'", ImageView.class);
    searchTonggaoView = view;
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
    FragmentTonggaoGuanli target = this.target;
    // Clearing target before the fields makes a repeated unbind fail here rather than on the saved
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout_1 = null;
    target.mViewPager = null;
    target.scrollview = null;
    target.lingBack = null;
    target.searchTonggao = null;

    // Detaching the listeners stops clicks from reaching a fragment whose fields are already null.
    lingBackView.setOnClickListener(null);
    lingBackView = null;
    searchTonggaoView.setOnClickListener(null);
    searchTonggaoView = null;
  }
}

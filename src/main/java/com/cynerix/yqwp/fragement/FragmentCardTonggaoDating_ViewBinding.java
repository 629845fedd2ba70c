/*
 * Finds the fragment's views in the inflated source view and assigns them to its fields after a
 * type check. Seven clickable views get a debouncing listener that calls onViewClicked. Each of
 * those views is also kept in a private field so unbind can detach its listener. Binding must come
 * before unbind, and unbind may run only once: a second call finds target null and throws.
 * findRequiredView throws when an id is absent from the layout, so every listed id, the numeric
 * one included, must exist in it.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.customview.NoPreloadViewPager;
import com.cynerix.yqwp.swipecardview.SwipeFlingAdapterView;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Binds FragmentCardTonggaoDating's views and routes the clicks of its @OnClick ids, the raw id
 * 2131297649 among them, to onViewClicked.
 */
public class FragmentCardTonggaoDating_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private FragmentCardTonggaoDating target;

  /**
   * The clickable views, kept so unbind can remove their listeners.
   */
  private View view7f090287;

  private View view7f090285;

  private View view7f090286;

  private View view7f090283;

  private View view7f0900ff;

  private View view7f09028c;

  private View view7f090571;

  @UiThread
  public FragmentCardTonggaoDating_ViewBinding(final FragmentCardTonggaoDating target, View source) {
    this.target = target;

    // Reused for each lookup that also needs a listener, so it holds only the view being wired at
    // that moment.
    View view;
    // The description string appears only in the exception thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.shaixuan_tab, "field 'shaixuan_tab' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before it is assigned to the field.
    target.shaixuan_tab = Utils.castView(view, R.id.shaixuan_tab, "field 'shaixuan_tab'", LinearLayout.class);
    // Kept so unbind can clear this view's listener later.
    view7f090283 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call and need no holder field here.
    target.tonggao_card = Utils.findRequiredViewAsType(source, R.id.tonggao_card, "field 'tonggao_card'", LinearLayout.class);
    target.tonggao_tab = Utils.findRequiredViewAsType(source, R.id.tonggao_tab, "field 'tonggao_tab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.swipeLeft, "field 'swipeLeft' and method 'onViewClicked'");
    target.swipeLeft = Utils.castView(view, R.id.swipeLeft, "field 'swipeLeft'", TextView.class);
    view7f090285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.swipeRight, "field 'swipeRight' and method 'onViewClicked'");
    target.swipeRight = Utils.castView(view, R.id.swipeRight, "field 'swipeRight'", TextView.class);
    view7f090286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.card_change, "field 'cardChange' and method 'onViewClicked'");
    target.cardChange = Utils.castView(view, R.id.card_change, "field 'cardChange'", ImageView.class);
    view7f090287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTabLayout_1 = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'mTabLayout_1'", CommonTabLayout.class);
    target.liange_ganxingq = Utils.findRequiredViewAsType(source, R.id.liange_ganxingq, "field 'liange_ganxingq'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_2, "field 'mViewPager'", NoPreloadViewPager.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", HorizontalScrollView.class);
    target.swipeView = Utils.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeView'", SwipeFlingAdapterView.class);
    // anchor stays a plain View, so no cast is made.
    target.anchor = Utils.findRequiredView(source, R.id.anchor, "field 'anchor'");
    // search_tonggao has a click handler but no fragment field, so only the holder field keeps a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.search_tonggao, "method 'onViewClicked'");
    view7f0900ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_change, "method 'onViewClicked'");
    view7f09028c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The numeric id is looked up the same way; if the inflated layout lacks it, binding throws
    // here.
    view = Utils.findRequiredView(source, 2131297649, "method 'onViewClicked'");
    view7f090571 = view;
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
    FragmentCardTonggaoDating target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer holds the fragment afterwards.
    this.target = null;

    // The fragment's view fields are nulled so the old view tree is not kept alive through the
    // fragment.
    target.shaixuan_tab = null;
    target.tonggao_card = null;
    target.tonggao_tab = null;
    target.swipeLeft = null;
    target.swipeRight = null;
    target.webView = null;
    target.cardChange = null;
    target.mTabLayout_1 = null;
    target.liange_ganxingq = null;
    target.mViewPager = null;
    target.scrollview = null;
    target.swipeView = null;
    target.anchor = null;

    // Listeners are removed before the references are dropped, because each listener holds the
    // fragment.
    view7f090287.setOnClickListener(null);
    view7f090287 = null;
    view7f090285.setOnClickListener(null);
    view7f090285 = null;
    view7f090286.setOnClickListener(null);
    view7f090286 = null;
    view7f090283.setOnClickListener(null);
    view7f090283 = null;
    view7f0900ff.setOnClickListener(null);
    view7f0900ff = null;
    view7f09028c.setOnClickListener(null);
    view7f09028c = null;
    view7f090571.setOnClickListener(null);
    view7f090571 = null;
  }
}

/*
 * Connects a HomeFragment to the views of its inflated layout and wires up its click handling. The
 * constructor looks up fifteen views by ID, casts each to the type of the matching fragment field
 * and stores it there. It also gives twelve views a debounced listener that forwards every click
 * to target.onViewClicked; four of those twelve are also among the stored fields. unbind reverses
 * both steps, nulling the fragment's fields and detaching the listeners, and it may run only once
 * per binding.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.util.UPMarqueeView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the "still bound" marker: unbind sets it to null, and a second unbind call throws.
   */
  private HomeFragment target;

  /**
   * These private references, one per clickable view, exist so unbind can detach listeners. Eight
   * of the views have no field on the fragment, so this is the only place they are held.
   */
  private View message_rel;

  private View new_gift;

  private View fenxi_sys;

  private View activity_image;

  private View right_now_open_account;

  private View activity_into;

  private View new_people;

  private View class_recommend;

  private View open_account;

  private View search_bg;

  private View fenxi_lin;

  private View kaihu_lin;

  /**
   * Must run on the main thread. source is the root of the fragment's inflated layout, and every
   * ID below must exist under it.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused as a temporary for each view that needs both a cast and a listener.
    View view;
    // Butter Knife's findRequiredViewAsType throws when the ID is absent or the view has another
    // type. The quoted description is used only in that error message.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.home_market_recyclerView = Utils.findRequiredViewAsType(source, R.id.home_market_recyclerView, "field 'home_market_recyclerView'", RecyclerView.class);
    target.mBannerHomeTop = Utils.findRequiredViewAsType(source, R.id.banner_home_top, "field 'mBannerHomeTop'", BGABanner.class);
    target.ll_no_banner = Utils.findRequiredViewAsType(source, R.id.ll_no_banner, "field 'll_no_banner'", LinearLayout.class);
    // Looked up and cast in two steps because the uncast view also gets the listener. The
    // description names both the field and the method so a failure points at either.
    view = Utils.findRequiredView(source, R.id.message_rel, "field 'message_rel' and method 'onViewClicked'");
    target.message_rel = Utils.castView(view, R.id.message_rel, "field 'message_rel'", RelativeLayout.class);
    message_rel = view;
    // Butter Knife's debouncing listener drops a click that arrives before the main thread
    // re-enables clicks. A rapid double tap therefore reaches onViewClicked once, and one handler
    // serves all twelve views, told apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.collapsing_toolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsing_toolbar'", CollapsingToolbarLayout.class);
    target.award_upmarquee_view = Utils.findRequiredViewAsType(source, R.id.award_upmarquee_view, "field 'award_upmarquee_view'", UPMarqueeView.class);
    view = Utils.findRequiredView(source, R.id.new_gift, "field 'new_gift' and method 'onViewClicked'");
    target.new_gift = Utils.castView(view, R.id.new_gift, "field 'new_gift'", ImageView.class);
    new_gift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.message_num = Utils.findRequiredViewAsType(source, R.id.message_num, "field 'message_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fenxi_sys, "field 'fenxi_sys' and method 'onViewClicked'");
    target.fenxi_sys = Utils.castView(view, R.id.fenxi_sys, "field 'fenxi_sys'", RelativeLayout.class);
    fenxi_sys = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.class_room_recyclerview = Utils.findRequiredViewAsType(source, R.id.class_room_recyclerview, "field 'class_room_recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_image, "field 'activity_image' and method 'onViewClicked'");
    target.activity_image = Utils.castView(view, R.id.activity_image, "field 'activity_image'", ImageView.class);
    activity_image = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.home_task_lin = Utils.findRequiredViewAsType(source, R.id.home_task_lin, "field 'home_task_lin'", LinearLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.twinkling_refreshlayout = Utils.findRequiredViewAsType(source, R.id.twinkling_refreshlayout, "field 'twinkling_refreshlayout'", TwinklingRefreshLayout.class);
    // From here on, the views only receive a listener, with no fragment field, which is why the
    // description mentions just the method.
    view = Utils.findRequiredView(source, R.id.right_now_open_account, "method 'onViewClicked'");
    right_now_open_account = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_into, "method 'onViewClicked'");
    activity_into = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_people, "method 'onViewClicked'");
    new_people = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_recommend, "method 'onViewClicked'");
    class_recommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_account, "method 'onViewClicked'");
    open_account = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_bg, "method 'onViewClicked'");
    search_bg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenxi_lin, "method 'onViewClicked'");
    fenxi_lin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kaihu_lin, "method 'onViewClicked'");
    kaihu_lin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call super, or the fragment keeps its view references and
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    // Nulling the fields lets the view hierarchy be collected after the fragment's view is
    // destroyed while the fragment instance itself lives on.
    target.scrollView = null;
    target.home_market_recyclerView = null;
    target.mBannerHomeTop = null;
    target.ll_no_banner = null;
    target.message_rel = null;
    target.collapsing_toolbar = null;
    target.award_upmarquee_view = null;
    target.new_gift = null;
    target.message_num = null;
    target.fenxi_sys = null;
    target.class_room_recyclerview = null;
    target.activity_image = null;
    target.home_task_lin = null;
    target.appbar = null;
    target.twinkling_refreshlayout = null;

    // Each listener captures target, so leaving it attached would keep the fragment reachable from
    // its old views. Detaching a listener comes before dropping the local reference because the
    // reference is needed to reach the view.
    message_rel.setOnClickListener(null);
    message_rel = null;
    new_gift.setOnClickListener(null);
    new_gift = null;
    fenxi_sys.setOnClickListener(null);
    fenxi_sys = null;
    activity_image.setOnClickListener(null);
    activity_image = null;
    right_now_open_account.setOnClickListener(null);
    right_now_open_account = null;
    activity_into.setOnClickListener(null);
    activity_into = null;
    new_people.setOnClickListener(null);
    new_people = null;
    class_recommend.setOnClickListener(null);
    class_recommend = null;
    open_account.setOnClickListener(null);
    open_account = null;
    search_bg.setOnClickListener(null);
    search_bg = null;
    fenxi_lin.setOnClickListener(null);
    fenxi_lin = null;
    kaihu_lin.setOnClickListener(null);
    kaihu_lin = null;
  }
}

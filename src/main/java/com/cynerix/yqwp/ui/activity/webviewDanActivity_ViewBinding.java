/*
 * Connects webviewDanActivity's fields to its views and sends the taps of 13 views to the
 * activity's onViewClicked. The constructor finds each required view under the given root, casts
 * it to the field's type and stores it on the target. For each clickable view it also keeps the
 * view in a field of this class and sets a debounced listener. unbind reverses both steps: it
 * nulls the activity's fields and removes the listeners. It can run only once.
 */
package com.cynerix.yqwp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

/**
 * Binds webviewDanActivity's views and routes the clicks of its @OnClick ids, rl_back among them
 * (no field), to onViewClicked.
 */
public class webviewDanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null value is how a second unbind is detected.
   */
  private webviewDanActivity target;

  /**
   * The clickable views, kept so unbind can remove their listeners.
   */
  private View view7f090110;

  private View view7f09010c;

  private View view7f0901ae;

  private View view7f09010a;

  private View view7f0904aa;

  private View view7f09011a;

  private View view7f0901ab;

  private View view7f090537;

  private View view7f0905ae;

  private View view7f0906aa;

  private View view7f090695;

  private View view7f09011f;

  private View view7f09011d;

  /**
   * Uses the window's decor view as the root, so every view in the activity's layout can be found.
   */
  @UiThread
  public webviewDanActivity_ViewBinding(webviewDanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if an id is missing from the layout, and castView throws if the view
   * has a different type. The quoted text names the field or method in that error. The order of
   * the bindings does not matter, since each is independent.
   */
  @UiThread
  public webviewDanActivity_ViewBinding(final webviewDanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.gongnengzhida_lin, "field 'gongnengzhida_lin' and method 'onViewClicked'");
    target.gongnengzhida_lin = Utils.castView(view, R.id.gongnengzhida_lin, "field 'gongnengzhida_lin'", LinearLayout.class);
    view7f09010a = view;
    // Passes the tapped view on, so onViewClicked can tell the views apart by id. The debouncing
    // listener drops a second tap that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Uses the same find, cast, store and listen steps as above, here cast to ImageView.
    view = Utils.findRequiredView(source, R.id.goongnengzhida_more, "field 'goongnengzhida_more' and method 'onViewClicked'");
    target.goongnengzhida_more = Utils.castView(view, R.id.goongnengzhida_more, "field 'goongnengzhida_more'", ImageView.class);
    view7f0901ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // kefu_lin is cast to LinearLayout and sends its taps to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.kefu_lin, "field 'kefu_lin' and method 'onViewClicked'");
    target.kefu_lin = Utils.castView(view, R.id.kefu_lin, "field 'kefu_lin'", LinearLayout.class);
    view7f09010c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are only displayed, not clicked. They are bound by type with no listener
    // and no stored view here.
    target.webview_content = Utils.findRequiredViewAsType(source, R.id.webview_content, "field 'webview_content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.study_people = Utils.findRequiredViewAsType(source, R.id.study_people, "field 'study_people'", TextView.class);
    // Another ImageView that takes taps, routed like the others.
    view = Utils.findRequiredView(source, R.id.kefu_right, "field 'kefu_right' and method 'onViewClicked'");
    target.kefu_right = Utils.castView(view, R.id.kefu_right, "field 'kefu_right'", ImageView.class);
    view7f090110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom-bar entries xiaoxi, souye, tonggao_dating and wode that follow all bind as
    // LinearLayout with the same click routing.
    view = Utils.findRequiredView(source, R.id.xiaoxi, "field 'xiaoxi' and method 'onViewClicked'");
    target.xiaoxi = Utils.castView(view, R.id.xiaoxi, "field 'xiaoxi'", LinearLayout.class);
    view7f0906aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.souye, "field 'souye' and method 'onViewClicked'");
    target.souye = Utils.castView(view, R.id.souye, "field 'souye'", LinearLayout.class);
    view7f090537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tonggao_dating, "field 'tonggao_dating' and method 'onViewClicked'");
    target.tonggao_dating = Utils.castView(view, R.id.tonggao_dating, "field 'tonggao_dating'", LinearLayout.class);
    view7f0905ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wode, "field 'wode' and method 'onViewClicked'");
    target.wode = Utils.castView(view, R.id.wode, "field 'wode'", LinearLayout.class);
    view7f090695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field pop_gongnenngzhida takes the view with id gongnengzhida_view. The field name and
    // the id differ, and the error text names the field.
    target.pop_gongnenngzhida = Utils.findRequiredViewAsType(source, R.id.gongnengzhida_view, "field 'pop_gongnenngzhida'", LinearLayout.class);
    // gongnengzhida_close is the clickable part of this group, bound with a listener.
    view = Utils.findRequiredView(source, R.id.gongnengzhida_close, "field 'gongnengzhida_close' and method 'onViewClicked'");
    target.gongnengzhida_close = Utils.castView(view, R.id.gongnengzhida_close, "field 'gongnengzhida_close'", LinearLayout.class);
    view7f0901ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title-bar views that are only displayed, so they get no listener.
    target.fanhui_jiantou = Utils.findRequiredViewAsType(source, R.id.fanhui_jiantou, "field 'fanhui_jiantou'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right_title = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tv_right_title'", TextView.class);
    // Bound as RelativeLayout, and its taps also go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_back_go_back, "field 'rl_back_go_back' and method 'onViewClicked'");
    target.rl_back_go_back = Utils.castView(view, R.id.rl_back_go_back, "field 'rl_back_go_back'", RelativeLayout.class);
    view7f09011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lin_content = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'lin_content'", LinearLayout.class);
    target.title_lin_content = Utils.findRequiredViewAsType(source, R.id.title_lin_content, "field 'title_lin_content'", LinearLayout.class);
    // title_search_lin_web binds as LinearLayout and sends its taps to onViewClicked.
    view = Utils.findRequiredView(source, R.id.title_search_lin_web, "field 'title_search_lin_web' and method 'onViewClicked'");
    target.title_search_lin_web = Utils.castView(view, R.id.title_search_lin_web, "field 'title_search_lin_web'", LinearLayout.class);
    view7f09011d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The WebView and its ProgressBar are bound by type only.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    // mashangbaoming is a TextView here, unlike the layout-type buttons above.
    view = Utils.findRequiredView(source, R.id.mashangbaoming, "field 'mashangbaoming' and method 'onViewClicked'");
    target.mashangbaoming = Utils.castView(view, R.id.mashangbaoming, "field 'mashangbaoming'", TextView.class);
    view7f09011f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.right_image = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'right_image'", ImageView.class);
    // Bound only for its tap: no field of the activity receives this view, so unbind only clears
    // its listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f0904aa = view;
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
    webviewDanActivity target = this.target;
    // A second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so even a call that fails partway cannot run again.
    this.target = null;

    // Drops the activity's references to its views. Each field nulled here matches one set in the
    // constructor.
    target.gongnengzhida_lin = null;
    target.goongnengzhida_more = null;
    target.kefu_lin = null;
    target.webview_content = null;
    target.time = null;
    target.study_people = null;
    target.kefu_right = null;
    target.xiaoxi = null;
    target.souye = null;
    target.tonggao_dating = null;
    target.wode = null;
    target.pop_gongnenngzhida = null;
    target.gongnengzhida_close = null;
    target.fanhui_jiantou = null;
    target.tv_title = null;
    target.tv_right_title = null;
    target.rl_back_go_back = null;
    target.lin_content = null;
    target.title_lin_content = null;
    target.title_search_lin_web = null;
    target.webView = null;
    target.pb = null;
    target.mashangbaoming = null;
    target.right_image = null;

    // The listeners capture the target, so they are removed from every stored clickable view, and
    // then the stored views themselves are released.
    view7f090110.setOnClickListener(null);
    view7f090110 = null;
    view7f09010c.setOnClickListener(null);
    view7f09010c = null;
    view7f0901ae.setOnClickListener(null);
    view7f0901ae = null;
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
    view7f0901ab.setOnClickListener(null);
    view7f0901ab = null;
    view7f090537.setOnClickListener(null);
    view7f090537 = null;
    view7f0905ae.setOnClickListener(null);
    view7f0905ae = null;
    view7f0906aa.setOnClickListener(null);
    view7f0906aa = null;
    view7f090695.setOnClickListener(null);
    view7f090695 = null;
    view7f09011f.setOnClickListener(null);
    view7f09011f = null;
    view7f09011d.setOnClickListener(null);
    view7f09011d = null;
  }
}

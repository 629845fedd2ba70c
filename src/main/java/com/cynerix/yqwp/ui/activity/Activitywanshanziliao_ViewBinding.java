/*
 * Connects Activitywanshanziliao to its layout: each annotated field is looked up by id and cast
 * to its type, and five clickable views get debouncing listeners that all forward to
 * onViewClicked. It must be built after the layout is set, because the lookup starts from the
 * window's decor view and a required view that is missing throws. unbind clears the same fields
 * and listeners and may run once only.
 */
package com.cynerix.yqwp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class Activitywanshanziliao_ViewBinding implements Unbinder {
  private Activitywanshanziliao target;

  /**
   * These fields keep the five clickable views so that unbind can detach their listeners later.
   */
  private View view7f0900b9;

  private View view7f0900f5;

  private View view7f09069a;

  private View view7f09069b;

  private View view7f0902f9;

  @UiThread
  public Activitywanshanziliao_ViewBinding(Activitywanshanziliao target) {
    // With no root given, the whole window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activitywanshanziliao_ViewBinding(final Activitywanshanziliao target, View source) {
    this.target = target;

    View view;
    // The same lookup both fills the field and returns the view that gets the click listener; the
    // message string names the field and method if the id is missing.
    view = Utils.findRequiredView(source, R.id.camera_user_head, "field 'cameraUserHead' and method 'onViewClicked'");
    target.cameraUserHead = Utils.castView(view, R.id.camera_user_head, "field 'cameraUserHead'", ImageView.class);
    view7f0900b9 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not start two
    // picker or submit actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chusheng_nianyue, "field 'chushengNianyue' and method 'onViewClicked'");
    target.chushengNianyue = Utils.castView(view, R.id.chusheng_nianyue, "field 'chushengNianyue'", TextView.class);
    view7f0900f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are only looked up and cast.
    target.xiaogegeImage = Utils.findRequiredViewAsType(source, R.id.xiaogege_image, "field 'xiaogegeImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.woshi_xiaogege, "field 'woshiXiaogege' and method 'onViewClicked'");
    target.woshiXiaogege = Utils.castView(view, R.id.woshi_xiaogege, "field 'woshiXiaogege'", LinearLayout.class);
    view7f09069a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.xiaojiejieImage = Utils.findRequiredViewAsType(source, R.id.xiaojiejie_image, "field 'xiaojiejieImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.woshi_xiaojiejie, "field 'woshiXiaojiejie' and method 'onViewClicked'");
    target.woshiXiaojiejie = Utils.castView(view, R.id.woshi_xiaojiejie, "field 'woshiXiaojiejie'", LinearLayout.class);
    view7f09069b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_login, "field 'nextLogin' and method 'onViewClicked'");
    target.nextLogin = Utils.castView(view, R.id.next_login, "field 'nextLogin'", TextView.class);
    view7f0902f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", EditText.class);
    target.xiaogege_name = Utils.findRequiredViewAsType(source, R.id.xiaogege_name, "field 'xiaogege_name'", TextView.class);
    target.xiaojiejie_name = Utils.findRequiredViewAsType(source, R.id.xiaojiejie_name, "field 'xiaojiejie_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activitywanshanziliao target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraUserHead = null;
    target.chushengNianyue = null;
    target.xiaogegeImage = null;
    target.woshiXiaogege = null;
    target.xiaojiejieImage = null;
    target.woshiXiaojiejie = null;
    target.nextLogin = null;
    target.user_name = null;
    target.xiaogege_name = null;
    target.xiaojiejie_name = null;

    // Each stored view drops its listener, so the views no longer refer to the activity through
    // the anonymous classes.
    view7f0900b9.setOnClickListener(null);
    view7f0900b9 = null;
    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
    view7f09069a.setOnClickListener(null);
    view7f09069a = null;
    view7f09069b.setOnClickListener(null);
    view7f09069b = null;
    view7f0902f9.setOnClickListener(null);
    view7f0902f9 = null;
  }
}

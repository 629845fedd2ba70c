/*
 * Connects a UserCenterFragment to its inflated layout: the constructor finds the back button,
 * title, course list, user name and service phone views and stores them on the fragment, and gives
 * nine clickable views a debouncing listener that forwards to onViewClicked, which tells them
 * apart by id. unbind reverses all of it. Create one per inflated view and call unbind exactly
 * once.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class UserCenterFragment_ViewBinding implements Unbinder {
  private UserCenterFragment target;

  /**
   * These views are kept only so unbind can detach their click listeners; apart from topBack the
   * fragment holds no field for them.
   */
  private View topBackView;

  private View personinfoView;

  private View myarticleView;

  private View newhandtaskView;

  private View systemmessageView;

  private View helpcenterView;

  private View fackidviseView;

  private View aboutappView;

  private View officialaccountsView;

  @UiThread
  public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing, so every view
    // bound here must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    topBackView = view;
    // Every listener in this constructor forwards the clicked view itself, so onViewClicked can
    // switch on its id; the debouncing base drops repeated taps that come too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.userClassRecyclerView = Utils.findRequiredViewAsType(source, R.id.user_class_recyclerView, "field 'userClassRecyclerView'", RecyclerView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.servicePhone = Utils.findRequiredViewAsType(source, R.id.service_phone, "field 'servicePhone'", TextView.class);
    // The eight page rows are bound only for clicks, so just the view reference is kept, in a
    // field that unbind uses.
    view = Utils.findRequiredView(source, R.id.official_accounts, "method 'onViewClicked'");
    officialaccountsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_info, "method 'onViewClicked'");
    personinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_article, "method 'onViewClicked'");
    myarticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_hand_task, "method 'onViewClicked'");
    newhandtaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.system_message, "method 'onViewClicked'");
    systemmessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_center, "method 'onViewClicked'");
    helpcenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fack_idvise, "method 'onViewClicked'");
    fackidviseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_app, "method 'onViewClicked'");
    aboutappView = view;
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
    // The target is read into a local and the field cleared first, so a second unbind call hits
    // the null check and throws instead of clearing twice.
    UserCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to the destroyed view hierarchy.
    target.topBack = null;
    target.topTitle = null;
    target.userClassRecyclerView = null;
    target.userName = null;
    target.servicePhone = null;

    // Listeners are removed so the views stop holding the anonymous listeners, which capture the
    // fragment.
    topBackView.setOnClickListener(null);
    topBackView = null;
    personinfoView.setOnClickListener(null);
    personinfoView = null;
    myarticleView.setOnClickListener(null);
    myarticleView = null;
    newhandtaskView.setOnClickListener(null);
    newhandtaskView = null;
    systemmessageView.setOnClickListener(null);
    systemmessageView = null;
    helpcenterView.setOnClickListener(null);
    helpcenterView = null;
    fackidviseView.setOnClickListener(null);
    fackidviseView = null;
    aboutappView.setOnClickListener(null);
    aboutappView = null;
    officialaccountsView.setOnClickListener(null);
    officialaccountsView = null;
  }
}

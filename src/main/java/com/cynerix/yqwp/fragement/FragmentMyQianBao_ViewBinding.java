/*
 * Binds FragmentMyQianBao's view fields to the views of an inflated layout, sends clicks on four
 * of them to the fragment's onViewClicked, and undoes both in unbind. The constructor looks up
 * each view by resource id and casts it to the field's declared type. The four clickable views are
 * also kept in this object's own fields, so unbind can still detach their listeners after it has
 * nulled the fragment's fields. The binding is built on the UI thread from a source view that
 * holds every id, and unbind can be called only once.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class FragmentMyQianBao_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private FragmentMyQianBao target;

  /**
   * Kept only so unbind can remove the click listener, because target.topBack is nulled before the
   * listeners are detached.
   */
  private View topBackView;

  private View tixianToBankView;

  private View jiaoyimingxiView;

  private View yiwenTvView;

  @UiThread
  public FragmentMyQianBao_ViewBinding(final FragmentMyQianBao target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the quoted field and method text if
    // source has no such id. A missing layout id therefore fails here, at bind time, rather than
    // later as a null field.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    topBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables after a handled
    // one, so a fast double tap reaches onViewClicked once. The clicked view is passed through so
    // the handler can tell the four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rightSubmitTv = Utils.findRequiredViewAsType(source, R.id.right_submit_tv, "field 'rightSubmitTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tixian_to_bank, "field 'tixianToBank' and method 'onViewClicked'");
    target.tixianToBank = Utils.castView(view, R.id.tixian_to_bank, "field 'tixianToBank'", TextView.class);
    tixianToBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views: findRequiredViewAsType does the lookup and the cast in one step, and
    // these views get no listener.
    target.zhanghuYuE = Utils.findRequiredViewAsType(source, R.id.zhanghu_yu_e, "field 'zhanghuYuE'", TextView.class);
    target.jinriYongjin = Utils.findRequiredViewAsType(source, R.id.jinri_yongjin, "field 'jinriYongjin'", TextView.class);
    target.dangqianFuwuFei = Utils.findRequiredViewAsType(source, R.id.dangqian_fuwu_fei, "field 'dangqianFuwuFei'", TextView.class);
    target.leijiTomggao = Utils.findRequiredViewAsType(source, R.id.leiji_tomggao, "field 'leijiTomggao'", TextView.class);
    target.leijiYongjin = Utils.findRequiredViewAsType(source, R.id.leiji_yongjin, "field 'leijiYongjin'", TextView.class);
    target.zuoriYongjin = Utils.findRequiredViewAsType(source, R.id.zuori_yongjin, "field 'zuoriYongjin'", TextView.class);
    target.yiTixian = Utils.findRequiredViewAsType(source, R.id.yi_tixian, "field 'yiTixian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jiaoyimingxi, "field 'jiaoyimingxi' and method 'onViewClicked'");
    target.jiaoyimingxi = Utils.castView(view, R.id.jiaoyimingxi, "field 'jiaoyimingxi'", RelativeLayout.class);
    jiaoyimingxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last of the four clickable views. Adding another one needs a saved View field
    // here and a matching detach in unbind.
    view = Utils.findRequiredView(source, R.id.yiwen_tv, "field 'yiwen_tv' and method 'onViewClicked'");
    target.yiwen_tv = Utils.castView(view, R.id.yiwen_tv, "field 'yiwen_tv'", TextView.class);
    yiwenTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fffff = Utils.findRequiredViewAsType(source, R.id.fffff, "field 'fffff'", TextView.class);
  }

  /**
   * Reads target into a local and clears the field first, so the rest of the method can still null
   * the fragment's references while a repeat call finds null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    FragmentMyQianBao target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.rightSubmitTv = null;
    target.tixianToBank = null;
    target.zhanghuYuE = null;
    target.jinriYongjin = null;
    target.dangqianFuwuFei = null;
    target.leijiTomggao = null;
    target.leijiYongjin = null;
    target.zuoriYongjin = null;
    target.yiTixian = null;
    target.jiaoyimingxi = null;
    target.yiwen_tv = null;
    target.fffff = null;

    // Listeners are removed through the saved views because the fragment's copies were just set to
    // null. Each saved view is then dropped too.
    topBackView.setOnClickListener(null);
    topBackView = null;
    tixianToBankView.setOnClickListener(null);
    tixianToBankView = null;
    jiaoyimingxiView.setOnClickListener(null);
    jiaoyimingxiView = null;
    yiwenTvView.setOnClickListener(null);
    yiwenTvView = null;
  }
}

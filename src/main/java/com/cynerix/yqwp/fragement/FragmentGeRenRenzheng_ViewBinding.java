/*
 * Connects FragmentGeRenRenzheng to its inflated layout: the constructor looks up each required
 * view by id and stores it in the fragment's field. For the five clickable ids it also installs a
 * listener that forwards to onViewClicked. It keeps its own references to those five views so that
 * unbind can detach their listeners after clearing the fragment's fields. The constructor must run
 * before the fragment touches its views, and unbind may run only once.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class FragmentGeRenRenzheng_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the check at the top of unbind depends on this to detect a second
   * call.
   */
  private FragmentGeRenRenzheng target;

  /**
   * These five references exist only so that unbind can remove the click listeners after the
   * fragment's own fields have been cleared.
   */
  private View topBackView;
  private View zhimaRenzhengView;
  private View mokaRenzhengView;
  private View ziliaoRenzhengView;
  private View tvNoviceTeachingView;

  @UiThread
  public FragmentGeRenRenzheng_ViewBinding(FragmentGeRenRenzheng target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error; castView then checks that the view has the
    // expected type.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    topBackView = view;
    // The library's DebouncingOnClickListener ignores a click that arrives right after another, so
    // a double tap reaches onViewClicked once; all five views share that handler, which tells them
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding use findRequiredViewAsType, which does the lookup and the type
    // check in one step.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rightSubmitTv = Utils.findRequiredViewAsType(source, R.id.right_submit_tv, "field 'rightSubmitTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhima_renzheng, "field 'zhimaRenzheng' and method 'onViewClicked'");
    target.zhimaRenzheng = Utils.castView(view, R.id.zhima_renzheng, "field 'zhimaRenzheng'", TextView.class);
    zhimaRenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.moka_renzheng, "field 'mokaRenzheng' and method 'onViewClicked'");
    target.mokaRenzheng = Utils.castView(view, R.id.moka_renzheng, "field 'mokaRenzheng'", TextView.class);
    mokaRenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ziliao_renzheng, "field 'ziliaoRenzheng' and method 'onViewClicked'");
    target.ziliaoRenzheng = Utils.castView(view, R.id.ziliao_renzheng, "field 'ziliaoRenzheng'", TextView.class);
    ziliaoRenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.madouWenan = Utils.findRequiredViewAsType(source, R.id.madou_wenan_tv, "field 'madouWenan'", TextView.class);
    target.zhimaWenan = Utils.findRequiredViewAsType(source, R.id.zhima_wenan, "field 'zhimaWenan'", TextView.class);
    target.mokaWenan = Utils.findRequiredViewAsType(source, R.id.moka_wenan, "field 'mokaWenan'", TextView.class);
    target.jichuWenan = Utils.findRequiredViewAsType(source, R.id.jichu_wenan, "field 'jichuWenan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_novice_teaching, "field 'tvNoviceTeaching' and method 'onViewClicked'");
    target.tvNoviceTeaching = Utils.castView(view, R.id.tv_novice_teaching, "field 'tvNoviceTeaching'", TextView.class);
    tvNoviceTeachingView = view;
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
    FragmentGeRenRenzheng target = this.target;
    // A second unbind throws here rather than passing silently, because target is set to null just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.rightSubmitTv = null;
    target.zhimaRenzheng = null;
    target.mokaRenzheng = null;
    target.ziliaoRenzheng = null;
    target.madouWenan = null;
    target.zhimaWenan = null;
    target.mokaWenan = null;
    target.jichuWenan = null;
    target.tvNoviceTeaching = null;

    // Removing the listeners drops the views' hold on the fragment that the anonymous listener
    // classes capture through target.
    topBackView.setOnClickListener(null);
    topBackView = null;
    zhimaRenzhengView.setOnClickListener(null);
    zhimaRenzhengView = null;
    mokaRenzhengView.setOnClickListener(null);
    mokaRenzhengView = null;
    ziliaoRenzhengView.setOnClickListener(null);
    ziliaoRenzhengView = null;
    tvNoviceTeachingView.setOnClickListener(null);
    tvNoviceTeachingView = null;
  }
}

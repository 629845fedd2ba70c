/*
 * Connects a FragmentSet to its inflated layout. The constructor looks up each view by id in
 * source, stores eleven of them in the fragment's fields, and gives nine of them a debouncing
 * click listener that forwards to target.onViewClicked, so one method handles every click. unbind
 * reverses this: it clears the fragment's fields and each listener, and it may be called only once
 * per binding. The constructor needs a fully inflated source, because every lookup here is a
 * required one.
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

public class FragmentSet_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the binding as already cleared, and unbind uses that to
   * reject a second call.
   */
  private FragmentSet target;

  /**
   * Views that received a click listener, kept so unbind can detach each one. This includes the
   * view behind xiugaiJiaoyimimaClickView, which has no field on the fragment.
   */
  private View cacheClickView;
  private View topBackClickView;
  private View exitLoginClickView;
  private View xiugaiShoujihaoClickView;
  private View disanangBangdingClickView;
  private View tixingShezhiClickView;
  private View guanyuWomenClickView;
  private View qingchuhuancunClickView;
  private View xiugaiJiaoyimimaClickView;

  @UiThread
  public FragmentSet_ViewBinding(final FragmentSet target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is absent
    // from source, so a layout missing any of these views fails at bind time rather than on the
    // first click.
    view = Utils.findRequiredView(source, R.id.cache, "field 'cache' and method 'onViewClicked'");
    // castView throws instead of returning a view of the wrong type. The same view is then kept in
    // cacheClickView so unbind can reach its listener.
    target.cache = Utils.castView(view, R.id.cache, "field 'cache'", TextView.class);
    cacheClickView = view;
    // Each listener passes on the clicked view itself, so onViewClicked must tell views apart by
    // id. The debouncing base class drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    topBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are bound as fields only and get no listener, so they have no matching
    // ClickView field.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", RelativeLayout.class);
    target.rightSubmitTv = Utils.findRequiredViewAsType(source, R.id.right_submit_tv, "field 'rightSubmitTv'", TextView.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.exit_login, "field 'exitLogin' and method 'onViewClicked'");
    target.exitLogin = Utils.castView(view, R.id.exit_login, "field 'exitLogin'", TextView.class);
    exitLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiugai_shoujihao, "field 'xiugaiShoujihao' and method 'onViewClicked'");
    target.xiugaiShoujihao = Utils.castView(view, R.id.xiugai_shoujihao, "field 'xiugaiShoujihao'", RelativeLayout.class);
    xiugaiShoujihaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.disanang_bangding, "field 'disanangBangding' and method 'onViewClicked'");
    target.disanangBangding = Utils.castView(view, R.id.disanang_bangding, "field 'disanangBangding'", RelativeLayout.class);
    disanangBangdingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tixing_shezhi, "field 'tixingShezhi' and method 'onViewClicked'");
    target.tixingShezhi = Utils.castView(view, R.id.tixing_shezhi, "field 'tixingShezhi'", RelativeLayout.class);
    tixingShezhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanyu_women, "field 'guanyuWomen' and method 'onViewClicked'");
    target.guanyuWomen = Utils.castView(view, R.id.guanyu_women, "field 'guanyuWomen'", RelativeLayout.class);
    guanyuWomenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qingchuhuancun, "field 'qingchuhuancun' and method 'onViewClicked'");
    target.qingchuhuancun = Utils.castView(view, R.id.qingchuhuancun, "field 'qingchuhuancun'", RelativeLayout.class);
    qingchuhuancunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the listener is bound here. The fragment has no field for this view, so unbind clears
    // just the listener.
    view = Utils.findRequiredView(source, R.id.xiugai_jiaoyimima, "method 'onViewClicked'");
    xiugaiJiaoyimimaClickView = view;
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
    FragmentSet target = this.target;
    // this.target is nulled right after this check, which is what makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the views be released even if the fragment object lives
    // on.
    target.cache = null;
    target.topBack = null;
    target.topTitle = null;
    target.rightSubmitTv = null;
    target.linContent = null;
    target.exitLogin = null;
    target.xiugaiShoujihao = null;
    target.disanangBangding = null;
    target.tixingShezhi = null;
    target.guanyuWomen = null;
    target.qingchuhuancun = null;

    // Removing each listener drops the anonymous listener's captured reference to the fragment, so
    // views that outlive the binding no longer keep it reachable.
    cacheClickView.setOnClickListener(null);
    cacheClickView = null;
    topBackClickView.setOnClickListener(null);
    topBackClickView = null;
    exitLoginClickView.setOnClickListener(null);
    exitLoginClickView = null;
    xiugaiShoujihaoClickView.setOnClickListener(null);
    xiugaiShoujihaoClickView = null;
    disanangBangdingClickView.setOnClickListener(null);
    disanangBangdingClickView = null;
    tixingShezhiClickView.setOnClickListener(null);
    tixingShezhiClickView = null;
    guanyuWomenClickView.setOnClickListener(null);
    guanyuWomenClickView = null;
    qingchuhuancunClickView.setOnClickListener(null);
    qingchuhuancunClickView = null;
    xiugaiJiaoyimimaClickView.setOnClickListener(null);
    xiugaiJiaoyimimaClickView = null;
  }
}

/*
 * Attaches TonggaoGuanliFragment's view fields to views found under a root view and sends clicks
 * on ten of them to onViewClicked. The constructor handles each clickable view in turn: it finds
 * it, casts it to TextView, stores it in a private field and gives it a debouncing click listener.
 * The nine counters are only looked up and assigned. unbind undoes this by clearing the target,
 * nulling every fragment field and then detaching each stored listener. Each instance is meant to
 * be unbound once.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class TonggaoGuanliFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; unbind treats null as the sign that bindings were
   * already cleared.
   */
  private TonggaoGuanliFragment target;

  /**
   * The clickable views are kept here as well as in the fragment, because unbind nulls the
   * fragment fields first and still needs these references to remove the listeners.
   */
  private View view7f0900e0;

  private View view7f09011e;

  private View view7f090128;

  private View view7f090124;

  private View view7f090120;

  private View view7f090122;

  private View view7f09011c;

  private View view7f090126;

  private View view7f0906c7;

  private View view7f0906c5;

  @UiThread
  public TonggaoGuanliFragment_ViewBinding(final TonggaoGuanliFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message that findRequiredView throws when the
    // id is missing under source.
    view = Utils.findRequiredView(source, R.id.chakan_more, "field 'chakanMore' and method 'onViewClicked'");
    // castView fails with an exception naming the field if the found view is not a TextView.
    target.chakanMore = Utils.castView(view, R.id.chakan_more, "field 'chakanMore'", TextView.class);
    view7f0900e0 = view;
    // DebouncingOnClickListener suppresses clicks arriving in rapid succession before passing one
    // on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view itself is passed on, so onViewClicked can pick its branch from
        // view.getId().
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.daipaidan, "field 'daipaidan' and method 'onViewClicked'");
    target.daipaidan = Utils.castView(view, R.id.daipaidan, "field 'daipaidan'", TextView.class);
    view7f09011e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.daixiadan, "field 'daixiadan' and method 'onViewClicked'");
    target.daixiadan = Utils.castView(view, R.id.daixiadan, "field 'daixiadan'", TextView.class);
    view7f090128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.daishouhuo, "field 'daishouhuo' and method 'onViewClicked'");
    target.daishouhuo = Utils.castView(view, R.id.daishouhuo, "field 'daishouhuo'", TextView.class);
    view7f090124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.daipaishe, "field 'daipaishe' and method 'onViewClicked'");
    target.daipaishe = Utils.castView(view, R.id.daipaishe, "field 'daipaishe'", TextView.class);
    view7f090120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.daishenhe, "field 'daishenhe' and method 'onViewClicked'");
    target.daishenhe = Utils.castView(view, R.id.daishenhe, "field 'daishenhe'", TextView.class);
    view7f090122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.daijihui, "field 'daijihui' and method 'onViewClicked'");
    target.daijihui = Utils.castView(view, R.id.daijihui, "field 'daijihui'", TextView.class);
    view7f09011c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.daiwancheng, "field 'daiwancheng' and method 'onViewClicked'");
    target.daiwancheng = Utils.castView(view, R.id.daiwancheng, "field 'daiwancheng'", TextView.class);
    view7f090126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yiwancheng, "field 'yiwancheng' and method 'onViewClicked'");
    target.yiwancheng = Utils.castView(view, R.id.yiwancheng, "field 'yiwancheng'", TextView.class);
    view7f0906c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yiquxiao, "field 'yiquxiao' and method 'onViewClicked'");
    target.yiquxiao = Utils.castView(view, R.id.yiquxiao, "field 'yiquxiao'", TextView.class);
    view7f0906c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Counters take no listener, so lookup and cast happen in one call and no extra reference is
    // kept for unbind.
    target.daipaidan_ = Utils.findRequiredViewAsType(source, R.id.daipaidan_, "field 'daipaidan_'", TextView.class);
    target.daixiadan_ = Utils.findRequiredViewAsType(source, R.id.daixiadan_, "field 'daixiadan_'", TextView.class);
    target.daishouhuo_ = Utils.findRequiredViewAsType(source, R.id.daishouhuo_, "field 'daishouhuo_'", TextView.class);
    target.daipaishe_ = Utils.findRequiredViewAsType(source, R.id.daipaishe_, "field 'daipaishe_'", TextView.class);
    target.daishenhe_ = Utils.findRequiredViewAsType(source, R.id.daishenhe_, "field 'daishenhe_'", TextView.class);
    target.daijihui_ = Utils.findRequiredViewAsType(source, R.id.daijihui_, "field 'daijihui_'", TextView.class);
    target.daiwancheng_ = Utils.findRequiredViewAsType(source, R.id.daiwancheng_, "field 'daiwancheng_'", TextView.class);
    target.yiwancheng_ = Utils.findRequiredViewAsType(source, R.id.yiwancheng_, "field 'yiwancheng_'", TextView.class);
    target.yiquxiao_ = Utils.findRequiredViewAsType(source, R.id.yiquxiao_, "field 'yiquxiao_'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TonggaoGuanliFragment target = this.target;
    // A second call arrives here with target already null and fails instead of silently repeating
    // the work.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before any other step, so a second call fails from then on.
    this.target = null;

    target.chakanMore = null;
    target.daipaidan = null;
    target.daixiadan = null;
    target.daishouhuo = null;
    target.daipaishe = null;
    target.daishenhe = null;
    target.daijihui = null;
    target.daiwancheng = null;
    target.yiwancheng = null;
    target.yiquxiao = null;
    target.daipaidan_ = null;
    target.daixiadan_ = null;
    target.daishouhuo_ = null;
    target.daipaishe_ = null;
    target.daishenhe_ = null;
    target.daijihui_ = null;
    target.daiwancheng_ = null;
    target.yiwancheng_ = null;
    target.yiquxiao_ = null;

    // Each anonymous listener captures the fragment as target, so removing the listeners stops
    // these views from keeping the fragment reachable after unbind.
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
    view7f09011e.setOnClickListener(null);
    view7f09011e = null;
    view7f090128.setOnClickListener(null);
    view7f090128 = null;
    view7f090124.setOnClickListener(null);
    view7f090124 = null;
    view7f090120.setOnClickListener(null);
    view7f090120 = null;
    view7f090122.setOnClickListener(null);
    view7f090122 = null;
    view7f09011c.setOnClickListener(null);
    view7f09011c = null;
    view7f090126.setOnClickListener(null);
    view7f090126 = null;
    view7f0906c7.setOnClickListener(null);
    view7f0906c7 = null;
    view7f0906c5.setOnClickListener(null);
    view7f0906c5 = null;
  }
}

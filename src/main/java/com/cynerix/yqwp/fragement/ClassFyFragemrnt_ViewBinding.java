/*
 * Connects a ClassFyFragemrnt to its inflated layout. The constructor finds each view by resource
 * id in source, stores it in the fragment's field, and gives four of them debounced click
 * listeners that all forward to the fragment's onViewClicked. Those four clickable views are also
 * kept here, so that unbind can later remove their listeners and set every field it filled back to
 * null.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class ClassFyFragemrnt_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks this binder as already spent.
   */
  private ClassFyFragemrnt target;

  /**
   * Kept only so unbind can remove the listener from this view; zhangfu, chengjiao and search_bg
   * have matching holder fields below.
   */
  private View rlBackView;

  private View zhangfuView;

  private View chengjiaoView;

  private View searchBgView;

  /**
   * Runs on the main thread because it sets click listeners on views. Each lookup throws if the id
   * is missing from source or the view is of the wrong type, so the layout must contain every id
   * listed here.
   */
  @UiThread
  public ClassFyFragemrnt_ViewBinding(final ClassFyFragemrnt target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // One lookup serves both the field and the listener, and the description string names both
    // uses so an error message shows which binding failed.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onViewClicked'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    rlBackView = view;
    // The debounced listener ignores a tap that arrives before the previous click has been let
    // through, so a quick double tap produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four clickable views share this handler and pass in the view that was clicked, so
        // the fragment has to tell them apart by that view.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhangfu, "field 'zhangfu' and method 'onViewClicked'");
    target.zhangfu = Utils.castView(view, R.id.zhangfu, "field 'zhangfu'", TextView.class);
    zhangfuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chengjiao, "field 'chengjiao' and method 'onViewClicked'");
    target.chengjiao = Utils.castView(view, R.id.chengjiao, "field 'chengjiao'", TextView.class);
    chengjiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.analy_first_tab_recyclerView = Utils.findRequiredViewAsType(source, R.id.analy_first_tab_recyclerView, "field 'analy_first_tab_recyclerView'", RecyclerView.class);
    target.analysic_recyclerView = Utils.findRequiredViewAsType(source, R.id.analysic_recyclerView, "field 'analysic_recyclerView'", RecyclerView.class);
    target.titleSearchLin = Utils.findRequiredViewAsType(source, R.id.title_search_lin, "field 'titleSearchLin'", LinearLayout.class);
    target.targetTv = Utils.findRequiredViewAsType(source, R.id.target_tv, "field 'targetTv'", TextView.class);
    target.targetRela = Utils.findRequiredViewAsType(source, R.id.target_rela, "field 'targetRela'", RelativeLayout.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
    target.linTitle = Utils.findRequiredViewAsType(source, R.id.lin_title, "field 'linTitle'", LinearLayout.class);
    target.stockWhere = Utils.findRequiredViewAsType(source, R.id.stock_where, "field 'stockWhere'", TextView.class);
    target.zhangfuIcon = Utils.findRequiredViewAsType(source, R.id.zhangfu_icon, "field 'zhangfuIcon'", ImageView.class);
    target.chengjiaoIcon = Utils.findRequiredViewAsType(source, R.id.chengjiao_icon, "field 'chengjiaoIcon'", ImageView.class);
    // search_bg has a click handler but no fragment field, so only its listener holder is set.
    view = Utils.findRequiredView(source, R.id.search_bg, "method 'onViewClicked'");
    searchBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassFyFragemrnt target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rl_back = null;
    target.zhangfu = null;
    target.chengjiao = null;
    target.analy_first_tab_recyclerView = null;
    target.analysic_recyclerView = null;
    target.titleSearchLin = null;
    target.targetTv = null;
    target.targetRela = null;
    target.linContent = null;
    target.linTitle = null;
    target.stockWhere = null;
    target.zhangfuIcon = null;
    target.chengjiaoIcon = null;

    // Removing each listener drops the anonymous class's reference to the fragment, so the views
    // no longer keep it reachable.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    zhangfuView.setOnClickListener(null);
    zhangfuView = null;
    chengjiaoView.setOnClickListener(null);
    chengjiaoView = null;
    searchBgView.setOnClickListener(null);
    searchBgView = null;
  }
}

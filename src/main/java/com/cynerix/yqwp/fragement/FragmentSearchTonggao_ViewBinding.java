/*
 * Wires FragmentSearchTonggao's layout views into its fields and its click handler. The
 * constructor finds each required view by ID in source, casts it to the field's type and assigns
 * it. guanjianz and search_tonggao also get a debouncing listener that forwards to onViewClicked.
 * unbind reverses all of this, nulling the fields and detaching both listeners, and it can run
 * only once.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cynerix.yqwp.R;

public class FragmentSearchTonggao_ViewBinding implements Unbinder {
  private FragmentSearchTonggao target;

  /**
   * Kept only so unbind can detach the listener set on this view.
   */
  private View guanjianzClickView;

  private View searchTonggaoClickView;

  @UiThread
  public FragmentSearchTonggao_ViewBinding(final FragmentSearchTonggao target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with this description, which names the field and the method, when
    // the ID is missing from the layout.
    view = Utils.findRequiredView(source, R.id.guanjianz, "field 'guanjianz' and method 'onViewClicked'");
    target.guanjianz = Utils.castView(view, R.id.guanjianz, "field 'guanjianz'", TextView.class);
    guanjianzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tonggao, "field 'searchTonggao' and method 'onViewClicked'");
    target.searchTonggao = Utils.castView(view, R.id.search_tonggao, "field 'searchTonggao'", TextView.class);
    searchTonggaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rel_nodate = Utils.findRequiredViewAsType(source, R.id.rel_nodate, "field 'rel_nodate'", RelativeLayout.class);
    target.tonggaoRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'tonggaoRecyclerView'", RecyclerView.class);
    target.tagLin = Utils.findRequiredViewAsType(source, R.id.tag_lin, "field 'tagLin'", LinearLayout.class);
    target.twinkling_refreshlayout = Utils.findRequiredViewAsType(source, R.id.twinkling_refreshlayout, "field 'twinkling_refreshlayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSearchTonggao target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guanjianz = null;
    target.searchTonggao = null;
    target.rel_nodate = null;
    target.tonggaoRecyclerView = null;
    target.tagLin = null;
    target.twinkling_refreshlayout = null;

    // Detaching the listeners drops the reference each anonymous listener holds to the fragment.
    guanjianzClickView.setOnClickListener(null);
    guanjianzClickView = null;
    searchTonggaoClickView.setOnClickListener(null);
    searchTonggaoClickView = null;
  }
}

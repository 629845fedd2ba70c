/*
 * Binds FragmentLiaoTianInfoSet's views for ButterKnife. The constructor looks up each required
 * view in the inflated root, assigns the target's fields and routes clicks on seven views through
 * DebouncingOnClickListener to onViewClicked. It keeps each clickable view so unbind can detach
 * its listener. unbind then nulls the target's fields, so the fragment holds no views after
 * onDestroyView.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class FragmentLiaoTianInfoSet_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, which lets a second unbind call be detected.
   */
  private FragmentLiaoTianInfoSet target;

  private View topBackViewBound;
  private View fangjianGpmggaoViewBound;
  private View chakanGonggaoViewBound;
  private View switchKaiguanViewBound;
  private View tousuViewBound;
  private View shanchuTuichuViewBound;
  private View chakanGonggaoNewViewBound;

  @UiThread
  public FragmentLiaoTianInfoSet_ViewBinding(final FragmentLiaoTianInfoSet target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout the lookup fails, and the description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    topBackViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // topTitle and moreLiaotian get no listener, so the typed lookup alone is enough.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.moreLiaotian = Utils.findRequiredViewAsType(source, R.id.more_liaotian, "field 'moreLiaotian'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fangjian_gpmggao, "field 'fangjianGpmggao' and method 'onViewClicked'");
    target.fangjianGpmggao = Utils.castView(view, R.id.fangjian_gpmggao, "field 'fangjianGpmggao'", LinearLayout.class);
    fangjianGpmggaoViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chakan_gonggao, "field 'chakanGonggao' and method 'onViewClicked'");
    target.chakanGonggao = Utils.castView(view, R.id.chakan_gonggao, "field 'chakanGonggao'", LinearLayout.class);
    chakanGonggaoViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_kaiguan, "field 'switchKaiguan' and method 'onViewClicked'");
    target.switchKaiguan = Utils.castView(view, R.id.switch_kaiguan, "field 'switchKaiguan'", Switch.class);
    switchKaiguanViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tousu, "field 'tousu' and method 'onViewClicked'");
    target.tousu = Utils.castView(view, R.id.tousu, "field 'tousu'", LinearLayout.class);
    tousuViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shanchu_tuichu, "field 'shanchuTuichu' and method 'onViewClicked'");
    target.shanchuTuichu = Utils.castView(view, R.id.shanchu_tuichu, "field 'shanchuTuichu'", TextView.class);
    shanchuTuichuViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tonggaoRecyclerView = Utils.findRequiredViewAsType(source, R.id.yonghu_liebiao, "field 'tonggaoRecyclerView'", RecyclerView.class);
    // chakan_gonggao_new has only a click binding and no field, so only the listener is kept.
    view = Utils.findRequiredView(source, R.id.chakan_gonggao_new, "method 'onViewClicked'");
    chakanGonggaoNewViewBound = view;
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
    FragmentLiaoTianInfoSet target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields leaves the fragment with no references into the destroyed view tree.
    target.topBack = null;
    target.topTitle = null;
    target.moreLiaotian = null;
    target.fangjianGpmggao = null;
    target.chakanGonggao = null;
    target.switchKaiguan = null;
    target.tousu = null;
    target.shanchuTuichu = null;
    target.tonggaoRecyclerView = null;

    // Each listener captures target, so removing it breaks the link from the views back to the
    // fragment.
    topBackViewBound.setOnClickListener(null);
    topBackViewBound = null;
    fangjianGpmggaoViewBound.setOnClickListener(null);
    fangjianGpmggaoViewBound = null;
    chakanGonggaoViewBound.setOnClickListener(null);
    chakanGonggaoViewBound = null;
    switchKaiguanViewBound.setOnClickListener(null);
    switchKaiguanViewBound = null;
    tousuViewBound.setOnClickListener(null);
    tousuViewBound = null;
    shanchuTuichuViewBound.setOnClickListener(null);
    shanchuTuichuViewBound = null;
    chakanGonggaoNewViewBound.setOnClickListener(null);
    chakanGonggaoNewViewBound = null;
  }
}

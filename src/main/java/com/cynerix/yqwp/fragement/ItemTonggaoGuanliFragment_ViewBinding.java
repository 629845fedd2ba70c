/*
 * Binds the fragment's four annotated view fields to views found by id in the inflated layout, and
 * sets them back to null on unbind. The fragment's null checks on twinkling_refreshlayout depend
 * on unbind clearing these fields.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cynerix.yqwp.R;

public class ItemTonggaoGuanliFragment_ViewBinding implements Unbinder {
  private ItemTonggaoGuanliFragment target;

  @UiThread
  public ItemTonggaoGuanliFragment_ViewBinding(ItemTonggaoGuanliFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with that id is missing or has another type, and
    // names the field in the message.
    target.tonggaoRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'tonggaoRecyclerView'", RecyclerView.class);
    target.rel_nodate = Utils.findRequiredViewAsType(source, R.id.rel_nodate, "field 'rel_nodate'", RelativeLayout.class);
    target.tagLin = Utils.findRequiredViewAsType(source, R.id.tag_lin, "field 'tagLin'", LinearLayout.class);
    target.twinkling_refreshlayout = Utils.findRequiredViewAsType(source, R.id.twinkling_refreshlayout, "field 'twinkling_refreshlayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemTonggaoGuanliFragment target = this.target;
    // A second unbind fails, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tonggaoRecyclerView = null;
    target.rel_nodate = null;
    target.tagLin = null;
    target.twinkling_refreshlayout = null;
  }
}

/*
 * Binds FragmentTongzhiSet's five view fields by id and sends clicks on top_back and both switches
 * to the one onViewClicked(View), passing the clicked view so that its id picks the branch. unbind
 * undoes this: it may run only once, sets the fields to null and detaches the three click
 * listeners.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class FragmentTongzhiSet_ViewBinding implements Unbinder {
  private FragmentTongzhiSet target;

  /**
   * These three fields keep top_back, switch_kaiguan and switch_kaiguan_chat, in binding order, so
   * that unbind can clear their listeners.
   */
  private View view7f0801d7;

  private View view7f080558;

  private View view7f0801a7;

  @UiThread
  public FragmentTongzhiSet_ViewBinding(final FragmentTongzhiSet target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    view7f0801d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rightSubmitTv = Utils.findRequiredViewAsType(source, R.id.right_submit_tv, "field 'rightSubmitTv'", TextView.class);
    // The view is found by id and cast to Switch, and a missing id or a view of another type makes
    // the lookup throw.
    view = Utils.findRequiredView(source, R.id.switch_kaiguan, "field 'switchKaiguan' and method 'onViewClicked'");
    target.switchKaiguan = Utils.castView(view, R.id.switch_kaiguan, "field 'switchKaiguan'", Switch.class);
    view7f080558 = view;
    // Passing p0 lets onViewClicked tell the views apart by id, because all three listeners call
    // the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_kaiguan_chat, "field 'switch_kaiguan_chat' and method 'onViewClicked'");
    target.switch_kaiguan_chat = Utils.castView(view, R.id.switch_kaiguan_chat, "field 'switch_kaiguan_chat'", Switch.class);
    view7f0801a7 = view;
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
    FragmentTongzhiSet target = this.target;
    // A second call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.rightSubmitTv = null;
    // With these fields null, the fragment's switch code would throw if it ran after unbind.
    target.switchKaiguan = null;
    target.switch_kaiguan_chat = null;

    // The listeners are removed so that the views no longer call into the fragment after unbind.
    view7f0801d7.setOnClickListener(null);
    view7f0801d7 = null;
    view7f080558.setOnClickListener(null);
    view7f080558 = null;
    view7f0801a7.setOnClickListener(null);
    view7f0801a7 = null;
  }
}

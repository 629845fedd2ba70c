/*
 * Binds FragmentHelpCenter's title bar, search row and recycler view from its inflated layout, and
 * forwards clicks on two of those views to the fragment's onViewClicked. Each lookup is required
 * and type-checked, so a missing id or a wrong view type fails at bind time. References to the two
 * clickable views are kept here so that unbind can detach their listeners after it clears the
 * fragment's fields, and unbind may run only once.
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

import com.cynerix.yqwp.R;

public class FragmentHelpCenter_ViewBinding implements Unbinder {
  private FragmentHelpCenter target;

  private View rlBackView;
  private View linContentView;

  @UiThread
  public FragmentHelpCenter_ViewBinding(FragmentHelpCenter target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.help_recyclerView = Utils.findRequiredViewAsType(source, R.id.help_recyclerView, "field 'help_recyclerView'", RecyclerView.class);
    // Both rl_back and lin_content forward to the same onViewClicked, passing the clicked view
    // along.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are only looked up and type-checked; none of them gets a listener.
    target.titleSearchLin = Utils.findRequiredViewAsType(source, R.id.title_search_lin, "field 'titleSearchLin'", LinearLayout.class);
    target.targetTv = Utils.findRequiredViewAsType(source, R.id.target_tv, "field 'targetTv'", TextView.class);
    target.targetRela = Utils.findRequiredViewAsType(source, R.id.target_rela, "field 'targetRela'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_content, "field 'linContent' and method 'onViewClicked'");
    target.linContent = Utils.castView(view, R.id.lin_content, "field 'linContent'", LinearLayout.class);
    linContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linTitle = Utils.findRequiredViewAsType(source, R.id.lin_title, "field 'linTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentHelpCenter target = this.target;
    // Throws on a second call, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.help_recyclerView = null;
    target.rlBack = null;
    target.titleSearchLin = null;
    target.targetTv = null;
    target.targetRela = null;
    target.linContent = null;
    target.linTitle = null;

    // Detaching the listeners drops the fragment reference that the anonymous listener classes
    // hold through target.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    linContentView.setOnClickListener(null);
    linContentView = null;
  }
}

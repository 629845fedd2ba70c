/*
 * Wires the agent screen's views into FragmentzhaohuanJIngjiren's fields and routes clicks on the
 * back button and the call button to its onViewClicked; unbind undoes both. The constructor must
 * run on the UI thread, and every id it looks up must exist in the layout or the lookup throws.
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
import com.cynerix.yqwp.util.CircleImageView;

public class FragmentzhaohuanJIngjiren_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a later unbind sees null and throws IllegalStateException.
   */
  private FragmentzhaohuanJIngjiren target;

  /**
   * References to the two clickable views, kept only so their listeners can be removed in unbind.
   */
  private View topBackView;

  private View zhaohuanJingjirenView;

  @UiThread
  public FragmentzhaohuanJIngjiren_ViewBinding(final FragmentzhaohuanJIngjiren target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rightSubmitTv = Utils.findRequiredViewAsType(source, R.id.right_submit_tv, "field 'rightSubmitTv'", TextView.class);
    // The avatar view must be a CircleImageView; findRequiredViewAsType throws if the view has
    // another type.
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", CircleImageView.class);
    target.jingjirenNicheng = Utils.findRequiredViewAsType(source, R.id.jingjiren_nicheng, "field 'jingjirenNicheng'", TextView.class);
    target.jingjirenShoujihoa = Utils.findRequiredViewAsType(source, R.id.jingjiren_shoujihoa, "field 'jingjirenShoujihoa'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhaohuan_jingjiren, "field 'zhaohuanJingjiren' and method 'onViewClicked'");
    target.zhaohuanJingjiren = Utils.castView(view, R.id.zhaohuan_jingjiren, "field 'zhaohuanJingjiren'", TextView.class);
    zhaohuanJingjirenView = view;
    // Both click listeners pass on the clicked view, so onViewClicked tells the buttons apart by
    // view id.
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
    FragmentzhaohuanJIngjiren target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later unbind fails fast instead of writing to a released
    // fragment.
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.rightSubmitTv = null;
    target.userHead = null;
    target.jingjirenNicheng = null;
    target.jingjirenShoujihoa = null;
    target.zhaohuanJingjiren = null;

    // Detaching the listeners breaks the link from these views back to the fragment held by the
    // anonymous classes.
    topBackView.setOnClickListener(null);
    topBackView = null;
    zhaohuanJingjirenView.setOnClickListener(null);
    zhaohuanJingjirenView = null;
  }
}

/*
 * Connects Fragmentbanbenhan's view fields and click handler to an inflated layout, and later
 * disconnects them. The constructor finds each id under source, casts it into the matching field,
 * and routes taps on rl_back and dangqina_banben to onViewClicked through debouncing listeners.
 * unbind clears all eight fields, detaches both listeners and can run only once, because it nulls
 * target and throws if target is already null.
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

public class Fragmentbanbenhan_ViewBinding implements Unbinder {
  private Fragmentbanbenhan target;

  private View rlBackView;

  private View dangqinaBanbenView;

  @UiThread
  public Fragmentbanbenhan_ViewBinding(final Fragmentbanbenhan target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when rl_back is absent from the layout; the text names the field and
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // Taps go through DebouncingOnClickListener, which collapses rapid repeats, before reaching
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These six views get fields only and no listener, so taps on them never reach onViewClicked.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleSearchLin = Utils.findRequiredViewAsType(source, R.id.title_search_lin, "field 'titleSearchLin'", LinearLayout.class);
    target.targetTv = Utils.findRequiredViewAsType(source, R.id.target_tv, "field 'targetTv'", TextView.class);
    target.targetRela = Utils.findRequiredViewAsType(source, R.id.target_rela, "field 'targetRela'", RelativeLayout.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
    target.linTitle = Utils.findRequiredViewAsType(source, R.id.lin_title, "field 'linTitle'", LinearLayout.class);
    // The version text is looked up as a plain View first, because the same reference is also
    // needed to attach its listener.
    view = Utils.findRequiredView(source, R.id.dangqina_banben, "field 'dangqinaBanben' and method 'onViewClicked'");
    target.dangqinaBanben = Utils.castView(view, R.id.dangqina_banben, "field 'dangqinaBanben'", TextView.class);
    dangqinaBanbenView = view;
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
    Fragmentbanbenhan target = this.target;
    // Reading target into a local first lets the fields be cleared after this.target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.titleSearchLin = null;
    target.targetTv = null;
    target.targetRela = null;
    target.linContent = null;
    target.linTitle = null;
    target.dangqinaBanben = null;

    // Listeners are removed so the views no longer reference the fragment through the anonymous
    // classes.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    dangqinaBanbenView.setOnClickListener(null);
    dangqinaBanbenView = null;
  }
}

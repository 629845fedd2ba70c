/*
 * Binds the four views of the feedback fragment and sends clicks on the back and submit views to
 * onViewClicked. Those two views are kept in fields so unbind can detach their listeners. unbind
 * clears the fragment's fields and listeners and throws if called a second time.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class FragmentFackIdvise_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private FragmentFackIdvise target;

  private View topBackView;

  private View tijiaoView;

  @UiThread
  public FragmentFackIdvise_ViewBinding(final FragmentFackIdvise target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when top_back is missing from the layout.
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
    target.fankuiContent = Utils.findRequiredViewAsType(source, R.id.fankui_content, "field 'fankuiContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tijiao, "field 'tijiao' and method 'onViewClicked'");
    target.tijiao = Utils.castView(view, R.id.tijiao, "field 'tijiao'", TextView.class);
    tijiaoView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap on submit calls onViewClicked once.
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
    FragmentFackIdvise target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops holding the fragment.
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.fankuiContent = null;
    target.tijiao = null;

    // Listeners are removed because each one holds the fragment.
    topBackView.setOnClickListener(null);
    topBackView = null;
    tijiaoView.setOnClickListener(null);
    tijiaoView = null;
  }
}

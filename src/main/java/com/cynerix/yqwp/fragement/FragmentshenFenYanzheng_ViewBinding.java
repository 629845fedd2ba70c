/*
 * Connects FragmentshenFenYanzheng's view fields and click handler to an inflated layout, and
 * later disconnects them. The constructor finds each id under source, casts it into the matching
 * field, and routes taps on the back, send and next views to onViewClicked through debouncing
 * listeners. unbind clears the six fields, detaches the three listeners and can run only once,
 * because it nulls target and throws if target is already null.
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

public class FragmentshenFenYanzheng_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment; a null value marks the binding as already cleared.
   */
  private FragmentshenFenYanzheng target;

  private View topBackView;

  private View fasongYanzhengmaView;

  private View shenfenYanzhengXiayibuView;

  @UiThread
  public FragmentshenFenYanzheng_ViewBinding(final FragmentshenFenYanzheng target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when top_back is absent; the text names the field and method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get fields only; the phone field's text watcher is added later by the
    // fragment's initview.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rightSubmitTv = Utils.findRequiredViewAsType(source, R.id.right_submit_tv, "field 'rightSubmitTv'", TextView.class);
    target.tixianMoney = Utils.findRequiredViewAsType(source, R.id.tixian_money, "field 'tixianMoney'", EditText.class);
    // The send view is kept in fasongYanzhengmaView so its listener can be removed later; the
    // fragment's setClickable(false) stops taps from reaching this listener.
    view = Utils.findRequiredView(source, R.id.fasong_yanzhengma, "field 'fasongYanzhengma' and method 'onViewClicked'");
    target.fasongYanzhengma = Utils.castView(view, R.id.fasong_yanzhengma, "field 'fasongYanzhengma'", TextView.class);
    fasongYanzhengmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next button is bound for clicks even while disabled, but a disabled view delivers no
    // clicks, and its case is empty anyway.
    view = Utils.findRequiredView(source, R.id.shenfen_yanzheng_xiayibu, "field 'shenfenYanzhengXiayibu' and method 'onViewClicked'");
    target.shenfenYanzhengXiayibu = Utils.castView(view, R.id.shenfen_yanzheng_xiayibu, "field 'shenfenYanzhengXiayibu'", TextView.class);
    shenfenYanzhengXiayibuView = view;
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
    FragmentshenFenYanzheng target = this.target;
    // Calling unbind twice throws instead of clearing already-null fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.rightSubmitTv = null;
    target.tixianMoney = null;
    target.fasongYanzhengma = null;
    target.shenfenYanzhengXiayibu = null;

    // Each listener is detached so the views stop referencing the fragment through the anonymous
    // classes.
    topBackView.setOnClickListener(null);
    topBackView = null;
    fasongYanzhengmaView.setOnClickListener(null);
    fasongYanzhengmaView = null;
    shenfenYanzhengXiayibuView.setOnClickListener(null);
    shenfenYanzhengXiayibuView = null;
  }
}

/*
 * Binds the new-phone screen's views to the fragment's fields and sends taps on the back bar, the
 * send-code button and the finish button to the single onViewClicked(View), which tells them apart
 * by id. The three click views are kept in fields so unbind can detach their listeners after
 * clearing the fragment's references.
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

public class FragmentInputnewPhone_ViewBinding implements Unbinder {
  private FragmentInputnewPhone target;

  private View topBackClickView;

  private View fasongYanzhengmaClickView;

  private View yanzhengmaFinishClickView;

  /**
   * Every lookup is required, so a missing id or a wrong view type throws while binding rather
   * than later in the fragment.
   */
  @UiThread
  public FragmentInputnewPhone_ViewBinding(FragmentInputnewPhone target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    topBackClickView = view;
    // Each listener passes the tapped view through, because onViewClicked switches on its id; the
    // debouncing base class drops a tap that follows too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rightSubmitTv = Utils.findRequiredViewAsType(source, R.id.right_submit_tv, "field 'rightSubmitTv'", TextView.class);
    target.inputDangqianShoujihao = Utils.findRequiredViewAsType(source, R.id.input_dangqian_shoujihao, "field 'inputDangqianShoujihao'", EditText.class);
    target.against_yanzhengma = Utils.findRequiredViewAsType(source, R.id.against_yanzhengma, "field 'against_yanzhengma'", EditText.class);
    view = Utils.findRequiredView(source, R.id.yanzhengma, "field 'fasongYanzhengma' and method 'onViewClicked'");
    target.fasongYanzhengma = Utils.castView(view, R.id.yanzhengma, "field 'fasongYanzhengma'", TextView.class);
    fasongYanzhengmaClickView = view;
    // setOnClickListener also makes the view clickable, so the fragment's later
    // setClickable(false) while the countdown runs is what blocks a resend.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yanzhengma_finish, "field 'yanzhengmaFinish' and method 'onViewClicked'");
    target.yanzhengmaFinish = Utils.castView(view, R.id.yanzhengma_finish, "field 'yanzhengmaFinish'", TextView.class);
    yanzhengmaFinishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only, with no click handling.
    target.yanzheng_new_phone = Utils.findRequiredViewAsType(source, R.id.yanzheng_new_phone, "field 'yanzheng_new_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentInputnewPhone target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.rightSubmitTv = null;
    target.inputDangqianShoujihao = null;
    target.against_yanzhengma = null;
    target.fasongYanzhengma = null;
    target.yanzhengmaFinish = null;
    target.yanzheng_new_phone = null;

    // Detaching the listeners drops their references to the fragment, along with the cleared
    // fields.
    topBackClickView.setOnClickListener(null);
    topBackClickView = null;
    fasongYanzhengmaClickView.setOnClickListener(null);
    fasongYanzhengmaClickView = null;
    yanzhengmaFinishClickView.setOnClickListener(null);
    yanzhengmaFinishClickView = null;
  }
}

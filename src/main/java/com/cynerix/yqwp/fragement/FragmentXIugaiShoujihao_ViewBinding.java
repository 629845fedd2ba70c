/*
 * Binds FragmentXIugaiShoujihao's annotated fields to views in its layout and forwards clicks on
 * top_back, yanzhengma and yanzhengma_finish to onViewClicked. Each view is found by id and cast
 * to its field's type; a missing or wrong-typed view throws in the constructor. The three
 * clickable views are kept so unbind can detach their listeners. unbind also nulls all eight
 * fields and works only once.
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

public class FragmentXIugaiShoujihao_ViewBinding implements Unbinder {
  private FragmentXIugaiShoujihao target;

  /**
   * The top_back view, kept for detaching its listener in unbind.
   */
  private View view2131297726;

  /**
   * The yanzhengma view, kept for detaching its listener in unbind.
   */
  private View view2131297979;

  /**
   * The yanzhengma_finish view, kept for detaching its listener in unbind.
   */
  private View view2131297980;

  @UiThread
  public FragmentXIugaiShoujihao_ViewBinding(final FragmentXIugaiShoujihao target, View source) {
    this.target = target;

    View view;
    // Throws if top_back is absent, and the message names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    view2131297726 = view;
    // Debouncing drops a click that lands before the previous one's reset, so one quick double tap
    // is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only receive field assignments and have no click handling.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rightSubmitTv = Utils.findRequiredViewAsType(source, R.id.right_submit_tv, "field 'rightSubmitTv'", TextView.class);
    target.inputDangqianShoujihao = Utils.findRequiredViewAsType(source, R.id.input_dangqian_shoujihao, "field 'inputDangqianShoujihao'", TextView.class);
    target.against_yanzhengma = Utils.findRequiredViewAsType(source, R.id.against_yanzhengma, "field 'against_yanzhengma'", EditText.class);
    view = Utils.findRequiredView(source, R.id.yanzhengma, "field 'fasongYanzhengma' and method 'onViewClicked'");
    target.fasongYanzhengma = Utils.castView(view, R.id.yanzhengma, "field 'fasongYanzhengma'", TextView.class);
    view2131297979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yanzhengma_finish, "field 'yanzhengmaFinish' and method 'onViewClicked'");
    target.yanzhengmaFinish = Utils.castView(view, R.id.yanzhengma_finish, "field 'yanzhengmaFinish'", TextView.class);
    view2131297980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yanzheng_new_phone = Utils.findRequiredViewAsType(source, R.id.yanzheng_new_phone, "field 'yanzheng_new_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentXIugaiShoujihao target = this.target;
    // Guards against a second unbind: target is nulled on the first call, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling fields leaves the fragment holding no stale view references.
    target.topBack = null;
    target.topTitle = null;
    target.rightSubmitTv = null;
    target.inputDangqianShoujihao = null;
    target.against_yanzhengma = null;
    target.fasongYanzhengma = null;
    target.yanzhengmaFinish = null;
    target.yanzheng_new_phone = null;

    // Detaching listeners stops the views from keeping the fragment reachable through their
    // callbacks.
    view2131297726.setOnClickListener(null);
    view2131297726 = null;
    view2131297979.setOnClickListener(null);
    view2131297979 = null;
    view2131297980.setOnClickListener(null);
    view2131297980 = null;
  }
}

/*
 * Binds FragmentTixianWoDeBank's annotated fields to views in its inflated layout and wires four
 * clickable views to its onViewClicked. The constructor looks up each id in the source view and
 * assigns the matching field. unbind undoes all of this once: it clears the fields, detaches the
 * listeners and drops the stored views.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class FragmentTixianWoDeBank_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a second unbind fail.
   */
  private FragmentTixianWoDeBank target;

  /**
   * The clickable views are kept here so unbind can remove their listeners even after the
   * fragment's fields are cleared.
   */
  private View topBackView;
  private View addBankCarView;
  private View haveBankLinView;
  private View tixianBankView;

  @UiThread
  public FragmentTixianWoDeBank_ViewBinding(final FragmentTixianWoDeBank target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    topBackView = view;
    // The debouncing listener filters rapid repeat taps before they reach onViewClicked, which
    // matters most for the withdraw button opening a new screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rightSubmitTv = Utils.findRequiredViewAsType(source, R.id.right_submit_tv, "field 'rightSubmitTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_bank_car, "field 'addBankCar' and method 'onViewClicked'");
    target.addBankCar = Utils.castView(view, R.id.add_bank_car, "field 'addBankCar'", TextView.class);
    addBankCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // have_bank_lin gets a click listener like the others, but onViewClicked has no case for its
    // id, so its taps have no effect.
    view = Utils.findRequiredView(source, R.id.have_bank_lin, "field 'have_bank_lin' and method 'onViewClicked'");
    target.have_bank_lin = Utils.castView(view, R.id.have_bank_lin, "field 'have_bank_lin'", LinearLayout.class);
    haveBankLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tixianYaoqiu = Utils.findRequiredViewAsType(source, R.id.tixian_yaoqiu, "field 'tixianYaoqiu'", TextView.class);
    target.tixianMoney = Utils.findRequiredViewAsType(source, R.id.tixian_money, "field 'tixianMoney'", EditText.class);
    target.shouxufeiMoney = Utils.findRequiredViewAsType(source, R.id.shouxufei_money, "field 'shouxufeiMoney'", TextView.class);
    // This is the withdraw button whose click runs the amount validation in the fragment.
    view = Utils.findRequiredView(source, R.id.tixian_bank, "field 'tixianBank' and method 'onViewClicked'");
    target.tixianBank = Utils.castView(view, R.id.tixian_bank, "field 'tixianBank'", TextView.class);
    tixianBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bankImage = Utils.findRequiredViewAsType(source, R.id.bank_image, "field 'bankImage'", ImageView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.kahao = Utils.findRequiredViewAsType(source, R.id.kahao, "field 'kahao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentTixianWoDeBank target = this.target;
    // Calling unbind twice throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding views that belong to a destroyed layout.
    target.topBack = null;
    target.topTitle = null;
    target.rightSubmitTv = null;
    target.addBankCar = null;
    target.have_bank_lin = null;
    target.tixianYaoqiu = null;
    target.tixianMoney = null;
    target.shouxufeiMoney = null;
    target.tixianBank = null;
    target.bankImage = null;
    target.bankName = null;
    target.kahao = null;

    // The anonymous listeners capture the fragment, so they are detached before the view
    // references are dropped.
    topBackView.setOnClickListener(null);
    topBackView = null;
    addBankCarView.setOnClickListener(null);
    addBankCarView = null;
    haveBankLinView.setOnClickListener(null);
    haveBankLinView = null;
    tixianBankView.setOnClickListener(null);
    tixianBankView = null;
  }
}

/*
 * Looks up the views of HomeMerchantsFragment's layout inside a given root view and stores them in
 * the fragment's fields, then clears those fields again on unbind. The constructor does every
 * lookup at once, so each listed id must exist in the source hierarchy. Unbind reverses this and
 * works once per instance, because it nulls the stored target and rejects a second call. No
 * listeners are attached here, so clearing the fields is all unbinding does.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class HomeMerchantsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; unbind treats null here as a repeated call.
   */
  private HomeMerchantsFragment target;

  @UiThread
  public HomeMerchantsFragment_ViewBinding(HomeMerchantsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source, and the AsType variants also throw if
    // the found view is not the given class; the quoted string only names the field in that error
    // message.
    target.personalStores = Utils.findRequiredViewAsType(source, R.id.personal_stores, "field 'personalStores'", TextView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    // These fields are bound as plain View, so no cast is done and any view type at that id is
    // accepted.
    target.wodeqianbao_lin = Utils.findRequiredView(source, R.id.wodeqianbao_lin, "field 'wodeqianbao_lin'");
    target.lin_xuan_mo_te = Utils.findRequiredView(source, R.id.lin_xuan_mo_te, "field 'lin_xuan_mo_te'");
    target.lin_dai_shen_he = Utils.findRequiredView(source, R.id.lin_dai_shen_he, "field 'lin_dai_shen_he'");
    target.lin_fa_bu_tonggao = Utils.findRequiredView(source, R.id.lin_fa_bu_tonggao, "field 'lin_fa_bu_tonggao'");
    target.lin_my_qian_bao = Utils.findRequiredView(source, R.id.lin_my_qian_bao, "field 'lin_my_qian_bao'");
    target.lin_tong_gao_guan_li = Utils.findRequiredView(source, R.id.lin_tong_gao_guan_li, "field 'lin_tong_gao_guan_li'");
    target.lin_pai_dan_guanli = Utils.findRequiredView(source, R.id.lin_pai_dan_guanli, "field 'lin_pai_dan_guanli'");
    target.lin_mo_te_tongao = Utils.findRequiredView(source, R.id.lin_mo_te_tongao, "field 'lin_mo_te_tongao'");
    target.lin_quanliao = Utils.findRequiredView(source, R.id.lin_quanliao, "field 'lin_quanliao'");
    target.wode_qianbao = Utils.findRequiredView(source, R.id.wode_qianbao, "field 'wode_qianbao'");
    target.lin_v = Utils.findRequiredView(source, R.id.lin_v, "field 'lin_v'");
    target.tonggao_wo = Utils.findRequiredView(source, R.id.tonggao_wo, "field 'tonggao_wo'");
    target.tv_unpay = Utils.findRequiredViewAsType(source, R.id.tv_unpay, "field 'tv_unpay'", TextView.class);
    target.tv_unchoose = Utils.findRequiredViewAsType(source, R.id.tv_unchoose, "field 'tv_unchoose'", TextView.class);
    target.tv_uncheck = Utils.findRequiredViewAsType(source, R.id.tv_uncheck, "field 'tv_uncheck'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets this.target be cleared before the fields are, and a second call
    // stops at the null check below.
    HomeMerchantsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personalStores = null;
    target.tv_back = null;
    target.wodeqianbao_lin = null;
    target.lin_xuan_mo_te = null;
    target.lin_dai_shen_he = null;
    target.lin_fa_bu_tonggao = null;
    target.lin_my_qian_bao = null;
    target.lin_tong_gao_guan_li = null;
    target.lin_pai_dan_guanli = null;
    target.lin_mo_te_tongao = null;
    target.lin_quanliao = null;
    target.wode_qianbao = null;
    target.lin_v = null;
    target.tonggao_wo = null;
    target.tv_unpay = null;
    target.tv_unchoose = null;
    target.tv_uncheck = null;
    target.webView = null;
  }
}

/*
 * Binds the task detail screen's views to TShopDetailActivity fields and hooks five of them to one
 * onViewClicked(View) handler: the map icon, back, right button, grab button and store row. The
 * constructor looks up each view under the given root and keeps a private reference to every
 * clickable one. unbind nulls all fields first and then detaches the listeners through those
 * references, and it may run only once per binding.
 */
package com.cynerix.yqwp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;
import com.zhengsr.viewpagerlib.indicator.TextIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

public class TShopDetailActivity_ViewBinding implements Unbinder {
  private TShopDetailActivity target;

  /**
   * Private copies of the five clickable views; unbind nulls the target's fields first, so the
   * listeners are removed through these copies.
   */
  private View ivMapView;

  private View topBackView;

  private View rightSubmitTvView;

  private View mashangQiangdanView;

  private View rlTshopView;

  @UiThread
  public TShopDetailActivity_ViewBinding(TShopDetailActivity target) {
    // Uses the window's decor view as the search root, so the detail layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TShopDetailActivity_ViewBinding(final TShopDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws at lookup, with the quoted field name in
    // the message.
    target.normalBanner = Utils.findRequiredViewAsType(source, R.id.normal_banner, "field 'normalBanner'", BannerViewPager.class);
    target.normalIndicator = Utils.findRequiredViewAsType(source, R.id.normal_indicator, "field 'normalIndicator'", TextIndicator.class);
    target.imagePaian = Utils.findRequiredViewAsType(source, R.id.image_paian, "field 'imagePaian'", ImageView.class);
    target.cardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'cardName'", TextView.class);
    target.yongjinMoney = Utils.findRequiredViewAsType(source, R.id.yongjin_money, "field 'yongjinMoney'", TextView.class);
    target.yongjin = Utils.findRequiredViewAsType(source, R.id.yongjin, "field 'yongjin'", TextView.class);
    target.shengyuRenshu = Utils.findRequiredViewAsType(source, R.id.shengyu_renshu, "field 'shengyuRenshu'", TextView.class);
    target.canjiaRenshu = Utils.findRequiredViewAsType(source, R.id.canjia_renshu, "field 'canjiaRenshu'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_map, "field 'ivMap' and method 'onViewClicked'");
    target.ivMap = Utils.castView(view, R.id.iv_map, "field 'ivMap'", ImageView.class);
    ivMapView = view;
    // Each listener passes the clicked view itself, so the single onViewClicked handler gets the
    // view that was actually tapped out of the five.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fetched without a cast, so this field holds a plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.linRoot = Utils.findRequiredViewAsType(source, R.id.lin_root, "field 'linRoot'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_submit_tv, "field 'rightSubmitTv' and method 'onViewClicked'");
    // In this screen's layout, right_submit_tv must be an ImageView, or castView throws.
    target.rightSubmitTv = Utils.castView(view, R.id.right_submit_tv, "field 'rightSubmitTv'", ImageView.class);
    rightSubmitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qiandanImage = Utils.findRequiredViewAsType(source, R.id.qiandan_image, "field 'qiandanImage'", ImageView.class);
    target.mashangqiangdanName = Utils.findRequiredViewAsType(source, R.id.mashangqiangdan_name, "field 'mashangqiangdanName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mashang_qiangdan, "field 'mashangQiangdan' and method 'onViewClicked'");
    target.mashangQiangdan = Utils.castView(view, R.id.mashang_qiangdan, "field 'mashangQiangdan'", LinearLayout.class);
    mashangQiangdanView = view;
    // Debounced like the others, so a quick second tap on the grab button is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_random = Utils.findRequiredViewAsType(source, R.id.iv_random, "field 'iv_random'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_tshop, "field 'rlTshop' and method 'onViewClicked'");
    target.rlTshop = Utils.castView(view, R.id.rl_tshop, "field 'rlTshop'", RelativeLayout.class);
    rlTshopView = view;
    // The whole store row is clickable and goes to the same handler as the other four views.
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
    TShopDetailActivity target = this.target;
    // Calling unbind again after it has cleared the target throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 24 view fields so the activity no longer points at its views after unbind.
    target.normalBanner = null;
    target.normalIndicator = null;
    target.imagePaian = null;
    target.cardName = null;
    target.yongjinMoney = null;
    target.yongjin = null;
    target.shengyuRenshu = null;
    target.canjiaRenshu = null;
    target.avatar = null;
    target.ivMap = null;
    target.view = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.llName = null;
    target.linRoot = null;
    target.webView = null;
    target.topBack = null;
    target.rightSubmitTv = null;
    target.qiandanImage = null;
    target.mashangqiangdanName = null;
    target.mashangQiangdan = null;
    target.iv_random = null;
    target.rlTshop = null;

    // Listener removal comes after the fields are nulled, using the private copies, so each view
    // stops holding the target through its anonymous listener.
    ivMapView.setOnClickListener(null);
    ivMapView = null;
    topBackView.setOnClickListener(null);
    topBackView = null;
    rightSubmitTvView.setOnClickListener(null);
    rightSubmitTvView = null;
    mashangQiangdanView.setOnClickListener(null);
    mashangQiangdanView = null;
    rlTshopView.setOnClickListener(null);
    rlTshopView = null;
  }
}

/*
 * Binds the views of a FragmentTonggaoDetail layout onto the fragment's fields through
 * ButterKnife, and routes clicks on three of them to the fragment's onViewClicked. The constructor
 * looks up every view in source and stores it on target. It also keeps the three clickable views
 * in its own fields. unbind later reverses each step. unbind works once per binding and throws on
 * any later call, because by then target is cleared.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;
import com.zhengsr.viewpagerlib.indicator.TextIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

public class FragmentTonggaoDetail_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private FragmentTonggaoDetail target;

  /**
   * Kept only so unbind can detach the click listener; the fragment's own topBack field is cleared
   * separately.
   */
  private View topBackView;

  private View rightSubmitTvView;

  private View mashangQiangdanView;

  /**
   * Every lookup is required: if an id is missing from source, or a view is not of the requested
   * class, ButterKnife throws using the quoted field description instead of leaving the field
   * null.
   */
  @UiThread
  public FragmentTonggaoDetail_ViewBinding(final FragmentTonggaoDetail target, View source) {
    this.target = target;

    View  view ;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // For clickable views the lookup and the cast are split so that the same View instance can get
    // a listener and be remembered in topBackView.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    topBackView = view;
    // All three listeners forward to the same target.onViewClicked, so that method must tell the
    // views apart by id. The debouncing base class filters out repeated clicks that arrive before
    // it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_submit_tv, "field 'rightSubmitTv' and method 'onViewClicked'");
    target.rightSubmitTv = Utils.castView(view, R.id.right_submit_tv, "field 'rightSubmitTv'", ImageView.class);
    rightSubmitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.normal_banner, "field 'bannerViewPager'", BannerViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.normal_indicator, "field 'indicator'", TextIndicator.class);
    target.imagePaian = Utils.findRequiredViewAsType(source, R.id.image_paian, "field 'imagePaian'", ImageView.class);
    target.cardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'cardName'", TextView.class);
    target.yongjin = Utils.findRequiredViewAsType(source, R.id.yongjin, "field 'yongjin'", TextView.class);
    target.shengyuRenshu = Utils.findRequiredViewAsType(source, R.id.shengyu_renshu, "field 'shengyuRenshu'", TextView.class);
    target.dianfujine = Utils.findRequiredViewAsType(source, R.id.dianfujine, "field 'dianfujine'", TextView.class);
    target.yongjin_money = Utils.findRequiredViewAsType(source, R.id.yongjin_money, "field 'yongjin_money'", TextView.class);
    target.canjiaRenshu = Utils.findRequiredViewAsType(source, R.id.canjia_renshu, "field 'canjiaRenshu'", TextView.class);
    target.ivRandom = Utils.findRequiredViewAsType(source, R.id.iv_random, "field 'ivRandom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mashang_qiangdan, "field 'mashang_qiangdan' and method 'onViewClicked'");
    target.mashang_qiangdan = Utils.castView(view, R.id.mashang_qiangdan, "field 'mashang_qiangdan'", LinearLayout.class);
    mashangQiangdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lin_root = Utils.findRequiredViewAsType(source, R.id.lin_root, "field 'lin_root'", LinearLayout.class);
    target.mashangqiangdan_name = Utils.findRequiredViewAsType(source, R.id.mashangqiangdan_name, "field 'mashangqiangdan_name'", TextView.class);
    target.qiandan_image = Utils.findRequiredViewAsType(source, R.id.qiandan_image, "field 'qiandan_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentTonggaoDetail target = this.target;
    // Reading target into a local lets the method clear this.target before touching the fields, so
    // a repeated call fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.topBack = null;
    target.rightSubmitTv = null;
    target.bannerViewPager = null;
    target.indicator = null;
    target.imagePaian = null;
    target.cardName = null;
    target.yongjin = null;
    target.shengyuRenshu = null;
    target.dianfujine = null;
    target.yongjin_money = null;
    target.canjiaRenshu = null;
    target.ivRandom = null;
    target.mashang_qiangdan = null;
    target.lin_root = null;
    target.mashangqiangdan_name = null;
    target.qiandan_image = null;

    // Removing the listeners drops their references to target, so the views no longer call into
    // the fragment after unbind.
    topBackView.setOnClickListener(null);
    topBackView = null;
    rightSubmitTvView.setOnClickListener(null);
    rightSubmitTvView = null;
    mashangQiangdanView.setOnClickListener(null);
    mashangQiangdanView = null;
  }
}

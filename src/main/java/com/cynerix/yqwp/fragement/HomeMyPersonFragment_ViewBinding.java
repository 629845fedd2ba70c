/*
 * Wires HomeMyPersonFragment's views to its fields and routes clicks on many of them to the
 * fragment's onViewClicked handler, then undoes both on unbind. The constructor looks up each view
 * in the given root and casts it to the field's declared type. For each clickable view it also
 * keeps the found view in a private numbered field and attaches a debouncing listener. Unbind
 * needs those private references because it nulls the fragment's own fields first, then walks the
 * stored views to remove each listener. The constructor is marked to run on the UI thread, and
 * unbind can succeed only once per instance.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.util.CircleImageView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zhengsr.viewpagerlib.indicator.CircleIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class HomeMyPersonFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to reject a second call.
   */
  private HomeMyPersonFragment target;

  /**
   * Each numbered View field keeps one clickable view found in the constructor, so unbind can
   * detach its listener after the fragment's fields are cleared. The twenty-four of them match one
   * to one the twenty-four listeners attached below and the twenty-four setOnClickListener(null)
   * calls at the end.
   */
  private View view2131230843;

  private View view2131230842;

  private View view2131230840;

  private View view2131230833;

  private View view2131230834;

  private View view2131231347;

  private View view2131230813;

  private View view2131230814;

  private View view2131231271;

  private View view2131230719;

  private View view2131230852;

  private View view2131230821;

  private View view2131230849;

  private View view2131230822;

  private View view2131230823;

  private View view2131230826;

  private View view2131230820;

  private View view2131230824;

  private View view2131230825;

  private View view2131231053;

  private View view2131230776;

  private View view2131230848;

  private View view2131230850;

  private View view2131231060;

  /**
   * target is final because every anonymous listener captures it, so the views reach the fragment
   * through their listeners until unbind removes them.
   */
  @UiThread
  public HomeMyPersonFragment_ViewBinding(final HomeMyPersonFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is found once as a plain View, then cast
    // for the field and kept for listener removal, so one lookup serves both.
    View view;
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", CircleImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.userSex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'userSex'", ImageView.class);
    // The description names both the field and the method, so if the id is missing the thrown
    // message reports that the click binding failed as well.
    view = Utils.findRequiredView(source, R.id.open_huiyuan, "field 'openHuiyuan' and method 'onViewClicked'");
    // castView checks the view found just above against TextView; a layout that uses another type
    // fails here in the constructor, not at first use.
    target.openHuiyuan = Utils.castView(view, R.id.open_huiyuan, "field 'openHuiyuan'", TextView.class);
    view2131230843 = view;
    // This listener ignores a click that comes before the main thread runs the re-enable step
    // posted by the previous click. That flag is shared by all such listeners, so two bound views
    // tapped almost together give one call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Except for the code_id listener, each listener passes the clicked view to the same
        // onViewClicked, so that method receives all these clicks and can tell them apart only by
        // the view it gets.
        target.onViewClicked(p0);
      }
    });
    // yanjing and yanjingJiantou go through the same three steps as openHuiyuan: cast into the
    // field, keep the view for unbind, attach a listener.
    view = Utils.findRequiredView(source, R.id.yanjing, "field 'yanjing' and method 'onViewClicked'");
    target.yanjing = Utils.castView(view, R.id.yanjing, "field 'yanjing'", ImageView.class);
    view2131230842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yanjing_jiantou, "field 'yanjingJiantou' and method 'onViewClicked'");
    target.yanjingJiantou = Utils.castView(view, R.id.yanjing_jiantou, "field 'yanjingJiantou'", ImageView.class);
    view2131230840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from yongjin to benzhouYanjingJiantou get no listener and no stored reference, so
    // unbind only nulls their fields.
    target.yongjin = Utils.findRequiredViewAsType(source, R.id.yongjin, "field 'yongjin'", TextView.class);
    target.paiming_name = Utils.findRequiredViewAsType(source, R.id.paiming_name, "field 'paiming_name'", TextView.class);
    target.paihang_one = Utils.findRequiredViewAsType(source, R.id.paihang_one, "field 'paihang_one'", CircleImageView.class);
    target.paihang_two = Utils.findRequiredViewAsType(source, R.id.paihang_two, "field 'paihang_two'", CircleImageView.class);
    target.paihang_three = Utils.findRequiredViewAsType(source, R.id.paihang_three, "field 'paihang_three'", CircleImageView.class);
    target.rc_fragment = Utils.findRequiredViewAsType(source, R.id.rc_fragment, "field 'rc_fragment'", FrameLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerView'", BannerViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.banner_indicator, "field 'indicator'", CircleIndicator.class);
    target.benzhouYanjingJiantou = Utils.findRequiredViewAsType(source, R.id.benzhou_yanjing_jiantou, "field 'benzhouYanjingJiantou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wode_qianbao, "field 'wodeQianbao' and method 'onViewClicked'");
    target.wodeQianbao = Utils.castView(view, R.id.wode_qianbao, "field 'wodeQianbao'", TextView.class);
    view2131230833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // code_id is found, cast and stored like the others, but its listener below does not pass on
    // the view.
    view = Utils.findRequiredView(source, R.id.code_id, "field 'codeId' and method 'onViewClicked'");
    target.codeId = Utils.castView(view, R.id.code_id, "field 'codeId'", TextView.class);
    view2131230834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the onViewClicked overload that takes no arguments, so this click reaches a
        // different method from the rest and carries no view.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.yijing_kaitong_huiyuan, "field 'yijing_kaitong_huiyuan' and method 'onViewClicked'");
    target.yijing_kaitong_huiyuan = Utils.castView(view, R.id.yijing_kaitong_huiyuan, "field 'yijing_kaitong_huiyuan'", LinearLayout.class);
    view2131231347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a LinearLayout field only; no listener is attached, unlike yijing_kaitong_huiyuan
    // just above.
    target.weikaitong_huiyuan = Utils.findRequiredViewAsType(source, R.id.weikaitong_huiyuan, "field 'weikaitong_huiyuan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.paihangbang_benzhou, "field 'paihangbang_benzhou' and method 'onViewClicked'");
    target.paihangbang_benzhou = Utils.castView(view, R.id.paihangbang_benzhou, "field 'paihangbang_benzhou'", LinearLayout.class);
    view2131230813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alert_people_ziliao, "field 'alertPeopleZiliao' and method 'onViewClicked'");
    target.alertPeopleZiliao = Utils.castView(view, R.id.alert_people_ziliao, "field 'alertPeopleZiliao'", LinearLayout.class);
    view2131230814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fuzhi, "field 'fuzhi' and method 'onViewClicked'");
    target.fuzhi = Utils.castView(view, R.id.fuzhi, "field 'fuzhi'", TextView.class);
    view2131231271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wodezhuye, "field 'wodezhuye' and method 'onViewClicked'");
    target.wodezhuye = Utils.castView(view, R.id.wodezhuye, "field 'wodezhuye'", LinearLayout.class);
    view2131230719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from madouImage to xiayidengji are fields only. The id for xiayidengji ends in an
    // underscore that the field name lacks; the explicit R.id links them, not the name.
    target.madouImage = Utils.findRequiredViewAsType(source, R.id.madou_image, "field 'madouImage'", ImageView.class);
    target.dengjiNameIn = Utils.findRequiredViewAsType(source, R.id.dengji_name_in, "field 'dengjiNameIn'", TextView.class);
    // The cast requires the layout to hold a ZzHorizontalProgressBar at this id; any other
    // progress bar type throws here.
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ZzHorizontalProgressBar.class);
    target.meilizhi = Utils.findRequiredViewAsType(source, R.id.meilizhi, "field 'meilizhi'", TextView.class);
    target.meilizhiNum = Utils.findRequiredViewAsType(source, R.id.meilizhi_num, "field 'meilizhiNum'", TextView.class);
    target.xiayidengji = Utils.findRequiredViewAsType(source, R.id.xiayidengji_, "field 'xiayidengji'", TextView.class);
    view = Utils.findRequiredView(source, R.id.baozhengjin, "field 'baozhengjin' and method 'onViewClicked'");
    target.baozhengjin = Utils.castView(view, R.id.baozhengjin, "field 'baozhengjin'", TextView.class);
    view2131230852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.huiyuanzhongxin, "field 'huiyuanzhongxin' and method 'onViewClicked'");
    target.huiyuanzhongxin = Utils.castView(view, R.id.huiyuanzhongxin, "field 'huiyuanzhongxin'", TextView.class);
    view2131230821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wodeqianbao_lin, "field 'wodeqianbao_lin' and method 'onViewClicked'");
    target.wodeqianbao_lin = Utils.castView(view, R.id.wodeqianbao_lin, "field 'wodeqianbao_lin'", LinearLayout.class);
    view2131230849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // RefreshLayout is an interface from the refresh library, so this check only needs the found
    // view to implement it, not to be one concrete class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // Both headers are checked against their concrete classes from the same library.
    target.twoLevelHeader = Utils.findRequiredViewAsType(source, R.id.twoLevelHeader, "field 'twoLevelHeader'", TwoLevelHeader.class);
    target.classics = Utils.findRequiredViewAsType(source, R.id.classics, "field 'classics'", ClassicsHeader.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    // From shezhi to invitationReward every view is clickable and goes through the same find,
    // cast, store and listen sequence.
    view = Utils.findRequiredView(source, R.id.shezhi, "field 'shezhi' and method 'onViewClicked'");
    target.shezhi = Utils.castView(view, R.id.shezhi, "field 'shezhi'", LinearLayout.class);
    view2131230822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yanjing_lin, "field 'yanjingLin' and method 'onViewClicked'");
    target.yanjingLin = Utils.castView(view, R.id.yanjing_lin, "field 'yanjingLin'", LinearLayout.class);
    view2131230823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tonggao_wo, "field 'tonggaoWo' and method 'onViewClicked'");
    target.tonggaoWo = Utils.castView(view, R.id.tonggao_wo, "field 'tonggaoWo'", TextView.class);
    view2131230826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.geren_renzheng, "field 'gerenRenzheng' and method 'onViewClicked'");
    target.gerenRenzheng = Utils.castView(view, R.id.geren_renzheng, "field 'gerenRenzheng'", TextView.class);
    view2131230820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jingjinre, "field 'jingjinre' and method 'onViewClicked'");
    target.jingjinre = Utils.castView(view, R.id.jingjinre, "field 'jingjinre'", TextView.class);
    view2131230824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu_person, "field 'kefuPerson' and method 'onViewClicked'");
    target.kefuPerson = Utils.castView(view, R.id.kefu_person, "field 'kefuPerson'", TextView.class);
    view2131230825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yijianfankui, "field 'yijianfankui' and method 'onViewClicked'");
    target.yijianfankui = Utils.castView(view, R.id.yijianfankui, "field 'yijianfankui'", TextView.class);
    view2131231053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changjain_merchants, "field 'changjainMerchants' and method 'onViewClicked'");
    target.changjainMerchants = Utils.castView(view, R.id.changjain_merchants, "field 'changjainMerchants'", TextView.class);
    view2131230776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changjain_wenti, "field 'changjainWenti' and method 'onViewClicked'");
    target.changjainWenti = Utils.castView(view, R.id.changjain_wenti, "field 'changjainWenti'", TextView.class);
    view2131230848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_center, "field 'setCenter' and method 'onViewClicked'");
    target.setCenter = Utils.castView(view, R.id.set_center, "field 'setCenter'", TextView.class);
    view2131230850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last listener. A new clickable view needs its own stored field, a listener here and a
    // matching removal in unbind, or its listener keeps holding the fragment.
    view = Utils.findRequiredView(source, R.id.invitation_reward, "field 'invitationReward' and method 'onViewClicked'");
    target.invitationReward = Utils.castView(view, R.id.invitation_reward, "field 'invitationReward'", TextView.class);
    view2131231060 = view;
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
    HomeMyPersonFragment target = this.target;
    // A second unbind therefore fails at once with a clear message, rather than partway through
    // the listener removals below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means that if a later step throws, a retry is still rejected
    // and not run twice.
    this.target = null;

    // Nulls every fragment field set in the constructor, both display-only and clickable, so the
    // fragment holds none of these views afterwards.
    target.userIcon = null;
    target.username = null;
    target.userSex = null;
    target.openHuiyuan = null;
    target.yanjing = null;
    target.yanjingJiantou = null;
    target.yongjin = null;
    target.paiming_name = null;
    target.paihang_one = null;
    target.paihang_two = null;
    target.paihang_three = null;
    target.rc_fragment = null;
    target.bannerView = null;
    target.indicator = null;
    target.benzhouYanjingJiantou = null;
    target.wodeQianbao = null;
    target.codeId = null;
    target.yijing_kaitong_huiyuan = null;
    target.weikaitong_huiyuan = null;
    target.paihangbang_benzhou = null;
    target.alertPeopleZiliao = null;
    target.fuzhi = null;
    target.wodezhuye = null;
    target.madouImage = null;
    target.dengjiNameIn = null;
    target.pb = null;
    target.meilizhi = null;
    target.meilizhiNum = null;
    target.xiayidengji = null;
    target.baozhengjin = null;
    target.huiyuanzhongxin = null;
    target.wodeqianbao_lin = null;
    target.refreshLayout = null;
    target.twoLevelHeader = null;
    target.classics = null;
    target.image = null;
    target.scroll_view = null;
    target.shezhi = null;
    target.yanjingLin = null;
    target.tonggaoWo = null;
    target.gerenRenzheng = null;
    target.jingjinre = null;
    target.kefuPerson = null;
    target.yijianfankui = null;
    target.changjainMerchants = null;
    target.changjainWenti = null;
    target.setCenter = null;
    target.invitationReward = null;

    // The listener is removed through the stored reference because the matching fragment field was
    // nulled above; removing it also drops the view's hold on the fragment captured by that
    // listener.
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131230842.setOnClickListener(null);
    view2131230842 = null;
    view2131230840.setOnClickListener(null);
    view2131230840 = null;
    view2131230833.setOnClickListener(null);
    view2131230833 = null;
    // code_id is cleared the same way even though its listener calls a different overload.
    view2131230834.setOnClickListener(null);
    view2131230834 = null;
    view2131231347.setOnClickListener(null);
    view2131231347 = null;
    view2131230813.setOnClickListener(null);
    view2131230813 = null;
    view2131230814.setOnClickListener(null);
    view2131230814 = null;
    view2131231271.setOnClickListener(null);
    view2131231271 = null;
    view2131230719.setOnClickListener(null);
    view2131230719 = null;
    view2131230852.setOnClickListener(null);
    view2131230852 = null;
    view2131230821.setOnClickListener(null);
    view2131230821 = null;
    view2131230849.setOnClickListener(null);
    view2131230849 = null;
    view2131230822.setOnClickListener(null);
    view2131230822 = null;
    view2131230823.setOnClickListener(null);
    view2131230823 = null;
    view2131230826.setOnClickListener(null);
    view2131230826 = null;
    view2131230820.setOnClickListener(null);
    view2131230820 = null;
    view2131230824.setOnClickListener(null);
    view2131230824 = null;
    view2131230825.setOnClickListener(null);
    view2131230825 = null;
    view2131231053.setOnClickListener(null);
    view2131231053 = null;
    view2131230776.setOnClickListener(null);
    view2131230776 = null;
    view2131230848.setOnClickListener(null);
    view2131230848 = null;
    view2131230850.setOnClickListener(null);
    view2131230850 = null;
    // Last stored view. After this the binding holds neither views nor target, and any further
    // unbind call fails at the null check.
    view2131231060.setOnClickListener(null);
    view2131231060 = null;
  }
}

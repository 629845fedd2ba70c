/*
 * Butter Knife binding for FragmentMyPersonZhuYe. The constructor looks up each bound view in
 * source and casts it into the matching target field. For the eight clickable ids it also installs
 * a DebouncingOnClickListener that forwards to target.onViewClicked, and keeps the view in a view
 * field so unbind can detach the listener later. unbind nulls every target field and listener, and
 * a second call throws IllegalStateException.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.util.CircleImageView;
import com.ralrinor.staggedrv.StaggerdRecyclerView;

/**
 * Binds FragmentMyPersonZhuYe's views and routes the clicks of its @OnClick ids to onViewClicked.
 */
public class FragmentMyPersonZhuYe_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind and null afterwards, which is how a repeated unbind is
   * detected.
   */
  private FragmentMyPersonZhuYe target;

  /**
   * The clickable views, kept so unbind can remove their listeners.
   */
  private View view7f090264;

  private View view7f09025a;

  private View view7f09025f;

  private View view7f09023a;

  private View view7f09025c;

  private View view7f090263;

  private View view7f090258;

  private View view7f090260;

  /**
   * Runs on the UI thread with source as the inflated root of the fragment's layout. If an id is
   * absent, findRequiredView throws IllegalStateException with the quoted description in its
   * message, so a layout missing any of these ids fails at bind time rather than later.
   */
  @UiThread
  public FragmentMyPersonZhuYe_ViewBinding(final FragmentMyPersonZhuYe target, View source) {
    this.target = target;

    // The local view is reused for each clickable id: the view is found untyped, cast into its
    // field, saved for unbind and then given the forwarding listener.
    View view;
    view = Utils.findRequiredView(source, R.id.go_edit_person, "field 'goEditPerson' and method 'onViewClicked'");
    target.goEditPerson = Utils.castView(view, R.id.go_edit_person, "field 'goEditPerson'", ImageView.class);
    view7f090258 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has handled the current one, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so the shared onViewClicked gets the id it needs through it.
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views use findRequiredViewAsType, which finds and casts in one step and
    // installs no listener.
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", CircleImageView.class);
    target.userSex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'userSex'", ImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    view = Utils.findRequiredView(source, R.id.binaji_zhaopian, "field 'binaji_zhaopian' and method 'onViewClicked'");
    target.binaji_zhaopian = Utils.castView(view, R.id.binaji_zhaopian, "field 'binaji_zhaopian'", TextView.class);
    view7f09025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.madouRenzhengIcon = Utils.findRequiredViewAsType(source, R.id.madou_renzheng_icon, "field 'madouRenzhengIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.more_person, "field 'morePerson' and method 'onViewClicked'");
    target.morePerson = Utils.castView(view, R.id.more_person, "field 'morePerson'", ImageView.class);
    view7f09025c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wanghongId = Utils.findRequiredViewAsType(source, R.id.wanghong_id, "field 'wanghongId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fuzhi, "field 'fuzhi' and method 'onViewClicked'");
    target.fuzhi = Utils.castView(view, R.id.fuzhi, "field 'fuzhi'", TextView.class);
    view7f09023a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    // If the view under R.id.str is not a StaggerdRecyclerView, the cast fails with
    // IllegalStateException naming field 'str'.
    target.str = Utils.findRequiredViewAsType(source, R.id.str, "field 'str'", StaggerdRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.gerenziliao, "field 'gerenziliao' and method 'onViewClicked'");
    target.gerenziliao = Utils.castView(view, R.id.gerenziliao, "field 'gerenziliao'", TextView.class);
    view7f09025f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhaopianqiang, "field 'zhaopianqiang' and method 'onViewClicked'");
    target.zhaopianqiang = Utils.castView(view, R.id.zhaopianqiang, "field 'zhaopianqiang'", TextView.class);
    view7f090260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ziwojieshaoContent = Utils.findRequiredViewAsType(source, R.id.ziwojieshao_content, "field 'ziwojieshaoContent'", TextView.class);
    target.shengaoTizhong = Utils.findRequiredViewAsType(source, R.id.shengao_tizhong, "field 'shengaoTizhong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.person_back, "field 'personBack' and method 'onViewClicked'");
    target.personBack = Utils.castView(view, R.id.person_back, "field 'personBack'", LinearLayout.class);
    view7f090263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_beijing_icon, "field 'personBeijingIcon' and method 'onViewClicked'");
    target.personBeijingIcon = Utils.castView(view, R.id.person_beijing_icon, "field 'personBeijingIcon'", ImageView.class);
    view7f090264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img_two = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'img_two'", ImageView.class);
    target.gerenziliao_view = Utils.findRequiredViewAsType(source, R.id.gerenziliao_view, "field 'gerenziliao_view'", LinearLayout.class);
    target.relayout = Utils.findRequiredViewAsType(source, R.id.relayout, "field 'relayout'", LinearLayout.class);
  }

  /**
   * Reads this.target into a local before nulling the field, so the method can still clear the
   * fragment's references while the binding already counts as cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    FragmentMyPersonZhuYe target = this.target;
    // A second call finds target null and throws here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goEditPerson = null;
    target.userHead = null;
    target.userSex = null;
    target.username = null;
    target.binaji_zhaopian = null;
    target.madouRenzhengIcon = null;
    target.morePerson = null;
    target.wanghongId = null;
    target.fuzhi = null;
    target.city = null;
    target.str = null;
    target.gerenziliao = null;
    target.zhaopianqiang = null;
    target.ziwojieshaoContent = null;
    target.shengaoTizhong = null;
    target.personBack = null;
    target.personBeijingIcon = null;
    target.img_two = null;
    target.gerenziliao_view = null;
    target.relayout = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener that captured the final
    // target, so the views stop holding the fragment.
    view7f090264.setOnClickListener(null);
    view7f090264 = null;
    view7f09025a.setOnClickListener(null);
    view7f09025a = null;
    view7f09025f.setOnClickListener(null);
    view7f09025f = null;
    view7f09023a.setOnClickListener(null);
    view7f09023a = null;
    view7f09025c.setOnClickListener(null);
    view7f09025c = null;
    view7f090263.setOnClickListener(null);
    view7f090263 = null;
    view7f090258.setOnClickListener(null);
    view7f090258 = null;
    view7f090260.setOnClickListener(null);
    view7f090260 = null;
  }
}

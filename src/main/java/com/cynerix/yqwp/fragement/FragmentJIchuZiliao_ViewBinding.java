/*
 * Connects a FragmentJIchuZiliao instance to its inflated layout. The constructor looks up each
 * required view in the source hierarchy and stores it in the fragment's fields. It attaches a
 * debouncing click listener to each clickable view, and every listener forwards to the fragment's
 * single onViewClicked method. The clickable views are also kept in this object's own fields so
 * unbind can later detach their listeners. Construction must run on the UI thread once the layout
 * exists, and unbind may be called at most once.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.util.CircleImageView;

public class FragmentJIchuZiliao_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; its null state is how unbind
   * detects a repeated call.
   */
  private FragmentJIchuZiliao target;

  /**
   * This and the fourteen similar View fields below keep each view that received a click listener,
   * including the *_rel rows that have no fragment field, so unbind can remove the listener.
   */
  private View view2131297726;

  private View view2131297551;

  private View view2131297020;

  private View view2131297701;

  private View view2131297547;

  private View view2131296850;

  private View view2131297967;

  private View view2131297573;

  private View view2131297433;

  private View view2131297548;

  private View view2131297553;

  private View view2131296851;

  private View view2131297702;

  private View view2131297574;

  private View view2131297968;

  /**
   * Runs on the UI thread because it touches views and sets listeners. A missing id or wrong view
   * type makes the lookup helpers throw, so binding fails at once instead of leaving nulls in the
   * fragment.
   */
  @UiThread
  public FragmentJIchuZiliao_ViewBinding(final FragmentJIchuZiliao target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source; the quoted
    // text names the field and method that needed the view, for that error message.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and throws, naming the field, if the
    // layout declares another type.
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    view2131297726 = view;
    // The anonymous listener captures target, so while attached it keeps the fragment reachable
    // from the view, which is why unbind removes it. DebouncingOnClickListener drops a tap that
    // arrives before the reset posted by the previous accepted tap has run, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here calls the same onViewClicked and passes the tapped view, so the
        // fragment can tell the rows apart by id.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rightSubmitTv = Utils.findRequiredViewAsType(source, R.id.right_submit_tv, "field 'rightSubmitTv'", TextView.class);
    target.shengaoTv = Utils.findRequiredViewAsType(source, R.id.shengao_tv, "field 'shengaoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shengao, "field 'shengao' and method 'onViewClicked'");
    target.shengao = Utils.castView(view, R.id.shengao, "field 'shengao'", LinearLayout.class);
    view2131297551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tizhongTv = Utils.findRequiredViewAsType(source, R.id.tizhong_tv, "field 'tizhongTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nicheng, "field 'nicheng' and method 'onViewClicked'");
    // nicheng is bound as a TextView, unlike the clickable LinearLayout rows around it.
    target.nicheng = Utils.castView(view, R.id.nicheng, "field 'nicheng'", TextView.class);
    view2131297020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tizhong, "field 'tizhong' and method 'onViewClicked'");
    target.tizhong = Utils.castView(view, R.id.tizhong, "field 'tizhong'", LinearLayout.class);
    view2131297701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shangyiTv = Utils.findRequiredViewAsType(source, R.id.shangyi_tv, "field 'shangyiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shangyi, "field 'shangyi' and method 'onViewClicked'");
    target.shangyi = Utils.castView(view, R.id.shangyi, "field 'shangyi'", LinearLayout.class);
    view2131297547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.kuziTv = Utils.findRequiredViewAsType(source, R.id.kuzi_tv, "field 'kuziTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kuzi, "field 'kuzi' and method 'onViewClicked'");
    target.kuzi = Utils.castView(view, R.id.kuzi, "field 'kuzi'", LinearLayout.class);
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.xieziTv = Utils.findRequiredViewAsType(source, R.id.xiezi_tv, "field 'xieziTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xiezi, "field 'xiezi' and method 'onViewClicked'");
    target.xiezi = Utils.castView(view, R.id.xiezi, "field 'xiezi'", LinearLayout.class);
    view2131297967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shouhuodizhiTv = Utils.findRequiredViewAsType(source, R.id.shouhuodizhi_tv, "field 'shouhuodizhiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shouhuodizhi, "field 'shouhuodizhi' and method 'onViewClicked'");
    target.shouhuodizhi = Utils.castView(view, R.id.shouhuodizhi, "field 'shouhuodizhi'", LinearLayout.class);
    view2131297573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rel_header is cast to RelativeLayout, so any other layout type for this id fails at bind
    // time.
    view = Utils.findRequiredView(source, R.id.rel_header, "field 'rel_header' and method 'onViewClicked'");
    target.rel_header = Utils.castView(view, R.id.rel_header, "field 'rel_header'", RelativeLayout.class);
    view2131297433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // user_icon must be the project's CircleImageView; a plain ImageView with this id would fail
    // the cast check.
    target.user_icon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'user_icon'", CircleImageView.class);
    // From here on, the *_rel views are bound for clicks only. Each gets a listener and a retained
    // reference but no fragment field, which is why the description names only the method.
    view = Utils.findRequiredView(source, R.id.kuzi_rel, "method 'onViewClicked'");
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shangyi_rel, "method 'onViewClicked'");
    view2131297548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shengao_rel, "method 'onViewClicked'");
    view2131297553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tizhong_rel, "method 'onViewClicked'");
    view2131297702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiezi_rel, "method 'onViewClicked'");
    view2131297968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shouhuodizhi_rel, "method 'onViewClicked'");
    view2131297574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentJIchuZiliao target = this.target;
    // A second unbind finds target already null and fails here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared up front, so any later call is rejected by the check above.
    this.target = null;

    // Nulling these stops the fragment from holding on to the old views once its view hierarchy is
    // gone.
    target.topBack = null;
    target.topTitle = null;
    target.rightSubmitTv = null;
    target.shengaoTv = null;
    target.shengao = null;
    target.tizhongTv = null;
    target.nicheng = null;
    target.tizhong = null;
    target.shangyiTv = null;
    target.shangyi = null;
    target.kuziTv = null;
    target.kuzi = null;
    target.xieziTv = null;
    target.xiezi = null;
    target.shouhuodizhiTv = null;
    target.shouhuodizhi = null;
    target.rel_header = null;
    target.user_icon = null;

    // Setting the listener to null breaks the view-to-fragment link held through the captured
    // target. The field is then nulled so this object drops the view too.
    view2131297726.setOnClickListener(null);
    view2131297726 = null;
    view2131297551.setOnClickListener(null);
    view2131297551 = null;
    view2131297020.setOnClickListener(null);
    view2131297020 = null;
    view2131297701.setOnClickListener(null);
    view2131297701 = null;
    view2131297547.setOnClickListener(null);
    view2131297547 = null;
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
    view2131297967.setOnClickListener(null);
    view2131297967 = null;
    view2131297573.setOnClickListener(null);
    view2131297573 = null;
    view2131297433.setOnClickListener(null);
    view2131297433 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131297548.setOnClickListener(null);
    view2131297548 = null;
    view2131297553.setOnClickListener(null);
    view2131297553 = null;
    view2131297702.setOnClickListener(null);
    view2131297702 = null;
    view2131297968.setOnClickListener(null);
    view2131297968 = null;
    view2131297574.setOnClickListener(null);
    view2131297574 = null;
  }
}

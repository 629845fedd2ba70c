/*
 * Wires FragmentPeopleZiliao to an inflated layout. The constructor finds each required view by
 * id, casts it to the field's declared type and stores it in the fragment. Thirteen of these views
 * also get a debounced click listener that passes the clicked view to the fragment's
 * onViewClicked. Those thirteen are kept in this object's own fields, which lets unbind remove the
 * listeners after it has nulled all of the fragment's view fields. Construction needs the UI
 * thread and a source view holding every id, and a second unbind throws IllegalStateException.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.util.CircleImageView;

public class FragmentPeopleZiliao_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the binding was already cleared.
   */
  private FragmentPeopleZiliao target;

  /**
   * Each of the thirteen View fields from here to userHeadLinView keeps one clickable view, so
   * unbind can detach its listener after the fragment's own field is null.
   */
  private View topBackView;

  private View nichengView;

  private View sexView;

  private View shengriView;

  private View diquChooseView;

  private View ziwojieshaoView;

  private View shengaoView;

  private View tizhongView;

  private View shangyiView;

  private View kuziView;

  private View xieziView;

  private View shouhuodizhiView;

  private View userHeadLinView;

  @UiThread
  public FragmentPeopleZiliao_ViewBinding(final FragmentPeopleZiliao target, View source) {
    this.target = target;

    View view;
    // The quoted text only appears in the IllegalStateException thrown when an id is missing or of
    // the wrong type, so it should name the field being filled.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    topBackView = view;
    // Every listener in this constructor passes the clicked view to the same onViewClicked, which
    // has to tell them apart by view id. DebouncingOnClickListener drops a second click that comes
    // before it re-enables after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    // userHead is bound by type only and gets no listener. The layout view must be a
    // CircleImageView, or the cast throws.
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.nicheng, "field 'nicheng' and method 'onViewClicked'");
    // Here nicheng is cast to TextView, while the same id is an EditText in FragmentNichengAlert's
    // binding; each binding casts against the view in its own layout.
    target.nicheng = Utils.castView(view, R.id.nicheng, "field 'nicheng'", TextView.class);
    nichengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // nicheng and sex are the only two clickable TextViews. Every other clickable view here is a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.sex, "field 'sex' and method 'onViewClicked'");
    target.sex = Utils.castView(view, R.id.sex, "field 'sex'", TextView.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The nine rows from shengri to shouhuodizhi follow one pattern: look up the view, cast it to
    // LinearLayout, save it for unbind, and attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.shengri, "field 'shengri' and method 'onViewClicked'");
    target.shengri = Utils.castView(view, R.id.shengri, "field 'shengri'", LinearLayout.class);
    shengriView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.diqu_choose, "field 'diquChoose' and method 'onViewClicked'");
    target.diquChoose = Utils.castView(view, R.id.diqu_choose, "field 'diquChoose'", LinearLayout.class);
    diquChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ziwojieshao, "field 'ziwojieshao' and method 'onViewClicked'");
    target.ziwojieshao = Utils.castView(view, R.id.ziwojieshao, "field 'ziwojieshao'", LinearLayout.class);
    ziwojieshaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shengao, "field 'shengao' and method 'onViewClicked'");
    target.shengao = Utils.castView(view, R.id.shengao, "field 'shengao'", LinearLayout.class);
    shengaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tizhong, "field 'tizhong' and method 'onViewClicked'");
    target.tizhong = Utils.castView(view, R.id.tizhong, "field 'tizhong'", LinearLayout.class);
    tizhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shangyi, "field 'shangyi' and method 'onViewClicked'");
    target.shangyi = Utils.castView(view, R.id.shangyi, "field 'shangyi'", LinearLayout.class);
    shangyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kuzi, "field 'kuzi' and method 'onViewClicked'");
    target.kuzi = Utils.castView(view, R.id.kuzi, "field 'kuzi'", LinearLayout.class);
    kuziView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiezi, "field 'xiezi' and method 'onViewClicked'");
    target.xiezi = Utils.castView(view, R.id.xiezi, "field 'xiezi'", LinearLayout.class);
    xieziView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shouhuodizhi, "field 'shouhuodizhi' and method 'onViewClicked'");
    target.shouhuodizhi = Utils.castView(view, R.id.shouhuodizhi, "field 'shouhuodizhi'", LinearLayout.class);
    shouhuodizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The nine *_tv views share names with the nine rows above, but they get no listener and have
    // no saved view, so unbind only nulls their fields.
    target.shengriTv = Utils.findRequiredViewAsType(source, R.id.shengri_tv, "field 'shengriTv'", TextView.class);
    target.diquTv = Utils.findRequiredViewAsType(source, R.id.diqu_tv, "field 'diquTv'", TextView.class);
    target.ziwojieshaoTv = Utils.findRequiredViewAsType(source, R.id.ziwojieshao_tv, "field 'ziwojieshaoTv'", TextView.class);
    target.shengaoTv = Utils.findRequiredViewAsType(source, R.id.shengao_tv, "field 'shengaoTv'", TextView.class);
    target.tizhongTv = Utils.findRequiredViewAsType(source, R.id.tizhong_tv, "field 'tizhongTv'", TextView.class);
    target.shangyiTv = Utils.findRequiredViewAsType(source, R.id.shangyi_tv, "field 'shangyiTv'", TextView.class);
    target.kuziTv = Utils.findRequiredViewAsType(source, R.id.kuzi_tv, "field 'kuziTv'", TextView.class);
    target.xieziTv = Utils.findRequiredViewAsType(source, R.id.xiezi_tv, "field 'xieziTv'", TextView.class);
    target.shouhuodizhiTv = Utils.findRequiredViewAsType(source, R.id.shouhuodizhi_tv, "field 'shouhuodizhiTv'", TextView.class);
    // Bound after the text views but handled like the other rows, and its listener is the last one
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.user_head_lin, "field 'user_head_lin' and method 'onViewClicked'");
    target.user_head_lin = Utils.castView(view, R.id.user_head_lin, "field 'user_head_lin'", LinearLayout.class);
    userHeadLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name and the id differ: this RecyclerView comes from
    // R.id.zhaopianqing_recyclerView, so renaming either side must keep this lookup matching.
    target.shangchuanPingzhengRecyclerView = Utils.findRequiredViewAsType(source, R.id.zhaopianqing_recyclerView, "field 'shangchuanPingzhengRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the method null this.target first, so a repeat call throws instead of
    // clearing a second time.
    FragmentPeopleZiliao target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 25 fields set in the constructor are cleared here. A field added to the constructor
    // needs a matching line here, or the fragment keeps a reference to the old view tree.
    target.topBack = null;
    target.topTitle = null;
    target.userHead = null;
    target.nicheng = null;
    target.sex = null;
    target.shengri = null;
    target.diquChoose = null;
    target.ziwojieshao = null;
    target.shengao = null;
    target.tizhong = null;
    target.shangyi = null;
    target.kuzi = null;
    target.xiezi = null;
    target.shouhuodizhi = null;
    target.shengriTv = null;
    target.diquTv = null;
    target.ziwojieshaoTv = null;
    target.shengaoTv = null;
    target.tizhongTv = null;
    target.shangyiTv = null;
    target.kuziTv = null;
    target.xieziTv = null;
    target.shouhuodizhiTv = null;
    target.user_head_lin = null;
    target.shangchuanPingzhengRecyclerView = null;

    // Listeners are removed through the saved views because the fragment's fields are already
    // null. Each of the thirteen is detached and then dropped.
    topBackView.setOnClickListener(null);
    topBackView = null;
    nichengView.setOnClickListener(null);
    nichengView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    shengriView.setOnClickListener(null);
    shengriView = null;
    diquChooseView.setOnClickListener(null);
    diquChooseView = null;
    ziwojieshaoView.setOnClickListener(null);
    ziwojieshaoView = null;
    shengaoView.setOnClickListener(null);
    shengaoView = null;
    tizhongView.setOnClickListener(null);
    tizhongView = null;
    shangyiView.setOnClickListener(null);
    shangyiView = null;
    kuziView.setOnClickListener(null);
    kuziView = null;
    xieziView.setOnClickListener(null);
    xieziView = null;
    shouhuodizhiView.setOnClickListener(null);
    shouhuodizhiView = null;
    userHeadLinView.setOnClickListener(null);
    userHeadLinView = null;
  }
}

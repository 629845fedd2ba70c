/*
 * Binds the home fragment's layout into WPHomeFragment. The constructor finds nineteen required
 * views by id and writes each into a fragment field. Seven of them also get a debounced listener
 * that forwards to the fragment's shared onViewClicked method. Those seven views are also kept in
 * this class's own fields, so that unbind, after clearing every fragment field, can still remove
 * their listeners. A missing id or a wrong view type throws before construction returns. Both
 * construction and unbind are marked for the UI thread, and unbind may run only once.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrinor.staggedrv.StaggerdRecyclerView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.util.CircleImageView;

public class WPHomeFragment_ViewBinding implements Unbinder {
    private WPHomeFragment target;

    /**
     * There is one field for each clicked view. They are kept apart from the fragment's fields
     * because unbind nulls those first and then still needs these to remove the listeners.
     */
    private View homeUserIconClickable;
    private View searchContentLinClickable;
    private View moreTonggaoClickable;
    private View chengweijingjirenClickable;
    private View newPeopleBiduClickable;
    private View paihangbangLinClickable;
    private View tvMoreClickable;

    @UiThread
    public WPHomeFragment_ViewBinding(final WPHomeFragment target, View source) {
        this.target = target;

        // This one local is reused for every clickable lookup. Each view is found as a plain View,
        // cast to the field's type, saved for unbind, and then given its listener.
        View view;
        target.tipContent = Utils.findRequiredViewAsType(source, R.id.tip_content, "field 'tipContent'", TextView.class);
        // The description string is what a failed lookup reports, and it names both the field and
        // the method that depend on this view.
        view = Utils.findRequiredView(source, R.id.home_user_icon, "field 'homeUserIcon' and method 'onViewClicked'");
        // castView checks that the found view is a CircleImageView, so a layout that uses another
        // type for this id fails here rather than at some later use.
        target.homeUserIcon = Utils.castView(view, R.id.home_user_icon, "field 'homeUserIcon'", CircleImageView.class);
        homeUserIconClickable = view;
        // The debouncing listener drops a second tap that arrives before it re-enables itself, so
        // a quick double tap on the avatar reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_content_lin, "field 'searchContentLin' and method 'onViewClicked'");
        target.searchContentLin = Utils.castView(view, R.id.search_content_lin, "field 'searchContentLin'", LinearLayout.class);
        searchContentLinClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These lookups only bind fields and attach no listener, so this binding does not route
        // taps on these views to onViewClicked.
        target.jijirenHead = Utils.findRequiredViewAsType(source, R.id.jijiren_head_, "field 'jijirenHead'", ImageView.class);
        target.newPeople = Utils.findRequiredViewAsType(source, R.id.new_people_, "field 'newPeople'", ImageView.class);
        target.paihangbang = Utils.findRequiredViewAsType(source, R.id.paihangbang_, "field 'paihangbang'", ImageView.class);
        target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.more_tonggao, "field 'moreTonggao' and method 'onViewClicked'");
        target.moreTonggao = Utils.castView(view, R.id.more_tonggao, "field 'moreTonggao'", TextView.class);
        moreTonggaoClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tonggaoRecyclerView = Utils.findRequiredViewAsType(source, R.id.tonggao_recyclerView, "field 'tonggaoRecyclerView'", RecyclerView.class);
        // This view is bound with its own StaggerdRecyclerView type, so a layout that places a
        // plain RecyclerView under this id fails the type check.
        target.str = Utils.findRequiredViewAsType(source, R.id.str, "field 'str'", StaggerdRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.chengweijingjiren, "field 'chengweijingjiren' and method 'onViewClicked'");
        target.chengweijingjiren = Utils.castView(view, R.id.chengweijingjiren, "field 'chengweijingjiren'", LinearLayout.class);
        chengweijingjirenClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.new_people_bidu, "field 'newPeopleBidu' and method 'onViewClicked'");
        target.newPeopleBidu = Utils.castView(view, R.id.new_people_bidu, "field 'newPeopleBidu'", LinearLayout.class);
        newPeopleBiduClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.paihangbangBenzhou = Utils.findRequiredViewAsType(source, R.id.paihangbang_benzhou, "field 'paihangbangBenzhou'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.paihangbang_lin, "field 'paihangbangLin' and method 'onViewClicked'");
        target.paihangbangLin = Utils.castView(view, R.id.paihangbang_lin, "field 'paihangbangLin'", LinearLayout.class);
        paihangbangLinClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
        target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
        tvMoreClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // This RecyclerView field and tonggaoRecyclerView are told apart only by their ids, so
        // swapping the two ids in the layout would swap which list each field points to.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rlExploreShop = Utils.findRequiredViewAsType(source, R.id.rl_explore_shop, "field 'rlExploreShop'", RelativeLayout.class);
        target.twinkling_refreshlayout = Utils.findRequiredViewAsType(source, R.id.twinkling_refreshlayout, "field 'twinkling_refreshlayout'", TwinklingRefreshLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local before nulling the field lets the rest of the method clear
        // the fragment while the binding already counts as cleared.
        WPHomeFragment target = this.target;
        // A repeat call fails here with a clear message instead of a NullPointerException on the
        // click fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared, so the fragment keeps no reference to the
        // old view tree after its views are destroyed.
        target.tipContent = null;
        target.homeUserIcon = null;
        target.searchContentLin = null;
        target.jijirenHead = null;
        target.newPeople = null;
        target.paihangbang = null;
        target.bannerHome = null;
        target.moreTonggao = null;
        target.tonggaoRecyclerView = null;
        target.str = null;
        target.chengweijingjiren = null;
        target.newPeopleBidu = null;
        target.paihangbangBenzhou = null;
        target.paihangbangLin = null;
        target.tvMore = null;
        target.recyclerView = null;
        target.rlExploreShop = null;
        target.twinkling_refreshlayout = null;
        target.scrollView = null;

        // Each anonymous listener captures the fragment. Removing the listeners before dropping
        // the references keeps any surviving view from keeping the fragment reachable.
        homeUserIconClickable.setOnClickListener(null);
        homeUserIconClickable = null;
        searchContentLinClickable.setOnClickListener(null);
        searchContentLinClickable = null;
        moreTonggaoClickable.setOnClickListener(null);
        moreTonggaoClickable = null;
        chengweijingjirenClickable.setOnClickListener(null);
        chengweijingjirenClickable = null;
        newPeopleBiduClickable.setOnClickListener(null);
        newPeopleBiduClickable = null;
        paihangbangLinClickable.setOnClickListener(null);
        paihangbangLinClickable = null;
        tvMoreClickable.setOnClickListener(null);
        tvMoreClickable = null;
    }
}

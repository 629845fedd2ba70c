/*
 * A screen of order-status counters with ten clickable labels, fed through a presenter. Counts are
 * requested by getnumber, once from initdata and again each time the fragment is shown after being
 * hidden. getnumber sends the cached token and type "1" to the presenter's submitTonggaoDetail,
 * and the presenter is expected to answer through tonggaonumber. tonggaonumber writes nine counts
 * into the fields ending in an underscore and hides each counter whose value is zero. Clicking a
 * label resets the cached "page_open" value and opens PlatformForFragmentActivity with type 38 and
 * a position. View fields are assigned by ButterKnife in onCreateView and cleared in
 * onDestroyView, so they hold views only between those two calls.
 */
package com.cynerix.yqwp.fragement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.bean.TonggaoNumberBean;
import com.cynerix.yqwp.contract.TonggaoNumberContract;
import com.cynerix.yqwp.presenter.TonggaoNumberPresenter;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.util.CacheHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class TonggaoGuanliFragment extends BaseFragment<TonggaoNumberPresenter> implements TonggaoNumberContract.View {
    /**
     * The fields without an underscore are the click targets routed to onViewClicked; chakanMore
     * is the only one with no counter.
     */
    @BindView(R.id.chakan_more)
    TextView chakanMore;
    @BindView(R.id.daipaidan)
    TextView daipaidan;
    @BindView(R.id.daixiadan)
    TextView daixiadan;
    @BindView(R.id.daishouhuo)
    TextView daishouhuo;
    @BindView(R.id.daipaishe)
    TextView daipaishe;
    @BindView(R.id.daishenhe)
    TextView daishenhe;
    @BindView(R.id.daijihui)
    TextView daijihui;
    @BindView(R.id.daiwancheng)
    TextView daiwancheng;
    @BindView(R.id.yiwancheng)
    TextView yiwancheng;
    @BindView(R.id.yiquxiao)
    TextView yiquxiao;
    /**
     * The fields ending in an underscore are counters written only by tonggaonumber; they get no
     * click listener.
     */
    @BindView(R.id.daipaidan_)
    TextView daipaidan_;
    @BindView(R.id.daixiadan_)
    TextView daixiadan_;
    @BindView(R.id.daishouhuo_)
    TextView daishouhuo_;
    @BindView(R.id.daipaishe_)
    TextView daipaishe_;
    @BindView(R.id.daishenhe_)
    TextView daishenhe_;
    @BindView(R.id.daijihui_)
    TextView daijihui_;
    @BindView(R.id.daiwancheng_)
    TextView daiwancheng_;
    @BindView(R.id.yiwancheng_)
    TextView yiwancheng_;
    @BindView(R.id.yiquxiao_)
    TextView yiquxiao_;
    /**
     * Records the latest value passed to onHiddenChanged.
     */
    private boolean isHidden;
    /**
     * unbinder2 holds the binding made in onCreateView and is released in onDestroyView.
     */
    Unbinder unbinder, unbinder1, unbinder2;

    /**
     * An empty Bundle is always attached, so getArguments on an instance built here returns a
     * Bundle rather than null.
     */
    public static TonggaoGuanliFragment newInstance() {
        Bundle args = new Bundle();
        TonggaoGuanliFragment fragment = new TonggaoGuanliFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragement_tonggao;
    }

    /**
     * Makes the first counter request; later requests come from onHiddenChanged.
     */
    @Override
    protected void initdata() {
        getnumber();
    }

    /**
     * Each call builds a new presenter with this fragment as its view, and getnumber calls this
     * method directly, so every request goes through a freshly built presenter.
     */
    @Override
    protected TonggaoNumberPresenter getPresenter() {
        return new TonggaoNumberPresenter(_mActivity, this);
    }

    /**
     * Reacts to show and hide. Only the change to visible sends a request, so the counters refresh
     * each time the fragment reappears, and hiding it sends nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.isHidden = hidden;
        if (!hidden) {
            getnumber();
        }
    }

    /**
     * Uses a raw Map. If no alias is cached, the string concatenation sends the text "null" as the
     * token instead of leaving the key out.
     */
    private void getnumber() {
        Map map = new HashMap<>();
        String alias = CacheHelper.getAlias(_mActivity, "getToken");
        map.put("token", alias + "");
        map.put("type", "1");
        getPresenter().submitTonggaoDetail(map);
    }

    /**
     * Every branch sends type 38 and differs only in position. The positions do not follow field
     * order: chakan_more 0, daipaidan 1, daixiadan 2, daishouhuo 3, daipaishe 4, daijihui 5,
     * daiwancheng 6, daishenhe 7, yiwancheng 8, yiquxiao 9.
     */
    @OnClick({R.id.chakan_more, R.id.daipaidan, R.id.daixiadan, R.id.daishouhuo, R.id.daipaishe,
            R.id.daishenhe, R.id.daijihui, R.id.daiwancheng, R.id.yiwancheng, R.id.yiquxiao})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        // This runs before the switch, so every handled click stores "-1" under "page_open" before
        // the activity opens.
        CacheHelper.setAlias(_mActivity, "page_open", "-1");
        switch (view.getId()) {
            case R.id.chakan_more:
                bundle.putInt("type", 38);
                bundle.putInt("position", 0);
                PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                break;
            case R.id.daipaidan:
                bundle.putInt("type", 38);
                bundle.putInt("position", 1);
                PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                break;
            case R.id.daixiadan:
                bundle.putInt("type", 38);
                bundle.putInt("position", 2);
                PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                break;
            case R.id.daishouhuo:
                bundle.putInt("type", 38);
                bundle.putInt("position", 3);
                PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                break;
            case R.id.daipaishe:
                bundle.putInt("type", 38);
                bundle.putInt("position", 4);
                PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                break;
            // daishenhe sends 7 even though it is declared before daijihui (5) and daiwancheng
            // (6); keep this pairing when editing.
            case R.id.daishenhe:
                bundle.putInt("type", 38);
                bundle.putInt("position", 7);
                PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                break;
            case R.id.daijihui:
                bundle.putInt("type", 38);
                bundle.putInt("position", 5);
                PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                break;
            case R.id.daiwancheng:
                bundle.putInt("type", 38);
                bundle.putInt("position", 6);
                PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                break;
            case R.id.yiwancheng:
                bundle.putInt("type", 38);
                bundle.putInt("position", 8);
                PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                break;
            case R.id.yiquxiao:
                bundle.putInt("type", 38);
                bundle.putInt("position", 9);
                PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                break;
        }

    }


    @Override
    public void showToast(String msg) {
    }


    /**
     * The counters change only when the bean is non-null and its code is 1; otherwise they keep
     * whatever they showed before. For each count, appending "" turns the number into text.
     * Example: getBuy() of 3 shows "3" in a visible daixiadan_, and a later 0 sets the text to "0"
     * but makes the view GONE, so it takes no layout space.
     */
    @Override
    public void tonggaonumber(TonggaoNumberBean shuaxinBean) {
        if (shuaxinBean != null && shuaxinBean.getCode() == 1) {
            TonggaoNumberBean.DataBean data = shuaxinBean.getData();
            daipaidan_.setText(data.getTask() + "");
            daixiadan_.setText(data.getBuy() + "");
            daishouhuo_.setText(data.getReceive() + "");
            daipaishe_.setText(data.getPhoto() + "");
            daishenhe_.setText(data.getCheck() + "");
            daijihui_.setText(data.getBack() + "");
            daiwancheng_.setText(data.getUnfinish() + "");
            yiwancheng_.setText(data.getFinish() + "");
            yiquxiao_.setText(data.getCancel() + "");

            // Both branches are needed because the same views are reused across refreshes: a
            // counter hidden for a zero must become VISIBLE again once its count is nonzero.
            if (data.getTask() == 0) {
                daipaidan_.setVisibility(View.GONE);
            } else {
                daipaidan_.setVisibility(View.VISIBLE);
            }

            if (data.getBuy() == 0) {
                daixiadan_.setVisibility(View.GONE);
            } else {
                daixiadan_.setVisibility(View.VISIBLE);
            }
            if (data.getReceive() == 0) {
                daishouhuo_.setVisibility(View.GONE);
            } else {
                daishouhuo_.setVisibility(View.VISIBLE);
            }
            if (data.getPhoto() == 0) {
                daipaishe_.setVisibility(View.GONE);
            } else {
                daipaishe_.setVisibility(View.VISIBLE);
            }
            if (data.getCheck() == 0) {
                daishenhe_.setVisibility(View.GONE);
            } else {
                daishenhe_.setVisibility(View.VISIBLE);
            }
            if (data.getBack() == 0) {
                daijihui_.setVisibility(View.GONE);
            } else {
                daijihui_.setVisibility(View.VISIBLE);
            }
            if (data.getUnfinish() == 0) {
                daiwancheng_.setVisibility(View.GONE);
            } else {
                daiwancheng_.setVisibility(View.VISIBLE);
            }
            if (data.getFinish() == 0) {
                yiwancheng_.setVisibility(View.GONE);
            } else {
                yiwancheng_.setVisibility(View.VISIBLE);
            }
            if (data.getCancel() == 0) {
                yiquxiao_.setVisibility(View.GONE);
            } else {
                yiquxiao_.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe
    public void refreshData(RefreshUrl refresh) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder2 = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * After unbind, every bound field is null again. A second unbind on the same binding throws
     * IllegalStateException.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder2.unbind();
    }

}

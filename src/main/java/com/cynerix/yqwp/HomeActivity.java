/*
 * Builds the three tab fragments once in initdata and hands them to the fragment library under one
 * container, with slot 0 visible. After that, tab taps only toggle visibility, so each fragment
 * keeps its own state across switches. The order of the bound tabs and the order of mFragments
 * must match, because a tab's index in linetabs picks the fragment in the same array slot.
 */
package com.cynerix.yqwp;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindViews;
import butterknife.OnClick;

import com.cynerix.yqwp.base.BaseActivity;
import com.cynerix.yqwp.fragement.ClassFyFragemrnt;
import com.cynerix.yqwp.fragement.HomeFragment;
import com.cynerix.yqwp.fragement.UserCenterFragment;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Home with three bottom tabs: 首页 (HomeFragment), 分类 (ClassFyFragemrnt) and 我的
 * (UserCenterFragment). The tapped tab is marked selected and its fragment shown, the others hidden.
 */
public class HomeActivity extends BaseActivity {

    /**
     * ButterKnife fills this list in the order of these ids, and that order is the index
     * onViewClicked uses to pick a fragment.
     */
    @BindViews({R.id.stock_home, R.id.stock_wealth, R.id.stock_mine})
    List<LinearLayout> linetabs;

    /**
     * Slots are filled in initdata. The length 3 must equal the number of bound tabs, because
     * onViewClicked indexes this array with every tab position.
     */
    private final SupportFragment[] mFragments = new SupportFragment[3];

    @Override
    protected int initResourceLayout() {
        return R.layout.activity_home;
    }

    @Override
    protected void initdata() {
        mFragments[0] = HomeFragment.newInstance();
        mFragments[1] = ClassFyFragemrnt.newInstance();
        mFragments[2] = UserCenterFragment.newInstance(false);
        // The fragment library adds all three under fl_home_content and shows only the one at
        // index 0.
        loadMultipleRootFragment(R.id.fl_home_content, 0, mFragments);
        // Marks tab 0 to match the fragment shown first; nothing else sets the initial selection.
        linetabs.get(0).setSelected(true);
    }

    @OnClick({R.id.stock_home, R.id.stock_wealth, R.id.stock_mine})
    public void onViewClicked(View view) {
        // Finds the tapped tab's position, for example 2 for stock_mine, so the loop below shows
        // only mFragments[2].
        int index = linetabs.indexOf(view);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < linetabs.size(); i++) {
            linetabs.get(i).setSelected(i == index);
            if (i == index) {
                transaction.show(mFragments[i]);
            } else {
                transaction.hide(mFragments[i]);
            }
        }
        // Unlike commit(), this does not throw when the activity has already saved its state, but
        // a switch made then can be lost when the activity is restored.
        transaction.commitAllowingStateLoss();
    }
}

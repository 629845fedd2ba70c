package com.cynerix.yqwp.cardchange;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

/**
 * Raises the card of the page in focus: while the pager scrolls, the leaving card's elevation
 * falls from base * MAX_ELEVATION_FACTOR to base and the arriving card's rises the other way.
 * With scaling enabled the focused card is also drawn 10% larger.
 */
public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    private final ViewPager mViewPager;
    private final CardAdapter mAdapter;
    private boolean mScalingEnabled;

    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter) {
        mViewPager = viewPager;
        mAdapter = adapter;
        viewPager.addOnPageChangeListener(this);
    }

    public void enableScaling(boolean enable) {
        if (mScalingEnabled != enable) {
            mScalingEnabled = enable;
            CardView current = mAdapter.getCardViewAt(mViewPager.getCurrentItem());
            if (current != null) {
                float scale = enable ? 1.1f : 1f;
                current.animate().scaleX(scale).scaleY(scale).start();
            }
        }
    }

    @Override
    public void transformPage(View page, float position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = mAdapter.getCount();
        if (position >= count) {
            return;
        }
        float base = mAdapter.getBaseElevation();
        apply(mAdapter.getCardViewAt(position), 1 - positionOffset, base);
        if (position + 1 < count) {
            apply(mAdapter.getCardViewAt(position + 1), positionOffset, base);
        }
    }

    /** focus runs from 0 (out of focus) to 1 (in focus). */
    private void apply(CardView card, float focus, float base) {
        if (card == null) {
            return;
        }
        if (mScalingEnabled) {
            card.setScaleX(1 + 0.1f * focus);
            card.setScaleY(1 + 0.1f * focus);
        }
        card.setCardElevation(base + base * (CardAdapter.MAX_ELEVATION_FACTOR - 1) * focus);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

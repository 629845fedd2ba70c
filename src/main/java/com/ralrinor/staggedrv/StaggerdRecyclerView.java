package com.ralrinor.staggedrv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A vertical staggered grid (waterfall) for StaggedAdapter. It sits inside the page's scroll
 * view, so it lays out all its rows and leaves scrolling to that parent; loading more is driven by
 * the page's refresh layout, and enableLoadMore only records whether the page allows it.
 */
public class StaggerdRecyclerView extends RecyclerView {
    private boolean loadMoreEnabled;

    public StaggerdRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    public void link(StaggedAdapter adapter, int spanCount) {
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        setLayoutManager(manager);
        setAdapter(adapter);
    }

    public void addAnimation(int animRes) {
        setLayoutAnimation(new LayoutAnimationController(AnimationUtils.loadAnimation(getContext(), animRes)));
    }

    public void addDecoration(ItemDecoration decoration) {
        addItemDecoration(decoration);
    }

    public void enableLoadMore(boolean enable) {
        loadMoreEnabled = enable;
    }
}

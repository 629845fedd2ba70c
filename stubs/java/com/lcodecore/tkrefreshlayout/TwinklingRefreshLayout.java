// Stand-in for the TwinklingRefreshLayout library, written for this app: only the members this app calls.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Pull-to-refresh / load-more container. Pulling the content down when it is at its top starts a
 * refresh; pulling it up when it is at its bottom starts a load-more. The header (or the footer)
 * floats over the content until finishRefreshing (finishLoadmore) is called.
 */
public class TwinklingRefreshLayout extends FrameLayout {
    private View headerView;
    private final ProgressBar footerView;
    private View targetView;
    private float headerHeight = 80, maxHeadHeight = 120, bottomHeight = 60, maxBottomHeight = 120;
    private boolean enableRefresh = true, enableLoadmore = true, floatRefresh, enableOverScroll = true;
    private boolean refreshing, loadingMore;
    private RefreshListenerAdapter listener;
    private float downY;
    private final int touchSlop;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        footerView = new ProgressBar(context);
        footerView.setVisibility(GONE);
        addView(footerView, new LayoutParams(LayoutParams.WRAP_CONTENT, px(bottomHeight), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setHeaderView(new com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout(context));
    }

    private int px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setHeaderView(View header) {
        if (headerView != null) removeView(headerView);
        headerView = header;
        header.setVisibility(refreshing ? VISIBLE : GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, px(headerHeight), Gravity.TOP));
    }

    public void setFloatRefresh(boolean floatRefresh) {
        // Kept but never read, so the header always lies over the content; in the library, false
        // makes the content slide down below the header.
        this.floatRefresh = floatRefresh;
    }

    public void setEnableOverScroll(boolean enableOverScroll) {
        // Kept but never read in this stub; the library uses it for the bounce when a list is
        // flung past its ends.
        this.enableOverScroll = enableOverScroll;
    }

    public void setHeaderHeight(float dp) {
        headerHeight = dp;
        headerView.getLayoutParams().height = px(dp);
        headerView.requestLayout();
    }

    public void setMaxHeadHeight(float dp) {
        // Kept but never read, since no drag is tracked here; in the library it caps how far the
        // header can be pulled.
        maxHeadHeight = dp;
    }

    public void setBottomHeight(float dp) {
        bottomHeight = dp;
        footerView.getLayoutParams().height = px(dp);
        footerView.requestLayout();
    }

    public void setMaxBottomHeight(float dp) {
        maxBottomHeight = dp;
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    /** Shows the header and asks the listener to refresh, once the layout has been attached. */
    public void startRefresh() {
        post(this::beginRefresh);
    }

    public void finishRefreshing() {
        refreshing = false;
        headerView.setVisibility(GONE);
    }

    public void finishLoadmore() {
        loadingMore = false;
        footerView.setVisibility(GONE);
    }

    private void beginRefresh() {
        if (refreshing || loadingMore) return;
        refreshing = true;
        headerView.setVisibility(VISIBLE);
        headerView.bringToFront();
        if (listener != null) listener.onRefresh(this);
    }

    private void beginLoadMore() {
        if (refreshing || loadingMore) return;
        loadingMore = true;
        footerView.setVisibility(VISIBLE);
        footerView.bringToFront();
        if (listener != null) listener.onLoadMore(this);
    }

    private View content() {
        if (targetView != null) return targetView;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v != headerView && v != footerView) return v;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && !loadingMore) {
            View c = content();
            float dy = ev.getY() - downY;
            if (dy > touchSlop && enableRefresh && (c == null || !c.canScrollVertically(-1))) return true;
            if (dy < -touchSlop && enableLoadmore && (c == null || !c.canScrollVertically(1))) return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return true;
        }
        // Nothing follows the finger while dragging, and only the distance at release counts,
        // unlike the library, where the header and footer move with the pull.
        if (action == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            if (dy >= px(headerHeight) / 2f && enableRefresh) beginRefresh();
            else if (-dy >= px(bottomHeight) / 2f && enableLoadmore) beginLoadMore();
        }
        return true;
    }
}

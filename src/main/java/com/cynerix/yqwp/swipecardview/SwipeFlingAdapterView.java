/*
 * Shows up to four adapter views stacked with item 0 on top, and lets the user drag the top one
 * sideways to dismiss it. Layout rebuilds the stack from the adapter only when dataChanged is set,
 * which setAdapter, the observer or exit do; otherwise it just re-measures and re-places the
 * existing cards. dispatchTouchEvent records the down point and detects taps.
 * onInterceptTouchEvent takes over once a horizontal drag starts, and onTouchEvent moves the card
 * and decides on release whether to call exit or animate back. exit relies on the listener's
 * removeFirstObjectInAdapter to drop item 0 before the next rebuild.
 */
package com.cynerix.yqwp.swipecardview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡片堆：适配器第 0 项在最上面，下面叠放后面的几张。顶部卡片可左右拖动，
 * 拖过宽度的四分之一松手即划出（也可调用 swipeLeft / swipeRight）。
 * 划出时依次回调 removeFirstObjectInAdapter、onLeftCardExit / onRightCardExit；
 * 每次数据变化后的布局回调 onAdapterAboutToEmpty(剩余数量)；拖动中回调 onScroll；
 * 点击顶部卡片（未拖动、未点在可点击的子控件上）时回调 OnItemClickListener.onItemClicked。
 */
public class SwipeFlingAdapterView extends AdapterView<BaseAdapter> {

    /**
     * On a swipe the calls come in this order: removeFirstObjectInAdapter, then onLeftCardExit or
     * onRightCardExit with the item that was at index 0, then onAdapterAboutToEmpty with the count
     * after the rebuild.
     */
    public interface onFlingListener {
        void removeFirstObjectInAdapter();

        void onLeftCardExit(Object dataObject);

        void onRightCardExit(Object dataObject);

        void onAdapterAboutToEmpty(int itemsInAdapter);

        void onScroll(float scrollProgressPercent, float scrollx);
    }

    public interface OnItemClickListener {
        void onItemClicked(MotionEvent event, View v, Object dataObject);
    }

    /**
     * At most this many views are built; with an adapter of 10 items, only items 0 to 3 exist as
     * children.
     */
    private static final int MAX_VISIBLE = 4;
    /**
     * Vertical step between stacked cards, in dp; onLayout turns it into pixels with the display
     * density.
     */
    private static final float CARD_OFFSET_DP = 8;

    private BaseAdapter adapter;
    private onFlingListener flingListener;
    private OnItemClickListener itemClickListener;
    /**
     * When false, no drag can start, so the top card only reports taps.
     */
    private boolean isNeedSwipe = true;
    /**
     * Set whenever the cards must be rebuilt from the adapter; onLayout clears it.
     */
    private boolean dataChanged;
    private boolean inLayout;
    private View topCard;
    /**
     * Index 0 is the top card; children are added in reverse, so this order is the opposite of
     * child drawing order.
     */
    private final List<View> cards = new ArrayList<>();
    private final int touchSlop;
    private float downX, downY;
    /**
     * tracking means the current gesture began on the top card; dragging means it became a
     * horizontal drag.
     */
    private boolean dragging, tracking;

    /**
     * Both notifications only flag a rebuild; the view work happens in the next onLayout.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            dataChanged = true;
            requestLayout();
        }
    };

    public SwipeFlingAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Movement under this many pixels counts as a tap, not a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setIsNeedSwipe(boolean isNeedSwipe) {
        this.isNeedSwipe = isNeedSwipe;
    }

    public void setFlingListener(onFlingListener listener) {
        flingListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public BaseAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        // The observer moves from the old adapter to the new one, so only the current adapter
        // triggers rebuilds; with a null adapter nothing is registered and onLayout places
        // nothing.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        dataChanged = true;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return topCard;
    }

    @Override
    public void setSelection(int position) {
        throw new UnsupportedOperationException("Not supported");
    }

    public void swipeLeft() {
        exit(true);
    }

    public void swipeRight() {
        exit(false);
    }

    private void exit(boolean left) {
        // There is nothing to remove when no card is shown or the adapter is empty.
        if (topCard == null || adapter == null || adapter.getCount() == 0) {
            return;
        }
        // Captured before the listener removes it, so the exit callback gets the swiped item.
        Object data = adapter.getItem(0);
        topCard.setTranslationX(0);
        topCard.setTranslationY(0);
        topCard.setRotation(0);
        topCard = null;
        // Without a listener nothing removes item 0, so the rebuild shows the same item again.
        if (flingListener != null) {
            flingListener.removeFirstObjectInAdapter();
            if (left) {
                flingListener.onLeftCardExit(data);
            } else {
                flingListener.onRightCardExit(data);
            }
        }
        // Forces a rebuild even if the adapter sends no change notification after the removal.
        dataChanged = true;
        requestLayout();
    }

    @Override
    public void requestLayout() {
        // While onLayout runs, requests from this view are dropped, so adding, measuring and
        // placing cards does not schedule another layout pass.
        if (!inLayout) {
            super.requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the size purely from the parent's spec; the cards are measured later in onLayout
        // against that size.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (adapter == null) {
            return;
        }
        inLayout = true;
        // Saved before dataChanged is cleared, so the listener call at the end knows a rebuild
        // happened.
        boolean rebuilt = dataChanged;
        if (dataChanged) {
            dataChanged = false;
            removeAllViewsInLayout();
            // For example, 2 items give 2 cards and 9 items give 4.
            int count = Math.min(adapter.getCount(), MAX_VISIBLE);
            cards.clear();
            // 从最底下的卡片开始添加，第 0 项最后添加，画在最上层；每张卡片新建视图（复用旧卡片的视图会留下上一项的内容）
            for (int i = count - 1; i >= 0; i--) {
                View card = adapter.getView(i, null, this);
                LayoutParams lp = card.getLayoutParams();
                // A view without its own params gets match-parent FrameLayout params.
                addViewInLayout(card, -1, lp == null ? generateDefaultLayoutParams() : lp, true);
                card.setTranslationX(0);
                card.setTranslationY(0);
                card.setRotation(0);
                cards.add(0, card);
            }
            // null when the adapter is empty, which disables both tap and drag.
            topCard = count > 0 ? cards.get(0) : null;
        }
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float offset = CARD_OFFSET_DP * getResources().getDisplayMetrics().density;
        for (int i = 0; i < cards.size(); i++) {
            View card = cards.get(i);
            LayoutParams lp = card.getLayoutParams();
            // A MATCH_PARENT card gets exactly w by h; a WRAP_CONTENT card gets at most that.
            card.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), 0, lp.width),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY), 0, lp.height));
            // Cards are centered horizontally in the padded area.
            int cl = getPaddingLeft() + (w - card.getMeasuredWidth()) / 2;
            // Step counts are clamped to 2. With density 2 the offset is 16 px, so cards 0 to 3
            // sit 0, 16, 32 and 32 px below the top padding, and the last one sits exactly behind
            // the third.
            int ct = getPaddingTop() + (int) (offset * Math.min(i, MAX_VISIBLE - 2));
            card.layout(cl, ct, cl + card.getMeasuredWidth(), ct + card.getMeasuredHeight());
        }
        // Cleared before the callback, so a listener that changes the adapter triggers a fresh
        // layout.
        inLayout = false;
        if (rebuilt && flingListener != null) {
            // Fires after every rebuild, including the first one after setAdapter, and passes the
            // full adapter count, not the number of visible cards.
            flingListener.onAdapterAboutToEmpty(adapter.getCount());
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new FrameLayout.LayoutParams(getContext(), attrs);
    }

    private boolean onTopCard(float x, float y) {
        return topCard != null && x >= topCard.getLeft() && x < topCard.getRight()
                && y >= topCard.getTop() && y < topCard.getBottom();
    }

    /** 点击位置上是否有可点击的子控件（它们自己处理点击）。 */
    private boolean hitsClickable(View v, float x, float y) {
        // x and y are in v's own coordinates; a point outside v, or on a view that is not visible,
        // never counts.
        if (x < 0 || y < 0 || x >= v.getWidth() || y >= v.getHeight() || v.getVisibility() != VISIBLE) {
            return false;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are checked from last to first, the order in which they draw on top. Each
            // child's point adds v's scroll and subtracts the child's left and top.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View c = g.getChildAt(i);
                if (hitsClickable(c, x + v.getScrollX() - c.getLeft(), y + v.getScrollY() - c.getTop())) {
                    return true;
                }
            }
        }
        // The card root itself is excluded, so a clickable card does not block the item click.
        return v != topCard && v.isClickable();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before interception and before any child sees the event, so the down point is
        // recorded even when a child consumes the gesture.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                tracking = onTopCard(downX, downY);
                break;
            case MotionEvent.ACTION_UP:
                // Tap test: with touchSlop 8, lifting 5 px from the down point on both axes counts
                // as a click, while 9 px on either axis does not.
                if (tracking && !dragging && itemClickListener != null && topCard != null
                        && Math.abs(ev.getX() - downX) < touchSlop && Math.abs(ev.getY() - downY) < touchSlop
                        && !hitsClickable(topCard, ev.getX() - topCard.getLeft(), ev.getY() - topCard.getTop())) {
                    itemClickListener.onItemClicked(ev, topCard, adapter.getItem(0));
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A drag starts only on a move that began on the top card and goes mostly sideways beyond
        // touchSlop. With slop 8, dx 20 and dy 10 starts one, while dx 20 and dy 30 does not.
        // Returning true cancels the child and routes later events to onTouchEvent.
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && tracking && isNeedSwipe && !dragging) {
            float dx = ev.getX() - downX, dy = ev.getY() - downY;
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                dragging = true;
            }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false for gestures that did not start on the top card lets them pass to
        // whatever is under this view.
        if (!tracking || topCard == null) {
            return false;
        }
        float dx = ev.getX() - downX, dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the gesture when no child did, so later moves arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Same start test as in onInterceptTouchEvent, for gestures this view receives
                // directly.
                if (!dragging && isNeedSwipe && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                }
                if (dragging) {
                    // Stops a scrolling parent from taking the gesture once the card is moving.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    topCard.setTranslationX(dx);
                    topCard.setTranslationY(dy);
                    // Tilt reaches 15 degrees at a drag of the full width; with width 1000 and dx
                    // 250 it is 3.75 degrees.
                    topCard.setRotation(15 * dx / getWidth());
                    if (flingListener != null) {
                        // Progress is dx over a quarter of the width, clamped to -1..1. With width
                        // 1000, dx -125 gives -0.5, and any drag past 250 gives ±1, the same point
                        // at which a release dismisses the card.
                        flingListener.onScroll(Math.max(-1, Math.min(1, dx / (getWidth() / 4f))), dx);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                if (dragging) {
                    dragging = false;
                    // Only a real release past a quarter of the width dismisses the card, and
                    // negative dx exits left; a cancel always snaps back.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > getWidth() / 4f) {
                        exit(dx < 0);
                    } else {
                        // Animates back in 200 ms; onScroll(0, 0) tells the listener the drag is
                        // over.
                        topCard.animate().translationX(0).translationY(0).rotation(0).setDuration(200).start();
                        if (flingListener != null) {
                            flingListener.onScroll(0, 0);
                        }
                    }
                }
                return true;
        }
        return true;
    }
}

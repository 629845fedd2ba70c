/*
 * A WebView that reports each vertical over-scroll delta to an optional callback. The three
 * constructors only pass through to WebView so it can be built in code or inflated from a layout;
 * a caller sets the callback with setOnScrollChangedCallback, and overScrollBy forwards deltaY to
 * it before returning.
 */
package com.cynerix.yqwp.dialog.dialog.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class PowerWebView extends WebView {
    public PowerWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PowerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PowerWebView(Context context) {
        super(context);
    }

    /**
     * Null until set; passing null later stops the reporting.
     */
    private OnScrollChangedCallback mOnScrollChangedCallback;

    public void setOnScrollChangedCallback(final OnScrollChangedCallback onScrollChangedCallback) {
        mOnScrollChangedCallback = onScrollChangedCallback;
    }

    // Reports the vertical scroll delta and always claims the over-scroll as handled
    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // super.overScrollBy is never called, so the WebView's own over-scroll step is skipped;
        // deltaX is dropped and only deltaY, which may be negative, reaches the callback.
        if(mOnScrollChangedCallback != null) mOnScrollChangedCallback.onScroll(deltaY);
        return true;
    }

    /**
     * Implemented by a caller to receive dy, the vertical delta passed to overScrollBy.
     */
    public interface OnScrollChangedCallback {
        void onScroll(int dy);
    }
}

/*
 * A RecyclerView that discards the height limit its parent offers and measures as tall as its
 * content needs. This lets a scrolling parent, rather than the list itself, scroll the items.
 */
package com.cynerix.yqwp.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CustomRecycleview extends RecyclerView {
    public CustomRecycleview(Context context) {
        super(context);
    }

    public CustomRecycleview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecycleview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Shifting MAX_VALUE right by 2 clears the top two bits that MeasureSpec reserves for the
     * mode, leaving the largest size an AT_MOST spec can carry.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // 重点在于View.MeasureSpec.AT_MOST
        heightSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2, View.MeasureSpec.AT_MOST);

        // super设置到里面的onMeasure方法中

        super.onMeasure(widthSpec, heightSpec);
    }
}

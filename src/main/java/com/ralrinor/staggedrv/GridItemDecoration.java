package com.ralrinor.staggedrv;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps around the cells of the staggered grid: half the spacing (given in dp) on each side of
 * every cell, so neighbouring cells are one spacing apart.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int half;

    public GridItemDecoration(Context context, int spacingDp) {
        half = Math.round(spacingDp * context.getResources().getDisplayMetrics().density / 2);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(half, half, half, half);
    }
}

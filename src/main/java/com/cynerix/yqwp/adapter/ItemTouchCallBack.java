/*
 * ItemTouchHelper callback that allows drag reordering but no swiping. Grid and staggered-grid
 * layouts allow drags in all four directions, while other layouts allow only up and down. Each
 * move reports the from and to adapter positions to the registered listener, which must do the
 * actual reordering. The held row turns grey while dragged and back to white once released.
 */
package com.cynerix.yqwp.adapter;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cynerix.yqwp.R;

public class ItemTouchCallBack extends ItemTouchHelper.Callback {

    private final static String TAG = "drag";
    /**
     * Must be set before the first drag, since onMove calls it without a null check.
     */
    private ItemTouchCallBack.OnItemTouchListener onItemTouchListener;

    public void setOnItemTouchListener(ItemTouchCallBack.OnItemTouchListener onItemTouchListener) {
        this.onItemTouchListener = onItemTouchListener;
    }

    public interface OnItemTouchListener {
        void onMove(int fromPosition, int toPosition);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Log.i(TAG,"getMovementFlags");
        //允许上下左右的拖拽
        int dragFlags;

        // StaggeredGridLayoutManager is tested on its own because it does not extend
        // GridLayoutManager.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager || recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            //允许上下的拖拽
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        int swipeFlags = 0; //不响应滑动

        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Log.i(TAG,"onMove");
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // The callback only reports positions; changing the data and notifying the adapter is left
        // to the listener.
        onItemTouchListener.onMove(fromPosition, toPosition);
        // Returning true tells ItemTouchHelper the move was accepted, so it keeps dragging from
        // the target's slot.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        Log.i(TAG,"onSelectedChanged");
        super.onSelectedChanged(viewHolder, actionState);
        // Only the drag state gets the grey background; on the idle state the holder passed in can
        // be null, and this check keeps it from being touched.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            viewHolder.itemView.setBackgroundResource(R.color.color_F2F2F2);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Log.i(TAG,"clearView");
        // Runs when the drag or animation ends; white undoes the grey set in onSelectedChanged.
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setBackgroundResource(R.color.white);
    }
}

/*
 * BGARecyclerViewAdapter for rows of several kinds. Subclasses choose each position's view type in
 * getMultiItemViewType and bind rows in fillMultiItemData, and both overrides simply forward to
 * them.
 */
package com.cynerix.yqwp.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

public abstract class JoneMultiBaseAdapter<T> extends BGARecyclerViewAdapter<T> {

    /**
     * Takes no layout id, so rows are told apart only by the view type that getMultiItemViewType
     * returns.
     */
    public JoneMultiBaseAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public int getItemViewType(int position) {
        return getMultiItemViewType(position);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, T model) {
        fillMultiItemData(helper, position, model);
    }

    public abstract int getMultiItemViewType(int position);

    public abstract void fillMultiItemData(BGAViewHolderHelper helper, int position, T model);
}

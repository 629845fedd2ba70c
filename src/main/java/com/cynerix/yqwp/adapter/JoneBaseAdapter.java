/*
 * BGARecyclerViewAdapter with one layout id for every row. Subclasses bind each row in
 * fillItemData, and fillData forwards the helper, position and model to it unchanged.
 */
package com.cynerix.yqwp.adapter;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

public abstract class JoneBaseAdapter<T> extends BGARecyclerViewAdapter<T> {

    public JoneBaseAdapter(RecyclerView recyclerView, @LayoutRes int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, T model) {
        fillItemData(helper, position, model);
    }

    public abstract void fillItemData(BGAViewHolderHelper helper, int position, T model);
}

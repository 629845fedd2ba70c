package com.cynerix.yqwp.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表适配器类型。AddressListFragment 只声明了这一类型的字段，从未创建或调用它。
 */
public abstract class SlidingRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}

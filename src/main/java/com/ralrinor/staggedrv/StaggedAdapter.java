/*
 * Base RecyclerView adapter over a list of StaggedModel items. Subclasses supply holder creation
 * and binding through addViewHolder and bindView, to which onCreateViewHolder and onBindViewHolder
 * forward unchanged. The item count is the size of datas, which refresh and refresh_index replace
 * wholesale and loadMore extends.
 */
package com.ralrinor.staggedrv;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrinor.staggedrv.model.StaggedModel;

import java.util.ArrayList;
import java.util.List;

public abstract class StaggedAdapter<T extends StaggedModel> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Public and mutable: the count and binding positions read this list directly, so a change
     * made outside the adapter needs a matching notify call.
     */
    public List<T> datas = new ArrayList();

    public abstract RecyclerView.ViewHolder addViewHolder(ViewGroup viewGroup, int i);

    public abstract void bindView(RecyclerView.ViewHolder viewHolder, int i);

    public StaggedAdapter(Context context) {
        this.context = context;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is passed through as is; the subclass decides what each value means.
        return addViewHolder(parent, viewType);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindView(holder, position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.datas.size();
    }

    /**
     * Keeps the caller's list as is and asks for a full rebind, so the new size may differ from
     * the old one.
     */
    public void refresh_index(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Does the same as refresh_index, and also logs the size of the new list twice.
     */
    public void refresh(List<T> datas) {
        this.datas = datas;
        Log.i("0000000111111", this.datas.size() + "");
        this.datas.size();
        Log.i("000000022222", this.datas.size() + "");
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list; the inserted range starts at the old size, so 10 items plus 5
     * new ones gives positions 10 to 14.
     */
    public void loadMore(List<T> datas) {
        notifyItemRangeInserted(this.datas.size(), datas.size());
        this.datas.addAll(datas);
    }
}

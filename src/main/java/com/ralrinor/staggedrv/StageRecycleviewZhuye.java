package com.ralrinor.staggedrv;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrinor.staggedrv.model.StaggedModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter that leaves holder creation and binding to subclasses; the item count is always the
 * size of datas.
 */
public abstract class StageRecycleviewZhuye<T extends StaggedModel> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    public List<T> datas = new ArrayList();

    public abstract RecyclerView.ViewHolder addViewHolder(ViewGroup viewGroup, int i);

    public abstract void bindView(RecyclerView.ViewHolder viewHolder, int i);

    public StageRecycleviewZhuye(Context context) {
        this.context = context;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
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
     * Keeps the caller's list itself, so later changes to it show up here, and asks for a full
     * rebind, so the new size may differ from the old one.
     */
    public void refresh(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * The insert start is read before addAll, so it is the old size: with 10 held and 5 new,
     * positions 10 to 14.
     */
    public void loadMore(List<T> datas) {
        notifyItemRangeInserted(this.datas.size(), datas.size());
        this.datas.addAll(datas);
    }
}

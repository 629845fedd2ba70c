/*
 * RecyclerView adapter for a mixed home list with four row kinds. The getType() of each
 * MultipleHomeBean picks a layout and holder class. Binding hands the whole bean at that position
 * to the holder's bindHolder. The list is kept by reference, so the caller's later edits to it are
 * what the adapter reads.
 */
package com.cynerix.yqwp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.bean.MultipleHomeBean;
import com.cynerix.yqwp.holder.CateageViewholder;
import com.cynerix.yqwp.holder.MessageViewHolder;
import com.cynerix.yqwp.holder.TypeAbstractViewHolder;
import com.cynerix.yqwp.holder.TypeAdvViewholder;
import com.cynerix.yqwp.holder.TypeRecycleHolder;

import java.util.List;

public class HomeRecycleviewHolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<MultipleHomeBean> homeEntities;
    Context context;
    private LayoutInflater layoutInflater;
    public HomeRecycleviewHolder(Context context, List<MultipleHomeBean> homeEntities) {
        this.context=context;
        this.homeEntities = homeEntities;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Returns the bean's own type code unchanged; it has to be 0, 1, 2 or 3 to match a case in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return homeEntities.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder viewHolder = null;
        // Each case inflates into parent without attaching it (false), because RecyclerView
        // attaches the row itself, and each holder also gets the Context.
        switch (viewType) {
            case 0:
                view=layoutInflater.inflate(R.layout.test_bottom, parent, false);
                viewHolder = new TypeAdvViewholder(view,context);
                break;
                case 1:
                view=layoutInflater.inflate(R.layout.home_message, parent, false);
                viewHolder = new MessageViewHolder(view,context);
                break;
            case 2:
                view=layoutInflater.inflate(R.layout.cate_recycle, parent, false);
                viewHolder = new CateageViewholder(view,context);
                break;
            case 3:
                view=layoutInflater.inflate(R.layout.home_recy_recycle, parent, false);
                viewHolder = new TypeRecycleHolder(view,context);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TypeAbstractViewHolder) holder).bindHolder(homeEntities.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created or bound.
        return homeEntities == null ? 0 : homeEntities.size();
    }
}

/*
 * Puts fixed header and footer views around a subclass's data rows in one run of adapter
 * positions: headers first, then getItemCountHF() data rows, then footers. getItemViewType encodes
 * a fixed view's list index as a negative type, and onCreateViewHolder decodes it back to that
 * same View. Binding and clicks subtract the header count, so the subclass only ever sees data
 * indexes. Unless a subclass overrides getItemViewType, every data row has type 0, and that 0 is
 * what onCreateViewHolderHF receives.
 */
package com.cynerix.yqwp.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 带头部和尾部的 RecyclerView 适配器。子类只处理数据项：onBindViewHolderHF 和条目点击
 * 收到的位置都是数据下标（不含头部）。
 */
public abstract class HFAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header i gets type -1000 - i and footer j gets -2000 - j. The two ranges stay apart only
     * while there are fewer than 1000 headers.
     */
    private static final int TYPE_HEADER = -1000;
    private static final int TYPE_FOOTER = -2000;

    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(HFAdapter adapter, RecyclerView.ViewHolder holder, int position);
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolderHF(ViewGroup parent, int viewType);

    public abstract void onBindViewHolderHF(RecyclerView.ViewHolder holder, int position);

    public abstract int getItemCountHF();

    public void addHeader(View view) {
        headers.add(view);
        // Adding a header shifts every later position, so the whole list is refreshed rather than
        // a single insert.
        notifyDataSetChanged();
    }

    public void addFooter(View view) {
        footers.add(view);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            // With 2 headers, position 1 is header 1 and gets type -1001.
            return TYPE_HEADER - position;
        }
        int data = position - headers.size();
        if (data >= getItemCountHF()) {
            // With 2 headers and 5 data rows, position 8 gives data 6, which is footer 1 and gets
            // type -2001.
            return TYPE_FOOTER - (data - getItemCountHF());
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View fixed = null;
        // Footers are checked first because footer types are also <= TYPE_HEADER and would
        // otherwise be decoded as headers.
        if (viewType <= TYPE_FOOTER) {
            fixed = footers.get(TYPE_FOOTER - viewType);
        } else if (viewType <= TYPE_HEADER) {
            fixed = headers.get(TYPE_HEADER - viewType);
        }
        if (fixed != null) {
            // The holder wraps the stored View itself rather than a new one. A view can have only
            // one parent, so it is detached from any earlier parent before RecyclerView adds it
            // again.
            if (fixed.getParent() instanceof ViewGroup) {
                ((ViewGroup) fixed.getParent()).removeView(fixed);
            }
            // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(fixed) {
            };
        }
        return onCreateViewHolderHF(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final int data = position - headers.size();
        // Header and footer positions carry no data, so they are left unbound and get no click
        // listener.
        if (data < 0 || data >= getItemCountHF()) {
            return;
        }
        onBindViewHolderHF(holder, data);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read again at click time, so rows inserted or removed after
                // binding do not give a stale index. A header or NO_POSITION (-1) yields a
                // negative value, which the check below drops.
                int pos = holder.getAdapterPosition() - headers.size();
                if (onItemClickListener != null && pos >= 0) {
                    onItemClickListener.onItemClick(HFAdapter.this, holder, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return headers.size() + getItemCountHF() + footers.size();
    }
}

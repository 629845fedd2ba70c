/*
 * Shows a list of image addresses as square thumbnails in a RecyclerView, using HFAdapter's item
 * hooks and loading each image with Glide. Before binding, the caller sets a flag with show_gone
 * to choose which of the delete and state icons appear. The caller also registers a listener that
 * is told the position of a tapped delete icon. refresh swaps in a new list and redraws every
 * item, and getmList hands back the same list object the adapter reads.
 */
package com.cynerix.yqwp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class TonggaoAdapterShangchuanpicture extends HFAdapter {

    private OnItemBtnClickListener mOnItemBtnClickListener = null;

    private Context context;
    private List<String> mList = new ArrayList<>();

    /**
     * Display mode read on every bind; setting it through show_gone does not by itself redraw
     * items already shown.
     */
    int flag;

    public TonggaoAdapterShangchuanpicture(Context context, List<String> mList) {
        this.context = context;
        this.mList = mList;
    }

    public void setOnBtnItemClickListener(OnItemBtnClickListener listener) {
        this.mOnItemBtnClickListener = listener;
    }

    public void show_gone(int flag) {
        this.flag = flag;
    }

    public void refresh(ArrayList<String> mlist) {
        this.mList = mlist;
        notifyDataSetChanged();
    }

    public RecyclerView.ViewHolder onCreateViewHolderHF(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_picture_voide, parent, false);
        return new ViewHolder(view);
    }

    public void onBindViewHolderHF(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // The thumbnail side is a quarter of what remains after subtracting
        // DensityUtil.dip2px(context, 55) from the screen width. For a 1080-pixel screen and a
        // result of 110, that is (1080 - 110) / 4 = 242 pixels, with integer division dropping any
        // remainder.
        int screenWidth = DensityUtil.getWindowManger(context).getDefaultDisplay().getWidth();

        int width = (screenWidth - DensityUtil.dip2px(context, 55)) / 4;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);

        viewHolder.mImgUserAvatar.setLayoutParams(params);
        Glide.with(context).load(mList.get(position).toString()).centerCrop().into(viewHolder.mImgUserAvatar);

        // Flag 1 hides delete and shows the state icon, and 3 shows delete and hides the state
        // icon. Flags 0 and 2 hide only delete, and any other value leaves both icons as they are.
        if (flag == 0){
            viewHolder.delete_picture.setVisibility(View.GONE);
        } else if (flag == 1){
            viewHolder.delete_picture.setVisibility(View.GONE);
            viewHolder.state_icon.setVisibility(View.VISIBLE);
        } else if (flag == 2){
            viewHolder.delete_picture.setVisibility(View.GONE);
        } else if (flag == 3){
            viewHolder.delete_picture.setVisibility(View.VISIBLE);
            viewHolder.state_icon.setVisibility(View.GONE);
        }

        viewHolder.delete_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemBtnClickListener != null) {
                    mOnItemBtnClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCountHF() {
        return mList.size();
    }

    public List<String> getmList() {
        return mList;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_user_avatar)
        ImageView mImgUserAvatar;
        @BindView(R.id.delete_picture)
        ImageView delete_picture;
        @BindView(R.id.state_icon)
        ImageView state_icon;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemBtnClickListener {
        void onItemClick(int position);
    }
}

/*
 * Shows a reorderable list of ImageUrlBean images as square thumbnails, loading each bean's url
 * with Glide within HFAdapter's item hooks. As an ItemTouchCallBack.OnItemTouchListener it
 * receives drag moves in onMove. onMove reorders mList in place and tells the RecyclerView, so the
 * list order follows the drag. Delete taps are reported, with the item's current index, to the
 * listener set with setOnBtnItemClickListener. When yincang is 2 the delete control is hidden.
 */
package com.cynerix.yqwp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.bean.ImageUrlBean;
import com.cynerix.yqwp.util.DensityUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserPhotoAdapter2 extends HFAdapter implements ItemTouchCallBack.OnItemTouchListener {

    private ItemTouchHelper mItemTouchHelper;
    private OnItemBtnClickListener mOnItemBtnClickListener = null;

    private Context context;
    private List<ImageUrlBean> mList = new ArrayList<>();

    public UserPhotoAdapter2(Context context, List<ImageUrlBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    public void setItemTouchHelper(ItemTouchHelper helper) {
        mItemTouchHelper = helper;
    }

    public void setOnBtnItemClickListener(OnItemBtnClickListener listener) {
        this.mOnItemBtnClickListener = listener;
    }

    int yincang;

    /**
     * Moves one item by swapping it with its neighbour step by step, which shifts the items in
     * between by one. Moving 1 to 3 swaps (1,2) then (2,3), so old items 2 and 3 end at 1 and 2.
     * Positions at or past the list size are ignored, with no swap and no notification.
     */
    @Override
    public void onMove(int fromPosition, int toPosition) {
        if (fromPosition < mList.size() && toPosition < mList.size()) {
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(mList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(mList, i, i - 1);
                }
            }
            // A single move notification matches the one-item shift that the swaps produce, so the
            // other rows keep their holders.
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    /**
     * Takes the given list itself as the backing list, so later drags reorder that same object.
     */
    public void refresh(List<ImageUrlBean> mlist) {
        this.mList = mlist;
        notifyDataSetChanged();
    }

    public RecyclerView.ViewHolder onCreateViewHolderHF(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_child_user_resume_photo, parent, false);
        return new ViewHolder(view);
    }

    public void onBindViewHolderHF(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        int screenWidth = DensityUtil.getWindowManger(context).getDefaultDisplay().getWidth();

        // A quarter of the screen width minus DensityUtil.dip2px(context, 70); with 1080 pixels
        // and a result of 140 that is (1080 - 140) / 4 = 235.
        int width = (screenWidth - DensityUtil.dip2px(context, 70)) / 4;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);

        viewHolder.mImgUserAvatar.setLayoutParams(params);
        Glide.with(context).load(mList.get(position).getUrl()).centerCrop().into(viewHolder.mImgUserAvatar);

        if (yincang==2){
            viewHolder.delete_picture.setVisibility(View.GONE);
        }

        // The item is fixed at bind time and its current index is looked up on click, since
        // notifyItemMoved does not rebind and the bind-time position can be out of date.
        final ImageUrlBean boundItem = mList.get(position);
        viewHolder.delete_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // indexOf matches with ImageUrlBean's equals and returns the first match. A result
                // of -1 means the item has left the list, and then the tap is dropped.
                int currentIndex = mList.indexOf(boundItem);
                if (mOnItemBtnClickListener != null && currentIndex >= 0) {
                    mOnItemBtnClickListener.onItemClick(currentIndex);
                }
            }
        });
    }

    @Override
    public int getItemCountHF() {
        return mList.size();
    }

    public List<ImageUrlBean> getmList() {
        return mList;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_user_avatar)
        ImageView mImgUserAvatar;
        @BindView(R.id.shanchu_person_picture)
        LinearLayout delete_picture;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void xiugai_ziliao(int yincang) {

    }

    public interface OnItemBtnClickListener {
        void onItemClick(int position);
    }
}

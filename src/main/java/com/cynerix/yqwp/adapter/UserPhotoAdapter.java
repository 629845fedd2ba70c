/*
 * Shows a list of image addresses as square thumbnails, each with a delete control, loading them
 * through Glide inside HFAdapter's item hooks. Tapping a delete control reports that item's
 * position to the listener set with setOnBtnItemClickListener. When yincang is 2 the control is
 * hidden instead. refresh replaces the list and redraws all items.
 */
package com.cynerix.yqwp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class UserPhotoAdapter extends HFAdapter {

    private Context context;
    private List<String> mList;

    private OnItemBtnClickListener mOnItemBtnClickListener = null;

    public UserPhotoAdapter(Context context, List<String> mList) {
        this.context = context;
        this.mList = mList;
    }

    public void setOnBtnItemClickListener(OnItemBtnClickListener listener) {
        this.mOnItemBtnClickListener = listener;
    }
    /**
     * Checked on each bind; only the value 2 changes anything, and it hides the delete control.
     */
    int yincang;

    public void refresh(ArrayList<String> mlist) {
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

        // Same square sizing as the other photo adapters, but subtracting
        // DensityUtil.dip2px(context, 75). A 1080-pixel screen and a result of 150 give (1080 -
        // 150) / 4 = 232 pixels.
        int width = (screenWidth - DensityUtil.dip2px(context, 75)) / 4;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);

        viewHolder.mImgUserAvatar.setLayoutParams(params);
        // centerCrop fills the square and cuts off whatever overflows, so images of any aspect
        // ratio appear the same size.
        Glide.with(context).load(mList.get(position).toString()).centerCrop().into(viewHolder.mImgUserAvatar);

       if (yincang==2){
           viewHolder.delete_picture.setVisibility(View.GONE);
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

    /**
     * Returns the adapter's own list rather than a copy, so edits made through it change what is
     * bound but are not shown until a notify call.
     */
    public List<String> getmList() {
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


    public void xiugai_ziliao(int yincang){

    }


    public interface OnItemBtnClickListener {
        void onItemClick(int position);
    }
}

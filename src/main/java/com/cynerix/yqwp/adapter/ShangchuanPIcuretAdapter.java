/*
 * Adapter that shows a list of image URLs as square thumbnails. Each thumbnail has a delete button
 * that reports its position to a registered listener. refresh swaps in a new list and redraws
 * every row. getmList returns the same list object the adapter reads. Row count, holder creation
 * and binding go through the HF-suffixed methods that HFAdapter declares.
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

/**
 * 图片 adapter
 */
public class ShangchuanPIcuretAdapter extends HFAdapter {
    private Context context;
    private OnItemBtnClickListener mOnItemBtnClickListener = null;
    /**
     * Replaced by the constructor and by refresh, so the list passed in is the very one read for
     * rows and returned by getmList.
     */
    private List<String> mList = new ArrayList<>();
    int flag;

    public void setOnBtnItemClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.mOnItemBtnClickListener = onItemBtnClickListener;
    }

    public ShangchuanPIcuretAdapter(Context context, List<String> list) {
        this.context = context;
        this.mList = list;
    }

    public void show_gone(int flag) {
        this.flag = flag;
    }

    public void refresh(ArrayList<String> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolderHF(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_picture_voide, parent, false);
        TonggaoAdapterShangchuanpicture.ViewHolder holder = new TonggaoAdapterShangchuanpicture.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolderHF(RecyclerView.ViewHolder holder, final int position) {
        TonggaoAdapterShangchuanpicture.ViewHolder viewholder = (TonggaoAdapterShangchuanpicture.ViewHolder) holder;
        // Side length is a quarter of what is left of the display width after subtracting
        // dip2px(55). If the width is 1080 and dip2px gives 165, then (1080 - 165) / 4 = 228 px,
        // with integer division dropping any remainder.
        int imageHeight = (DensityUtil.getWindowManger(context).getDefaultDisplay().getWidth() - DensityUtil.dip2px(context, 55.0F)) / 4;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(imageHeight, imageHeight);
        viewholder.mImgUserAvatar.setLayoutParams(lp);
        // centerCrop fills the square without stretching the image.
        Glide.with(context).load(mList.get(position).toString()).centerCrop().into(viewholder.mImgUserAvatar);

        // The listener is read at click time, so one registered after binding still gets clicks.
        // The position reported is the one captured when this row was bound.
        viewholder.delete_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_user_avatar)
        ImageView mImgUserAvatar;
        @BindView(R.id.delete_picture)
        ImageView delete_picture;
        @BindView(R.id.state_icon)
        ImageView state_icon;

        public ViewHolder(View view) {
            super(view);
            // Fills the three @BindView fields through
            // ShangchuanPIcuretAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemBtnClickListener {

        void onItemClick(int position);
    }

    /**
     * Returns the held list itself, so changes made to it alter what the adapter shows once it is
     * notified.
     */
    public List<String> getmList(){
        return mList;
    }
}

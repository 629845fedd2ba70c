/*
 * Feeds a list of HuiyuanViewpagerBean to a ViewPager, building one level card per position on
 * demand. mViews tracks each live CardView by position and holds null when a page is not built.
 * bind decides what each card shows from the item's left value, whether its name contains the
 * current level text, and its lock flag. The first card built sets the base elevation, which then
 * sets every card's max elevation.
 */
package com.cynerix.yqwp.cardchange;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.bean.HuiyuanViewpagerBean;

import java.util.ArrayList;
import java.util.List;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class HuiYuanPageadapter extends PagerAdapter implements CardAdapter {
    private float mBaseElevation;

    private List<HuiyuanViewpagerBean> mData = new ArrayList<>();
    private List<CardView> mViews = new ArrayList<>();

    /**
     * Appends one null slot per element to mViews but replaces mData with the given list itself.
     * Later changes the caller makes to that list therefore show through getCount and bind.
     */
    public void addCardItem(List<HuiyuanViewpagerBean> Data) {
        for (int i = 0; i < Data.size(); i++) {
            mViews.add(null);
        }
        mData = Data;
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_huiyuan_dengji_v1_v4, container, false);
        container.addView(view);
        bind(mData.get(position), view);
        CardView cardView = (CardView) view.findViewById(R.id.cardView);
        // 0 marks the base as unread, so only the first card built sets it; a base of 2 gives each
        // card a max of 16.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }

        cardView.setMaxCardElevation(mBaseElevation * MAX_ELEVATION_FACTOR);
        mViews.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        mViews.set(position, null);
    }

    private void bind(HuiyuanViewpagerBean item, View view) {
        TextView dengji_name = (TextView) view.findViewById(R.id.dengji_name);
        TextView baifen_bi = (TextView) view.findViewById(R.id.baifen_bi);
        ZzHorizontalProgressBar pb = (ZzHorizontalProgressBar) view.findViewById(R.id.pb);
        LinearLayout bg_lin_degnji = (LinearLayout) view.findViewById(R.id.bg_lin_degnji);
        TextView xiayi_degji_chegnzhangzhi = (TextView) view.findViewById(R.id.xiayi_degji_chegnzhangzhi);
        ImageView dengji_icon = (ImageView) view.findViewById(R.id.dengji_icon);
        ImageView suoding = (ImageView) view.findViewById(R.id.suoding);
        dengji_name.setText(item.getV_name());//等级name
        bg_lin_degnji.setBackgroundResource(item.getV_bg_resource());//等级背景
        dengji_icon.setBackgroundResource(item.getV_img());//等级图标

        //剩余积分为0
        if (item.getLeft() == 0) {
            //判断该等级是否为当前等级

            if (!item.getV_name().contains(item.getCurrent_leave())) {
                //不是当前等级 则说明是已升级的
                xiayi_degji_chegnzhangzhi.setText("恭喜您-已达到" + item.getV_name());
                // Reached when getLeft is 0 and getV_name does not contain getCurrent_leave. The
                // match is by substring, so with a current value V1, a card named V12 also counts
                // as current.
                pb.setVisibility(View.GONE);
                baifen_bi.setVisibility(View.GONE);

            } else {
                //当前等级
                xiayi_degji_chegnzhangzhi.setText(""+item.getXiayidengji_jingyan_zhi());
                // Reached when getLeft is 0 and the name does contain the current level text; only
                // this case shows the progress bar and the percentage.
                pb.setVisibility(View.VISIBLE);
                baifen_bi.setVisibility(View.VISIBLE);
            }

        } else {
            // Any nonzero left value, positive or negative, hides the bar and the percentage and
            // shows the next-level value instead.
            pb.setVisibility(View.GONE);
            baifen_bi.setVisibility(View.GONE);
            //剩余经验值
            xiayi_degji_chegnzhangzhi.setText(""+item.getXiayidengji_jingyan_zhi());
        }

        //判段是否锁定
        if (item.getFlag_shang_suo().equals("1")) {
            //已锁定
            suoding.setVisibility(View.VISIBLE);
        } else {
            // Any flag other than exactly "1" counts as unlocked. Progress is then parsed with
            // Integer.valueOf, which throws NumberFormatException for text that is not a whole
            // number, and it is set even when the bar was hidden above.
            suoding.setVisibility(View.GONE);
            //未锁定
            pb.setProgress(Integer.valueOf(item.getCurrent_press()));//刷新进度条
            baifen_bi.setText(""+item.getMeilibaifen_bi());
        }

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}

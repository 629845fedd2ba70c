/*
 * Feeds CardItem data to a ViewPager, inflating one card page per position on demand and styling
 * it by whether the item is the card-mode entry and which mode currentstate marks as chosen. mData
 * holds the items. mViews holds the live CardView for each position, or null when that page is not
 * built, so the two lists must stay the same length. The first card built sets the base elevation,
 * which then sets every card's max elevation. Taps on a page's mode area are reported to the
 * listener with that page's position.
 */
package com.cynerix.yqwp.cardchange;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.cynerix.yqwp.R;

import java.util.ArrayList;
import java.util.List;

public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

    private List<CardView> mViews;
    private List<CardItem> mData;
    private float mBaseElevation;
    /**
     * Compared against "0" and "1" in bind, so it must be non-null; any other value leaves both
     * kinds of card unmarked.
     */
    String currentstate;

    private OnItemWUliulickListener WUliulClickListener = null;

    public CardPagerAdapter(String currentstate) {
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
        this.currentstate = currentstate;
    }

    //点击监听
    public void setOnWuliuListener(OnItemWUliulickListener myWUliulClickListener) {
        this.WUliulClickListener = myWUliulClickListener;
    }

    //添加数据
    public void addCardItem(CardItem item) {
        // Adds a null slot so mViews stays index-aligned with mData until instantiateItem fills
        // it.
        mViews.add(null);
        mData.add(item);
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        // Returns null for a position whose page has not been built yet or has been destroyed.
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
      //item布局
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.adapter, container, false);

        container.addView(view);
        bind(mData.get(position), view);   //绑定数据
        CardView cardView = (CardView) view.findViewById(R.id.cardView);
        LinearLayout moshishezhi = (LinearLayout) view.findViewById(R.id.moshixuanz);
        Button button = (Button) view.findViewById(R.id.button);
        moshishezhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets pages be built before any listener is set. position is a
                // final parameter, so each page reports its own index.
                if (WUliulClickListener != null) {
                    WUliulClickListener.onItemClick(position);
                }
            }
        });
        // Read only once, with 0 meaning not yet read. A first card elevation of 2 gives every
        // card a max elevation of 16.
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

        // Clears the slot so getCardViewAt no longer returns a removed view.
        mViews.set(position, null);
    }

    private void bind(CardItem item, View view) {
        TextView titleTextView = (TextView) view.findViewById(R.id.titleTextView);
        TextView moshi_queding = (TextView) view.findViewById(R.id.moshi_choose);
        TextView contentTextView = (TextView) view.findViewById(R.id.contentTextView);
        ImageView mosshi_image = (ImageView) view.findViewById(R.id.mosshi_image);
        LinearLayout moshixuanze_bg = (LinearLayout) view.findViewById(R.id.moshixuanz);
        ImageView duihao_xiashi = (ImageView) view.findViewById(R.id.duihao_xiashi);
        titleTextView.setText(item.getTitle());
        contentTextView.setText(item.getText());
        // Only an exact match of the item's text selects the card-mode styling; every other item
        // gets the tiled-mode styling.
        if (item.getText().equals("选择卡片模式")) {
            moshi_queding.setText("卡片模式");
            moshi_queding.setTextColor(Color.parseColor("#B292FF"));
            contentTextView.setTextColor(Color.parseColor("#B292FF"));
            moshixuanze_bg.setBackgroundResource(R.drawable.drawable_card_moshi_bg);
//如果已经选择卡片模式则视图变样
            if (currentstate.equals("0")) {

                contentTextView.setText("已选择卡片模式");

                moshixuanze_bg.setBackgroundResource(R.drawable.drawable_card_moshi_bg_sel);
             contentTextView.setTextColor(Color.parseColor("#ffffff"));
                duihao_xiashi.setVisibility(View.VISIBLE);

            }
        } else {
            moshi_queding.setText("平铺模式");
            moshixuanze_bg.setBackgroundResource(R.drawable.moshixuanze_drawable);
            moshi_queding.setTextColor(Color.parseColor("#00A6FF"));
            contentTextView.setTextColor(Color.parseColor("#00A6FF"));
            //如果已经选择平铺模式则视图变样
            if (currentstate.equals("1")) {
                contentTextView.setText("已选择平铺模式");
              duihao_xiashi.setVisibility(View.VISIBLE);
               moshixuanze_bg.setBackgroundResource(R.drawable.blue_jianbian_bg);
                contentTextView.setTextColor(Color.parseColor("#ffffff"));
            }
        }
        // Runs in both branches; an image id of 0 clears the background.
        mosshi_image.setBackgroundResource(item.getMoshi_image());

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public interface OnItemWUliulickListener {
        void onItemClick(int position);
    }
}

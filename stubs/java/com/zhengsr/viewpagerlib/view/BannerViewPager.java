// Stand-in for the zhengsr viewpagerlib library, written for this app: only the members this app calls.
package com.zhengsr.viewpagerlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhengsr.viewpagerlib.callback.PageHelperListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager banner: one page per item, each inflated from the given layout and filled by the
 * listener's bindView; a tap on a page calls onItemClick. Attached indicators follow the page.
 */
public class BannerViewPager extends ViewPager {
    /** An indicator told the current page and the page count. */
    public interface Indicator {
        void onBannerPage(int position, int count);
    }

    private final List<Indicator> indicators = new ArrayList<>();
    private int startPosition;
    private int count;

    public BannerViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) { tell(position); }
        });
    }

    /** The page shown first when data is set (clamped to the item count). */
    public void setCurrentPosition(int position) { startPosition = position; }

    public void addIndicator(Indicator indicator) {
        if (indicator == null) return;
        indicators.add(indicator);
        indicator.onBannerPage(getCurrentItem(), count);
    }

    public <T> void setPageListener(final int layoutId, List<T> list, final PageHelperListener<T> listener) {
        final List<T> items = list == null ? new ArrayList<T>() : new ArrayList<>(list);
        count = items.size();
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() { return items.size(); }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) { return view == object; }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                final View page = LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
                final T data = items.get(position);
                page.setOnClickListener(v -> listener.onItemClick(page, data, position));
                listener.bindView(page, data, position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        int start = count == 0 ? 0 : Math.max(0, Math.min(startPosition, count - 1));
        setCurrentItem(start, false);
        tell(start);
    }

    private void tell(int position) {
        for (Indicator i : indicators) i.onBannerPage(position, count);
    }
}

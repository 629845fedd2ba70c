/*
 * Passes only the pager's current position to the real adapter and returns a Waiting placeholder
 * for every other position. When a placeholder becomes the primary item, the wrapper posts a
 * data-set change. The placeholder then reports POSITION_NONE, so the pager destroys it and
 * instantiates that position again, which now matches the current item and reaches the real
 * adapter.
 */
package com.cynerix.yqwp.customview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 通告列表的分页容器，不预加载相邻页：只有当前页交给真正的 adapter 创建，相邻页先占位，
 * 等它被选中时再创建。页面在创建前已收到 setUserVisibleHint(true)，据此加载数据。
 */
public class NoPreloadViewPager extends ViewPager {

    /** 与 ViewPager 的监听相同，供调用方以 NoPreloadViewPager.OnPageChangeListener 书写。 */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public NoPreloadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // A null adapter is passed through unwrapped; each non-null adapter gets a fresh wrapper.
        super.setAdapter(adapter == null ? null : new CurrentOnly(adapter));
    }

    /** A page that is not created yet. */
    private static final class Waiting {
    }

    /** Hands only the current page to the real adapter; the others wait until they are shown. */
    private final class CurrentOnly extends PagerAdapter {
        private final PagerAdapter real;

        CurrentOnly(PagerAdapter real) {
            this.real = real;
            // ViewPager observes the adapter it was given, which is the wrapper, so without this
            // relay a change announced by the real adapter would not reach the pager.
            real.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getCount() {
            return real.getCount();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return real.getPageTitle(position);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            real.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            real.finishUpdate(container);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Example with the default offscreen limit of one: on page 0 the pager asks for
            // positions 0 and 1, so 0 comes from the real adapter and 1 becomes a placeholder.
            return position == getCurrentItem() ? real.instantiateItem(container, position) : new Waiting();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Placeholders were never created by the real adapter, so only real pages are handed
            // back to it.
            if (!(object instanceof Waiting)) real.destroyItem(container, position, object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Posting runs the data-set change on a later pass of the message loop, not inside the
            // pager update that is calling setPrimaryItem.
            if (object instanceof Waiting) {
                // The waiting page is now shown: let the pager ask for it again, for real.
                post(this::notifyDataSetChanged);
            } else {
                real.setPrimaryItem(container, position, object);
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // A placeholder matches no child view, so it holds a position without showing
            // anything.
            return !(object instanceof Waiting) && real.isViewFromObject(view, object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager drop the placeholder on the next data-set change and
            // ask instantiateItem for that position again.
            return object instanceof Waiting ? POSITION_NONE : real.getItemPosition(object);
        }
    }
}

package com.cynerix.yqwp.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 通告列表的分页容器。页面数据只在页面被选中时加载：FragmentPagerAdapter 只对当前页调用
 * setUserVisibleHint(true)，相邻页虽被创建但不会收到可见通知，因此不预先请求数据。
 */
public class NoPreloadViewPager extends ViewPager {

    /** 与 ViewPager 的监听相同，供调用方以 NoPreloadViewPager.OnPageChangeListener 书写。 */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public NoPreloadViewPager(Context context) {
        super(context);
    }

    public NoPreloadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

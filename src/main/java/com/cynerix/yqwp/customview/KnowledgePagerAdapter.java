package com.cynerix.yqwp.customview;

import androidx.viewpager.widget.PagerAdapter;

/**
 * 分页适配器类型。FragmentMyPersonZhuYe 只声明了这一类型的字段，从未创建或调用它。
 */
public abstract class KnowledgePagerAdapter extends PagerAdapter {
}

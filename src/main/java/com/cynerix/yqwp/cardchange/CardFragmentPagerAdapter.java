package com.cynerix.yqwp.cardchange;

/**
 * Only the type of FragmentHuiyuanZhongxin's card adapter field, which nothing assigns or calls.
 */
public class CardFragmentPagerAdapter {
}

/*
 * Fills each banner page by loading its string model with Glide into the page's ImageView, cropped
 * to fill the view, for the position the banner asks for.
 */
package com.cynerix.yqwp.customview;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import cn.bingoogolapple.bgabanner.BGABanner;

/**
 * 首页顶部轮播图：每一页是一张图片，model 为图片地址。
 */
public class SmallTopBannerAdapter implements BGABanner.Adapter<ImageView, String> {
    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        itemView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(itemView.getContext()).load(model).centerCrop().into(itemView);
    }
}

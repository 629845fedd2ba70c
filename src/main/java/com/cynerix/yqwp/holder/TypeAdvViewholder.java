/*
 * Binds the advert row of the home multi-type list; bindHolder is empty, so the row shows its
 * inflated layout unchanged for any bean.
 */
package com.cynerix.yqwp.holder;

import android.content.Context;
import android.view.View;

import com.cynerix.yqwp.bean.MultipleHomeBean;

/**
 * 首页多类型列表 类型 0：广告条目（test_bottom）。布局内容是固定的，条目数据只有类型，没有要填入的字段。
 */
public class TypeAdvViewholder extends TypeAbstractViewHolder {
    public TypeAdvViewholder(View itemView, Context context) {
        super(itemView);
    }

    @Override
    public void bindHolder(MultipleHomeBean bean) {
    }
}

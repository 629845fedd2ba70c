/*
 * Binds the message row of the home multi-type list; bindHolder does nothing, so the row keeps its
 * inflated layout for any bean.
 */
package com.cynerix.yqwp.holder;

import android.content.Context;
import android.view.View;

import com.cynerix.yqwp.bean.MultipleHomeBean;

/**
 * 首页多类型列表 类型 1：消息条目（home_message）。布局内容是固定的，条目数据只有类型，没有要填入的字段。
 */
public class MessageViewHolder extends TypeAbstractViewHolder {
    public MessageViewHolder(View itemView, Context context) {
        super(itemView);
    }

    @Override
    public void bindHolder(MultipleHomeBean bean) {
    }
}

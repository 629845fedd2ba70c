/*
 * Lets the home list adapter bind any of its row holders through one bindHolder call, with each
 * subclass deciding what to read from the bean.
 */
package com.cynerix.yqwp.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cynerix.yqwp.bean.MultipleHomeBean;

/**
 * 首页多类型列表的条目基类，每种类型的条目按 MultipleHomeBean 绑定。
 */
public abstract class TypeAbstractViewHolder extends RecyclerView.ViewHolder {

    public TypeAbstractViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindHolder(MultipleHomeBean bean);
}

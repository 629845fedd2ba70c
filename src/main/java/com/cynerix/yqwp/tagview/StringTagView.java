/*
 * Tag view whose item is a String, shown directly as the text of the inherited text view.
 */
package com.cynerix.yqwp.tagview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import zhouyou.flexbox.widget.BaseTagView;

public class StringTagView extends BaseTagView<String> {
    public StringTagView(Context context) {
        this(context, null);
    }

    public StringTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public StringTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setItem(String item) {
        super.setItem(item);
        textView.setText(item);
    }
}

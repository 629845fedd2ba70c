/*
 * Builds a four-row, three-column grid of key views in code, tagging each view with its own label.
 * Taps go to one listener: the delete key calls onDeleteKeyEvent, and any other key passes its
 * label to onInsertKeyEvent. Taps are ignored while no listener is set.
 */
package com.cynerix.yqwp.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数字键盘：1-9、0 和删除键，按键通过 IOnKeyboardListener 交给调用方写入密码框。
 */
public class XNumberKeyboardView extends LinearLayout implements View.OnClickListener {

    public interface IOnKeyboardListener {
        void onInsertKeyEvent(String text);

        void onDeleteKeyEvent();
    }

    private static final String DELETE = "删除";
    /**
     * The keys are read row by row at index row * 3 + col. Index 9, the bottom-left cell, is
     * empty, so it gets a transparent background and no click listener.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE};
    private IOnKeyboardListener listener;

    public XNumberKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#D1D5DB"));
        // Truncating to int gives the density rounded down, for example 2 px at density 2.75.
        // These margins let the grey background show between the white keys as dividers.
        int gap = (int) (getResources().getDisplayMetrics().density);
        int keyHeight = (int) (52 * getResources().getDisplayMetrics().density);
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 3; col++) {
                String key = KEYS[row * 3 + col];
                TextView tv = new TextView(context);
                tv.setText(key);
                tv.setTag(key);
                tv.setGravity(Gravity.CENTER);
                // Single-character digits use 22sp; the two-character delete label uses 16sp.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, key.length() == 1 ? 22 : 16);
                tv.setTextColor(Color.BLACK);
                tv.setBackgroundColor(key.isEmpty() ? Color.TRANSPARENT : Color.WHITE);
                if (!key.isEmpty()) {
                    tv.setOnClickListener(this);
                }
                LayoutParams lp = new LayoutParams(0, keyHeight, 1);
                lp.setMargins(gap, gap, gap, gap);
                line.addView(tv, lp);
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setIOnKeyboardListener(IOnKeyboardListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        // The tag holds the key's label, so the handler needs no mapping from view to key.
        String key = (String) v.getTag();
        if (DELETE.equals(key)) {
            listener.onDeleteKeyEvent();
        } else {
            listener.onInsertKeyEvent(key);
        }
    }
}

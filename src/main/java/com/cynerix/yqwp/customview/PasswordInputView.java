/*
 * Draws a six-cell grid with one dot per entered character in place of the edit text's own text.
 * It limits the content to six characters and keeps the system keyboard from showing on focus, so
 * digits must be written in by code. Any change that leaves exactly six characters calls the
 * finish listener.
 */
package com.cynerix.yqwp.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 6 位交易密码输入框：画成 6 个格子，每输入一位显示一个圆点。内容由自定义数字键盘写入，
 * 不弹出系统键盘。输满 6 位时回调 OnFinishListener。
 */
public class PasswordInputView extends AppCompatEditText {

    public interface OnFinishListener {
        void setOnPasswordFinished();
    }

    private static final int MAX_LENGTH = 6;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnFinishListener onFinishListener;

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.parseColor("#CCCCCC"));
        dotPaint.setColor(Color.BLACK);
        // The length filter lets the content reach MAX_LENGTH characters but not pass it.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setShowSoftInputOnFocus(false);
    }

    public void setOnFinishListener(OnFinishListener listener) {
        onFinishListener = listener;
    }

    public String getOriginText() {
        return getText() == null ? "" : getText().toString();
    }

    public int getMaxPasswordLength() {
        return MAX_LENGTH;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // This fires on every change that leaves six characters, not only the first, and does
        // nothing while no listener is set.
        if (onFinishListener != null && text.length() == MAX_LENGTH) {
            onFinishListener.setOnPasswordFinished();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so only the grid and dots appear. Example: a 600 by 90 view
        // gives cells of 100, dots centred at 50, 150 and so on, and a dot radius of min(100, 90)
        // / 8 = 11.25.
        float w = getWidth(), h = getHeight();
        float cell = w / MAX_LENGTH;
        // Insetting by half the stroke width keeps the whole border line inside the view's bounds.
        float half = borderPaint.getStrokeWidth() / 2;
        canvas.drawRect(half, half, w - half, h - half, borderPaint);
        for (int i = 1; i < MAX_LENGTH; i++) {
            canvas.drawLine(cell * i, 0, cell * i, h, borderPaint);
        }
        int length = getOriginText().length();
        float r = Math.min(cell, h) / 8;
        for (int i = 0; i < length; i++) {
            canvas.drawCircle(cell * i + cell / 2, h / 2, r, dotPaint);
        }
    }
}

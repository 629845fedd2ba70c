/*
 * Draws a horizontal track with two round thumbs and lets a touch drag whichever thumb is nearer.
 * Values are floats in 0..max; xOf turns a value into an x position and valueOf turns x back into
 * a value. Both are built on left() and trackWidth(), so drawing and touch use the same mapping. A
 * touch picks a thumb on down and moves it on every event until up or cancel, keeping the thumbs
 * from crossing and redrawing each time. The drag label is drawn only while dragging is non-zero.
 */
package com.cynerix.yqwp.tagview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 双滑块范围条：取值 0..max，左滑块为最小值，右滑块为最大值。
 * 两端下方显示 setUnit 给出的文字，拖动时上方显示回调 getMinMaxString 的文字，
 * 松手时回调 onEndTouch(最小值, 最大值)。
 */
public class DoubleHeadedDragonBar extends View {

    public interface DhdBarCallBack {
        String getMinMaxString(int min, int max);

        void onEndTouch(float min, float max);
    }

    /**
     * Public and read by every mapping, but minValue and maxValue are not rescaled when it
     * changes; maxValue starts at 100 because it is initialized from max at construction.
     */
    public int max = 100;
    private float minValue, maxValue = max;
    private String leftUnit = "", rightUnit = "";
    private DhdBarCallBack callBack;
    private int dragging; // 0 无，1 左滑块，2 右滑块
    private final float density;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Sizes are in dp and multiplied by density, so a density of 2 gives a 6 px line and 24 px
     * text.
     */
    public DoubleHeadedDragonBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(3 * density);
        rangePaint.setColor(Color.parseColor("#B292FF"));
        rangePaint.setStrokeWidth(3 * density);
        thumbPaint.setColor(Color.parseColor("#B292FF"));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setUnit(String left, String right) {
        leftUnit = left;
        rightUnit = right;
        invalidate();
    }

    public void setCallBack(DhdBarCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Clamped to 0..max only; with max 100, setMinValue(150) stores 100 and setMinValue(-5) stores
     * 0.
     */
    public void setMinValue(int value) {
        minValue = Math.max(0, Math.min(value, max));
        invalidate();
    }

    public void setMaxValue(int value) {
        maxValue = Math.max(0, Math.min(value, max));
        invalidate();
    }

    /**
     * Values stored as floats while dragging are rounded here, so 49.6 reads as 50.
     */
    public int getMinValue() {
        return Math.round(minValue);
    }

    public int getMaxValue() {
        return Math.round(maxValue);
    }

    private float radius() {
        return 10 * density;
    }

    /**
     * The track is inset by one thumb radius at each end, so a thumb at 0 or at max is drawn in
     * full.
     */
    private float left() {
        return getPaddingLeft() + radius();
    }

    private float trackWidth() {
        // At least 1, so valueOf never divides by zero while the width is still 0.
        return Math.max(1, getWidth() - getPaddingRight() - radius() - left());
    }

    private float xOf(float value) {
        return left() + trackWidth() * (max == 0 ? 0 : value / max);
    }

    /**
     * Inverse of xOf, clamped. With no padding, density 2 and width 420, left is 20 and the track
     * is 380 wide, so x 210 maps to 50 and x 500 maps to 100.
     */
    private float valueOf(float x) {
        return Math.max(0, Math.min(max, (x - left()) / trackWidth() * max));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 64 dp of height plus padding; resolveSize lets an exact or smaller parent limit
        // override it.
        int h = (int) (64 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float x1 = xOf(minValue), x2 = xOf(maxValue);
        canvas.drawLine(left(), cy, left() + trackWidth(), cy, linePaint);
        canvas.drawLine(x1, cy, x2, cy, rangePaint);
        canvas.drawCircle(x1, cy, radius(), thumbPaint);
        canvas.drawCircle(x2, cy, radius(), thumbPaint);
        // Baseline for the unit texts, one text height plus 2 dp below the thumbs.
        float below = cy + radius() + textPaint.getTextSize() + 2 * density;
        canvas.drawText(leftUnit, x1, below, textPaint);
        canvas.drawText(rightUnit, x2, below, textPaint);
        if (dragging != 0 && callBack != null) {
            String text = callBack.getMinMaxString(getMinValue(), getMaxValue());
            if (text != null) {
                canvas.drawText(text, (x1 + x2) / 2, cy - radius() - 4 * density, textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float d1 = Math.abs(x - xOf(minValue)), d2 = Math.abs(x - xOf(maxValue));
                // 两个滑块重叠时，按在左侧拖左滑块，按在右侧拖右滑块
                dragging = d1 < d2 || (d1 == d2 && x < xOf(minValue)) ? 1 : 2;
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                if (dragging == 1) {
                    // The left thumb stops at the right one and the right thumb stops at the left
                    // one, so touch never makes minValue exceed maxValue.
                    minValue = Math.min(valueOf(x), maxValue);
                } else if (dragging == 2) {
                    maxValue = Math.max(valueOf(x), minValue);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // onEndTouch fires once per gesture with the raw float values, not the rounded
                // ones that getMinValue and getMaxValue return.
                if (dragging != 0) {
                    dragging = 0;
                    invalidate();
                    if (callBack != null) {
                        callBack.onEndTouch(minValue, maxValue);
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}

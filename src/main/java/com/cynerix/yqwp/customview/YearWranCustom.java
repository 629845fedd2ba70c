/*
 * Draws a semicircular track across the top of a circle fitted to the view, with a progress arc
 * from its left end and a dot where that arc stops. setCreditValue stores the sweep and triggers a
 * redraw.
 */
package com.cynerix.yqwp.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 会员中心的半圆环：底环为 180 度，进度弧从左端起扫过 creditValue 度（0-180），
 * 末端画一个圆点标出当前等级。
 */
public class YearWranCustom extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int creditValue;

    public YearWranCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 4 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.WHITE);
        dotPaint.setColor(Color.WHITE);
    }

    /**
     * @param creditValue 进度角度，0-180
     * @param value1      调用方传入的数值，圆环不显示它
     * @param value2      调用方传入的数值，圆环不显示它
     */
    public void setCreditValue(int creditValue, double value1, double value2) {
        // Clamping keeps the arc within the half ring: 250 becomes 180, and -5 becomes 0.
        this.creditValue = Math.max(0, Math.min(180, creditValue));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float pad = trackPaint.getStrokeWidth() * 2;
        // The radius fits a semicircle with room for the dot. Example: at density 2 the stroke is
        // 8 and the pad is 16, so a 400 by 300 view gives a radius of min(200, 300) - 16 = 184 and
        // a centre of (200, 200).
        float radius = Math.min(getWidth() / 2f, getHeight()) - pad;
        // A view too small for any radius draws nothing.
        if (radius <= 0) {
            return;
        }
        float cx = getWidth() / 2f, cy = pad + radius;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(oval, 180, 180, false, trackPaint);
        canvas.drawArc(oval, 180, creditValue, false, progressPaint);
        // Canvas angles run clockwise with y pointing down, so a value of 90 gives 270 degrees and
        // puts the dot at the top of the arc.
        double angle = Math.toRadians(180 + creditValue);
        canvas.drawCircle((float) (cx + radius * Math.cos(angle)), (float) (cy + radius * Math.sin(angle)),
                pad, dotPaint);
    }
}

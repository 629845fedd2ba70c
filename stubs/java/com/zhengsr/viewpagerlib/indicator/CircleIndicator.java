// Stand-in for the zhengsr viewpagerlib library, written for this app: only the members this app calls.
package com.zhengsr.viewpagerlib.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zhengsr.viewpagerlib.view.BannerViewPager;

/** A row of dots, one per banner page, the current one filled white, centred in the view. */
public class CircleIndicator extends View implements BannerViewPager.Indicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius, space;
    private int position, count;

    /**
     * The attributes in attrs are not read: the radius is always 3dp, the spacing 8dp, and the
     * colours are fixed white and half-transparent white, where the library's CircleIndicator
     * takes these from XML attributes.
     */
    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        radius = 3 * d;
        space = 8 * d;
    }

    @Override
    public void onBannerPage(int position, int count) {
        this.position = position;
        if (this.count != count) {
            this.count = count;
            requestLayout();
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (count * 2 * radius + Math.max(0, count - 1) * space) + getPaddingLeft() + getPaddingRight();
        int h = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count <= 1) return;
        float total = count * 2 * radius + (count - 1) * space;
        float x = (getWidth() - total) / 2 + radius, y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + space;
        }
    }
}

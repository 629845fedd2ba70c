// Stand-in for the ZzHorizontalProgressBar library, written for this app: only the members this app calls.
package me.zhouzhuo.zzhorizontalprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A rounded horizontal bar: grey track, blue fill for progress out of 100. */
public class ZzHorizontalProgressBar extends View {
    private int max = 100;
    private int progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    /**
     * The attrs are only passed to View, so the library's own XML attributes for colors and shape
     * are ignored, and the track and fill colors are fixed in onDraw.
     */
    public ZzHorizontalProgressBar(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (6 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float top = getPaddingTop(), bottom = getHeight() - getPaddingBottom();
        float r = (bottom - top) / 2;
        rect.set(getPaddingLeft(), top, getPaddingLeft() + w, bottom);
        paint.setColor(0xFFE5E5E5);
        canvas.drawRoundRect(rect, r, r, paint);
        if (progress > 0) {
            rect.right = getPaddingLeft() + w * progress / max;
            paint.setColor(0xFF00A6FF);
            canvas.drawRoundRect(rect, r, r, paint);
        }
    }
}

/*
 * Only drawing is overridden, so the span's measured size still comes from ImageSpan. The drawable
 * is painted at its own bounds after the canvas is translated.
 */
package com.cynerix.yqwp.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An ImageSpan drawn centred on the text line instead of on the baseline.
 */
public class MyImageSpan extends ImageSpan {
    public MyImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The text's middle sits at y plus half of (ascent + descent), and subtracting half the
        // drawable's height lines up the two centres. With ascent -40, descent 10 and a 30px
        // drawable at y=100, this gives 100 - 15 - 15 = 70.
        int transY = y + (fm.descent + fm.ascent) / 2 - d.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}

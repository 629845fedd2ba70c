/*
 * Glide transformation that fits a bitmap to the requested size, then paints it through a shader
 * into a pooled ARGB_8888 bitmap, rounding corners and squaring off chosen ones. Equality, hash
 * and disk cache key all fold in the pixel radius and a four-bit corner mask. Glide therefore
 * treats transforms with the same settings as interchangeable and caches differently configured
 * ones apart.
 */
package com.cynerix.yqwp.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide 圆角变换：先按目标大小居中裁剪，再画圆角。半径以 dp 给出。
 * setExceptCorner 的四个参数依次为左上、右上、左下、右下，为 true 的角保持直角。
 */
public class CornerTransform extends BitmapTransformation {
    /**
     * Prefixes the cache key and seeds the hash, keeping this transform's entries apart from other
     * transformations'.
     */
    private static final String ID = "com.cynerix.yqwp.customview.CornerTransform";

    private final float radius;
    private boolean exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBottom;

    public CornerTransform(Context context, float radius) {
        // Converted to pixels once here, e.g. 8 dp at density 2.75 gives 22 px; equality and cache
        // keys use the pixel value, so the same dp on screens of different density yields
        // different keys.
        this.radius = radius * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Call before handing the transform to Glide, since changing the flags later changes equals,
     * hashCode and the cache key of an instance it may already hold.
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        exceptLeftTop = leftTop;
        exceptRightTop = rightTop;
        exceptLeftBottom = leftBottom;
        exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int w = source.getWidth();
        int h = source.getHeight();
        // Taken from Glide's pool instead of newly allocated; alpha is enabled so the pixels
        // outside the rounded corners can be transparent.
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader covers the cropped source at its own coordinates, so every shape drawn with
        // this paint shows the image beneath it; the later corner squares therefore repaint
        // picture content, not a flat colour.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(result);
        // The radius is used on both axes, so each corner is a circular arc; with w 200, h 100 and
        // radius 22, each corner curves within a 22 by 22 square.
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        // 不需要圆角的角用直角矩形补回
        if (exceptLeftTop) canvas.drawRect(0, 0, radius, radius, paint);
        // Each square spans radius by radius at its corner, exactly the area the round rect left
        // curved; where squares overlap on a small bitmap, they only repaint the same pixels.
        if (exceptRightTop) canvas.drawRect(w - radius, 0, w, radius, paint);
        if (exceptLeftBottom) canvas.drawRect(0, h - radius, radius, h, paint);
        if (exceptRightBottom) canvas.drawRect(w - radius, h - radius, w, h, paint);
        // Detaches the result from the canvas so nothing further draws into it after it is
        // returned.
        canvas.setBitmap(null);
        return result;
    }

    private int flags() {
        // Packs the four corners into bits 1, 2, 4 and 8; e.g. squared left top and right bottom
        // give 1 | 8 = 9.
        return (exceptLeftTop ? 1 : 0) | (exceptRightTop ? 2 : 0) | (exceptLeftBottom ? 4 : 0) | (exceptRightBottom ? 8 : 0);
    }

    @Override
    public boolean equals(Object o) {
        // Uses float == on the pixel radius, so two instances match only when the dp and density
        // give the same float and the masks agree.
        return o instanceof CornerTransform && ((CornerTransform) o).radius == radius && ((CornerTransform) o).flags() == flags();
    }

    @Override
    public int hashCode() {
        // Mixes ID, radius bits and mask; equal objects share all three, so they get equal hashes
        // as equals requires.
        return ID.hashCode() * 31 + Float.floatToIntBits(radius) * 17 + flags();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // Eight bytes, 4 for the float radius and then 4 for the int mask, so either setting
        // changes the on-disk key.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(radius).putInt(flags()).array());
    }
}

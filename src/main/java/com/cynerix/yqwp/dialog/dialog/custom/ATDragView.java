/*
 * A horizontal range picker drawn on a canvas with two thumb images on a bar. The thumb positions
 * map to indices into a list of string labels. A touch gesture moves the nearer thumb, and the
 * label under each thumb is drawn above it. On release the thumb snaps to a whole step and the
 * left and right indices go to an OnDragFinishedListener. leftSeekBallX and rightSeekBallX are
 * shared by drawing, touch handling and cleanDate, and seekPbRectF is rebuilt after every change.
 * onSizeChanged must run before drawing or touch handling because it creates the rectangles, and
 * setData supplies the labels and listener.
 */
package com.cynerix.yqwp.dialog.dialog.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cynerix.yqwp.R;

import java.util.List;

public class ATDragView extends View {

    /**
     * Fraction of the view height where the top of the bar sits; the bar extends BG_HEIGHT pixels
     * below it.
     */
    private static final float SEEK_BG_SCALE = 11.0f / 20;
    /**
     * Fraction of the view height used as the baseline for both labels.
     */
    private static final float SEEK_TEXT_SCALE = 2.0f / 7;
    private static final int SEEK_STROKE_SIZE = 1;
    /**
     * Which thumb the current gesture moves, one of the BallType values; both the switch in
     * onTouchEvent and the clamp after it read this.
     */
    private int currentMovingType;
    /**
     * Labels the thumbs choose between; leftPosition and rightPosition index into this list.
     */
    private List<String> data;

    /**
     * Tags for the two thumbs; the code only compares them, so the values just need to differ.
     */
    private static class BallType {
        private static final int LEFT = 99;
        private static final int RIGHT = 98;
    }

    /**
     * Horizontal inset in pixels on each side, so the track runs from DEF_PADDING plus the thumb
     * radius to the width minus the same amount.
     */
    private static final int DEF_PADDING = 30;
    /**
     * Height in dp, converted in onMeasure when the parent does not fix the height.
     */
    private static final int DEF_HEIGHT = 60;

    private static final int BG_HEIGHT = 5;

    // 属性
    private int seekTextColor;
    private int seekTextSize;
    private int seekPbColor;
    private int seekBgColor;
    private int seekBallStrokeColor;
    private int seekBallSolidColor;

    // 相关变量
    private int viewWidth;
    private int viewHeight;
    /**
     * Thumb radius in pixels, fixed at 25 in onSizeChanged; it widens the inset and is added back
     * when a thumb snaps.
     */
    private int seekBallRadio;
    private int seekBallY;
    private int seekTextY;
    /**
     * Thumb centre x values in pixels, kept inside the track by onTouchEvent and copied into
     * seekPbRectF after each change.
     */
    private int leftSeekBallX;
    private int rightSeekBallX;
    private int bitmapWidth;
    private int bitmapHeight;
    /**
     * seekBGRectF is the whole track, and seekPbRectF is the highlighted part between the two
     * thumbs.
     */
    private RectF seekBGRectF;
    private RectF seekPbRectF;
    private Paint seekTextPaint;
    private Paint seekBgPaint;
    private Paint seekBallPaint;
    private Paint seekPbPaint;
    private Paint seekBallStrokePaint;
    private Paint seekBallEndPaint;
    /**
     * Right end of the track as computed in onSizeChanged, restored by cleanDate.
     */
    private int chongzhi_init;
    /**
     * Selected label indices reported to the listener; setData sets rightPosition to the last
     * index.
     */
    private int  rightPosition;
    private int leftPosition;

    public ATDragView(Context context) {
        this(context, null);
    }

    public ATDragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads colours and text size, using def_dragview as the default style, then builds the
     * paints. A field keeps its Java default of 0 when the typed array returns no index for it.
     */
    public ATDragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(ContextCompat.getColor(context,android.R.color.white));
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.ATDragView, defStyleAttr, R.style.def_dragview
        );

        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            // indices follow the order of the ATDragView styleable attributes
            switch (index) {
                case 0:
                    seekBallSolidColor = typedArray.getColor(index, Color.BLACK);
                    break;
                case 1:
                    seekBallStrokeColor = typedArray.getColor(index, Color.BLACK);
                    break;
                case 2:
                    seekBgColor = typedArray.getColor(index, Color.BLACK);
                    break;
                case 3:
                    seekPbColor = typedArray.getColor(index, Color.BLACK);
                    break;
                case 4:
                    seekTextColor = typedArray.getColor(index, Color.BLACK);
                    break;
                case 5:
                    seekTextSize = typedArray.getDimensionPixelSize(index, 0);
                    break;
                default:
                    break;
            }
        }
        typedArray.recycle();
        // The paints are built only after every attribute is read, because init passes these
        // fields into them.
        init();
    }

    /**
     * Makes the left thumb the active one and creates one Paint per role; seekBallEndPaint reuses
     * the progress colour.
     */
    public void init() {
        currentMovingType = BallType.LEFT;

        seekTextPaint = creatPaint(seekTextColor, seekTextSize, Paint.Style.FILL, 0);
        seekBgPaint = creatPaint(seekBgColor, 0, Paint.Style.FILL, 0);
        seekBallPaint = creatPaint(seekBallSolidColor, 0, Paint.Style.FILL, 0);
        seekPbPaint = creatPaint(seekPbColor, 0, Paint.Style.FILL, 0);
        seekBallEndPaint = creatPaint(seekPbColor, 0, Paint.Style.FILL, 0);
        seekBallStrokePaint = creatPaint(seekBallStrokeColor, 0, Paint.Style.FILL, 0);
        seekBallStrokePaint.setShadowLayer(5.0f, 2.0f, 2.0f, seekBallStrokeColor);

    }

    /**
     * Lays out everything from the new size and places both thumbs at the track ends. Example with
     * w 1080 and h 180: seekBallY = 0.55*180 + 2.5 = 101, seekTextY = 51, and the thumbs sit at 55
     * and 1025.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewHeight = h;
        viewWidth = w;

        seekBallRadio = 25;

        seekBallY = (int) (SEEK_BG_SCALE * viewHeight + BG_HEIGHT / 2f);
        seekTextY = (int) (SEEK_TEXT_SCALE * viewHeight);

        leftSeekBallX = seekBallRadio + DEF_PADDING;
        rightSeekBallX = viewWidth - seekBallRadio - DEF_PADDING;
        chongzhi_init=rightSeekBallX;

        seekBGRectF = new RectF(
                seekBallRadio + DEF_PADDING,
                SEEK_BG_SCALE * viewHeight,
                viewWidth - seekBallRadio - DEF_PADDING,
                SEEK_BG_SCALE * viewHeight + BG_HEIGHT
        );
        seekPbRectF = new RectF(
                leftSeekBallX,
                SEEK_BG_SCALE * viewHeight,
                rightSeekBallX,
                SEEK_BG_SCALE * viewHeight + BG_HEIGHT
        );

    }

    /**
     * Uses an exact height of DEF_HEIGHT dp when the parent gives UNSPECIFIED or AT_MOST, and
     * passes an EXACTLY spec through unchanged; width is left to the superclass. The local
     * variable first holds the mode and is then reused for the spec.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getMode(heightMeasureSpec);
        if (height == MeasureSpec.UNSPECIFIED || height == MeasureSpec.AT_MOST) {
            height = MeasureSpec.makeMeasureSpec((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    DEF_HEIGHT,
                    getContext().getResources().getDisplayMetrics())
                    , MeasureSpec.EXACTLY);
        } else {
            height = heightMeasureSpec;
        }
        super.onMeasure(widthMeasureSpec, height);
    }

    /**
     * Paints in a fixed order so later layers cover earlier ones: labels, track, highlighted
     * range, left thumb, right thumb.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawTexts(canvas);
        drawSeekBG(canvas);
        drawSeekPB(canvas);
        drawLeftCircle(canvas);
        drawRightCircle(canvas);

    }

    /**
     * Draws the label for each thumb. A negative index is reset to 0 in the field itself, and an
     * index past the end shows the last label. The x offsets use bitmapWidth, which is set only
     * once a thumb has been drawn, so on the first frame the labels start at the thumb centres.
     */
    private void drawTexts(Canvas canvas) {
        if (data==null||data.isEmpty()){
            return;
        }
        getUnitWidth(data.size()-1);
        if (leftPosition <= data.size() - 1){
            if (leftPosition<0){
                leftPosition=0;
            }
            canvas.drawText(data.get(leftPosition), leftSeekBallX - bitmapWidth/3, seekTextY, seekTextPaint);//文字
        }else {
            canvas.drawText(data.get(data.size()-1), leftSeekBallX - bitmapWidth/3, seekTextY, seekTextPaint);//文字
        }

        if (rightPosition <= data.size() - 1){
            if (rightPosition<0){
                rightPosition=0;
            }
            canvas.drawText(data.get(rightPosition), rightSeekBallX- bitmapWidth/2, seekTextY, seekTextPaint);
        }else {
            canvas.drawText(data.get(data.size()-1), rightSeekBallX- bitmapWidth/2, seekTextY, seekTextPaint);
        }
    }



    /**
     * X of the latest ACTION_DOWN; ACTION_MOVE compares against it when the two thumbs overlap.
     */
    private int downX;

    /**
     * Moves one thumb per gesture: DOWN picks the nearer thumb and jumps it to the finger, MOVE
     * drags it, and UP snaps it and reports the indices. Returning true keeps the later MOVE and
     * UP events coming to this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d("selectTagmap=44444==", "onTouchEvent" );

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();

                // Example with thumbs at 55 and 1025 and a touch at 600: |55-600| - |1025-600| =
                // 120 > 0, so the right thumb is chosen.
                currentMovingType = getMovingLeftOrRight(downX);

                if (BallType.LEFT == currentMovingType) {
                    leftSeekBallX = downX;
                } else if (BallType.RIGHT == currentMovingType) {
                    rightSeekBallX = downX;
                }

                seekPbRectF = new RectF(
                        leftSeekBallX,
                        SEEK_BG_SCALE * viewHeight,
                        rightSeekBallX,
                        SEEK_BG_SCALE * viewHeight + BG_HEIGHT
                );
                break;

            case MotionEvent.ACTION_MOVE:
                int moveX = (int) event.getX();

                // When the thumbs coincide, the drag direction since DOWN decides which one moves,
                // so they can be pulled apart either way.
                if (leftSeekBallX == rightSeekBallX) {
                    if (moveX - downX > 0) {
                        currentMovingType = BallType.RIGHT;
                        rightSeekBallX = moveX;
                    } else {
                        currentMovingType = BallType.LEFT;
                        leftSeekBallX = moveX;
                    }
                } else if (BallType.LEFT == currentMovingType) {
                    // Once the left thumb reaches or passes the right one, it is pinned to it; the
                    // thumbs then become equal and the next MOVE goes through the branch above.
                    leftSeekBallX = leftSeekBallX - rightSeekBallX >= 0 ? rightSeekBallX : moveX;
                } else if (BallType.RIGHT == currentMovingType) {
                    rightSeekBallX = rightSeekBallX - leftSeekBallX <= 0 ? leftSeekBallX : moveX;
                }

                seekPbRectF = new RectF(
                        leftSeekBallX,
                        SEEK_BG_SCALE * viewHeight,
                        rightSeekBallX,
                        SEEK_BG_SCALE * viewHeight + BG_HEIGHT
                );
                break;

            case MotionEvent.ACTION_UP:

                // The left thumb snaps only while it is strictly left of the right one; otherwise
                // it takes the right thumb's index and x.
                if (BallType.LEFT == currentMovingType) {
                    leftPosition = leftSeekBallX - rightSeekBallX < 0 ? getDataPosition((int) event.getX()) : rightPosition;
                    // Example with 6 labels and width 1080: the step is 970/5 = 194, so a release
                    // at 500 gives index 500/194 = 2 and x = 194*2 + 30 + 25 = 443.
                    leftSeekBallX = leftSeekBallX - rightSeekBallX < 0 ?
                            getCurrentSeekX((int) event.getX())+DEF_PADDING + seekBallRadio :rightSeekBallX ;
                } else if (BallType.RIGHT == currentMovingType) {
                    // The right index always comes from the release point; only its x falls back
                    // to the left thumb when the two meet.
                    rightPosition=getDataPosition((int) event.getX());
                    rightSeekBallX = rightSeekBallX - leftSeekBallX > 0 ?
                            getCurrentSeekX((int) event.getX())+DEF_PADDING+seekBallRadio : leftSeekBallX;
                }
                // The listener is called on every release, even when the indices did not change.
                if (dragFinishedListener != null) {
                    dragFinishedListener.dragFinished(leftPosition, rightPosition) ;
                }

                break;

            default:
                break;
        }

        // Only the active thumb is clamped to the track ends, which are 55 to 1025 for a 1080-wide
        // view.
        if (BallType.LEFT == currentMovingType) {
            if (leftSeekBallX < DEF_PADDING + seekBallRadio) {
                leftSeekBallX = DEF_PADDING + seekBallRadio;
            }

            if (leftSeekBallX > viewWidth - seekBallRadio - DEF_PADDING) {
                leftSeekBallX = viewWidth - seekBallRadio - DEF_PADDING;
            }
        } else if (BallType.RIGHT == currentMovingType) {
            if (rightSeekBallX < DEF_PADDING + seekBallRadio) {
                rightSeekBallX = DEF_PADDING + seekBallRadio;
            }

            if (rightSeekBallX > viewWidth - seekBallRadio - DEF_PADDING) {
                rightSeekBallX = viewWidth - seekBallRadio - DEF_PADDING;
            }
        }

        // Rebuilds the highlight from the final thumb positions before requesting a redraw.
        seekPbRectF = new RectF(
                leftSeekBallX,
                SEEK_BG_SCALE * viewHeight,
                rightSeekBallX,
                SEEK_BG_SCALE * viewHeight + BG_HEIGHT
        );
        this.invalidate();

        return true;
    }

    private void drawSeekPB(Canvas canvas) {
        canvas.drawRect(seekPbRectF, seekPbPaint);
    }

    /**
     * Decodes the thumb image on every draw, records its size for the label offsets, and centres
     * it on rightSeekBallX and seekBallY.
     */
    private void drawRightCircle(Canvas canvas) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        Bitmap drawableRight = BitmapFactory.decodeResource(getResources(), R.mipmap.huagan_icon);
        bitmapHeight = drawableRight.getHeight();
        bitmapWidth = drawableRight.getWidth();
        canvas.drawBitmap(drawableRight,rightSeekBallX-bitmapWidth/2,seekBallY-bitmapHeight/2,seekBallEndPaint);
    }


    /**
     * Same as the right thumb except that it uses seekBallPaint; both methods switch the view to a
     * software layer.
     */
    private void drawLeftCircle(Canvas canvas) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        Bitmap drawableLeft = BitmapFactory.decodeResource(getResources(), R.mipmap.huagan_icon);
        bitmapHeight = drawableLeft.getHeight();
        bitmapWidth = drawableLeft.getWidth();
        canvas.drawBitmap(drawableLeft,leftSeekBallX-bitmapWidth/2,seekBallY-bitmapHeight/2,seekBallPaint);
    }

    private void drawSeekBG(Canvas canvas) {
        canvas.drawRect(seekBGRectF, seekBgPaint);
    }

    private Paint creatPaint(int color, int textSize, Paint.Style style, int StrokeWidth) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);//反走样
        paint.setStrokeWidth(StrokeWidth);
        paint.setDither(true);//防抖
        paint.setTextSize(textSize);
        paint.setStyle(style);
        paint.setStrokeCap(Paint.Cap.ROUND);//圆角线条
        paint.setStrokeJoin(Paint.Join.ROUND);//转接处圆角
        return paint;
    }

    /**
     * Width in pixels of one step between neighbouring labels, where i is the number of gaps;
     * Math.max avoids dividing by zero for a single label. Example: width 1080 and 6 labels give
     * (1080-60-50)/5 = 194.
     */
    private int getUnitWidth(int i) {

        return (viewWidth - 2 * DEF_PADDING - 2 * seekBallRadio) / Math.max(i, 1);
    }

    /**
     * Rounds x down to a whole number of steps, and the caller adds the inset back; returns 0 when
     * no data is set.
     */
    private int getCurrentSeekX(int x) {
        if (data==null){
            return 0;
        }
        int unitWidth = getUnitWidth(data.size() - 1);
        return unitWidth*(x/unitWidth) ;
    }
    /**
     * Turns an x into a label index by counting whole steps, capped at the last index so a release
     * near the right edge stays inside the list.
     */
    private int getDataPosition(int x) {
        if (data==null){
            return 0;
        }
        int unitWidth = getUnitWidth(data.size() - 1);
        return  Math.min(x/unitWidth, data.size() - 1) ;
    }

    /**
     * Returns RIGHT only when the touch is strictly closer to the right thumb, so ties go to LEFT.
     */
    private int getMovingLeftOrRight(int downX) {
        return Math.abs(leftSeekBallX - downX) - Math.abs(rightSeekBallX - downX) > 0 ? BallType.RIGHT : BallType.LEFT;
    }
    /**
     * Requests a redraw whenever the window's visibility changes.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        this.invalidate();
    }
    /**
     * Receives the left and right label indices after each release.
     */
    public interface OnDragFinishedListener{
        void dragFinished(int beginIndex,int endIndex);

    }

    /**
     * 重置
     */
    public void cleanDate() {
        // Restores the full range: indices 0 and last, with the thumbs at the track ends saved by
        // onSizeChanged. data must be non-null here. invalidate only schedules a redraw, so the
        // rectangles rebuilt after it are still used.
        leftPosition=0;
        rightPosition=data.size()-1;
        leftSeekBallX=DEF_PADDING + seekBallRadio;
        rightSeekBallX =chongzhi_init;
        this.invalidate();
        seekBGRectF = new RectF(
                seekBallRadio + DEF_PADDING,
                SEEK_BG_SCALE * viewHeight,
                viewWidth - seekBallRadio - DEF_PADDING,
                SEEK_BG_SCALE * viewHeight + BG_HEIGHT
        );
        seekPbRectF = new RectF(
                leftSeekBallX,
                SEEK_BG_SCALE * viewHeight,
                rightSeekBallX,
                SEEK_BG_SCALE * viewHeight + BG_HEIGHT
        );
    }
    /**
     * Set by setData; when it is null, releases are not reported.
     */
    private OnDragFinishedListener dragFinishedListener;
    /**
     * 设置数据，同时设置文字
     */
    public void setData(List<String> data, OnDragFinishedListener listener) {
        // The listener is stored before the data check, so it is kept even for an empty list. The
        // view is not redrawn and the thumbs stay where they are.
        dragFinishedListener=listener;
        this.data = data;
        leftPosition=0;
        // For null or empty data, rightPosition keeps whatever value it had before.
        if (data==null||data.size()==0){
            return;
        }
        rightPosition=data.size()-1;
    }
}

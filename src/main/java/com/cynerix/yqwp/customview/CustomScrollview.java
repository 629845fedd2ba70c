/*
 * A ScrollView that takes a gesture from its children only when the finger has moved more
 * vertically than horizontally since the previous event, so horizontal drags stay with the child.
 * onMeasure reissues the height spec in EXACTLY mode before delegating.
 */
package com.cynerix.yqwp.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollview extends ScrollView {

    // 拦截属性字段
    private float mLastXIntercept = 0;
    private float mLastYIntercept = 0;

    public CustomScrollview(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        int action = ev.getAction()&MotionEvent.ACTION_MASK;
        boolean intercept = false;

        switch(action){
            case MotionEvent.ACTION_DOWN:{
                intercept=false;
                // DOWN is passed to ScrollView so it records the start of the gesture, while
                // returning false keeps the child receiving the touch.
                super.onInterceptTouchEvent(ev);
                break;
            }
            case MotionEvent.ACTION_MOVE:{
                float deltaX = x-mLastXIntercept;
                float deltaY = y-mLastYIntercept;

                // For example, a move from (100,200) to (103,215) gives |3| < |15| and is
                // intercepted; equal deltas are not.
                if(Math.abs(deltaX)<Math.abs(deltaY)){
                    intercept = true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:{
                intercept = false;
                break;
            }
        }
        // These are updated on every action, so each MOVE compares against the event just before
        // it.
        mLastXIntercept=x;
        mLastYIntercept=y;
        return intercept;
    }

    // 让这个控件设置为全屏展示,不进行这个设置的话,这个控件内部的item将不会被全部显示
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 重点在于View.MeasureSpec.EXACTLY
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.EXACTLY);

        // 将设置到了里面去的onMeasure方法中
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

}

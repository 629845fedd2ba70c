/*
 * Builds one StringTagView per String item and styles it according to the mode number passed to
 * the four-argument constructor. addTag sets the text size, padding and fixed width or height for
 * that mode, then applies the adapter's default and selected drawables and text colors. Several
 * modes split the screen width into equal columns; setLineNum must be called before tags are built
 * for that to happen. Mode 106 reads its text size, height and side padding from
 * setTextInfoFor106. Items that are null or empty still get a tag, but it is invisible.
 */
package com.cynerix.yqwp.tagview;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cynerix.yqwp.util.DensityUtil;

import java.util.List;

import zhouyou.flexbox.adapter.TagAdapter;

public class StringTagAdapter extends TagAdapter<StringTagView, String> {
    private Context context;
    /**
     * Picks the styling branch in addTag. The two- and three-argument constructors leave it at 0,
     * which falls through to the final else branch.
     */
    private int mNumber;
    public StringTagAdapter(Context context, List<String> itemList, List<String> defaultNum) {
        super(context, itemList, defaultNum);
        this.context = context;
    }

    public StringTagAdapter(Context context, List<String> itemList, List<String> defaultNum, int mNumber) {
        super(context, itemList, defaultNum);
        this.context = context;
        this.mNumber =mNumber;
    }
    public StringTagAdapter(Context context, List<String> itemList) {
        // A null default list is passed through to the base adapter unchanged.
        this(context, itemList, null);
    }

    @Override
    protected boolean checkIsItemSame(StringTagView view, String item) {
        // TextUtils.equals also treats two nulls as the same item.
        return TextUtils.equals(view.getItem(), item);
    }
    @Override
    protected boolean checkIsItemNull(String item) {
        // An item counts as null when it is null or has length 0; such tags are hidden in addTag.
        return TextUtils.isEmpty(item);
    }
    /**
     * The value -1 means no column count. Modes 101, 103, 104, 105 and 107 then keep the text
     * view's existing width and only set the height and padding.
     */
    private int lineNum = -1;
    public void setLineNum(@NonNull int lineNum) {
        this.lineNum = lineNum;
    }
    @Override
    protected StringTagView addTag(String item) {
        StringTagView tagView = new StringTagView(getContext());
        TextView textView = tagView.getTextView();
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
        // This params object belongs to the text view. It is changed in place and set back on the
        // view after the branches.
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        // The window manager supplies the raw screen width in pixels that the width formulas below
        // start from.
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // width_lineNum is computed once and reused for every later tag
        if (mNumber == 2){
            tagView.setPadding(0, 10, 0, 10);
            // Two columns across the screen minus 90dp. On a 1080 px screen where 90dp converts to
            // 270 px, each tag is (1080 - 270) / 2 = 405 px wide.
            layoutParams.width = (wm.getDefaultDisplay().getWidth() - DensityUtil.dip2px(context, 90)) / 2;
            layoutParams.height = DensityUtil.dip2px(context, 25);
        }else if (mNumber == 100){
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,11);
            tagView.setPadding(10, 10, 10, 10);
        }else if (mNumber == 101){
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
            if (lineNum != -1) {
                if (width_lineNum == 0){
                    int padding = DensityUtil.dip2px(context, 10);
                    int width = wm.getDefaultDisplay().getWidth();
                    // The screen has lineNum columns and lineNum + 1 gaps of 10dp. For a width of
                    // 1080, 10dp = 30 px and lineNum 3, the column width is (1080 - 30 * 4) / 3 =
                    // 320 px.
                    width_lineNum = (width - padding * (lineNum + 1)) / lineNum;
                }
                layoutParams.width = width_lineNum;
                tagView.setPadding(0, 0, 0, 0);
            }
            layoutParams.height = DensityUtil.dip2px(context, 36);

        }else if (mNumber == 102){
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
            tagView.setPadding(4, 4, 4, 4);
            layoutParams.height = DensityUtil.dip2px(context, 18);
        }else if (mNumber == 103){
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
            if (lineNum != -1) {
                if (width_lineNum == 0){
                    int padding = DensityUtil.dip2px(context, 12);
                    int width = DensityUtil.dip2px(context, 50);
                    // Mode 103 reserves another 50dp of screen width before it splits the rest
                    // with 12dp gaps.
                    width = wm.getDefaultDisplay().getWidth() - width;
                    width_lineNum = (width - padding * (lineNum + 1)) / lineNum;
                }
                layoutParams.width = width_lineNum;
                tagView.setPadding(0, 0, 0, 0);
            }
            layoutParams.height = DensityUtil.dip2px(context, 36);

        }else if (mNumber == 104){
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
            if (lineNum != -1) {
                if (width_lineNum == 0){
                    int padding = DensityUtil.dip2px(context, 10);
                    int width = DensityUtil.dip2px(context, 50);
                    width = wm.getDefaultDisplay().getWidth() ;
                    // Modes 104 and 107 use the full screen width. Only their tag heights differ:
                    // 48dp here and 56dp in mode 107.
                    width_lineNum = (width - padding * (lineNum + 1)) / lineNum;
                }
                layoutParams.width = width_lineNum;
                tagView.setPadding(0, 0, 0, 0);
            }
            layoutParams.height = DensityUtil.dip2px(context, 48);

        }else if (mNumber == 105) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
            int padding_height = DensityUtil.dip2px(context, 10);
            int padding_width = DensityUtil.dip2px(context, 20);
            if (lineNum != -1) {
                if (width_lineNum == 0) {
                    int padding = DensityUtil.dip2px(context, 5);
                    int width = DensityUtil.dip2px(context, 10);
                    width = wm.getDefaultDisplay().getWidth() - width;
                    // This formula leaves lineNum gaps, not lineNum + 1. For a width of 1080, 10dp
                    // = 30 and 5dp = 15, with lineNum 4: (1050 - 60) / 4 = 247 px after integer
                    // division.
                    width_lineNum = (width - padding * lineNum) / lineNum;
                }
                layoutParams.width = width_lineNum;
            }
            // Unlike the other column modes, mode 105 keeps 20dp/10dp padding whether or not a
            // column count is set.
            tagView.setPadding(padding_width, padding_height, padding_width, padding_height);
        }else if (mNumber == 106) {
            // The size, height and padding are used exactly as stored. If setTextInfoFor106 was
            // never called, they are all 0.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,mTextSize106);
            layoutParams.height = mHeight106;
            tagView.setPadding(mPaddingLeft106, 0,mPaddingRight106, 0);
        }else if (mNumber == 107) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
            if (lineNum != -1) {
                if (width_lineNum == 0) {
                    int padding = DensityUtil.dip2px(context, 10);
                    int width = DensityUtil.dip2px(context, 50);
                    width = wm.getDefaultDisplay().getWidth();
                    width_lineNum = (width - padding * (lineNum + 1)) / lineNum;
                }
                layoutParams.width = width_lineNum;
                tagView.setPadding(0, 0, 0, 0);
            }
            layoutParams.height = DensityUtil.dip2px(context, 56);

        }else {
            tagView.setPadding(10, 10, 10, 10);
            // The 45 here is raw pixels, not dp. On a 1080 px screen each of the five columns is
            // (1080 - 45) / 5 = 207 px.
            layoutParams.width = (wm.getDefaultDisplay().getWidth() - 45) / 5;
            layoutParams.height = DensityUtil.dip2px(context, 36);
        }


        // Re-setting the params makes the view apply the width and height changes made above.
        textView.setLayoutParams(layoutParams);

        textView.setGravity(Gravity.CENTER);

        // These drawables and colors are fields of the base adapter, copied onto every new tag.
        tagView.setItemDefaultDrawable(itemDefaultDrawable);
        tagView.setItemSelectDrawable(itemSelectDrawable);

        tagView.setItemDefaultTextColor(itemDefaultTextColor);
        tagView.setItemSelectTextColor(itemSelectTextColor);

        // This sets the tag's text through StringTagView.setItem.
        tagView.setItem(item);
        // The tag keeps its place in the layout so that the columns stay aligned.
        if (checkIsItemNull(item)) {
            tagView.setVisibility(View.INVISIBLE);
        }
        return tagView;
    }
    /**
     * These hold mode 106 settings and the cached column width. A cached width of 0 means it has
     * not been computed yet.
     */
    private int mHeight106,mPaddingLeft106,mPaddingRight106,mTextSize106,width_lineNum;
    public void setTextInfoFor106(int textSize,int height,int paddingLeft, int paddingRight){
        this.mHeight106 = height;
        this.mPaddingLeft106 = paddingLeft;
        this.mPaddingRight106 = paddingRight;
        this.mTextSize106 = textSize;
    }
}

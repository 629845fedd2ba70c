// Stand-in for the zhouyou flexbox tag library, written for this app: only the members this app calls.
package zhouyou.flexbox.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * One tag: a FrameLayout holding a TextView. Selected and unselected states differ in background
 * (a drawable resource id, or a built-in rounded shape when 0) and text color.
 */
public class BaseTagView<T> extends FrameLayout {
    protected TextView textView;
    private T item;
    private boolean checked;
    private int itemDefaultDrawable, itemSelectDrawable;
    private int itemDefaultTextColor = 0xFF666666, itemSelectTextColor = 0xFFFFFFFF;

    public BaseTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        refresh();
    }

    public TextView getTextView() { return textView; }

    public T getItem() { return item; }

    public void setItem(T item) { this.item = item; }

    public boolean isItemSelected() { return checked; }

    public void setItemSelected(boolean checked) {
        this.checked = checked;
        refresh();
    }

    public void setItemDefaultDrawable(int res) { itemDefaultDrawable = res; refresh(); }

    public void setItemSelectDrawable(int res) { itemSelectDrawable = res; refresh(); }

    public void setItemDefaultTextColor(int color) { itemDefaultTextColor = color; refresh(); }

    public void setItemSelectTextColor(int color) { itemSelectTextColor = color; refresh(); }

    private void refresh() {
        setSelected(checked);
        int res = checked ? itemSelectDrawable : itemDefaultDrawable;
        Drawable bg;
        if (res != 0) {
            bg = ContextCompat.getDrawable(getContext(), res);
        } else {
            GradientDrawable g = new GradientDrawable();
            g.setCornerRadius(6 * getResources().getDisplayMetrics().density);
            g.setColor(checked ? 0xFF00A6FF : 0xFFF5F5F5);
            bg = g;
        }
        textView.setBackground(bg);
        textView.setTextColor(checked ? itemSelectTextColor : itemDefaultTextColor);
    }
}

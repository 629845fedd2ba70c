// Stand-in for the zhouyou flexbox tag library, written for this app: only the members this app calls.
package zhouyou.flexbox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import zhouyou.flexbox.adapter.TagAdapter;

/**
 * Lays tags out left to right, wrapping into rows. Mode 1 selects at most one tag (tapping the
 * selected one clears it); mode 0 lets any number be selected. Each tap tells the adapter's
 * OnFlexboxSubscribeListener the selected items.
 * Optional XML attributes (read by name): defaultDrawable, selectDrawable (drawable references),
 * defaultTextColor, selectTextColor (colors).
 */
public class TagFlowLayout extends ViewGroup {
    public static final int MODE_MULTI_SELECT = 0;
    public static final int MODE_SINGLE_SELECT = 1;
    private int mode = MODE_MULTI_SELECT;
    private int defaultDrawable, selectDrawable;
    private int defaultTextColor = 0xFF666666, selectTextColor = 0xFFFFFFFF;
    private final int gap;
    private final List<BaseTagView> tags = new ArrayList<>();

    public TagFlowLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gap = (int) (10 * getResources().getDisplayMetrics().density);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String n = attrs.getAttributeName(i);
                if ("defaultDrawable".equals(n)) defaultDrawable = attrs.getAttributeResourceValue(i, 0);
                else if ("selectDrawable".equals(n)) selectDrawable = attrs.getAttributeResourceValue(i, 0);
                else if ("defaultTextColor".equals(n)) defaultTextColor = color(attrs, i, defaultTextColor);
                else if ("selectTextColor".equals(n)) selectTextColor = color(attrs, i, selectTextColor);
            }
        }
    }

    private int color(AttributeSet attrs, int i, int def) {
        int res = attrs.getAttributeResourceValue(i, 0);
        if (res != 0) return getContext().getColor(res);
        return attrs.getAttributeIntValue(i, def);
    }

    public void setMode(int mode) { this.mode = mode; }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setAdapter(final TagAdapter adapter) {
        removeAllViews();
        tags.clear();
        List<BaseTagView> views = adapter.createViews(defaultDrawable, selectDrawable, defaultTextColor, selectTextColor);
        for (final BaseTagView v : views) {
            tags.add(v);
            addView(v);
            v.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean sel = !v.isItemSelected();
                    if (mode == MODE_SINGLE_SELECT && sel) {
                        for (BaseTagView t : tags) t.setItemSelected(false);
                    }
                    v.setItemSelected(sel);
                    adapter.notifySelection(tags);
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int inner = max - getPaddingLeft() - getPaddingRight();
        int x = 0, rowH = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            measureChild(c, MeasureSpec.makeMeasureSpec(Math.max(inner, 0), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = c.getMeasuredWidth();
            if (x > 0 && x + w > inner) { height += rowH + gap; x = 0; rowH = 0; }
            x += w;
            widest = Math.max(widest, x);
            rowH = Math.max(rowH, c.getMeasuredHeight());
        }
        height += rowH + getPaddingTop() + getPaddingBottom();
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? max
                : Math.min(max, widest + getPaddingLeft() + getPaddingRight());
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    /** Each row is laid out left to right, with the row's spare width shared out as gaps (at most 10dp). */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int inner = r - l - getPaddingLeft() - getPaddingRight();
        int y = getPaddingTop();
        List<View> row = new ArrayList<>();
        int rowW = 0;
        for (int i = 0; i <= getChildCount(); i++) {
            View c = i < getChildCount() ? getChildAt(i) : null;
            if (c != null && c.getVisibility() == GONE) continue;
            if (c == null || (!row.isEmpty() && rowW + c.getMeasuredWidth() > inner)) {
                int space = Math.min(gap, Math.max(0, (inner - rowW) / (row.size() + 1)));
                int x = getPaddingLeft() + space, rowH = 0;
                for (View v : row) {
                    v.layout(x, y, x + v.getMeasuredWidth(), y + v.getMeasuredHeight());
                    x += v.getMeasuredWidth() + space;
                    rowH = Math.max(rowH, v.getMeasuredHeight());
                }
                y += rowH + gap;
                row.clear();
                rowW = 0;
            }
            if (c != null) { row.add(c); rowW += c.getMeasuredWidth(); }
        }
    }
}

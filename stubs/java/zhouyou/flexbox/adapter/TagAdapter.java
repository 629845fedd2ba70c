// Stand-in for the zhouyou flexbox tag library, written for this app: only the members this app calls.
package zhouyou.flexbox.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import zhouyou.flexbox.interfaces.OnFlexboxSubscribeListener;
import zhouyou.flexbox.widget.BaseTagView;

/**
 * Makes one tag view per item (addTag) and keeps which items are selected. The selection starts
 * from the items of the list given at construction (copied, so the caller may reuse its list).
 */
public abstract class TagAdapter<V extends BaseTagView<T>, T> {
    private final Context context;
    private final List<T> source = new ArrayList<>();
    private final List<T> initialSelected = new ArrayList<>();
    /** The caller's selection list, read again by notifyDataSetChanged. */
    private final List<T> selectItems;
    private List<V> views = new ArrayList<>();
    private OnFlexboxSubscribeListener<T> onSubscribeListener;
    /** Set from the TagFlowLayout (0 drawable = built-in shape). */
    protected int itemDefaultDrawable, itemSelectDrawable;
    protected int itemDefaultTextColor = 0xFF666666, itemSelectTextColor = 0xFFFFFFFF;

    public TagAdapter(Context context, List<T> source, List<T> selectItems) {
        this.context = context;
        if (source != null) this.source.addAll(source);
        if (selectItems != null) this.initialSelected.addAll(selectItems);
        this.selectItems = selectItems;
    }

    public Context getContext() { return context; }

    public void setOnSubscribeListener(OnFlexboxSubscribeListener<T> listener) {
        this.onSubscribeListener = listener;
    }

    protected abstract boolean checkIsItemSame(V view, T item);

    protected abstract boolean checkIsItemNull(T item);

    protected abstract V addTag(T item);

    /** Builds the tag views, marking those whose item was in the initial selection. */
    public List<V> createViews(int defaultDrawable, int selectDrawable, int defaultTextColor, int selectTextColor) {
        itemDefaultDrawable = defaultDrawable;
        itemSelectDrawable = selectDrawable;
        itemDefaultTextColor = defaultTextColor;
        itemSelectTextColor = selectTextColor;
        List<V> views = new ArrayList<>();
        for (T item : source) {
            V v = addTag(item);
            for (T sel : initialSelected) {
                if (!checkIsItemNull(sel) && checkIsItemSame(v, sel)) { v.setItemSelected(true); break; }
            }
            views.add(v);
        }
        this.views = views;
        return views;
    }

    /** Marks each tag selected again from the caller's selection list as it is now. */
    public void notifyDataSetChanged() {
        for (V v : views) {
            boolean selected = false;
            if (selectItems != null) {
                for (T sel : selectItems) {
                    if (!checkIsItemNull(sel) && checkIsItemSame(v, sel)) { selected = true; break; }
                }
            }
            v.setItemSelected(selected);
        }
    }

    /** Tells the listener the items of the selected views, in list order, as a new list. */
    public void notifySelection(List<V> views) {
        if (onSubscribeListener == null) return;
        List<T> selected = new ArrayList<>();
        for (V v : views) if (v.isItemSelected()) selected.add(v.getItem());
        onSubscribeListener.onSubscribe(selected);
    }
}

// Stand-in for the Android-PickerView library, written for this app: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.NumberPicker;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

/** Up to three linked option columns: column 2 lists options2.get(o1), column 3 options3.get(o1).get(o2). */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final Integer textColor;
    private final int textSizeSp;
    private List<?> options1, options2, options3;
    private NumberPicker p1, p2, p3;

    public OptionsPickerView(Context context, String title, Integer textColor, int textSizeSp, OnOptionsSelectListener listener) {
        super(context, false, null);
        this.listener = listener;
        this.textColor = textColor;
        this.textSizeSp = textSizeSp;
        titleView.setText(title);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        columns.removeAllViews();
        p1 = column();
        p2 = options2 == null ? null : column();
        p3 = options3 == null ? null : column();
        fill(p1, options1);
        p1.setOnValueChangedListener((p, o, n) -> fillSecond());
        if (p2 != null) p2.setOnValueChangedListener((p, o, n) -> fillThird());
        fillSecond();
    }

    private NumberPicker column() {
        NumberPicker np = addColumn();
        // NumberPicker.setTextColor colors every row of the column here, whereas the library's
        // setTextColorCenter colors only the selected middle item.
        if (textColor != null) np.setTextColor(textColor);
        if (textSizeSp > 0) np.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                context.getResources().getDisplayMetrics()));
        return np;
    }

    private static List<?> child(List<?> list, int index) {
        return list != null && index < list.size() ? (List<?>) list.get(index) : null;
    }

    private void fillSecond() {
        if (p2 == null) return;
        fill(p2, child(options2, p1.getValue()));
        fillThird();
    }

    private void fillThird() {
        if (p3 == null) return;
        fill(p3, child(child(options3, p1.getValue()), p2.getValue()));
    }

    private static void fill(NumberPicker np, List<?> items) {
        int n = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(n, 1)];
        texts[0] = "";
        for (int i = 0; i < n; i++) {
            Object o = items.get(i);
            texts[i] = o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o);
        }
        np.setDisplayedValues(null);
        np.setMinValue(0);
        np.setMaxValue(texts.length - 1);
        np.setDisplayedValues(texts);
        np.setValue(0);
    }

    @Override
    protected void onSubmit(View v) {
        if (listener != null) listener.onOptionsSelect(p1 == null ? 0 : p1.getValue(),
                p2 == null ? 0 : p2.getValue(), p3 == null ? 0 : p3.getValue(), v);
    }
}

// Stand-in for the Android-PickerView library, written for this app: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import java.util.Calendar;
import java.util.Date;

/** Date/time picker: one NumberPicker per shown field (year, month, day, hour, minute, second). */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar calendar = Calendar.getInstance();
    private final OnTimeSelectListener selectListener;
    private final OnTimeSelectChangeListener changeListener;

    public TimePickerView(Context context, boolean isDialog, boolean[] type, OnTimeSelectListener selectListener,
                          OnTimeSelectChangeListener changeListener, View.OnClickListener cancelListener) {
        super(context, isDialog, cancelListener);
        this.selectListener = selectListener;
        this.changeListener = changeListener;
        calendar.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < 6; i++) {
            if (type == null || i >= type.length || !type[i]) continue;
            final int field = FIELDS[i];
            NumberPicker np = addColumn();
            pickers[i] = np;
            np.setOnValueChangedListener((p, oldVal, newVal) -> {
                int v = field == Calendar.MONTH ? newVal - 1 : newVal;
                if (field == Calendar.YEAR || field == Calendar.MONTH) {
                    // Keep the day inside the new month.
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    calendar.set(field, v);
                    calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
                } else {
                    calendar.set(field, v);
                }
                refresh();
                if (this.changeListener != null) this.changeListener.onTimeSelectChanged(calendar.getTime());
            });
        }
        refresh();
    }

    private void refresh() {
        // The year column always spans 1900 to 2100 in this stub; the library lets the builder set
        // the range and only falls back to these years by default.
        int[] min = {1900, 1, 1, 0, 0, 0};
        int[] max = {2100, 12, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (pickers[i] == null) continue;
            pickers[i].setMinValue(min[i]);
            pickers[i].setMaxValue(max[i]);
            int v = calendar.get(FIELDS[i]);
            pickers[i].setValue(FIELDS[i] == Calendar.MONTH ? v + 1 : v);
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (selectListener != null) selectListener.onTimeSelect(calendar.getTime(), v);
    }
}

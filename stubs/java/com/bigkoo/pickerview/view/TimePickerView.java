// Stand-in for Android-PickerView (com.bigkoo.pickerview): TimePickerView.
package com.bigkoo.pickerview.view;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

/**
 * Date and time picker: one NumberPicker column for each of year, month, day, hours, minutes and
 * seconds that the type array turns on, each followed by its label. Columns that are off keep the
 * value of the initial date. The values offered stay within the range dates (1900-01-01 to
 * 2100-12-31 when no range is set), and the day column follows the length of the picked month.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] DEFAULT_LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final Calendar startDate;
    private final Calendar endDate;
    /** The picked date; every column change updates it. */
    private final Calendar selected;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        startDate = copy(pickerOptions.startDate, 1900, Calendar.JANUARY, 1, 0, 0, 0);
        endDate = copy(pickerOptions.endDate, 2100, Calendar.DECEMBER, 31, 23, 59, 59);
        selected = pickerOptions.date != null ? (Calendar) pickerOptions.date.clone() : Calendar.getInstance();
        selected.set(Calendar.MILLISECOND, 0);
        clamp(selected);

        String[] labels = {pickerOptions.labelYear, pickerOptions.labelMonth, pickerOptions.labelDay,
                pickerOptions.labelHours, pickerOptions.labelMinutes, pickerOptions.labelSeconds};
        boolean[] type = pickerOptions.type;
        for (int i = 0; i < FIELDS.length; i++) {
            if (type == null || i >= type.length || !type[i]) {
                continue;
            }
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            final int index = i;
            picker.setOnValueChangedListener((p, oldVal, newVal) -> onColumnChanged(index, newVal));
            pickers[i] = picker;
            contentContainer.addView(picker, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView label = new TextView(context);
            label.setText(labels[i] != null ? labels[i] : DEFAULT_LABELS[i]);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            contentContainer.addView(label, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        refreshColumns();
    }

    private static Calendar copy(Calendar source, int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        if (source != null) {
            calendar.setTimeInMillis(source.getTimeInMillis());
        } else {
            calendar.set(year, month, day, hour, minute, second);
        }
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private void clamp(Calendar calendar) {
        if (calendar.before(startDate)) {
            calendar.setTimeInMillis(startDate.getTimeInMillis());
        } else if (calendar.after(endDate)) {
            calendar.setTimeInMillis(endDate.getTimeInMillis());
        }
    }

    /** Month shows 1-12; the other columns show the calendar value itself. */
    private static int toColumn(int index, int calendarValue) {
        return index == 1 ? calendarValue + 1 : calendarValue;
    }

    private static int fromColumn(int index, int columnValue) {
        return index == 1 ? columnValue - 1 : columnValue;
    }

    /** Sets one field of the picked date; a day past the end of the new month becomes its last day. */
    private void setField(Calendar calendar, int index, int columnValue) {
        int value = fromColumn(index, columnValue);
        if (index <= 1) {
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(FIELDS[index], value);
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            calendar.set(FIELDS[index], value);
        }
    }

    private void onColumnChanged(int index, int columnValue) {
        setField(selected, index, columnValue);
        clamp(selected);
        refreshColumns();
    }

    /** Gives every shown column the range allowed by the columns before it and the picked value. */
    private void refreshColumns() {
        for (int i = 0; i < FIELDS.length; i++) {
            boolean atStart = true;
            boolean atEnd = true;
            for (int j = 0; j < i; j++) {
                atStart &= selected.get(FIELDS[j]) == startDate.get(FIELDS[j]);
                atEnd &= selected.get(FIELDS[j]) == endDate.get(FIELDS[j]);
            }
            int min = atStart ? startDate.get(FIELDS[i]) : selected.getActualMinimum(FIELDS[i]);
            int max = atEnd ? endDate.get(FIELDS[i]) : selected.getActualMaximum(FIELDS[i]);
            if (i == 0) {
                min = startDate.get(Calendar.YEAR);
                max = endDate.get(Calendar.YEAR);
            }
            NumberPicker picker = pickers[i];
            if (picker != null) {
                picker.setMinValue(0);
                picker.setMaxValue(toColumn(i, max));
                picker.setMinValue(toColumn(i, min));
                picker.setValue(toColumn(i, selected.get(FIELDS[i])));
                picker.setWrapSelectorWheel(false);
            }
        }
    }

    /** Reads the shown columns (values set on them directly count too) and reports the date. */
    @Override
    protected void returnData() {
        Calendar picked = (Calendar) selected.clone();
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] != null) {
                setField(picked, i, pickers[i].getValue());
            }
        }
        clamp(picked);
        Date date = picked.getTime();
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(date, null);
        }
    }
}

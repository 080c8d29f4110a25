// Stand-in for Android-PickerView (com.bigkoo.pickerview): OptionsPickerView.
package com.bigkoo.pickerview.view;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * Linked options picker: up to three NumberPicker columns, the second listing the sub-list of the
 * first column's entry and the third the sub-list of the second's. Entries show their toString().
 * The columns keep their selection while the view is kept, so a reopened picker shows the last
 * pick.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker[] pickers = new NumberPicker[3];
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        boolean[] cyclic = {pickerOptions.cyclic1, pickerOptions.cyclic2, pickerOptions.cyclic3};
        for (int i = 0; i < pickers.length; i++) {
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            final int column = i;
            final boolean wrap = cyclic[i];
            picker.setTag(wrap);
            picker.setOnValueChangedListener((p, oldVal, newVal) -> onColumnChanged(column));
            pickers[i] = picker;
            contentContainer.addView(picker, new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /**
     * Sets the lists: {@code options2Items.get(i)} belongs to {@code options1Items.get(i)}, and
     * {@code options3Items.get(i).get(j)} to {@code options2Items.get(i).get(j)}. A null list
     * hides its column. The initial selection is the builder's setSelectOptions.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        pickers[1].setVisibility(options2Items == null ? ViewGroup.GONE : ViewGroup.VISIBLE);
        pickers[2].setVisibility(options3Items == null ? ViewGroup.GONE : ViewGroup.VISIBLE);
        fill(0, options1Items, mPickerOptions.option1);
        fill(1, columnItems(1), mPickerOptions.option2);
        fill(2, columnItems(2), mPickerOptions.option3);
    }

    /** The list that a column shows for the current selection of the columns before it. */
    private List<T> columnItems(int column) {
        int index1 = pickers[0].getValue();
        if (column == 1) {
            return options2Items == null || index1 >= options2Items.size() ? null : options2Items.get(index1);
        }
        if (options3Items == null || index1 >= options3Items.size()) {
            return null;
        }
        List<List<T>> sub = options3Items.get(index1);
        int index2 = pickers[1].getValue();
        return sub == null || index2 >= sub.size() ? null : sub.get(index2);
    }

    private void fill(int column, List<T> items, int selection) {
        NumberPicker picker = pickers[column];
        int size = items == null ? 0 : items.size();
        String[] values = new String[Math.max(size, 1)];
        values[0] = "";
        for (int i = 0; i < size; i++) {
            values[i] = String.valueOf(items.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(Math.max(0, Math.min(selection, values.length - 1)));
        picker.setWrapSelectorWheel((Boolean) picker.getTag());
    }

    /** A new pick in a column resets the columns after it to their first entry. */
    private void onColumnChanged(int column) {
        if (column == 0) {
            fill(1, columnItems(1), 0);
            fill(2, columnItems(2), 0);
        } else if (column == 1) {
            fill(2, columnItems(2), 0);
        }
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(pickers[0].getValue(),
                    pickers[1].getValue(), pickers[2].getValue(), null);
        }
    }
}

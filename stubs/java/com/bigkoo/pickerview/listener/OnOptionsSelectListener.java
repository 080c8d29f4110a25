// Stand-in for Android-PickerView (com.bigkoo.pickerview): OnOptionsSelectListener.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Receives the indices picked in a {@link com.bigkoo.pickerview.view.OptionsPickerView}. */
public interface OnOptionsSelectListener {

    /**
     * {@code options1} indexes the first list, {@code options2} the sub-list of that entry and
     * {@code options3} the sub-sub-list; {@code v} is the view the picker was shown for: null, as
     * it is opened with show().
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}

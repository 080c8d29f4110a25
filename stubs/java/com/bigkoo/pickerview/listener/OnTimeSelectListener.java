// Stand-in for Android-PickerView (com.bigkoo.pickerview): OnTimeSelectListener.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Receives the date picked in a {@link com.bigkoo.pickerview.view.TimePickerView}. */
public interface OnTimeSelectListener {

    /** {@code v} is the view the picker was shown for: null, as it is opened with show(). */
    void onTimeSelect(Date date, View v);
}

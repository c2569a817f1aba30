// Stands in for Android-PickerView's listener (com.bigkoo.pickerview): receives the date and time the user chose.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** v is the view the picker was shown for; it is null here, as show() takes none. */
    void onTimeSelect(Date date, View v);
}

// Stands in for Android-PickerView's TimePickerView (com.bigkoo.pickerview): a date/time picker on the platform's dialogs.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.text.format.DateFormat;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {

    private final TimePickerBuilder options;
    private Calendar date;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        this.date = options.date;
    }

    /** The date shown first. */
    public void setDate(Calendar date) {
        this.date = date;
    }

    /** Picks the date (when year, month or day is asked for), then the time (when hours or minutes are). */
    public void show() {
        final Calendar chosen = Calendar.getInstance();
        if (date != null) {
            chosen.setTimeInMillis(date.getTimeInMillis());
        }
        chosen.set(Calendar.MILLISECOND, 0);
        // In the library, type[5] adds a seconds wheel. No platform dialog picks seconds, so when
        // it is set the seconds of the start date are kept as they are.
        if (!options.type[5]) {
            chosen.set(Calendar.SECOND, 0);
        }
        final boolean pickDate = options.type[0] || options.type[1] || options.type[2];
        final boolean pickTime = options.type[3] || options.type[4];
        // The library picks every field on one sheet. Here a date dialog comes first, then a time
        // dialog when hours or minutes are asked for. Cancelling that second dialog delivers
        // nothing, even after a date was chosen.
        if (pickDate) {
            DatePickerDialog dialog = new DatePickerDialog(options.context, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    chosen.set(year, month, dayOfMonth);
                    if (pickTime) {
                        showTimePicker(chosen);
                    } else {
                        deliver(chosen);
                    }
                }
            }, chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH), chosen.get(Calendar.DAY_OF_MONTH));
            if (options.startDate != null) {
                dialog.getDatePicker().setMinDate(options.startDate.getTimeInMillis());
            }
            if (options.endDate != null) {
                dialog.getDatePicker().setMaxDate(options.endDate.getTimeInMillis());
            }
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, options.submitText, dialog);
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, options.cancelText, dialog);
            showDialog(dialog);
        } else {
            showTimePicker(chosen);
        }
    }

    private void showTimePicker(final Calendar chosen) {
        TimePickerDialog dialog = new TimePickerDialog(options.context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                chosen.set(Calendar.HOUR_OF_DAY, hourOfDay);
                chosen.set(Calendar.MINUTE, minute);
                deliver(chosen);
            }
        }, chosen.get(Calendar.HOUR_OF_DAY), chosen.get(Calendar.MINUTE), DateFormat.is24HourFormat(options.context));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, options.submitText, dialog);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, options.cancelText, dialog);
        showDialog(dialog);
    }

    private void showDialog(AlertDialog dialog) {
        if (options.titleText != null) {
            dialog.setTitle(options.titleText);
        }
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        dialog.show();
        if (options.submitColor != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(options.submitColor);
        }
        if (options.cancelColor != null) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(options.cancelColor);
        }
    }

    private void deliver(Calendar chosen) {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(chosen.getTime(), null);
        }
    }
}

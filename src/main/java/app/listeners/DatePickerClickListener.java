/*
 * Opens a DatePickerDialog for the first birthday. The dialog starts at the date held in the
 * activity's firstCalendar and reports the chosen date to the activity's firstBirthdayListener.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import androidx.activity.BirthdayTestActivity;

import java.util.Calendar;

/**
 * A listener class for launching and setting DatePickerDialog for activity presentation
 */
public final class DatePickerClickListener implements View.OnClickListener {

    public final BirthdayTestActivity activity;

    public DatePickerClickListener(BirthdayTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The calendar is read on each tap, so once firstCalendar is updated the dialog reopens on
        // that date.
        new DatePickerDialog(
                activity,
                activity.firstBirthdayListener,
                activity.firstCalendar.get(Calendar.YEAR),
                activity.firstCalendar.get(Calendar.MONTH),
                activity.firstCalendar.get(Calendar.DAY_OF_MONTH)
        ).show();
    }
}

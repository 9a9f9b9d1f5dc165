/*
 * Opens a DatePickerDialog for the second birthday. The dialog starts at the date in the
 * activity's secondCalendar and reports the choice to the activity's secondBirthdayListener.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import androidx.activity.BirthdayTestActivity;

import java.util.Calendar;

/**
 * A listener class for launching and setting DatePickerDialog for activity presentation
 */
public final class SecondBirthdayClickListener implements View.OnClickListener {

    public final BirthdayTestActivity activity;

    public SecondBirthdayClickListener(BirthdayTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The dialog's start date is read on each tap, so once secondCalendar is updated the
        // dialog opens on the latest picked date.
        new DatePickerDialog(
                activity,
                activity.secondBirthdayListener,
                activity.secondCalendar.get(Calendar.YEAR),
                activity.secondCalendar.get(Calendar.MONTH),
                activity.secondCalendar.get(Calendar.DAY_OF_MONTH)
        ).show();
    }
}

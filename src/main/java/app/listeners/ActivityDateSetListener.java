/*
 * Copies the date picked in a DatePickerDialog into the activity's firstCalendar, then shows that
 * date in the et1stBirthday field using the activity's dateFormat. This keeps the stored calendar
 * and the visible text in step, and BirthdayResultClickListener later reads that text.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.activity.BirthdayTestActivity;

import java.util.Calendar;

/**
 * A listener class for capturing date-set event to activity first birthday properties and
 * updating the views
 */
public final class ActivityDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final BirthdayTestActivity activity;

    public ActivityDateSetListener(BirthdayTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        activity.firstCalendar.set(Calendar.YEAR, year);
        // The picker reports month zero-based, the same as Calendar.MONTH, so it is stored
        // unchanged; March arrives as 2.
        activity.firstCalendar.set(Calendar.MONTH, month);
        activity.firstCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        activity.binding.et1stBirthday.setText(
                activity.dateFormat.format(activity.firstCalendar.getTime())
        );
    }
}

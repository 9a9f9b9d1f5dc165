/*
 * Copies the date picked in a DatePickerDialog into the activity's secondCalendar and shows it in
 * the et2ndBirthday field, formatted with the activity's dateFormat. BirthdayResultClickListener
 * later sends that text to the result screen.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.activity.BirthdayTestActivity;

import java.util.Calendar;

/**
 * A listener class for capturing date-set event to activity second birthday properties
 * and updating the views
 */
public final class SecondDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final BirthdayTestActivity activity;

    public SecondDateSetListener(BirthdayTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        activity.secondCalendar.set(Calendar.YEAR, year);
        // The month comes zero-based from the picker, matching Calendar.MONTH, so no offset is
        // applied; December arrives as 11.
        activity.secondCalendar.set(Calendar.MONTH, month);
        activity.secondCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        activity.binding.et2ndBirthday.setText(
                activity.dateFormat.format(activity.secondCalendar.getTime())
        );
    }
}

/*
 * Checks the birthday test screen. Both date fields start at a fixed number of years before today,
 * and each picker opens on its own field's date and writes only that field. A missing second name
 * is refused with a toast, and the result screen shows both names and both dates. Dates are set
 * through the platform picker dialog and confirmed with its positive button, as a user would.
 */
package com.lovetester.findreallove

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.activity.BirthdayTestActivity
import androidx.activity.MainActivity
import androidx.activity.ResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BirthdayTestTest : AppTest() {

    private fun birthdayTest(): BirthdayTestActivity {
        val home = AppStart.launch() as MainActivity
        home.binding.tvBirthdayTest.performClick()
        return AppStart.follow<BirthdayTestActivity>(home).get()
    }

    /**
     * Opens the picker by clicking the field, sets the date and confirms it; months are zero-based
     * as in Calendar, so MAY appears as 05 in the field.
     */
    private fun pick(field: EditText, year: Int, month: Int, day: Int) {
        field.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * Expected field text for the date the given number of years before now, in the field's
     * yyyy-MM-dd form; the fixed locale keeps the text independent of the machine's settings.
     */
    private fun yearsAgo(years: Int): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().apply { add(Calendar.YEAR, -years) }.time)

    @Test
    fun birthdaysArePickedAndShownWithTheResult() {
        val screen = birthdayTest()
        // Defaults: twenty years back for the first person and eighteen for the second.
        assertEquals(yearsAgo(20), screen.binding.et1stBirthday.text.toString())
        assertEquals(yearsAgo(18), screen.binding.et2ndBirthday.text.toString())

        pick(screen.binding.et1stBirthday, 1990, Calendar.MAY, 17)
        pick(screen.binding.et2ndBirthday, 1992, Calendar.NOVEMBER, 2)
        assertEquals("1990-05-17", screen.binding.et1stBirthday.text.toString())
        assertEquals("1992-11-02", screen.binding.et2ndBirthday.text.toString())

        screen.binding.firstNameInput.setText("Anna")
        screen.binding.ivHug.performClick()
        assertEquals("Enter 2nd Name, please", ShadowToast.getTextOfLatestToast())
        // No screen is started while a name is missing.
        assertNull(shadowOf(screen).nextStartedActivity)

        screen.binding.secondNameInput.setText("Ben")
        screen.binding.ivHug.performClick()
        val controller = AppStart.follow<ResultActivity>(screen)
        val result = controller.get()
        assertEquals("Anna", result.binding.tv1stName.text.toString())
        assertEquals("Ben", result.binding.tv2ndName.text.toString())
        assertEquals("1990-05-17", result.binding.tv1stBirth.text.toString())
        assertEquals("1992-11-02", result.binding.tv2ndBirth.text.toString())
        // The second birthday line must be visible on this result.
        assertEquals(View.VISIBLE, result.binding.tv2ndBirth.visibility)
        controller.pause().stop()
    }

    @Test
    fun eachPickerOpensOnItsDateAndWritesOnlyItsField() {
        val screen = birthdayTest()

        pick(screen.binding.et2ndBirthday, 1992, Calendar.NOVEMBER, 2)
        // Picking the second date leaves the first at its default.
        assertEquals(yearsAgo(20), screen.binding.et1stBirthday.text.toString())

        screen.binding.et2ndBirthday.performClick()
        // The picker reopens on the date already in the field, not on the default.
        assertEquals(1992, (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker.year)

        pick(screen.binding.et1stBirthday, 1990, Calendar.MAY, 17)
        assertEquals("1992-11-02", screen.binding.et2ndBirthday.text.toString())
    }
}

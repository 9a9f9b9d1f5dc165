/*
 * Sets up a screen with two birthday fields, each prefilled from its own Calendar and formatted as
 * year-month-day. Click listeners built around this activity handle the back button, each date
 * field and the result button. The calendars, the shared formatter and both date-set listeners are
 * public JVM fields, so listener classes can read them through the activity reference they hold.
 */
package androidx.activity

import android.app.DatePickerDialog
import android.os.Bundle
import androidx.core.base.BaseActivity
import app.common.vibration.AdLifecycleHelper
import app.listeners.ActivityDateSetListener
import app.listeners.BirthdayBackClickListener
import app.listeners.BirthdayResultClickListener
import app.listeners.DatePickerClickListener
import app.listeners.SecondBirthdayClickListener
import app.listeners.SecondDateSetListener
import com.lovetester.findreallove.databinding.BirthdayTestBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BirthdayTestActivity : BaseActivity() {

    lateinit var binding: BirthdayTestBinding

    @JvmField val firstCalendar: Calendar = Calendar.getInstance()
    @JvmField val secondCalendar: Calendar = Calendar.getInstance()
    /**
     * Locale.US keeps the digits and separators of the displayed dates fixed, whatever the device
     * locale.
     */
    @JvmField val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * Both listeners are built during construction, before onCreate inflates the binding, so they
     * can't use binding until a date is actually set.
     */
    @JvmField val firstBirthdayListener: DatePickerDialog.OnDateSetListener = ActivityDateSetListener(this)
    @JvmField val secondBirthdayListener: DatePickerDialog.OnDateSetListener = SecondDateSetListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BirthdayTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AdLifecycleHelper.get()?.register(this)
        // Default birthdays: 20 and 18 years ago
        firstCalendar.add(Calendar.YEAR, -20)
        secondCalendar.add(Calendar.YEAR, -18)
        binding.ivBack.setOnClickListener(BirthdayBackClickListener(this))
        binding.et1stBirthday.setText(dateFormat.format(firstCalendar.time))
        binding.et1stBirthday.setOnClickListener(DatePickerClickListener(this))
        binding.et2ndBirthday.setText(dateFormat.format(secondCalendar.time))
        binding.et2ndBirthday.setOnClickListener(SecondBirthdayClickListener(this))
        binding.ivHug.setOnClickListener(BirthdayResultClickListener(this))

    }

    override fun onStop() {
        super.onStop()
        AdLifecycleHelper.get()?.unregister()
    }

    companion object {
        const val defaultIndex = 0
    }

}

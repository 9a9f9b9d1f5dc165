package app.rating

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.utils.PrefsUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.listeners.RateAppClickListener
import com.lovetester.findreallove.R

object Rate {
    /**
     * Preference key of the running call count.
     */
    private const val PREFS_RATE_PROMPT_COUNT = "PREFS_RATE_PROMPT_COUNT"

    /**
     * Counts the calls in the preferences and asks for a rating on every n-th one.
     */
    fun prompt(fragmentManager: FragmentManager, n: Int) {
        // Kept in the preferences, so the count runs over every launch of the app, not one
        // session.
        val count = PrefsUtils.getInt(PREFS_RATE_PROMPT_COUNT, 0) + 1
        PrefsUtils.putInt(PREFS_RATE_PROMPT_COUNT, count)
        // n must be above 0, since n = 0 throws; with n = 3 the dialog shows on calls 3, 6 and 9.
        if (count % n == 0) {
            RateDialog().show(fragmentManager, "rate")
        }
    }
}

/**
 * Asks for a rating: the positive button opens the store page, the negative one dismisses.
 */
class RateDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.rate_title)
            .setMessage(R.string.rate_message)
            .setPositiveButton(R.string.rate_now) { _, _ -> RateAppClickListener(requireActivity()).onClick(null) }
            .setNegativeButton(R.string.rate_later, null)
            .create()
}

/*
 * Checks what AppStart.launch() leaves behind: the activity it ends on, the first-launch keys in
 * PrefsUtils, and a sound playing by its resource id. The second test overwrites the stored date
 * between two launches to show that a later launch keeps it.
 */
package com.lovetester.findreallove

import androidx.activity.MainActivity
import androidx.core.utils.DateTimeUtils
import androidx.core.utils.PrefsUtils
import app.common.sound.AdStateHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun splashRecordsTheFirstLaunchAndOpensHome() {
        assertTrue(AppStart.launch() is MainActivity)

        // Each getter's default differs from the asserted value, so a pass shows that launch wrote
        // that key.
        assertFalse(PrefsUtils.getBoolean("IS_FIRST_TIME_LAUNCH", true))
        assertEquals(DateTimeUtils.getToday(), PrefsUtils.getString("INITIALIZE_DATE", null))
        assertEquals(1, PrefsUtils.getInt("INITIALIZE_VERSION_CODE", 0))
        // The application preloaded the sounds, so they play by resource id.
        AdStateHelper.getInstance().play(R.raw.tick_tock, false)
        assertTrue(soundPool.wasResourcePlayed(R.raw.tick_tock))
    }

    @Test
    fun laterLaunchKeepsTheFirstDate() {
        AppStart.launch()
        // As if that first launch had been on an earlier day.
        PrefsUtils.putString("INITIALIZE_DATE", "2020-02-02")

        assertTrue(AppStart.launch() is MainActivity)

        assertEquals("2020-02-02", PrefsUtils.getString("INITIALIZE_DATE", null))
    }
}

/*
 * Checks the name test from home to result. The result shows the names and a message from the
 * string array, and its final percentage lies in 30 to 100 and repeats for the same pair. Empty
 * names are refused, every message can come up, and the third result asks for a rating. A result
 * is waited on through its tick count and the finish sound; where only its end state matters, it
 * is built directly from an intent.
 */
package com.lovetester.findreallove

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import androidx.activity.MainActivity
import androidx.activity.NameTestActivity
import androidx.activity.ResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

class NameTestTest : AppTest() {

    /**
     * Opens the name screen from home, fills both names and taps the hug button; the caller then
     * follows the result screen or checks the refusal.
     */
    private fun nameTest(first: String, second: String): NameTestActivity {
        val home = AppStart.launch() as MainActivity
        home.binding.tvNameTest.performClick()
        val screen = AppStart.follow<NameTestActivity>(home).get()
        screen.binding.firstNameInput.setText(first)
        screen.binding.secondNameInput.setText(second)
        screen.binding.ivHug.performClick()
        return screen
    }

    /**
     * Runs a result to its end and gives the percentage it ended on.
     */
    private fun finalPercentage(result: ResultActivity): String {
        soundPool.clearPlayed()
        // Played sounds are cleared first so the finish sound must come from this result; the wait
        // ends once the tick count has passed the duration factor and that sound has played.
        assertTrue(AppStart.idleUntil(10_000) { result.tickCount > result.durationFactor && soundPool.wasResourcePlayed(R.raw.finish) })
        idle()
        return result.binding.tvPercent.text.toString()
    }

    @Test
    fun resultShowsNamesAMessageAndTheSamePercentageForTheSameNames() {
        val result = AppStart.follow<ResultActivity>(nameTest("Anna", "Ben")).get()

        assertEquals("Anna", result.binding.tv1stName.text.toString())
        assertEquals("Ben", result.binding.tv2ndName.text.toString())
        assertTrue(result.resources.getStringArray(R.array.messages).contains(result.binding.tvMessage.text.toString()))
        val percentage = finalPercentage(result)
        // The text ends in a percent sign, which is removed before the range check.
        assertTrue(percentage.removeSuffix("%").toInt() in 30..100)

        val again = AppStart.follow<ResultActivity>(nameTest("Anna", "Ben")).get()
        // The same names give the same percentage on a second run.
        assertEquals(percentage, finalPercentage(again))

        soundPool.clearPlayed()
        // Back plays the click sound and finishes the screen.
        again.binding.ivBack.performClick()
        assertTrue(soundPool.wasResourcePlayed(R.raw.click))
        assertTrue(again.isFinishing)
    }

    @Test
    fun emptyNamesAreRefused() {
        val screen = nameTest("", "Ben")
        assertEquals("Enter 1st Name, please", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)

        screen.binding.firstNameInput.setText("Anna")
        screen.binding.secondNameInput.setText("")
        screen.binding.ivHug.performClick()
        assertEquals("Enter 2nd Name, please", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    /**
     * Builds a result without going through the screens, then pauses and stops it after setup.
     */
    private fun result(): ResultActivity {
        val intent = Intent(app, ResultActivity::class.java)
            .putExtra("EXTRAS_TEST_TYPE", 1).putExtra("EXTRAS_NAME_1ST", "Anna").putExtra("EXTRAS_NAME_2ND", "Ben")
        val controller = Robolectric.buildActivity(ResultActivity::class.java, intent).setup()
        controller.pause().stop()
        return controller.get()
    }

    @Test
    fun everyMessageCanBePicked() {
        val messages = app.resources.getStringArray(R.array.messages).toSet()
        val picked = HashSet<String>()
        // Up to 200 results, stopping early once every message has appeared; the cap makes a
        // message that never comes up fail the test instead of looping forever.
        for (i in 1..200) {
            picked.add(result().message)
            if (picked == messages) break
        }
        assertEquals(messages, picked)
    }

    @Test
    fun thirdResultAsksForARating() {
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        // Two results bring no dialog; the third shows one from a fragment tagged rate, whose
        // positive button opens the store page.
        result()
        result()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        val third = result()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertNotNull(third.supportFragmentManager.findFragmentByTag("rate"))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("market://details?id=com.lovetester.findreallove", shadowOf(third).nextStartedActivity.dataString)
    }
}

/*
 * Checks that rate, share and policy on the home screen each start an intent with the expected
 * action and target, with share wrapped in a chooser that carries a title, subject and text. It
 * also checks that when no activity can handle the intents, the clicks start nothing and the home
 * screen stays open.
 */
package com.lovetester.findreallove

import android.content.Intent
import androidx.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LinksTest : AppTest() {

    @Test
    fun rateShareAndPolicyOpenTheirPagesAndNothingCrashesWithoutAHandler() {
        val home = AppStart.launch() as MainActivity
        val started = shadowOf(home)

        home.binding.ivRate.performClick()
        val rate = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("market://details?id=com.lovetester.findreallove", rate.dataString)

        home.binding.ivShare.performClick()
        val chooser = started.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("Love Tester", share.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("https://play.google.com/store/apps/details?id=com.lovetester.findreallove", share.getStringExtra(Intent.EXTRA_TEXT))

        home.binding.ivPolicy.performClick()
        val policy = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals("https://blog.example/app-page.html", policy.dataString)

        // From here a start fails when no activity resolves the intent, so each click must cope
        // with having no handler.
        shadowOf(app).checkActivities(true)
        home.binding.ivRate.performClick()
        home.binding.ivShare.performClick()
        home.binding.ivPolicy.performClick()
        // Nothing was recorded as started, and the screen did not finish.
        assertNull(started.nextStartedActivity)
        assertFalse(home.isFinishing)
    }
}

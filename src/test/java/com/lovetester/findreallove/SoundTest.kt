/*
 * Checks the sound screens. Home's sound entry vibrates and opens the menu, and the hair clipper
 * switches its image, sound and vibration on and off and stops vibrating when left. The funny and
 * hilarious entries open the sound grid with their type, and back buttons finish the screens. A
 * grid opened with no type finishes at once, and a tapped sound plays its resource.
 */
package com.lovetester.findreallove

import android.content.Intent
import android.os.Vibrator
import androidx.activity.EnjoyAllSoundActivity
import androidx.activity.HairClipperActivity
import androidx.activity.MainActivity
import androidx.activity.SoundActivity
import app.common.SoundModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SoundTest : AppTest() {

    private fun soundMenu(): EnjoyAllSoundActivity {
        val home = AppStart.launch() as MainActivity
        home.binding.tvEnjoySound.performClick()
        // The tap on home vibrates for 100 ms.
        assertEquals(100L, shadowOf(home.getSystemService(Vibrator::class.java)).milliseconds)
        return AppStart.follow<EnjoyAllSoundActivity>(home).get()
    }

    @Test
    fun hairClipperSwitchesSoundAndVibrationOnAndOff() {
        val menu = soundMenu()
        menu.binding.tvHairClipper.performClick()
        val controller = AppStart.follow<HairClipperActivity>(menu)
        val clipper = controller.get()
        val vibrator = shadowOf(clipper.getSystemService(Vibrator::class.java))

        clipper.binding.ivHairClipper.performClick()
        // The image is checked by the resource it was created from.
        assertEquals(R.drawable.razer_on, shadowOf(clipper.binding.ivHairClipper.drawable).createdFromResId)
        assertTrue(soundPool.wasResourcePlayed(R.raw.shaving))
        assertTrue(vibrator.isVibrating)
        // A repeat index of 0 makes the vibration pattern loop from its start until it is
        // cancelled.
        assertEquals(0, vibrator.repeat)

        clipper.binding.ivHairClipper.performClick()
        assertEquals(R.drawable.razer_off, shadowOf(clipper.binding.ivHairClipper.drawable).createdFromResId)
        assertFalse(vibrator.isVibrating)

        clipper.binding.ivHairClipper.performClick()
        assertTrue(vibrator.isVibrating)
        // Leaving the screen while the clipper is on stops the vibration.
        controller.pause().stop()
        assertFalse(vibrator.isVibrating)
    }

    @Test
    fun funnyAndHilariousOpenTheirSoundGrids() {
        val menu = soundMenu()
        menu.binding.tvFunny.performClick()
        val funny = AppStart.follow<SoundActivity>(menu).get()
        assertEquals(1, funny.soundType)
        // The funny grid starts empty in this run.
        assertEquals(0, funny.binding.rvSound.adapter!!.itemCount)
        assertFalse(funny.isFinishing)

        menu.binding.tvHilarious.performClick()
        assertEquals(2, AppStart.follow<SoundActivity>(menu).get().soundType)

        funny.binding.ivBack.performClick()
        assertTrue(funny.isFinishing)
        menu.binding.ivBack.performClick()
        assertTrue(menu.isFinishing)

        // Without the sound-type extra, the screen finishes itself during setup.
        val noType = Robolectric.buildActivity(SoundActivity::class.java, Intent(app, SoundActivity::class.java)).setup().get()
        assertTrue(noType.isFinishing)
    }

    @Test
    fun tappedSoundPlays() {
        val intent = Intent(app, SoundActivity::class.java).putExtra("EXTRAS_SOUND_TYPE", 1)
        val screen = Robolectric.buildActivity(SoundActivity::class.java, intent).setup().get()
        // Items are set directly so the test does not depend on the grid's own list; the item's
        // sound name matches the raw resource checked below.
        screen.adapter.setItems(listOf(SoundModel().apply { name = "Cat"; sound = "sound_cat" }))
        screen.adapter.notifyDataSetChanged()
        // RecyclerView creates its child views only after measure and layout, so without this
        // there would be no first row to click.
        screen.binding.rvSound.apply { measure(0, 0); layout(0, 0, 1000, 1000) }

        screen.binding.rvSound.getChildAt(0).performClick()

        assertTrue(soundPool.wasResourcePlayed(R.raw.sound_cat))
    }
}

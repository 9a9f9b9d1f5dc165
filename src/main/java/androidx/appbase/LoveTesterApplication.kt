/*
 * Extends the shared application startup by giving the AdStateHelper singleton a SoundPool and
 * then loading twenty-one raw sound resources into it, so they are ready before any screen plays
 * them.
 */
package androidx.appbase

import android.media.SoundPool

import androidx.core.base.BaseApplication

import com.lovetester.findreallove.R

import app.common.sound.AdStateHelper

/**
 * Runs as the process's Application only if the manifest names this class; its onCreate then runs
 * once per process, before any activity.
 */
class LoveTesterApplication : BaseApplication() {

    override fun onCreate() {
        // The base startup runs first, so the instance, preferences and ad setup exist before any
        // sound work begins.
        super.onCreate()
        
        // The pool must be in place before the loadSound calls below use it; if getInstance
        // returns null, the safe calls skip both the pool and every load without error.
        AdStateHelper.getInstance()?.let { helper ->
            helper.soundPool = SoundPool.Builder()
                .setMaxStreams(10)
                .build()
        }
        
        // Warmup sounds
        AdStateHelper.getInstance()?.loadSound(this, R.raw.click)
        // Each resource is loaded once here, and the order follows the listing.
        AdStateHelper.getInstance()?.loadSound(this, R.raw.cancel)
        AdStateHelper.getInstance()?.loadSound(this, R.raw.finish)
        AdStateHelper.getInstance()?.loadSound(this, R.raw.tick_tock)
        AdStateHelper.getInstance()?.loadSound(this, R.raw.shaving)
        AdStateHelper.getInstance()?.loadSound(this, R.raw.funny_air_horn)
        AdStateHelper.getInstance()?.loadSound(this, R.raw.funny_car_remote)
        AdStateHelper.getInstance()?.loadSound(this, R.raw.funny_claps)
        AdStateHelper.getInstance()?.loadSound(this, R.raw.funny_fart_new)
        AdStateHelper.getInstance()?.loadSound(this, R.raw.funny_laugh)
        AdStateHelper.getInstance()?.loadSound(this, R.raw.funny_omg)
        AdStateHelper.getInstance()?.loadSound(this, R.raw.funny_police)
        AdStateHelper.getInstance()?.loadSound(this, R.raw.funny_punch)
        AdStateHelper.getInstance()?.loadSound(this, R.raw.funny_whistle)
        AdStateHelper.getInstance()?.loadSound(this, R.raw.sound_bomb)
        AdStateHelper.getInstance()?.loadSound(this, R.raw.sound_cat)
        AdStateHelper.getInstance()?.loadSound(this, R.raw.sound_dog)
        AdStateHelper.getInstance()?.loadSound(this, R.raw.sound_ghost)
        AdStateHelper.getInstance()?.loadSound(this, R.raw.sound_glass)
        AdStateHelper.getInstance()?.loadSound(this, R.raw.sound_knock)
        AdStateHelper.getInstance()?.loadSound(this, R.raw.sound_mouse)
    }
}

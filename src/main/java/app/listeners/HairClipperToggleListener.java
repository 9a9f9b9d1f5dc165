/*
 * Switches the hair clipper on or off on each tap, keeping the activity's clipperOn flag, the
 * clipper image, the vibration and the sound in step. Turning it on shows the on image, starts a
 * repeating vibration on the shared helper's vibrator and plays the shaving sound. Turning it off
 * shows the off image, pauses the sound pool, stops the sound and cancels the vibration. The flag
 * is flipped first, so the branch taken always matches the new state.
 */
package app.listeners;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import androidx.activity.HairClipperActivity;

import com.lovetester.findreallove.R;

import app.common.sound.AdStateHelper;
import app.common.vibration.AdLifecycleHelper;

/**
 * A listener class that switches the clipper on and off, starting or stopping
 * its vibration and sound
 */
public final class HairClipperToggleListener implements View.OnClickListener {

    public final HairClipperActivity activity;

    public HairClipperToggleListener(HairClipperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.clipperOn = !activity.clipperOn;
        if (activity.clipperOn) {
            activity.binding.ivHairClipper.setImageResource(R.drawable.razer_on);
            if (AdLifecycleHelper.instance == null) {
                AdLifecycleHelper.instance = new AdLifecycleHelper();
            }
            AdLifecycleHelper vibrationHelper = AdLifecycleHelper.instance;
            if (vibrationHelper != null) {
                // The pattern reads as wait 0 ms, vibrate 1000 ms, wait 1 ms. With repeat index 0
                // it restarts at once, which gives almost continuous buzzing until it is
                // cancelled.
                long[] pattern = {0L, 1000L, 1L};
                Vibrator vibrator = vibrationHelper.vibrator;
                // With no vibrator on the helper, or no vibrator hardware, the vibration is
                // skipped, but the sound below still plays.
                if (vibrator != null && vibrator.hasVibrator()) {
                    // Repeat the pattern from its start until the vibration is cancelled
                    if (Build.VERSION.SDK_INT >= 26) {
                        // API 26 and later use VibrationEffect; older versions use the array
                        // overload with the same pattern and repeat index.
                        vibrator.vibrate(VibrationEffect.createWaveform(pattern, 0));
                    } else {
                        vibrator.vibrate(pattern, 0);
                    }
                }
            }
            if (AdStateHelper.instance == null) {
                AdStateHelper.instance = new AdStateHelper();
            }
            AdStateHelper soundHelper = AdStateHelper.instance;
            if (soundHelper != null) {
                soundHelper.play(R.raw.shaving, true);
            }
        } else {
            activity.binding.ivHairClipper.setImageResource(R.drawable.razer_off);
            if (AdStateHelper.instance == null) {
                AdStateHelper.instance = new AdStateHelper();
            }
            AdStateHelper soundHelper = AdStateHelper.instance;
            if (soundHelper != null) {
                // autoPause pauses every active stream in the pool before the helper's stop runs.
                soundHelper.soundPool.autoPause();
                soundHelper.stop();
            }
            if (AdLifecycleHelper.instance == null) {
                AdLifecycleHelper.instance = new AdLifecycleHelper();
            }
            AdLifecycleHelper vibrationHelper = AdLifecycleHelper.instance;
            if (vibrationHelper != null) {
                vibrationHelper.cancelVibration();
            }
        }
    }
}

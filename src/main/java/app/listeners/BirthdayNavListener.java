/*
 * Handles the main-screen tap that opens the birthday test. It gives a 100 ms vibration, plays the
 * click sound, then starts BirthdayTestActivity through the main activity's gotoActivity. The
 * vibration and sound helpers are shared static instances created lazily, so whichever listener
 * runs first builds them and later taps reuse them.
 */
package app.listeners;

import android.view.View;

import androidx.activity.BirthdayTestActivity;
import androidx.activity.MainActivity;

import com.lovetester.findreallove.R;

import app.common.sound.AdStateHelper;
import app.common.vibration.AdLifecycleHelper;

/**
 * A listener class by extending the OnClickListener interface usually set to views
 * to make them clickable when interacted
 */
public final class BirthdayNavListener implements View.OnClickListener {

    public final MainActivity activity;

    public BirthdayNavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        //Vibrate with given Time
        if (AdLifecycleHelper.instance == null) {
            // Creates the shared vibration helper on first use, so this tap works even if no other
            // screen made it yet.
            AdLifecycleHelper.instance = new AdLifecycleHelper();
        }
        AdLifecycleHelper vibrationHelper = AdLifecycleHelper.instance;
        if (vibrationHelper != null) {
            vibrationHelper.vibrate(100L, false);
        }
        if (AdStateHelper.instance == null) {
            AdStateHelper.instance = new AdStateHelper();
        }
        AdStateHelper soundHelper = AdStateHelper.instance;
        if (soundHelper != null) {
            soundHelper.play(R.raw.click, false);
        }
        // Navigation comes last, after both feedback calls have been issued.
        activity.gotoActivity(activity, BirthdayTestActivity.class);
    }
}

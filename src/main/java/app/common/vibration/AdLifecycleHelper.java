package app.common.vibration;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

/**
 * The app's shared vibration helper: a screen registers its Vibrator on creation and lets it go
 * when it stops; without one, vibrating does nothing.
 */
public final class AdLifecycleHelper {

    public static AdLifecycleHelper instance;

    public Vibrator vibrator;

    public static AdLifecycleHelper get() {
        if (instance == null) {
            instance = new AdLifecycleHelper();
        }
        return instance;
    }

    /**
     * Replaces any earlier vibrator, so the screen registered last is the one used.
     */
    public void register(Activity activity) {
        vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void unregister() {
        // Cancelled first, so a repeating vibration does not outlive the screen.
        cancelVibration();
        vibrator = null;
    }

    /**
     * Vibrates for the given time, once or over and over until cancelled.
     */
    public void vibrate(long milliseconds, boolean repeat) {
        if (vibrator != null) {
            if (repeat) {
                // Pattern of 0 ms off then the given ms on, repeated from index 0: with 500 it
                // vibrates without gaps until cancelled.
                vibrator.vibrate(new long[]{0L, milliseconds}, 0);
            } else {
                vibrator.vibrate(milliseconds);
            }
        }
    }

    public void cancelVibration() {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}

/*
 * Opens the hair clipper screen from the sounds screen. It plays the shared click sound, creating
 * the helper if needed, then starts HairClipperActivity.
 */
package app.listeners;

import android.view.View;

import androidx.activity.EnjoyAllSoundActivity;
import androidx.activity.HairClipperActivity;

import com.lovetester.findreallove.R;

import app.common.sound.AdStateHelper;

/**
 * A listener class that opens the hair clipper screen
 */
public final class HairClipperNavListener implements View.OnClickListener {

    public final EnjoyAllSoundActivity activity;

    public HairClipperNavListener(EnjoyAllSoundActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (AdStateHelper.instance == null) {
            AdStateHelper.instance = new AdStateHelper();
        }
        AdStateHelper soundHelper = AdStateHelper.instance;
        if (soundHelper != null) {
            soundHelper.play(R.raw.click, false);
        }
        // No Bundle is passed; the clipper screen opens with no extras.
        activity.gotoActivity(activity, HairClipperActivity.class);
    }
}

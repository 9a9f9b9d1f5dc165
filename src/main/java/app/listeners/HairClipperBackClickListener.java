/*
 * Handles the hair clipper screen's back button. It plays the shared click sound, then calls the
 * activity's onBackPressed so the usual back handling runs.
 */
package app.listeners;

import android.view.View;

import androidx.activity.HairClipperActivity;

import com.lovetester.findreallove.R;

import app.common.sound.AdStateHelper;

/**
 * A listener class that plays the click sound and goes back
 */
public final class HairClipperBackClickListener implements View.OnClickListener {

    public final HairClipperActivity activity;

    public HairClipperBackClickListener(HairClipperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Lazily creates the shared sound helper, so the tap still works if no other screen
        // created it first.
        if (AdStateHelper.instance == null) {
            AdStateHelper.instance = new AdStateHelper();
        }
        AdStateHelper soundHelper = AdStateHelper.instance;
        if (soundHelper != null) {
            soundHelper.play(R.raw.click, false);
        }
        activity.onBackPressed();
    }
}

/*
 * Plays the click sound through the shared sound helper, creating the helper if needed, then sends
 * the activity back as the system back key would.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.lovetester.findreallove.R;

import app.common.sound.AdStateHelper;

/**
 * A listener class that plays the click sound and goes back
 */
public final class BackClickListener implements View.OnClickListener {

    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Same lazy creation as AdStateHelper.getInstance, so the check below always passes.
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

/*
 * Opens SoundActivity from the sounds screen with sound type 1. It plays the click sound first,
 * creating the shared sound helper if needed.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EnjoyAllSoundActivity;
import androidx.activity.SoundActivity;

import com.lovetester.findreallove.R;

import app.common.sound.AdStateHelper;

/**
 * A listener class that opens the sound screen with the first sound type
 */
public final class SoundOneClickListener implements View.OnClickListener {

    public final EnjoyAllSoundActivity activity;

    public SoundOneClickListener(EnjoyAllSoundActivity activity) {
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
        Bundle bundle = new Bundle();
        // EXTRAS_SOUND_TYPE is the only extra; SoundTwoClickListener sends 2 under the same key.
        bundle.putInt("EXTRAS_SOUND_TYPE", 1);
        activity.gotoActivity(activity, SoundActivity.class, bundle);
    }
}

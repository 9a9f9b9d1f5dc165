package app.listeners;

import android.view.View;

import androidx.activity.BirthdayTestActivity;

import com.lovetester.findreallove.R;

import app.common.sound.AdStateHelper;

/**
 * A listener class by extending the OnClickListener interface usually set to views
 * to make them clickable when interacted
 */
public final class BirthdayBackClickListener implements View.OnClickListener {

    public final BirthdayTestActivity activity;

    public BirthdayBackClickListener(BirthdayTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Creates the shared sound helper on first use.
        if (AdStateHelper.instance == null) {
            AdStateHelper.instance = new AdStateHelper();
        }
        AdStateHelper soundHelper = AdStateHelper.instance;
        if (soundHelper != null) {
            soundHelper.play(R.raw.click, false);
        }
        // The click sound is started before leaving the screen.
        activity.onBackPressed();
    }
}

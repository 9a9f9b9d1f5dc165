/*
 * Validates the name test form and, when both names are present, opens ResultActivity with them in
 * a Bundle. It plays the click sound, then checks the first name before the second. A short toast
 * names the first empty field, and nothing else happens until both are filled in.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.NameTestActivity;
import androidx.activity.ResultActivity;

import com.lovetester.findreallove.R;

import app.common.sound.AdStateHelper;

/**
 * A listener class by the OnClickListener interface usually set to views to
 * make them clickable when interacted
 */
public final class NameTestSubmitListener implements View.OnClickListener {

    public final NameTestActivity activity;

    public NameTestSubmitListener(NameTestActivity activity) {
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
        String firstNameString = activity.binding.firstNameInput
                .getText().toString();
        String secondNameString = activity.binding.secondNameInput
                .getText().toString();

        // Only an empty string fails; whitespace-only names pass, because the text is not trimmed.
        // With both fields empty, only the first-name toast shows.
        if (firstNameString.isEmpty()) {
            Toast.makeText(
                    activity,
                    "Enter 1st Name, please",
                    Toast.LENGTH_SHORT
            ).show();
        } else if (secondNameString.isEmpty()) {
            Toast.makeText(
                    activity,
                    "Enter 2nd Name, please",
                    Toast.LENGTH_SHORT
            ).show();
        } else {
            Bundle bundle = new Bundle();
            // Test type 1 marks a name test for the result screen; the birthday test sends 2 along
            // with its birthday texts.
            bundle.putInt("EXTRAS_TEST_TYPE", 1);
            bundle.putString("EXTRAS_NAME_1ST", firstNameString);
            bundle.putString("EXTRAS_NAME_2ND", secondNameString);
            activity.gotoActivity(
                    activity,
                    ResultActivity.class,
                    bundle
            );
        }
    }
}

/*
 * Validates the birthday test form and, when both names are filled in, opens ResultActivity with
 * the two names and both birthday texts in a Bundle. It plays the click sound first, then checks
 * the first name, then the second, showing a short toast for the first empty one and stopping
 * there.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.BirthdayTestActivity;
import androidx.activity.ResultActivity;

import com.lovetester.findreallove.R;

import app.common.sound.AdStateHelper;

/**
 * A listener class by the OnClickListener interface usually set to views to
 * make them clickable when interacted
 */
public final class BirthdayResultClickListener implements View.OnClickListener {

    public final BirthdayTestActivity activity;

    public BirthdayResultClickListener(BirthdayTestActivity activity) {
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

        // Only an empty string fails; a name made of spaces passes, since the text is not trimmed.
        // With both fields empty, only the first-name toast appears.
        if (firstNameString.isEmpty()) {
            Toast.makeText(
                    activity,
                    "Enter 1st Name, please",
                    Toast.LENGTH_SHORT
            ).show();
        } else if (secondNameString.isEmpty()) {
            Toast.makeText(
                    activity,
                    "Enter 2nd Name, please", Toast.LENGTH_SHORT
            ).show();
        } else {
            Bundle bundle = new Bundle();
            // Test type 2 tells the result screen these extras come from the birthday test;
            // NameTestSubmitListener sends 1.
            bundle.putInt("EXTRAS_TEST_TYPE", 2);
            bundle.putString("EXTRAS_NAME_1ST", firstNameString);
            bundle.putString("EXTRAS_NAME_2ND", secondNameString);
            // The birthday texts are not validated, so whatever the fields hold is sent as is.
            String firstBirth = activity.binding.et1stBirthday
                    .getText().toString();
            bundle.putString("EXTRAS_BIRTH_1ST", firstBirth);
            String secondBirth = activity.binding.et2ndBirthday
                    .getText().toString();
            bundle.putString("EXTRAS_BIRTH_2ND", secondBirth);
            activity.gotoActivity(activity, ResultActivity.class, bundle);
        }
    }
}

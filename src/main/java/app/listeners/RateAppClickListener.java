package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.utils.AppUtils;

/**
 * A listener class by extending the OnClickListener interface usually set to views
 * to make them clickable when interacted
 */
public final class RateAppClickListener implements View.OnClickListener {

    public final Activity activity;

    public RateAppClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            // Uses a market scheme URI; the catch drops failures such as no app handling it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "market://details?id=" + AppUtils.getPackageName())
            );
            // Starts in a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}

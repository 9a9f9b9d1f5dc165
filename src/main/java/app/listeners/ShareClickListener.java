/*
 * Opens the system share chooser with a plain-text message. The subject is the app name and the
 * body is the link_play_store string filled in with the package name. The chooser is titled with
 * the share_via string.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.utils.AppUtils;

import com.lovetester.findreallove.R;

/**
 * A listener class by extending the OnClickListener interface usually set to views
 * to make them clickable when interacted
 */
public final class ShareClickListener implements View.OnClickListener {

    public final Activity activity;

    public ShareClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Any exception while building or starting the intent is swallowed, so a failure leaves
        // the screen unchanged and shows no message.
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    activity.getString(R.string.app_name)
            );
            // The package name fills the format argument of link_play_store.
            intent.putExtra(
                    Intent.EXTRA_TEXT,
                    activity.getString(
                            R.string.link_play_store,
                            AppUtils.getPackageName()
                    )
            );
            activity.startActivity(Intent.createChooser(intent,
                    activity.getString(R.string.share_via)));
        } catch (Exception ignored) {
        }
    }
}

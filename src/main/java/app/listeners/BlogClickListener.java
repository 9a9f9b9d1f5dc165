package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.MainActivity;

/**
 * A listener class by extending the OnClickListener interface usually set to views
 * to make them clickable when interacted
 */
public final class BlogClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public BlogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            // Any failure to start the viewer is caught and ignored.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://blog.example/app-page.html"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}

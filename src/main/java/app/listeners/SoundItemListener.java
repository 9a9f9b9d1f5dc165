package app.listeners;

import androidx.activity.SoundActivity;

import app.adapters.SoundAdapter;
import app.common.SoundModel;
import app.common.sound.AdStateHelper;

/**
 * A listener class that plays the raw sound of a tapped sound item
 */
public final class SoundItemListener implements SoundAdapter.OnItemClickListener {

    public final SoundActivity activity;

    public SoundItemListener(SoundActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(SoundModel item) {
        // A sound name with no raw resource gives id 0; nothing is loaded under it, so no stream
        // starts.
        int resId = activity.getResources().getIdentifier(item.sound, "raw", activity.getPackageName());
        AdStateHelper.getInstance().play(resId, false);
    }
}

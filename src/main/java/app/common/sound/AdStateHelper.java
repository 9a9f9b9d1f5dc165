package app.common.sound;

import android.content.Context;
import android.media.SoundPool;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's shared sound player: the application preloads its raw sounds into the pool, and the
 * screens play them by resource id.
 */
public final class AdStateHelper {

    public static AdStateHelper instance;

    /**
     * Must be set before loadSound or play, which both call it directly.
     */
    public SoundPool soundPool;

    /**
     * Sound ids of the loaded raw resources, by resource id.
     */
    private final SparseIntArray soundIds = new SparseIntArray();
    private final List<Integer> streamIds = new ArrayList<>();

    public static AdStateHelper getInstance() {
        if (instance == null) {
            instance = new AdStateHelper();
        }
        return instance;
    }

    public static AdStateHelper get() {
        return getInstance();
    }

    public void loadSound(Context context, int resId) {
        // Priority 1; loading the same resource again replaces its sound id.
        soundIds.put(resId, soundPool.load(context, resId, 1));
    }

    /**
     * Plays a loaded sound once, or looping until stopped.
     */
    public void play(int resId, boolean loop) {
        int streamId = soundPool.play(soundIds.get(resId), 1f, 1f, 1, loop ? -1 : 0, 1f);
        // Stream id 0 means nothing started, for example for a resource that was never loaded; it
        // is not kept.
        if (streamId != 0) {
            streamIds.add(streamId);
        }
    }

    /**
     * Stops every stream this helper started.
     */
    public void stop() {
        for (int streamId : streamIds) {
            soundPool.stop(streamId);
        }
        streamIds.clear();
    }

    /**
     * Only stops streams; the pool and its loaded sounds stay.
     */
    public void reset() {
        stop();
    }
}

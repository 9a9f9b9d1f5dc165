/*
 * Reads the screen width in raw pixels, not dp, from the context's current display metrics.
 */
package androidx.core.utils;

import android.content.Context;

public final class SystemUtils {

    private SystemUtils() {
    }

    /**
     * The screen width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

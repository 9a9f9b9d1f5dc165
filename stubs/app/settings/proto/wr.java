/*
 * Stand-in for the Google Mobile Ads SDK, which cannot be had here, under the obfuscated names that
 * the app's code uses: only the members it calls. Its set-up asks no server and completes on the
 * next main-loop turn.
 */
package app.settings.proto;

import android.content.Context;

/**
 * The SDK's flags; c3 tells whether its set-up is available.
 */
public final class wr {

    public static final or<Boolean> c3 = new or<>(true);

    private wr() {
    }

    public static void a(Context context) {
    }
}

/*
 * Stand-in for the Google Mobile Ads SDK, which cannot be had here, under the obfuscated names that
 * the app's code uses: only the members it calls. Its set-up asks no server and completes on the
 * next main-loop turn.
 */
package app.settings.proto;

import android.util.Log;

/**
 * The SDK's log.
 */
public final class xr {

    private xr() {
    }

    public static void q2(String message) {
        Log.i("Ads", message);
    }

    public static void Q2(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}

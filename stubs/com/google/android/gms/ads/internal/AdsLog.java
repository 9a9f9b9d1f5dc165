/*
 * Stand-in for the Google Mobile Ads SDK's internal set-up, which cannot be had here: only the
 * members that the app's code calls.
 */
package com.google.android.gms.ads.internal;

import android.util.Log;

/**
 * The SDK's log.
 */
public final class AdsLog {

    private AdsLog() {
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}

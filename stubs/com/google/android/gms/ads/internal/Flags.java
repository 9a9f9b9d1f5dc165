/*
 * Stand-in for the Google Mobile Ads SDK's internal set-up, which cannot be had here: only the
 * members that the app's code calls.
 */
package com.google.android.gms.ads.internal;

import android.content.Context;

/**
 * The SDK's flags; INITIALIZATION_ENABLED tells whether its set-up is available.
 */
public final class Flags {

    public static final Flag<Boolean> INITIALIZATION_ENABLED = new Flag<>(true);

    private Flags() {
    }

    public static void initialize(Context context) {
    }
}

/*
 * Stand-in for the Google Mobile Ads SDK's internal set-up, which cannot be had here: only the
 * members that the app's code calls.
 */
package com.google.android.gms.ads.internal;

import android.os.Handler;
import android.os.Looper;

/**
 * The SDK's main-thread handler.
 */
public final class MainThread {

    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThread() {
    }
}

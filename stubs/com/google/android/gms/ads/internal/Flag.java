/*
 * Stand-in for the Google Mobile Ads SDK's internal set-up, which cannot be had here: only the
 * members that the app's code calls.
 */
package com.google.android.gms.ads.internal;

/**
 * A flag with its default value.
 */
public class Flag<T> {

    final T defaultValue;

    public Flag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}

/*
 * Stand-in for the Google Mobile Ads SDK's internal set-up, which cannot be had here: only the
 * members that the app's code calls.
 */
package com.google.android.gms.ads.internal;

/**
 * The SDK's flag values, read through instance.values.
 */
public final class FlagStore {

    public static final FlagStore instance = new FlagStore();

    public final Values values = new Values();

    public static final class Values {
        public <T> T get(Flag<T> flag) {
            return flag.defaultValue;
        }
    }
}

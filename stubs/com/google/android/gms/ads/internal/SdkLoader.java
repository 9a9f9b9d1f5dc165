/*
 * Stand-in for the Google Mobile Ads SDK's internal set-up, which cannot be had here: only the
 * members that the app's code calls.
 */
package com.google.android.gms.ads.internal;

import android.content.Context;

/**
 * The shared SDK loader.
 */
public class SdkLoader {

    public static SdkLoader instance;

    public void load(Context context, String appId) {
    }
}

/*
 * Stand-in for the Google Mobile Ads SDK's internal set-up, which cannot be had here: only the
 * members that the app's code calls.
 */
package com.google.android.gms.ads.internal;

/**
 * The status kept when the set-up is unavailable.
 */
public class UnavailableInitializationStatus {

    public UnavailableInitializationStatus(MobileAdsSettingManager settingManager) {
    }
}

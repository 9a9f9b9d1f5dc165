/*
 * Stand-in for the Google Mobile Ads SDK's internal set-up, which cannot be had here: only the
 * members that the app's code calls.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Tells one listener the SDK's status.
 */
public class InitializationStatusRunnable implements Runnable {

    private final MobileAdsSettingManager settingManager;
    private final OnInitializationCompleteListener listener;

    public InitializationStatusRunnable(MobileAdsSettingManager settingManager,
            OnInitializationCompleteListener listener) {
        this.settingManager = settingManager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(settingManager.getInitializationStatus());
    }
}

/*
 * Stand-in for the Google Mobile Ads SDK's internal set-up, which cannot be had here: only the
 * members that the app's code calls.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Run when the SDK's set-up completes: marks it done and tells the waiting listeners.
 */
public class InitializationCompleteRunnable implements Runnable {

    private final MobileAdsSettingManager settingManager;

    public InitializationCompleteRunnable(MobileAdsSettingManager settingManager) {
        this.settingManager = settingManager;
    }

    @Override
    public void run() {
        synchronized (settingManager.lock) {
            settingManager.isInitializing = false;
            settingManager.isInitialized = true;
            for (OnInitializationCompleteListener listener : settingManager.initListeners) {
                listener.onInitializationComplete(settingManager.getInitializationStatus());
            }
            settingManager.initListeners.clear();
        }
    }
}

/*
 * Stand-in for the Google Mobile Ads SDK, which cannot be had here: only the members that the
 * app's code calls. It asks no server: a request is answered on the next main-loop turn, filled
 * when it has an ad unit id and refused with an error when not.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.internal.MainThread;

/**
 * An interstitial ad; once shown it is used up.
 */
public class InterstitialAd {

    private FullScreenContentCallback callback;
    private boolean shown;

    private InterstitialAd() {
    }

    /**
     * Loads an interstitial for the ad unit.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback loadCallback) {
        MainThread.handler.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError(1));
            } else {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    /**
     * Sets the callback told of the full-screen content.
     */
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Shows the ad, which reports itself shown, seen and dismissed.
     */
    public void show(Activity activity) {
        if (shown) {
            return;
        }
        shown = true;
        // Here it is dismissed at once; in the SDK only when the user closes it.
        MainThread.handler.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}

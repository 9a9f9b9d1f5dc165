/*
 * Stand-in for the Audience Network SDK, which cannot be had here: only the members the app calls.
 * It asks no server: a load is answered on the next main-loop turn, filled when it has a placement
 * id and refused with an error when it has none.
 */
package com.facebook.ads;

import android.content.Context;

/**
 * A full-screen ad; once shown it is used up.
 */
public class InterstitialAd implements Ad {

    private final String placementId;
    private InterstitialAdExtendedListener listener;
    private boolean loaded;
    private boolean invalidated;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadAdConfig config) {
        listener = (InterstitialAdExtendedListener) config.listener;
        AdRequests.answer(this, placementId, listener, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return invalidated;
    }

    /**
     * Shows the loaded ad, which reports itself shown, seen and closed.
     */
    public boolean show() {
        if (!loaded || invalidated) {
            return false;
        }
        invalidated = true;
        // Here it closes itself at once; in the SDK it closes only when the user dismisses it.
        AdRequests.post(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onLoggingImpression(this);
            listener.onInterstitialDismissed(this);
        });
        return true;
    }

    public void destroy() {
        loaded = false;
        invalidated = true;
    }
}

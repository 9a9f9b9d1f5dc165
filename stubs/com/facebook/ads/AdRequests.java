/*
 * Stand-in for the Audience Network SDK, which cannot be had here: only the members the app calls.
 * It asks no server: a load is answered on the next main-loop turn, filled when it has a placement
 * id and refused with an error when it has none.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

final class AdRequests {

    static final int NO_PLACEMENT = 1002;
    static final int NOT_INITIALIZED = 2001;

    private AdRequests() {
    }

    /**
     * Answers a load on the next main-loop turn: runs onFilled and tells the listener the ad
     * loaded, or tells it of the error.
     */
    static void answer(Ad ad, String placementId, AdListener listener, Runnable onFilled) {
        post(() -> {
            if (!AudienceNetworkAds.initialized) {
                listener.onError(ad, new AdError(NOT_INITIALIZED));
            } else if (placementId == null || placementId.isEmpty()) {
                listener.onError(ad, new AdError(NO_PLACEMENT));
            } else {
                onFilled.run();
                listener.onAdLoaded(ad);
            }
        });
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}

/*
 * Stand-in for the GaMob interstitial adapter, whose SDK the app's code never calls and which cannot
 * be had here: every load is answered on the next main-loop turn with no fill, so the waterfall
 * goes on to the next network.
 */
package com.gamob.ads.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ads.mediation.core.network.InterstitialAdNetwork;

public class GaMobInterstitialAdManager extends InterstitialAdNetwork {

    static final int NO_FILL = 3;

    private boolean loading;

    @Override
    public boolean load(Activity activity) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            getAdNetworkListener().onAdFailed(this, NO_FILL);
        });
        return true;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean show(Activity activity) {
        return false;
    }

    @Override
    public void destroy() {
    }
}

/*
 * Stand-in for the Google Mobile Ads SDK, which cannot be had here: only the members that the
 * app's code calls. It asks no server: a request is answered on the next main-loop turn, filled
 * when it has an ad unit id and refused with an error when not.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.google.android.gms.ads.internal.MainThread;

/**
 * A banner view: once filled it shows a plain placeholder naming its ad unit.
 */
public class AdView extends TextView {

    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        // Sets this many pixels as the minimum; the SDK sizes a banner in dp.
        setMinHeight(adSize.height);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Loads a banner.
     */
    public void loadAd(AdRequest request) {
        // Unlike the SDK, this throws when no listener has been set.
        MainThread.handler.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                adListener.onAdFailedToLoad(new LoadAdError(1));
            } else {
                setText("Ad: " + adUnitId);
                setBackgroundColor(Color.LTGRAY);
                adListener.onAdLoaded();
                adListener.onAdImpression();
            }
        });
    }
}

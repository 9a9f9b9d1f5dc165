/*
 * Stand-in for the Audience Network SDK, which cannot be had here: only the members the app calls.
 * It asks no server: a load is answered on the next main-loop turn, filled when it has a placement
 * id and refused with an error when it has none.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/**
 * A banner: once filled it shows a plain placeholder naming its placement.
 */
public class AdView extends TextView implements Ad {

    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        // Sets this many pixels; the SDK sizes the banner in dp.
        setMinHeight(adSize.height);
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadAdConfig config) {
        AdRequests.answer(this, placementId, config.listener, () -> {
            setText("Ad: " + placementId);
            setBackgroundColor(Color.LTGRAY);
        });
    }
}

/*
 * Stand-in for the Audience Network SDK, which cannot be had here: only the members the app calls.
 * It asks no server: a load is answered on the next main-loop turn, filled when it has a placement
 * id and refused with an error when it has none.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/**
 * The ad's choices mark.
 */
public class AdOptionsView extends TextView {

    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        // A text label here; the SDK draws the AdChoices icon.
        setText("AdChoices");
    }
}

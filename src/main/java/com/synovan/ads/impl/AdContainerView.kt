package com.synovan.ads.impl

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A screen's place for an ad: shows the loaded ad's view, or hides itself.
 */
abstract class AdContainerView(context: Context) : FrameLayout(context) {
    fun showAd(adView: View) {
        (adView.parent as? ViewGroup)?.removeView(adView)
        removeAllViews()
        addView(adView)
        visibility = View.VISIBLE
    }

    fun hideAd() {
        // The children stay, so the last ad view remains in place.
        visibility = View.GONE
    }
}

class NativeAdView(context: Context) : AdContainerView(context)

class BannerAdView(context: Context) : AdContainerView(context)

/*
 * Wraps the Audience Network AdView as a lazily created singleton banner network for the mediation
 * layer. load creates the AdView once, starts a fetch and forwards SDK callbacks to the mediation
 * listener. The loading flag and the adView field carry state between calls, and an error clears
 * adView so the next load builds a new one.
 */
package com.facebook.ads.core

import android.content.Context
import android.view.View

import androidx.core.utils.BuildUtils

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView

import ads.mediation.core.network.BannerBaseManager

class FanBannerAdManager : BannerBaseManager() {

    companion object {
        private var instance: FanBannerAdManager? = null

        /**
         * Creates the shared instance on first call and returns that same instance afterward.
         */
        fun get(): FanBannerAdManager {
            instance = instance ?: FanBannerAdManager()
            return instance!!
        }
    }

    private var adView: AdView? = null
    private var loading = false

    override fun load(context: Context): Boolean {
        var placementId = bannerModel?.placementId
        // In debug builds any id except "TEST" is replaced by the fixed test placement; in release
        // builds that fixed placement aborts the load with false.
        if (adView == null) {
            if (BuildUtils.isDebug(context)) {
                if (placementId != "TEST") {
                    placementId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID"
                }
            } else {
                if (placementId == "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID") return false
            }
            adView = AdView(context, placementId, AdSize.BANNER_HEIGHT_50)
        }

        return adView?.run {
            loadAd(buildLoadAdConfig().withAdListener(object : AdListener {
                override fun onAdClicked(ad: Ad) {
                    // Callbacks are forwarded only when the reporting Ad is the same object this
                    // listener was attached to.
                    if (ad === this@run) {
                        getAdNetworkListener()?.onAdClicked(this@FanBannerAdManager)
                    }
                }

                override fun onAdLoaded(ad: Ad) {
                    loading = false
                    if (ad === this@run) {
                        getAdNetworkListener()?.onAdLoaded(this@FanBannerAdManager)
                    }
                }

                override fun onError(ad: Ad, adError: AdError) {
                    loading = false
                    adView = null
                    if (ad === this@run) {
                        getAdNetworkListener()?.onAdFailed(this@FanBannerAdManager, adError.errorCode)
                    }
                }

                override fun onLoggingImpression(ad: Ad) {
                    if (ad === this@run) {
                        getAdNetworkListener()?.onAdImpressed(this@FanBannerAdManager)
                    }
                }
            }).build())
            loading = true
            true
        } ?: false
    }

    override fun isLoading(): Boolean = loading
    /**
     * Readiness only checks that an AdView exists, so it is true from the first load call until an
     * error clears it.
     */
    override fun isReady(): Boolean = adView != null
    override fun getAdView(): View? = adView!!
    override fun show(): Boolean = true
}

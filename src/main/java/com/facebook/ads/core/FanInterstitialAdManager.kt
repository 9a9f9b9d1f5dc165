/*
 * Manages one Audience Network interstitial for the mediation layer, gating both loading and
 * showing on the time elapsed since the value stored under PREF_INTERSTITIAL_AD_SHOWED_TIME. load
 * creates the InterstitialAd on demand and starts a fetch only when no loaded, valid ad is held.
 * The listener forwards SDK events to the mediation listener and clears the loading flag. show
 * displays the ad once isReady holds, and destroy or an error releases it so the next load starts
 * fresh.
 */
package com.facebook.ads.core

import android.app.Activity

import androidx.core.utils.BuildUtils
import androidx.core.utils.ConvertUtils
import androidx.core.utils.DateTimeUtils
import androidx.core.utils.PrefsUtils

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdExtendedListener

import ads.mediation.core.network.InterstitialAdNetwork

class FanInterstitialAdManager : InterstitialAdNetwork() {

    companion object {
        private var instance: FanInterstitialAdManager? = null

        fun get(): FanInterstitialAdManager {
            instance = instance ?: FanInterstitialAdManager()
            return instance!!
        }
    }

    private var interstitialAd: InterstitialAd? = null
    private var loading: Boolean = false

    /**
     * Returns true only when a fetch was started; it returns false when the interval has not
     * elapsed, when a release build has the placeholder id, or when an ad is already ready.
     */
    override fun load(activity: Activity): Boolean {
        val showAfterSeconds = interModel?.delayConfig?.intervalSeconds ?: 50L
        // If nothing is stored, the Int.MIN_VALUE default makes the elapsed time very large, so
        // the gate passes.
        val lastShowedTime = PrefsUtils.getLong(
            "PREF_INTERSTITIAL_AD_SHOWED_TIME",
            Int.MIN_VALUE.toLong()
        )
        // Loading is allowed ten seconds before showing: with intervalSeconds 30 this compares
        // against secondToMillis(20), while show compares against secondToMillis(30). Without a
        // delay config load uses 50 seconds, which gives a 40-second gate.
        if (DateTimeUtils.getCurrentTimeMillis() - lastShowedTime <
            ConvertUtils.secondToMillis(showAfterSeconds - 10)
        ) return false

        var placementId = interModel?.placementId
        // Debug builds swap any id except "TEST" for the placeholder; release builds refuse to
        // load with it.
        if (interstitialAd == null) {
            if (BuildUtils.isDebug(activity)) {
                if (placementId != "TEST") {
                    placementId = "YOUR_PLACEMENT_ID"
                }
            } else {
                if (placementId == "YOUR_PLACEMENT_ID") {
                    interstitialAd = null
                    return false
                }
            }

            interstitialAd = InterstitialAd(activity, placementId)
        }
        if (!isReady()) {
            interstitialAd?.run {
                loadAd(buildLoadAdConfig().withAdListener(object : InterstitialAdExtendedListener {
                    override fun onAdClicked(ad: Ad) {
                        loading = false
                        if (ad === this@run) {
                            getAdNetworkListener()?.onAdClicked(this@FanInterstitialAdManager)
                        }
                    }

                    override fun onAdLoaded(ad: Ad) {
                        loading = false
                        if (ad === this@run) {
                            getAdNetworkListener()?.onAdLoaded(this@FanInterstitialAdManager)
                        }
                    }

                    override fun onError(ad: Ad, adError: AdError) {
                        loading = false
                        if (ad === this@run) {
                            // Only the current ad is destroyed and dropped on error, so the next
                            // load builds a new InterstitialAd.
                            interstitialAd?.destroy()
                            interstitialAd = null
                            getAdNetworkListener()?.onAdFailed(this@FanInterstitialAdManager, adError.errorCode)
                        }
                    }

                    override fun onInterstitialDisplayed(ad: Ad) {
                        loading = false
                        if (ad === this@run) {
                            getAdNetworkListener()?.onAdOpened(this@FanInterstitialAdManager)
                        }
                    }

                    override fun onInterstitialDismissed(ad: Ad) {
                        loading = false
                        if (ad === this@run) {
                            getAdNetworkListener()?.onAdClosed(this@FanInterstitialAdManager)
                        }
                    }

                    // This callback carries no Ad, so it only resets the loading flag.
                    override fun onInterstitialActivityDestroyed() {
                        loading = false
                    }

                    override fun onRewardedAdCompleted() {
                    }

                    override fun onLoggingImpression(ad: Ad) {
                        loading = false
                        if (ad === this@run) {
                            getAdNetworkListener()?.onAdImpressed(this@FanInterstitialAdManager)
                        }
                    }

                    override fun onRewardedAdServerFailed() {
                    }

                    override fun onRewardedAdServerSucceeded() {
                    }
                }).build())
                loading = true
            }
            return true
        }
        return false
    }

    override fun isLoading(): Boolean = loading
    /**
     * Ready means an ad object exists, has finished loading and has not been invalidated by the
     * SDK.
     */
    override fun isReady(): Boolean =
        interstitialAd != null && interstitialAd!!.isAdLoaded && !interstitialAd!!.isAdInvalidated

    override fun show(activity: Activity): Boolean {
        // Unlike load, a missing delay config here means no wait at all.
        val showAfterSeconds = interModel?.delayConfig?.intervalSeconds ?: 0L
        val lastShowedTime = PrefsUtils.getLong(
            "PREF_INTERSTITIAL_AD_SHOWED_TIME",
            Int.MIN_VALUE.toLong()
        )
        if (DateTimeUtils.getCurrentTimeMillis() - lastShowedTime < ConvertUtils.secondToMillis(showAfterSeconds)
        ) return false

        if (isReady()) {
            interstitialAd?.show()
            return true
        }
        return false
    }

    /**
     * Releasing the SDK ad and dropping the reference makes the next load create a new
     * InterstitialAd.
     */
    override fun destroy() {
        interstitialAd?.destroy()
        interstitialAd = null
    }
}

/*
 * Loads and shows one AdMob interstitial at a time, gated by the time elapsed since the timestamp
 * stored under PREF_INTERSTITIAL_AD_SHOWED_TIME. A load request starts only when no ad is held,
 * and its callback stores the ad and attaches fullScreenContentCallback. That callback forwards
 * open, impression and close events to adNetworkListener. Calling show consumes the held ad, so
 * each ad is shown at most once and another load is needed afterwards.
 */
package com.google.ads.core

import android.app.Activity
import androidx.annotation.Keep
import androidx.core.utils.BuildUtils
import androidx.core.utils.ConvertUtils
import androidx.core.utils.DateTimeUtils
import androidx.core.utils.PrefsUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import ads.mediation.core.network.InterstitialAdNetwork

@Keep
open class AdMobInterstitialAdManager : InterstitialAdNetwork() {
    private var isLoading = false
    /**
     * Set only by the load callback, and cleared on load failure, on show and on destroy.
     */
    private var mInterstitialAdAdMob: InterstitialAd? = null
    /**
     * Rebuilt for each new request and attached to the ad when it arrives.
     */
    private var fullScreenContentCallback: FullScreenContentCallback? = null

    override fun isReady(): Boolean {
        return mInterstitialAdAdMob != null
    }

    override fun isLoading(): Boolean {
        return isLoading
    }

    /**
     * Show gate: at least intervalSeconds (default 60) must pass since the stored show time. When
     * nothing is stored, the default of Int.MIN_VALUE makes the gap large, so the check passes.
     */
    private val isValidDelayTime: Boolean
        private get() = DateTimeUtils.getCurrentTimeMillis() - PrefsUtils.getLong("PREF_INTERSTITIAL_AD_SHOWED_TIME", Int.MIN_VALUE.toLong()) >= ConvertUtils.secondToMillis(interModel?.delayConfig?.intervalSeconds ?: 60L)

    /**
     * Load gate: opens 10 seconds before the show gate, with a default of 60-10=50 seconds, so an
     * ad can be ready when showing becomes allowed.
     */
    private val isValidLoadTime: Boolean
        private get() = DateTimeUtils.getCurrentTimeMillis() - PrefsUtils.getLong("PREF_INTERSTITIAL_AD_SHOWED_TIME", Int.MIN_VALUE.toLong()) >= ConvertUtils.secondToMillis((interModel?.delayConfig?.intervalSeconds ?: 60L) - 10)

    override fun load(activity: Activity): Boolean {
        // Before the load gate opens, nothing is requested and the caller gets false.
        if (!isValidLoadTime) return false
        var AD_MOB_INTERSTITIAL_ID: String?
        AD_MOB_INTERSTITIAL_ID = interModel?.adUnitId
        // When an ad is already held, no request is made and true is still returned.
        if (mInterstitialAdAdMob == null) {
            if (BuildUtils.isDebug(activity)) {
                // In debug builds, any ID other than the literal "TEST" is replaced with the fixed
                // ID.
                if (AD_MOB_INTERSTITIAL_ID != "TEST") {
                    AD_MOB_INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712"
                }
            } else if (AD_MOB_INTERSTITIAL_ID == "ca-app-pub-3940256099942544/1033173712") {
                // In release builds, the fixed debug ID is refused and no request is made.
                mInterstitialAdAdMob = null
                return false
            }
            fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    isLoading = false
                    if (adNetworkListener != null) adNetworkListener!!.onAdOpened(this@AdMobInterstitialAdManager)
                }

                override fun onAdImpression() {
                    isLoading = false
                    if (adNetworkListener != null) adNetworkListener!!.onAdImpressed(this@AdMobInterstitialAdManager)
                }

                override fun onAdDismissedFullScreenContent() {
                    isLoading = false
                    if (adNetworkListener != null) adNetworkListener!!.onAdClosed(this@AdMobInterstitialAdManager)
                }
            }
            // Asynchronous: the result arrives in the callback below, and isLoading is set true as
            // soon as the request has been issued.
            InterstitialAd.load(activity, AD_MOB_INTERSTITIAL_ID, AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        isLoading = false
                        mInterstitialAdAdMob = null
                        if (adNetworkListener != null) adNetworkListener!!.onAdFailed(this@AdMobInterstitialAdManager, loadAdError.code)
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        isLoading = false
                        mInterstitialAdAdMob = interstitialAd
                        mInterstitialAdAdMob?.setFullScreenContentCallback(fullScreenContentCallback)
                        if (adNetworkListener != null) adNetworkListener!!.onAdLoaded(this@AdMobInterstitialAdManager)
                    }
                })
            isLoading = true
        }
        return true
    }

    override fun show(activity: Activity): Boolean {
        // With the default interval of 60 seconds, load is allowed 50 seconds after the stored
        // show time and show is allowed after 60 seconds.
        if (!isValidDelayTime) return false
        // An interstitial shows once, so showing drops it and the next load requests a new one.
        val interstitialAdAdMob = mInterstitialAdAdMob ?: return false
        interstitialAdAdMob.show(activity)
        mInterstitialAdAdMob = null
        return true
    }

    override fun destroy() {
        // Drops only the held ad; isLoading and the callback are left as they are.
        mInterstitialAdAdMob = null
    }

    companion object {
        private var mInstance: AdMobInterstitialAdManager? = null

        @JvmStatic
        fun get(): AdMobInterstitialAdManager {
            if (mInstance == null) {
                // Created on the first call and shared by every later call.
                mInstance = AdMobInterstitialAdManager()
            }
            return mInstance!!
        }
    }
}

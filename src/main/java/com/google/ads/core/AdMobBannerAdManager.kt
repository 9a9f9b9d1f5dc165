/*
 * Wraps an AdMob banner for the mediation layer through a single AdView that each instance creates
 * lazily in load. The banner takes its unit ID from bannerModel and an anchored adaptive size that
 * getAdSize computes from screen metrics. The AdMob listener forwards every callback to
 * adNetworkListener. A load failure clears the view, so the next load builds a new one. Call load
 * before getAdView or getAdSize, because both depend on state that load sets.
 */
package com.google.ads.core

import android.content.Context
import android.view.View
import androidx.annotation.Keep
import androidx.core.utils.BuildUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import ads.mediation.core.network.BannerBaseManager

@Keep
open class AdMobBannerAdManager : BannerBaseManager() {
    /**
     * Assigned by load; getAdSize dereferences it with !!, so it must run only after load has
     * stored a context.
     */
    private var adContext: Context? = null
    /**
     * Non-null from its creation in load until a load failure clears it, so isReady reports that a
     * view exists, not that an ad has finished loading.
     */
    private var adView: AdView? = null
    private var isLoading = false

    override fun isReady(): Boolean {
        return adView != null
    }

    override fun isLoading(): Boolean {
        return isLoading
    }

    override fun getAdView(): View {
        // Throws NullPointerException before the first load or after a failed load has cleared the
        // view.
        return adView!!
    }

    override fun load(context: Context): Boolean {
        var AD_MOB_BANNER_ID: String?
        this.adContext = context
        AD_MOB_BANNER_ID = bannerModel?.adUnitId
        // Only a newly created view receives the unit ID and size, so later calls reuse the
        // existing view and ignore changes to bannerModel until a failure clears it.
        if (adView == null) {
            if (BuildUtils.isDebug(context)) {
                // In debug builds, any ID other than the literal "TEST" is replaced with the fixed
                // ID, and "TEST" passes through unchanged.
                if (AD_MOB_BANNER_ID != "TEST") {
                    AD_MOB_BANNER_ID = "ca-app-pub-3940256099942544/6300978111"
                }
            } else if (AD_MOB_BANNER_ID == "ca-app-pub-3940256099942544/6300978111") {
                return false
            }
            val bannerView = AdView(context)
            adView = bannerView
            bannerView.setAdUnitId(AD_MOB_BANNER_ID)
            bannerView.setAdSize(getAdSize())
        }
        val adView = this.adView
        if (adView == null) {
            return false
        }
        // The listener is replaced on every call, so only the most recent one forwards events.
        adView.setAdListener(object : AdListener() {
            override fun onAdOpened() {
                val adNetworkListener = this@AdMobBannerAdManager.adNetworkListener
                if (adNetworkListener != null) {
                    adNetworkListener.onAdOpened(this@AdMobBannerAdManager)
                }
            }

            override fun onAdClosed() {
                val adNetworkListener = this@AdMobBannerAdManager.adNetworkListener
                if (adNetworkListener != null) {
                    adNetworkListener.onAdClosed(this@AdMobBannerAdManager)
                }
            }

            override fun onAdLoaded() {
                isLoading = false
                val adNetworkListener = this@AdMobBannerAdManager.adNetworkListener
                if (adNetworkListener != null) {
                    adNetworkListener.onAdLoaded(this@AdMobBannerAdManager)
                }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                isLoading = false
                // Dropping the view makes isReady false and makes the next load create a new
                // AdView with the current unit ID and size.
                this@AdMobBannerAdManager.adView = null
                val adNetworkListener = this@AdMobBannerAdManager.adNetworkListener
                if (adNetworkListener != null) {
                    adNetworkListener.onAdFailed(this@AdMobBannerAdManager, loadAdError.code)
                }
            }

            override fun onAdClicked() {
                val adNetworkListener = this@AdMobBannerAdManager.adNetworkListener
                if (adNetworkListener != null) {
                    adNetworkListener.onAdClicked(this@AdMobBannerAdManager)
                }
            }

            override fun onAdImpression() {
                val adNetworkListener = this@AdMobBannerAdManager.adNetworkListener
                if (adNetworkListener != null) {
                    adNetworkListener.onAdImpressed(this@AdMobBannerAdManager)
                }
            }
        })
        adView.loadAd(AdRequest.Builder().build())
        // Set after loadAd returns; the load and failure callbacks arrive later and reset it to
        // false.
        isLoading = true
        return true
    }

    override fun show(): Boolean {
        // Nothing is displayed here; the banner appears only when the caller adds getAdView to a
        // layout.
        return true
    }

    private fun getAdSize(): AdSize {
        val displayMetrics = adContext!!.resources.displayMetrics
        // Width in dp is truncated: for example, 1080 px at density 2.625 gives 411.
        val screenWidthDp = (displayMetrics.widthPixels / displayMetrics.density).toInt()

        val context = adContext
        // Screen height in dp for the current orientation, or -1 when it cannot be read
        val resources = if (context != null) (context.applicationContext ?: context).resources else null
        val screenMetrics = resources?.displayMetrics
        val configuration = resources?.configuration
        val screenHeightDp = if (screenMetrics != null && configuration != null) {
            val orientation = configuration.orientation
            Math.round((if (orientation == orientation) screenMetrics.heightPixels else screenMetrics.widthPixels) / screenMetrics.density)
        } else {
            -1
        }
        // When the screen height cannot be read, the predefined size AdSize.INVALID is returned
        // instead of a computed one.
        if (screenHeightDp == -1) {
            val invalidSize = AdSize.INVALID
            invalidSize.isAnchoredAdaptive = true
            return invalidSize
        }
        // The cap is 15% of the screen height, never above 90: 800 dp gives 120, capped to 90, and
        // 300 dp gives 45.
        val max = Math.min(90, Math.round(screenHeightDp * 0.15f))
        val height: Int
        // Height scales with width by tier: 411 dp gives 411/320*50 = 64.2, rounded to 64, and 700
        // dp gives 700/728*90 = 86.5, rounded to 87.
        height = if (screenWidthDp > 655) {
            Math.round((screenWidthDp / 728.0f) * 90.0f)
        } else if (screenWidthDp > 632) {
            81
        } else if (screenWidthDp > 526) {
            Math.round((screenWidthDp / 468.0f) * 60.0f)
        } else if (screenWidthDp > 432) {
            68
        } else {
            Math.round((screenWidthDp / 320.0f) * 50.0f)
        }
        // The height is clamped to the cap and then raised to at least 50: 64 with a cap of 90
        // stays 64, while 64 with a cap of 45 becomes 45 and then 50.
        val min = Math.min(height, max)
        val maxOf = Math.max(min, 50)
        val adSize = AdSize(screenWidthDp, maxOf)
        adSize.isAnchoredAdaptive = true
        return adSize
    }

    companion object {
        private var mInstance: AdMobBannerAdManager? = null

        @JvmStatic
        fun get(): AdMobBannerAdManager {
            if (mInstance == null) {
                // Created on the first call and returned by every later call.
                mInstance = AdMobBannerAdManager()
            }
            return mInstance!!
        }
    }
}

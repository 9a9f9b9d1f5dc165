/*
 * Runs a waterfall of native ad networks for one NativeAdView. Entries are built by reflection
 * from the config list and loaded one at a time, and the view of the first ready network is placed
 * into the NativeAdView. When a network fails, the next one is loaded with the last placement
 * type, and once the last one has failed the view is hidden. Loading and showing both stop while
 * enabled is false. get keeps one instance and replaces it only when a different view is passed,
 * which drops the previous manager and its networks.
 */
package com.synovan.ads

import android.os.Handler
import androidx.annotation.Keep
import androidx.core.utils.DateTimeUtils
import androidx.core.utils.PrefsUtils
import com.facebook.ads.core.FanNativeAdManager
import com.google.ads.core.AdMobNativeAdManager
import ads.gamob.nativead.core.GaMobNativeAdManager
import com.synovan.ads.impl.NativeAdView
import ads.mediation.core.NativeCloseRunnable
import ads.mediation.core.network.AdNetwork
import ads.mediation.core.network.AdNetworkListener
import ads.mediation.core.network.InterstitialAdNetwork
import ads.mediation.core.network.NativeAdNetwork
import ads.mediation.core.config.model.NativeModel

/**
 * - loadAd(0): load quảng cáo ưu tiên
 */
internal class NativeAdManager(
    val nativeAdView: NativeAdView,
    nativeAdList: List<NativeModel>
) : AdNetworkListener {

    val adNetworks = arrayListOf<NativeAdNetwork>()
    var enabled = true

    /**
     * Holds the type passed to the latest loadAd, so a fallback load after a failure uses the same
     * placement.
     */
    private var placementType: String = ""

    init {
        val networks = hashMapOf(
            "admob" to AdMobNativeAdManager::class.java,
            "gamob" to GaMobNativeAdManager::class.java,
            "fan" to FanNativeAdManager::class.java
        )
        for (nativeModel in nativeAdList) {
            // Unknown network names are skipped, so adNetworks can be shorter than the config
            // list.
            val c = networks[nativeModel.network] ?: continue
            if (!NativeAdNetwork::class.java.isAssignableFrom(c)) continue
            val adNetwork = c.getConstructor().newInstance() as NativeAdNetwork
            adNetwork.setNativeModel(nativeModel)
            adNetwork.setAdNetworkListener(this@NativeAdManager)
            adNetworks.add(adNetwork)
        }
    }

    override fun onAdClosed(sender: AdNetwork) {
        if (sender is InterstitialAdNetwork) {
            Handler().postDelayed(NativeCloseRunnable(sender), 300L)
        }
    }

    override fun onAdOpened(sender: AdNetwork) {
        PrefsUtils.putLong("PREF_INTERSTITIAL_AD_SHOWED_TIME", DateTimeUtils.getCurrentTimeMillis())
    }

    override fun onAdClicked(sender: AdNetwork) {}

    /**
     * When the sender is found at i, this loads i + 1 if it exists and otherwise hides the view.
     * For example, with two networks a failure at index 1 hides it. A sender that is not in the
     * list also hides the view.
     */
    override fun onAdFailed(sender: AdNetwork, errorCode: Int) {
        for (i in adNetworks.indices) {
            if (adNetworks[i] === sender) {
                val nextIndex = i + 1
                if (nextIndex > 0 && nextIndex < adNetworks.size) {
                    loadAd(nextIndex, placementType)
                } else {
                    nativeAdView.hideAd()
                }
                return
            }
        }
        nativeAdView.hideAd()
    }

    override fun onAdImpressed(sender: AdNetwork) {}
    /**
     * Each successful load tries to show an ad right away. showReadyAd picks the first ready
     * network in list order, which need not be the one that just loaded.
     */
    override fun onAdLoaded(sender: AdNetwork) {
        showReadyAd()
    }

    fun loadAd(currentIndex: Int, type: String): Boolean {
        if (!enabled) return false
        placementType = type
        if (currentIndex < 0 || currentIndex >= adNetworks.size) {
            return false //quảng cáo cuối cùng
        }
        // A network that is already loading blocks a new request, and the call still returns true,
        // so only one load is started at a time.
        for (adNetwork in adNetworks) {
            if (adNetwork.isLoading()) {
                return true
            }
        }
        // Returns true once the request is made, whatever the load turns out to be.
        adNetworks[currentIndex].load(nativeAdView.context, type)
        return true
    }

    /**
     * Returns true when a ready network is found even if its getAdView is null, in which case
     * nothing is shown.
     */
    fun showReadyAd(): Boolean {
        if (!enabled) return false
        for (adNetwork in adNetworks) {
            if (adNetwork.isReady()) {
                adNetwork.getAdView()?.let { adView -> nativeAdView.showAd(adView) }
                return true
            }
        }
        return false
    }

    @Keep
    companion object {
        private var instance: NativeAdManager? = null

        fun get(nativeAdView: NativeAdView, nativeAdList: List<NativeModel>): NativeAdManager {
            // A new view gets its own manager, so the last screen's view is no longer held.
            if (instance?.nativeAdView !== nativeAdView) {
                instance = NativeAdManager(nativeAdView, nativeAdList)
            }
            return instance!!
        }
    }
}

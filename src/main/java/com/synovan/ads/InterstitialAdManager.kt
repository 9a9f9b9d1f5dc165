/*
 * Builds an ordered waterfall of interstitial networks from the config list and loads them one at
 * a time, falling through to the next entry when one fails. Entries are created by reflection from
 * a fixed name-to-class map, and unknown names are skipped, so indexes refer to adNetworks, not to
 * the config list. The manager listens to every network it creates. It broadcasts opens and closes
 * through the current activity and stores the open time in prefs. get shares one instance and
 * passes it the caller's activity on every call.
 */
package com.synovan.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import androidx.core.utils.DateTimeUtils
import androidx.core.utils.NotifyUtils
import androidx.core.utils.PrefsUtils
import com.facebook.ads.core.FanInterstitialAdManager
import com.gamob.ads.core.GaMobInterstitialAdManager
import com.google.ads.core.AdMobInterstitialAdManager
import ads.mediation.core.InterstitialCloseRunnable
import ads.mediation.core.network.AdNetwork
import ads.mediation.core.network.AdNetworkListener
import ads.mediation.core.network.InterstitialAdNetwork
import ads.mediation.core.config.model.InterstitialModel

internal class InterstitialAdManager(
    var activity: Activity,
    interAdList: List<InterstitialModel>
) : AdNetworkListener {

    val adNetworks = arrayListOf<InterstitialAdNetwork>()
    var enabled = true

    init {
        val networks = hashMapOf(
            "admob" to AdMobInterstitialAdManager::class.java,
            "gamob" to GaMobInterstitialAdManager::class.java,
            "fan" to FanInterstitialAdManager::class.java
        )
        for (interModel in interAdList) {
            // Unknown names are skipped rather than failing. For example, a list of admob, foo,
            // fan yields two entries, at indexes 0 and 1.
            val c = networks[interModel.network] ?: continue
            if (!InterstitialAdNetwork::class.java.isAssignableFrom(c)) continue
            // Each class needs a public no-argument constructor, or getConstructor throws and the
            // manager is not built.
            val adNetwork = c.getConstructor().newInstance() as InterstitialAdNetwork
            adNetwork.setInterModel(interModel)
            adNetwork.setAdNetworkListener(this@InterstitialAdManager)
            adNetworks.add(adNetwork)
        }
    }

    override fun onAdClosed(sender: AdNetwork) {
        if (sender is InterstitialAdNetwork) {
            // The sender's close runnable runs 300 ms later on the main looper, so the
            // notification below is already sent by then.
            Handler(Looper.getMainLooper()).postDelayed(InterstitialCloseRunnable(sender), 300L)
        }
        NotifyUtils.sendNotify(activity, "android.intent.action.INTERSTITIAL_AD_CLOSED")
    }

    override fun onAdOpened(sender: AdNetwork) {
        PrefsUtils.putLong("PREF_INTERSTITIAL_AD_SHOWED_TIME", DateTimeUtils.getCurrentTimeMillis())
        NotifyUtils.sendNotify(activity, "android.intent.action.INTERSTITIAL_AD_OPENED")
    }

    override fun onAdClicked(sender: AdNetwork) {}
    override fun onAdLoaded(sender: AdNetwork) {}
    /**
     * This moves down the waterfall: when network i fails, loadAd(i + 1) is tried. With 3
     * networks, a failure at index 2 gives nextIndex 3, which is not below 3, so nothing more is
     * loaded. A sender that is not in the list is ignored.
     */
    override fun onAdFailed(sender: AdNetwork, errorCode: Int) {
        for (i in adNetworks.indices) {
            if (adNetworks[i] === sender) {
                val nextIndex = i + 1
                if (nextIndex > 0 && nextIndex < adNetworks.size) {
                    loadAd(nextIndex)
                }
                return
            }
        }
    }

    override fun onAdImpressed(sender: AdNetwork) {}

    fun loadAd(currentIndex: Int): Boolean {
        if (!enabled) return false
        if (currentIndex < 0 || currentIndex >= adNetworks.size) {
            return false //quảng cáo cuối cùng
        }
        for (adNetwork in adNetworks) {
            //Đã có network load xong, sẵn sàng hiển thị thì không load thêm
            if (!adNetwork.isLoading() && adNetwork.isReady()) {
                return true
            }
        }
        // The result is whatever load returns. If the chosen network is already loading, false
        // comes back and no second request is made.
        val currNetwork = adNetworks[currentIndex]
        return if (!currNetwork.isLoading()) {
            currNetwork.load(activity)
        } else {
            false
        }
    }

    @Keep
    companion object {
        private var instance: InterstitialAdManager? = null

        fun get(activity: Activity, interAdList: List<InterstitialModel>): InterstitialAdManager {
            if (instance == null) {
                // Lazy singleton: later calls return this first instance with its first config
                // list, and hand it their activity for its loads and notifications.
                instance = InterstitialAdManager(activity, interAdList)
            }
            instance!!.activity = activity
            return instance!!
        }
    }
}

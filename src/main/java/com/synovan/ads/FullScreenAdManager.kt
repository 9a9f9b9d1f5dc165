package com.synovan.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import ads.mediation.core.InterstitialCloseRunnable
import ads.mediation.core.config.model.InterstitialModel
import ads.mediation.core.network.AdNetwork
import ads.mediation.core.network.AdNetworkListener
import ads.mediation.core.network.InterstitialAdNetwork
import com.facebook.ads.core.FanInterstitialAdManager
import com.gamob.ads.core.GaMobInterstitialAdManager
import com.google.ads.core.AdMobInterstitialAdManager

/**
 * The waterfall of the open and rewarded ads, over the same adapters and network keys as
 * [InterstitialAdManager]: a failure moves on to the next network in config order.
 */
internal abstract class FullScreenAdManager(adList: List<InterstitialModel>) : AdNetworkListener {

    /**
     * Config order, minus entries whose network key is unknown or null.
     */
    val adNetworks = arrayListOf<InterstitialAdNetwork>()
    var enabled = true

    /**
     * The activity of the last load, which the waterfall's next load uses too.
     */
    protected var activity: Activity? = null

    init {
        val networks = hashMapOf(
            "admob" to AdMobInterstitialAdManager::class.java,
            "gamob" to GaMobInterstitialAdManager::class.java,
            "fan" to FanInterstitialAdManager::class.java
        )
        for (model in adList) {
            val c = networks[model.network] ?: continue
            // Adapters are made by reflection and need a public no-argument constructor.
            val adNetwork = c.getConstructor().newInstance()
            adNetwork.interModel = model
            adNetwork.adNetworkListener = this
            adNetworks.add(adNetwork)
        }
    }

    override fun onAdClosed(sender: AdNetwork) {
        if (sender is InterstitialAdNetwork) {
            // Posted to the main looper, so destroy runs there 300 ms later, whichever thread
            // reported the close.
            Handler(Looper.getMainLooper()).postDelayed(InterstitialCloseRunnable(sender), 300L)
        }
    }

    override fun onAdOpened(sender: AdNetwork) {}
    override fun onAdClicked(sender: AdNetwork) {}
    override fun onAdLoaded(sender: AdNetwork) {}
    override fun onAdImpressed(sender: AdNetwork) {}

    override fun onAdFailed(sender: AdNetwork, errorCode: Int) {
        // A sender not in the list gives 0 and stops the waterfall; past the last network, load
        // rejects the index.
        val nextIndex = adNetworks.indexOf(sender) + 1
        val activity = activity
        // Before the first load there is no activity, so a failure cannot move on.
        if (nextIndex > 0 && activity != null) {
            load(activity, nextIndex)
        }
    }

    protected fun load(activity: Activity, currentIndex: Int): Boolean {
        if (!enabled) return false
        if (currentIndex < 0 || currentIndex >= adNetworks.size) return false
        // Saved before the checks below, so a later failure goes on loading with this activity.
        this.activity = activity
        // A network that holds a ready ad stops the waterfall.
        if (adNetworks.any { !it.isLoading() && it.isReady() }) return true
        val currNetwork = adNetworks[currentIndex]
        // A network that is already loading is not asked again, and the call returns false.
        return if (!currNetwork.isLoading()) currNetwork.load(activity) else false
    }
}

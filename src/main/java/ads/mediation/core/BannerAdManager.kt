/*
 * Builds one adapter per known banner network in config order and runs them as a waterfall: loadAd
 * asks one adapter, onAdFailed moves on to the next, and onAdLoaded puts the first ready banner
 * into the shared view. The view is hidden when the last adapter fails. One manager is kept per
 * banner view.
 */
package ads.mediation.core

import ads.mediation.core.config.model.BannerModel
import ads.mediation.core.network.AdNetwork
import ads.mediation.core.network.AdNetworkListener
import ads.mediation.core.network.BannerBaseManager
import com.facebook.ads.core.FanBannerAdManager
import com.google.ads.core.AdMobBannerAdManager
import com.synovan.ads.impl.BannerAdView

/**
 * The banner waterfall: loads the config's banner networks in order, each one after the one before
 * it fails, and puts the loaded banner into [bannerAdView].
 */
class BannerAdManager(val bannerAdView: BannerAdView?, bannerAdList: List<BannerModel>) : AdNetworkListener {

    val adNetworks = arrayListOf<BannerBaseManager>()
    var enabled = true

    init {
        val networks = hashMapOf(
            "admob" to AdMobBannerAdManager::class.java,
            "fan" to FanBannerAdManager::class.java
        )
        for (bannerModel in bannerAdList) {
            // Entries with a missing or unknown network are skipped, so indexes count only the
            // built adapters.
            val c = networks[bannerModel.network] ?: continue
            val adNetwork = c.getConstructor().newInstance()
            adNetwork.bannerModel = bannerModel
            adNetwork.adNetworkListener = this
            adNetworks.add(adNetwork)
        }
    }

    override fun onAdClosed(sender: AdNetwork) {}
    override fun onAdOpened(sender: AdNetwork) {}
    override fun onAdClicked(sender: AdNetwork) {}
    override fun onAdImpressed(sender: AdNetwork) {}

    override fun onAdFailed(sender: AdNetwork, errorCode: Int) {
        // With two adapters, a failure at 0 loads 1, and a failure at 1 gives 2, which equals
        // size, so the banner hides. A sender not in the list gives 0 and hides it too.
        val nextIndex = adNetworks.indexOf(sender) + 1
        if (nextIndex > 0 && nextIndex < adNetworks.size) {
            loadAd(nextIndex)
        } else {
            bannerAdView?.hideAd()
        }
    }

    override fun onAdLoaded(sender: AdNetwork) {
        showReadyAd()
    }

    fun loadAd(currentIndex: Int): Boolean {
        if (!enabled) return false
        if (currentIndex < 0 || currentIndex >= adNetworks.size) return false
        // A network still loading blocks a new request.
        if (adNetworks.any { it.isLoading() }) return true
        val context = bannerAdView?.context ?: return false
        return adNetworks[currentIndex].load(context)
    }

    /**
     * Shows the first ready banner in config order.
     */
    fun showReadyAd(): Boolean {
        if (!enabled) return false
        // The first ready adapter in list order wins, and it need not be the one that just loaded.
        val adNetwork = adNetworks.find { it.isReady() } ?: return false
        adNetwork.getAdView()?.let { bannerAdView?.showAd(it) }
        return true
    }

    companion object {
        private var instance: BannerAdManager? = null

        fun getInstance(bannerAdView: BannerAdView, bannerAdList: List<BannerModel>): BannerAdManager {
            // Compared by identity: another view builds a new manager, and the list is read only
            // then.
            if (instance?.bannerAdView !== bannerAdView) {
                instance = BannerAdManager(bannerAdView, bannerAdList)
            }
            return instance!!
        }
    }
}

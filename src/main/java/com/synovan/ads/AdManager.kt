package com.synovan.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import androidx.annotation.Keep
import androidx.core.base.BaseApplication
import com.synovan.ads.impl.BannerAdView
import com.synovan.ads.impl.NativeAdView
import ads.mediation.core.BannerAdManager
import ads.mediation.core.RewardedAdListener
import ads.mediation.core.config.ConfigCallback
import ads.mediation.core.config.ConfigLoader
import ads.mediation.core.config.model.ConfigModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Quản lý quảng cáo Banner, Interstitial, Rewarded, Native
 * - AdManager.get().initialize()
 * - Hiển thị quảng cáo theo loại: loadInterstitialAd, loadRewardedAd, initializeBannerAd,...
 */
@Keep
class AdManager {
    /**
     * Main dispatcher so calls made from coroutines launched here run on the UI thread;
     * SupervisorJob keeps one failed child from cancelling the rest.
     */
    private val scopeRequest = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    internal var configModel: ConfigModel? = null

    /**
     * Checked first by every load and show call; setAdActive also pushes this flag into each
     * created manager's enabled field.
     */
    private var isAdActive = true

    private var bannerAdManager: BannerAdManager? = null
    private var interstitialAdManager: InterstitialAdManager? = null
    private var nativeAdManager: NativeAdManager? = null
    private var openAdManager: OpenAdManager? = null
    private var rewardedAdManager: RewardedAdManager? = null

    @Keep
    companion object {
        private var mInstance: AdManager? = null

        @JvmStatic
        fun get(): AdManager {
            // Lazy creation with no locking, so it assumes get() is only called from the main
            // thread.
            if (mInstance == null) {
                mInstance = AdManager()
            }
            return mInstance!!
        }
    }

    /**
     * Khởi tạo quảng cáo ngay khi mở app.
     */
    fun initialize(application: BaseApplication) {
        scopeRequest.launch {
            // The callback stores configModel on success, and banner and native requests poll for
            // that field.
            loadConfig(application, ConfigLoadCallback(this@AdManager, application))
        }
    }

    /**
     * Load [ConfigModel] chứa thông tin quảng cáo.
     */
    private suspend fun loadConfig(context: Context?, callback: ConfigCallback) = context?.let {
        // The loader is built on the IO dispatcher; results arrive only through the callback, so
        // this function returns nothing useful.
        withContext(Dispatchers.IO) {
            val configLoader = ConfigLoader(it, callback)
        }
    }

    /**
     * Hiển thị quảng cáo banner, chờ config nếu chưa có
     */
    fun initializeBannerAd(bannerAdView: BannerAdView) {
        if (!isAdActive) return
        // A new banner view gets a new banner manager, so each screen's view is filled; loading
        // always starts at index 0, the first network in the config list.
        configModel?.run {
            val mediations = bannerAdList
            if (bannerAdManager?.bannerAdView !== bannerAdView) {
                bannerAdManager = BannerAdManager.getInstance(bannerAdView, mediations)
            }
            bannerAdManager?.loadAd(0)
        } ?: run {
            // Until config arrives this retries every 500 ms with no limit, keeping bannerAdView
            // reachable from the pending message.
            Handler().postDelayed({ initializeBannerAd(bannerAdView) }, 500)
        }
    }

    /**
     * Hiển thị quảng cáo native, chờ config nếu chưa có
     * adType: loại quảng cáo native
     */
    fun initializeNativeAd(nativeAdView: NativeAdView, adType: String) {
        if (!isAdActive) return
        configModel?.run {
            val mediations = nativeAdList
            if (nativeAdManager?.nativeAdView !== nativeAdView) {
                // A new native ad view gets a new manager, bound to that view.
                nativeAdManager = NativeAdManager.get(nativeAdView, mediations)
            }
            nativeAdManager?.loadAd(0, adType)
        } ?: run {
            // Same 500 ms polling as banners, with adType carried into each retry.
            Handler().postDelayed({ initializeNativeAd(nativeAdView, adType) }, 500)
        }
    }

    /**
     * Tải quảng cáo interstitial
     */
    fun loadInterstitialAd(activity: Activity) {
        if (!isAdActive) return
        // Without config this returns silently with no retry, unlike banner and native.
        configModel?.run {
            val mediations = interstitialAdList
            if (interstitialAdManager?.activity !== activity) {
                interstitialAdManager = InterstitialAdManager.get(activity, mediations)
            }
            interstitialAdManager?.loadAd(0)
        }
    }

    /**
     * Tải quảng cáo open ad
     */
    fun loadOpenAd(application: BaseApplication, activity: Activity) {
        if (!isAdActive) return
        configModel?.run {
            val mediations = openAdList
            if (openAdManager == null) {
                // Built from the application, while the activity is passed to each load call
                // instead.
                openAdManager = OpenAdManager.get(application, mediations)
            }
            openAdManager?.loadAd(activity, 0)
        }
    }

    /**
     * Tải quảng cáo rewarded
     */
    fun loadRewardedAd(activity: Activity, listener: RewardedAdListener) {
        if (!isAdActive) return
        configModel?.run {
            val mediations = rewardedAdList
            if (rewardedAdManager?.rewardedActivity !== activity) {
                rewardedAdManager = RewardedAdManager.get(activity, mediations)
            }
            rewardedAdManager?.loadAd(0, listener)
        }
    }

    /**
     * Bật / tắt quảng cáo
     */
    fun setAdActive(isActive: Boolean) {
        isAdActive = isActive

        // Flags are pushed only to managers already created; a manager built later starts with
        // enabled true, but the loaders above return early while isAdActive is false.
        if (openAdManager != null) {
            val manager = openAdManager!!
            manager.enabled = isAdActive
        }
        if (bannerAdManager != null) {
            val manager = bannerAdManager!!
            manager.enabled = isAdActive
            if (!isActive) {
                // On disable the view is hidden at once; on enable any already loaded ad is shown
                // again without a new request.
                manager.bannerAdView?.hideAd()
            } else {
                manager.showReadyAd()
            }
        }
        if (nativeAdManager != null) {
            val manager = nativeAdManager!!
            manager.enabled = isAdActive
            if (!isActive) {
                manager.nativeAdView.hideAd()
            } else {
                manager.showReadyAd()
            }
        }
        if (interstitialAdManager != null) {
            val manager = interstitialAdManager!!
            manager.enabled = isAdActive
        }
        if (rewardedAdManager != null) {
            val manager = rewardedAdManager!!
            manager.enabled = isAdActive
        }
    }

    /**
     * Hiển thị quảng cáo interstitial đã sẵn sàng
     */
    fun showInterstitialAd(activity: Activity) {
        if (!isAdActive || configModel == null) return
        interstitialAdManager?.run {
            if (!enabled) return
            // Shows the first ready network in config order, not necessarily the one that just
            // loaded.
            val adNetwork = adNetworks.find { it.isReady() }
            adNetwork?.show(activity)
        }
    }

    /**
     * Hiển thị quảng cáo open ad đã sẵn sàng
     */
    fun showOpenAd(activity: Activity) {
        if (!isAdActive || configModel == null) return
        openAdManager?.run {
            if (!enabled) return
            val adNetwork = adNetworks.find { it.isReady() }
            adNetwork?.show(activity)
        }
    }

    /**
     * Hiển thị quảng cáo rewarded đã sẵn sàng
     */
    fun showRewardedAd(activity: Activity) {
        if (!isAdActive || configModel == null) return
        rewardedAdManager?.run {
            if (!enabled) return
            val adNetwork = adNetworks.find { it.isReady() }
            adNetwork?.show(activity)
        }
    }
}

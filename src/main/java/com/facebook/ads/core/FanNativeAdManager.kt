/*
 * Loads an Audience Network native ad and, once it arrives, builds its own NativeAdLayout from
 * layout_fan_native_ad_view. It fills that layout with the ad's assets, registers it for clicks
 * and exposes it through getAdView. load keeps the context because the listener needs it later to
 * size and inflate views. The nativeAd field is reused across loads and cleared on error, while
 * adLayout is replaced on every successful load. isLoading and isReady are derived from the SDK's
 * own loaded and invalidated flags.
 */
package com.facebook.ads.core

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.utils.BuildUtils
import androidx.core.utils.SystemUtils

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.lovetester.findreallove.R

import ads.mediation.core.network.NativeAdNetwork

class FanNativeAdManager : NativeAdNetwork() {
    companion object {
        private var instance: FanNativeAdManager? = null

        fun get(): FanNativeAdManager {
            instance = instance ?: FanNativeAdManager()
            return instance!!
        }
    }

    private var context: Context? = null
    private var nativeAd: NativeAd? = null
    private var adLayout: NativeAdLayout? = null

    override fun load(context: Context, adType: String): Boolean {
        this.context = context
        var placementId: String? = nativeModel?.placementId
        // Debug builds replace any id except "TEST" with the placeholder; release builds return
        // false when given it.
        if (nativeAd == null) {
            if (BuildUtils.isDebug(context)) {
                if (placementId != "TEST") placementId = "YOUR_PLACEMENT_ID"
            } else {
                if (placementId == "YOUR_PLACEMENT_ID") return false
            }

            nativeAd = NativeAd(context, placementId)
        }

        return nativeAd?.run {
            loadAd(buildLoadAdConfig().withAdListener(object : NativeAdListener {
                override fun onAdClicked(ad: Ad) {
                    if (ad === this@run) {
                        getAdNetworkListener()?.onAdClicked(this@FanNativeAdManager)
                    }
                }

                override fun onAdLoaded(ad: Ad) {
                    // Clears any earlier view registration of this ad before the new layout is
                    // registered below.
                    unregisterView()
                    val context = this@FanNativeAdManager.context

                    // Add the Ad view into the ad container.
                    val screenWidth = context?.let { SystemUtils.getScreenWidth(it) } ?: 0
                    // Height is five sixths of screen width, so 1080 px gives 900; with no stored
                    // context both are 0.
                    val height = (screenWidth * 0.8333333333333334).toInt()
                    val layoutParams = ViewGroup.LayoutParams(
                        screenWidth,
                        height
                    )
                    adLayout = NativeAdLayout(context).apply {
                        this.layoutParams = layoutParams
                    }

                    // Inflate the Ad view.
                    val adView = LayoutInflater.from(context)
                        .inflate(R.layout.layout_fan_native_ad_view, adLayout, false) as LinearLayout
                    // Inflating against adLayout with attachToRoot false lets the root take
                    // adLayout's layout params, and the view is then added explicitly here.
                    adLayout?.addView(adView)

                    // Add the AdOptionsView
                    val adChoicesContainer = adView.findViewById(R.id.ad_choices_container) as LinearLayout
                    val adOptionsView =
                        AdOptionsView(context, this@run, adLayout)
                    // Emptying the container first keeps a single AdOptionsView even if the
                    // container already holds other views.
                    adChoicesContainer.removeAllViews()
                    adChoicesContainer.addView(adOptionsView, 0)

                    val nativeAdIcon: MediaView = adView.findViewById(R.id.native_ad_icon)
                    val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
                    val nativeAdMedia: MediaView = adView.findViewById(R.id.native_ad_media)
                    val nativeAdSocialContext =
                        adView.findViewById<TextView>(R.id.native_ad_social_context)
                    val nativeAdBody = adView.findViewById<TextView>(R.id.native_ad_body)
                    val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
                    val nativeAdCallToAction = adView.findViewById<Button>(R.id.native_ad_call_to_action)

                    // Setting the Text.
                    nativeAdTitle.text = advertiserName
                    nativeAdBody.text = adBodyText
                    nativeAdSocialContext.text = adSocialContext
                    // INVISIBLE rather than GONE keeps the button's space in the layout when there
                    // is no call to action.
                    nativeAdCallToAction.visibility = if (hasCallToAction()) View.VISIBLE else View.INVISIBLE
                    nativeAdCallToAction.text = adCallToAction
                    sponsoredLabel.text = sponsoredTranslation

                    // Specify the clickable areas.
                    val clickableViews = ArrayList<View>()
                    clickableViews.add(nativeAdTitle)
                    clickableViews.add(nativeAdCallToAction)
                    // Only the title and the call-to-action button are registered as clickable;
                    // the media and icon views are passed as the ad's media and icon targets.
                    registerViewForInteraction(
                        adView,
                        nativeAdMedia,
                        nativeAdIcon,
                        clickableViews
                    )

                    // The layout is built before this check, so it is rebuilt for any Ad that
                    // reaches the callback; only forwarding depends on identity.
                    if (ad === this@run) {
                        getAdNetworkListener()?.onAdLoaded(this@FanNativeAdManager)
                    }
                }

                override fun onError(ad: Ad, adError: AdError) {
                    // Destroyed and cleared before the identity check, so the next load creates a
                    // new NativeAd.
                    nativeAd?.destroy()
                    nativeAd = null
                    if (ad === this@run) {
                        getAdNetworkListener()?.onAdFailed(this@FanNativeAdManager, adError.errorCode)
                    }
                }

                override fun onLoggingImpression(ad: Ad) {
                    if (ad === this@run) {
                        getAdNetworkListener()?.onAdImpressed(this@FanNativeAdManager)
                    }
                }

                override fun onMediaDownloaded(ad: Ad) {

                }
            }).build())
            true
        } ?: false
    }

    /**
     * True only while a NativeAd exists and has not loaded; with no ad, null compared to false
     * yields false.
     */
    override fun isLoading(): Boolean = nativeAd?.isAdLoaded == false
    override fun isReady(): Boolean = nativeAd != null && nativeAd!!.isAdLoaded && !nativeAd!!.isAdInvalidated

    /**
     * Null until the first successful load; each later load replaces it with a new layout.
     */
    override fun getAdView(): View? = adLayout
    /**
     * Returns true without any action; the ad becomes visible only through the layout from
     * getAdView.
     */
    override fun show(): Boolean = true
}

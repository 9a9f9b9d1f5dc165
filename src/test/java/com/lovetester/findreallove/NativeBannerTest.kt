/*
 * Checks the home native ad and the sound menu's banner. Each fills its container view once its ad
 * arrives. Switching ads off hides both containers, and switching them on shows both again with
 * the banner still holding one ad view. Screens opened again fill their own new containers.
 */
package com.lovetester.findreallove

import android.view.View
import android.widget.TextView
import ads.mediation.core.network.NativeAdNetwork
import androidx.activity.EnjoyAllSoundActivity
import androidx.activity.MainActivity
import com.facebook.ads.core.FanNativeAdManager
import com.synovan.ads.AdManager
import com.synovan.ads.impl.BannerAdView
import com.synovan.ads.impl.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class NativeBannerTest : AppTest() {

    @Test
    fun homeShowsTheNativeAdSoundMenuTheBannerAndSwitchingOffHidesBoth() {
        val home = AppStart.launch() as MainActivity
        val nativeAdView = home.binding.adContainer.getChildAt(0) as NativeAdView
        // The wait ends when a title view appears inside the native container.
        assertTrue(AppStart.idleUntil(5000) { nativeAdView.findViewById<View>(R.id.native_ad_title) != null })
        assertEquals("Sample advertiser", nativeAdView.findViewById<TextView>(R.id.native_ad_title).text)
        assertEquals("Learn more", nativeAdView.findViewById<TextView>(R.id.native_ad_call_to_action).text)

        home.binding.tvEnjoySound.performClick()
        val menu = AppStart.follow<EnjoyAllSoundActivity>(home).get()
        val bannerAdView = menu.binding.adContainer.getChildAt(0) as BannerAdView
        assertTrue(AppStart.idleUntil(5000) { bannerAdView.childCount == 1 })
        assertEquals("Ad: TEST", (bannerAdView.getChildAt(0) as TextView).text)

        // Turning ads off must reach the containers on both open screens, not only the one in
        // front.
        AdManager.get().setAdActive(false)
        assertEquals(View.GONE, nativeAdView.visibility)
        assertEquals(View.GONE, bannerAdView.visibility)

        AdManager.get().setAdActive(true)
        assertEquals(View.VISIBLE, nativeAdView.visibility)
        assertEquals(View.VISIBLE, bannerAdView.visibility)
        // Showing again does not add a second view to the banner.
        assertEquals(1, bannerAdView.childCount)

        // A screen opened again fills its own new ad views.
        home.binding.tvEnjoySound.performClick()
        val secondBanner = AppStart.follow<EnjoyAllSoundActivity>(home).get().binding.adContainer.getChildAt(0) as BannerAdView
        assertTrue(AppStart.idleUntil(5000) { secondBanner.childCount == 1 })
        // A second home screen built directly, without going through the splash screen.
        val secondHome = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val secondNative = secondHome.binding.adContainer.getChildAt(0) as NativeAdView
        assertTrue(AppStart.idleUntil(5000) { secondNative.findViewById<View>(R.id.native_ad_title) != null })

        // The cast to Any makes the type check happen at run time instead of being settled by the
        // declared type.
        assertTrue((FanNativeAdManager.get() as Any) is NativeAdNetwork)
    }
}

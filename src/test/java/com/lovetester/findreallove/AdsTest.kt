/*
 * Drives the app's ad flow under Robolectric: the interstitial waterfall and its one show on the
 * next screen, the time interval between shown interstitials, a retried config load, the open ad
 * on return to the foreground, rewarded ads and switching ads off. A shown interstitial is counted
 * by the broadcasts with the opened action that the application has sent. The time of the last
 * show is read from, and written to, a preferences key, and that key gates loading and showing.
 * Most tests start from home(), which waits for the ad config and then takes the screen through
 * resume again.
 */
package com.lovetester.findreallove

import android.content.Context
import android.content.Intent
import ads.mediation.core.RewardedAdListener
import ads.mediation.core.config.model.DelayConfig
import ads.mediation.core.config.model.InterstitialModel
import ads.mediation.core.network.AdNetwork
import ads.mediation.core.network.AdNetworkListener
import ads.mediation.core.network.InterstitialAdNetwork
import androidx.activity.EnjoyAllSoundActivity
import androidx.activity.MainActivity
import androidx.activity.ResultActivity
import androidx.activity.SoundActivity
import androidx.core.utils.DateTimeUtils
import androidx.core.utils.PrefsUtils
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.internal.MobileAdsSettingManager
import com.facebook.ads.core.FanInterstitialAdManager
import com.gamob.ads.core.GaMobInterstitialAdManager
import com.google.ads.core.AdMobInterstitialAdManager
import com.synovan.ads.AdManager
import com.synovan.ads.ConfigLoadCallback
import com.synovan.ads.InterstitialAdManager
import com.synovan.ads.OpenAdManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

class AdsTest : AppTest() {

    /**
     * openedBroadcasts counts every intent with this action since the run began, so the assertions
     * compare totals, not increments.
     */
    private val opened = "android.intent.action.INTERSTITIAL_AD_OPENED"

    private fun openedBroadcasts() = shadowOf(app).broadcastIntents.count { it.action == opened }

    /**
     * The home screen, resumed again once the ad config has loaded.
     */
    private fun home(): ActivityController<MainActivity> {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Fails the test if the config has not arrived within five seconds of real time; idle()
        // then runs the main-looper tasks that are still pending.
        assertTrue(AppStart.idleUntil(5000) { AdManager.get().configModel != null })
        idle()
        return home.pause().resume()
    }

    private fun screen(cls: Class<out android.app.Activity>, extras: Intent.() -> Unit) =
        Robolectric.buildActivity(cls, Intent(app, cls).apply(extras)).setup()

    /**
     * Opens a result screen and leaves it, which stops its count.
     */
    private fun result() = screen(ResultActivity::class.java) { putExtra("EXTRAS_NAME_1ST", "Anna") }.pause().stop()

    /**
     * Loads and shows a rewarded ad on the given screen and reports whether the listener's
     * onRewarded ran; the idle() calls let the load and the show finish before the flag is read,
     * so false means no reward had reached the listener by then.
     */
    private fun rewardedAd(home: MainActivity): Boolean {
        var rewarded = false
        AdManager.get().loadRewardedAd(home, object : RewardedAdListener {
            override fun onRewarded() {
                rewarded = true
            }
        })
        idle()
        AdManager.get().showRewardedAd(home)
        idle()
        return rewarded
    }

    @Test
    fun interstitialWaterfallLoadsOnHomeAndShowsOnceOnTheNextScreen() {
        val home = home()
        assertTrue(MobileAdsSettingManager.getInstance().isInitialized)
        idle()
        val manager = InterstitialAdManager.get(home.get(), emptyList())
        val networks = manager.adNetworks
        // The first network is expected not to be ready and the second ready, so the load has
        // moved from the first network on to the second.
        assertTrue(networks[0] is GaMobInterstitialAdManager && !networks[0].isReady())
        assertTrue(networks[1] is FanInterstitialAdManager && networks[1].isReady())

        result()
        // Runs the looper for half a second of real time with no stop condition, which gives the
        // show after leaving the result screen time to happen.
        AppStart.idleUntil(500) { false }
        assertEquals(1, openedBroadcasts())
        // A stored show time less than five seconds old must have been written by this show.
        assertTrue(DateTimeUtils.getCurrentTimeMillis() - PrefsUtils.getLong("PREF_INTERSTITIAL_AD_SHOWED_TIME", 0) < 5000)

        // Back home and on to another screen within the interval: no new ad, none shown.
        home.pause().resume()
        idle()
        screen(SoundActivity::class.java) { putExtra("EXTRAS_SOUND_TYPE", 1) }
        idle()
        assertEquals(1, openedBroadcasts())
        // A later screen's load hands the manager that screen.
        assertSame(screen(EnjoyAllSoundActivity::class.java) {}.get(), manager.activity)

        // The rewarded path still works after an interstitial has been shown.
        assertTrue(rewardedAd(home.get()))
    }

    @Test
    fun waterfallTriesEachNetworkOnceAndEndsAfterTheLast() {
        val home = home().get()
        // A new manager, not the shared one, over three network models.
        val manager = InterstitialAdManager(home, listOf(
            InterstitialModel("gamob"), InterstitialModel("fan", placementId = ""), InterstitialModel("admob", adUnitId = "")
        ))
        val failed = ArrayList<AdNetwork>()
        manager.adNetworks.forEach {
            // Each network's listener is wrapped so that a failure is recorded before the manager
            // handles it; delegation by manager passes every other callback straight through.
            it.adNetworkListener = object : AdNetworkListener by manager {
                override fun onAdFailed(sender: AdNetwork, errorCode: Int) {
                    failed.add(sender)
                    manager.onAdFailed(sender, errorCode)
                }
            }
        }

        assertTrue(manager.loadAd(0))
        idle()

        // One failure for each network, in list order: each network is tried once, from first to
        // last.
        assertEquals(manager.adNetworks, failed)
        assertTrue(manager.adNetworks.none { it.isLoading() || it.isReady() })
        // Index 3 is one past the last of the three networks, and the test expects loadAd to
        // refuse it.
        assertFalse(manager.loadAd(3))
    }

    @Test
    fun intervalGatesLoadingAndShowingAfterTheLastShownAd() {
        val home = home().get()
        // The same checks run on two kinds of interstitial network.
        for (network in listOf<InterstitialAdNetwork>(FanInterstitialAdManager(), AdMobInterstitialAdManager())) {
            network.interModel = InterstitialModel(placementId = "TEST", adUnitId = "TEST", delayConfig = DelayConfig(30))
            val now = DateTimeUtils.getCurrentTimeMillis()
            // The show time is written as now minus an offset, so the offset is the elapsed time
            // the check sees; with a delay of 30, 15 seconds is too early to load, 25 seconds is
            // late enough to load but not to show, and 31 seconds lets the ad show.
            PrefsUtils.putLong("PREF_INTERSTITIAL_AD_SHOWED_TIME", now - 15_000)
            assertFalse(network.load(home))

            // Loading opens 10 seconds before showing does.
            PrefsUtils.putLong("PREF_INTERSTITIAL_AD_SHOWED_TIME", now - 25_000)
            assertTrue(network.load(home))
            idle()
            assertTrue(network.isReady())
            assertFalse(network.show(home))

            PrefsUtils.putLong("PREF_INTERSTITIAL_AD_SHOWED_TIME", now - 31_000)
            assertTrue(network.show(home))
            // A shown ad is used up.
            assertFalse(network.isReady())
        }
    }

    @Test
    fun failedConfigLoadIsTriedAgain() {
        val manager = AdManager()
        // Calls the failure path directly on a new manager; the config must then arrive within ten
        // seconds with no further call from the test.
        ConfigLoadCallback(manager, app).onFailed(Exception("no network"))
        assertTrue(AppStart.idleUntil(10_000) { manager.configModel != null })
    }

    @Test
    fun openAdShowsWhenTheAppComesBack() {
        // Done before the first screen is built, so that its start is counted by the process
        // lifecycle.
        attachProcessLifecycle(app)
        val home = home()
        idle()
        // The empty list matters only if no instance exists yet; single() fails unless the manager
        // holds exactly one network.
        val openAd = OpenAdManager.get(app, emptyList()).adNetworks.single()
        assertTrue(openAd.isReady())

        // The ad stays ready while the app is in the background; after restart and resume it is
        // shown, which uses it up.
        home.pause().stop()
        AppStart.idleUntil(1000) { false }
        assertTrue(openAd.isReady())
        home.restart().resume()
        AppStart.idleUntil(500) { false }

        assertFalse(openAd.isReady())
    }

    @Test
    fun switchedOffAdsNeitherLoadNorShow() {
        val home = home()
        // Switched off after the config has loaded and before the screen resumes again.
        AdManager.get().setAdActive(false)
        home.pause().resume()
        idle()

        result()
        idle()
        // No interstitial is shown and no reward is given while ads are off.
        assertEquals(0, openedBroadcasts())
        assertFalse(rewardedAd(home.get()))
    }

    /**
     * The host's part for this run: the process lifecycle follows this application's activities,
     * as in a new process.
     */
    private fun attachProcessLifecycle(context: Context) {
        // The owner is one object for the whole JVM and outlives each run; its counters and sent
        // flags are reset to the state of a process with no started activity before it is
        // initialised against this run's application.
        val owner = ProcessLifecycleOwner.get()
        for ((field, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)) {
            owner.javaClass.getDeclaredField(field).apply { isAccessible = true }.set(owner, value)
        }
        // The init method is internal to the lifecycle library, so it is called reflectively; the
        // null receiver makes it a static call.
        owner.javaClass.getMethod("init\$lifecycle_process_release", Context::class.java).invoke(null, context)
    }
}

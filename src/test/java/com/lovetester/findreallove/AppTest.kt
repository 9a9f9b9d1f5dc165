/*
 * Base for the app's Robolectric tests. It gives them the run's application, the shadow of the
 * shared sound pool and a way to drain the main looper. After each test it unhooks the application
 * from the process lifecycle and clears the static instances of the ad singletons, so the next run
 * builds them anew.
 */
package com.lovetester.findreallove

import android.os.Looper
import ads.mediation.core.BannerAdManager
import androidx.appbase.LoveTesterApplication
import androidx.lifecycle.ProcessLifecycleOwner
import app.common.sound.AdStateHelper
import com.synovan.ads.AdManager
import com.synovan.ads.InterstitialAdManager
import com.synovan.ads.NativeAdManager
import com.synovan.ads.OpenAdManager
import com.synovan.ads.RewardedAdManager
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSoundPool

/**
 * Each test is one run of the app: Robolectric makes a new application for it, and the ad
 * singletons that the run made are dropped after it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    val app: LoveTesterApplication get() = RuntimeEnvironment.getApplication() as LoveTesterApplication

    /**
     * Lets tests check which sound resources the shared pool has played.
     */
    val soundPool: ShadowSoundPool get() = shadowOf(AdStateHelper.getInstance().soundPool)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun endRun() {
        // The process lifecycle owner outlives the run, so the old application is removed as its
        // observer.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(app)
        for ((owner, field) in listOf(
            AdManager::class.java to "mInstance",
            InterstitialAdManager::class.java to "instance",
            NativeAdManager::class.java to "instance",
            BannerAdManager::class.java to "instance",
            OpenAdManager::class.java to "instance",
            RewardedAdManager::class.java to "instance"
        )) {
            owner.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
    }
}

package com.synovan.ads

import android.app.Activity
import androidx.annotation.Keep
import androidx.core.base.BaseApplication
import ads.mediation.core.config.model.InterstitialModel

/**
 * Open ads: loaded while the app is in the background, shown when it comes back.
 */
internal class OpenAdManager(openAdList: List<InterstitialModel>) : FullScreenAdManager(openAdList) {

    /**
     * Returns what the shared load does for this index: true if a load started.
     */
    fun loadAd(activity: Activity, currentIndex: Int): Boolean = load(activity, currentIndex)

    @Keep
    companion object {
        private var instance: OpenAdManager? = null

        // Only the first call's list is used. Later calls return the same manager and ignore both
        // arguments.
        fun get(application: BaseApplication, openAdList: List<InterstitialModel>): OpenAdManager {
            if (instance == null) {
                instance = OpenAdManager(openAdList)
            }
            return instance!!
        }
    }
}

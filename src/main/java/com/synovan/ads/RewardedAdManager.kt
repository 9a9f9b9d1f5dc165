/*
 * Shares one rewarded-ad manager and tells the caller's listener of a reward each time a shown ad
 * closes; get always returns the single instance, which is rebound to the latest activity on every
 * call.
 */
package com.synovan.ads

import android.app.Activity
import androidx.annotation.Keep
import ads.mediation.core.RewardedAdListener
import ads.mediation.core.config.model.InterstitialModel
import ads.mediation.core.network.AdNetwork

/**
 * Rewarded ads: the caller's listener is told when a shown ad has been watched to its close.
 */
internal class RewardedAdManager(
    var rewardedActivity: Activity,
    rewardedAdList: List<InterstitialModel>
) : FullScreenAdManager(rewardedAdList) {

    private var listener: RewardedAdListener? = null

    /**
     * Only the latest listener is kept: a second call replaces the first, and the earlier caller
     * is not told of the reward.
     */
    fun loadAd(currentIndex: Int, listener: RewardedAdListener): Boolean {
        this.listener = listener
        return load(rewardedActivity, currentIndex)
    }

    /**
     * The base close handling runs first; the listener is called after it, and not at all if no
     * loadAd call has set one.
     */
    override fun onAdClosed(sender: AdNetwork) {
        super.onAdClosed(sender)
        listener?.onRewarded()
    }

    @Keep
    companion object {
        private var instance: RewardedAdManager? = null

        fun get(activity: Activity, rewardedAdList: List<InterstitialModel>): RewardedAdManager {
            if (instance == null) {
                instance = RewardedAdManager(activity, rewardedAdList)
            }
            // Reassigned on every call, not only on creation, so later loads run against the
            // screen passed last.
            instance!!.rewardedActivity = activity
            return instance!!
        }
    }
}

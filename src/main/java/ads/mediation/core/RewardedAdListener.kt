package ads.mediation.core

/**
 * The caller's listener for a rewarded ad.
 */
interface RewardedAdListener {
    /**
     * The shown rewarded ad was watched to its close.
     */
    fun onRewarded()
}

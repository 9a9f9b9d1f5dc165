package ads.mediation.core.config.model

/**
 * The ad config: for each kind of ad, its networks in the order they are tried.
 */
class ConfigModel(
    val interstitialAdList: List<InterstitialModel> = emptyList(),
    val openAdList: List<InterstitialModel> = emptyList(),
    val rewardedAdList: List<InterstitialModel> = emptyList(),
    val nativeAdList: List<NativeModel> = emptyList(),
    val bannerAdList: List<BannerModel> = emptyList()
)

/**
 * A full-screen ad's network entry; delayConfig sets the least time between two shown ads.
 */
class InterstitialModel(
    val network: String? = null,
    val placementId: String? = null,
    val adUnitId: String? = null,
    val delayConfig: DelayConfig? = null
)

/**
 * Seconds; null when the config leaves it out.
 */
class DelayConfig(val intervalSeconds: Long? = null)

class NativeModel(val network: String? = null, val placementId: String? = null)

/**
 * network must match a manager's key, such as "admob" or "fan"; entries with other keys are
 * skipped.
 */
class BannerModel(val network: String? = null, val placementId: String? = null, val adUnitId: String? = null)

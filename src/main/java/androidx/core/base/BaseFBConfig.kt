/*
 * Groups four string constants, one key name for each ad format: banner, interstitial, native and
 * open.
 */
package androidx.core.base

import androidx.annotation.Keep

@Keep
open class BaseFBConfig {
    @Keep
    companion object {
        const val BANNER_AD_UNIT_ID = "banner_ad_unit_id"
        const val INTERSTITIAL_AD_UNIT_ID = "interstitial_ad_unit_id"
        const val NATIVE_AD_UNIT_ID = "native_ad_unit_id"
        const val OPEN_AD_UNIT_ID = "open_ad_unit_id"
    }
}

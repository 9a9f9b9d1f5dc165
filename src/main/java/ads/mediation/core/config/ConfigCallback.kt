package ads.mediation.core.config

import ads.mediation.core.config.model.ConfigModel

/**
 * Told whether the ad config could be read.
 */
interface ConfigCallback {
    /**
     * config is null when the file holds no JSON value.
     */
    fun onSuccess(config: ConfigModel?)

    fun onFailed(e: Exception)
}

package ads.mediation.core.config

import android.content.Context
import ads.mediation.core.config.model.ConfigModel
import com.google.gson.Gson

/**
 * Reads the ad config shipped with the app as soon as it is built, and answers through the
 * callback.
 */
class ConfigLoader(context: Context, callback: ConfigCallback) {

    init {
        try {
            // Runs on the calling thread, so the callback fires before the constructor returns.
            val config = context.assets.open(CONFIG_FILE).reader().use { Gson().fromJson(it, ConfigModel::class.java) }
            // An exception from onSuccess is also caught, so onFailed may follow it.
            callback.onSuccess(config)
        } catch (e: Exception) {
            callback.onFailed(e)
        }
    }

    companion object {
        const val CONFIG_FILE = "ad_config.json"
    }
}

/*
 * Receives the result of the config load started by AdManager.initialize. On success it stores the
 * config in the manager, initializes both network SDK managers on the main thread, and loads an
 * open ad for the current activity if there is one. On failure it runs initialize again after a
 * wait.
 */
package com.synovan.ads

import androidx.core.base.BaseApplication
import com.google.ads.core.AdMobManager
import com.facebook.ads.core.FanManager
import ads.mediation.core.config.ConfigCallback
import ads.mediation.core.config.model.ConfigModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ConfigLoadCallback(
    private val manager: AdManager,
    private val application: BaseApplication
) : ConfigCallback {
    override fun onSuccess(config: ConfigModel?) {
        // A null config is dropped with no retry, so configModel stays null and the banner and
        // native calls keep re-posting themselves.
        if (config != null) {
            manager.configModel = config
            CoroutineScope(Dispatchers.Main).launch {
                AdMobManager.get().initialize(application)
                FanManager.get().initialize(application)
                application.getCurrentActivity()?.let { activity ->
                    manager.loadOpenAd(application, activity)
                }
            }
        }
    }

    /**
     * A failure is tried again a moment later; until the config arrives, banner and native keep
     * polling and the other loaders stay idle.
     */
    override fun onFailed(e: Exception) {
        CoroutineScope(Dispatchers.Main).launch {
            // The 5000 ms wait stops a failing load from restarting at once; each retry starts a
            // whole new load.
            delay(5000L)
            manager.initialize(application)
        }
    }
}

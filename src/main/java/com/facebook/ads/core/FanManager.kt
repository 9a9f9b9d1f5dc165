/*
 * Provides a lazily created singleton that starts the Audience Network SDK, first enabling the SDK
 * debugger and test mode when the app is a debug build.
 */
package com.facebook.ads.core

import android.content.Context

import androidx.annotation.Keep
import androidx.core.utils.BuildUtils

import com.facebook.ads.AdSettings
import com.facebook.ads.AudienceNetworkAds

class FanManager {
    @Keep
    companion object {
        private var instance: FanManager? = null

        fun get(): FanManager {
            instance = instance ?: FanManager()
            return instance!!
        }
    }

    fun initialize(context: Context) {
        if (BuildUtils.isDebug(context)) {
            AdSettings.turnOnSDKDebugger(context)
            AdSettings.setTestMode(true)
        }
        // The init listener is empty, so initialization results are not observed.
        AudienceNetworkAds.buildInitSettings(context)
            .withInitListener {

            }.initialize()
    }
}

/*
 * Initializes the Mobile Ads SDK by driving its internal MobileAdsSettingManager directly. In
 * debug builds it first installs a request configuration carrying the device ID list. Then, under
 * the settings manager's lock, it does one of three things: queues its listener behind a run
 * already in progress, reports the status at once when already initialized, or starts
 * initialization itself. Starting initialization loads the SDK, creates the client, registers the
 * completion runnable and adapter creator, and reads flags. All completion paths end in
 * onInitializationComplete, which does nothing.
 */
package com.google.ads.core

import android.content.Context
import android.os.RemoteException
import androidx.annotation.Keep
import androidx.core.utils.BuildUtils
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.internal.AdapterCreator
import com.google.android.gms.ads.internal.AdsLog
import com.google.android.gms.ads.internal.Flag
import com.google.android.gms.ads.internal.FlagStore
import com.google.android.gms.ads.internal.Flags
import com.google.android.gms.ads.internal.InitializationCompleteRunnable
import com.google.android.gms.ads.internal.InitializationStatusRunnable
import com.google.android.gms.ads.internal.MainThread
import com.google.android.gms.ads.internal.MobileAdsSettingManager
import com.google.android.gms.ads.internal.SdkLoader
import com.google.android.gms.ads.internal.UnavailableInitializationStatus
import com.google.android.gms.common.internal.Preconditions
import java.util.Objects

@Keep
class AdMobManager {
    @Keep
    companion object {
        private var mInstance: AdMobManager? = null

        fun get(): AdMobManager {
            if (mInstance == null) {
                // Created on the first call and reused afterwards.
                mInstance = AdMobManager()
            }
            return mInstance!!
        }
    }

    fun initialize(context: Context) {

        if (BuildUtils.isDebug(context)) {
            val lstDeviceId = ArrayList<String>()
            val ids = listOf("YOUR_TEST_DEVICE_ID")
            lstDeviceId.clear()
            lstDeviceId.addAll(ids)
            // The configuration carries the device ID list as its last argument.
            val requestConfiguration = RequestConfiguration(-1, -1, null, lstDeviceId)
            val settingManager = MobileAdsSettingManager.getInstance()
            Objects.requireNonNull(settingManager)
            Preconditions.checkArgument(true, "Null passed to setRequestConfiguration.")
            // The configuration is swapped under the manager's lock, so an initialization running
            // concurrently sees either the old or the new configuration, never a partial one.
            synchronized(settingManager.lock) {
                val previousConfiguration = settingManager.requestConfiguration
                settingManager.requestConfiguration = requestConfiguration
                if (settingManager.client != null) {
                    Objects.requireNonNull(previousConfiguration)
                }
            }
        }
        val completeListener = OnInitializationCompleteListener { status -> onInitializationComplete(status) }
        val settingManager = MobileAdsSettingManager.getInstance()
        synchronized(settingManager.lock) {
            // Here the listener is added to initListeners, so it is notified when the run already
            // in progress finishes.
            if (settingManager.isInitializing) {
                MobileAdsSettingManager.getInstance().initListeners.add(completeListener)
            } else if (settingManager.isInitialized) {
                // Reports the stored status synchronously on the calling thread.
                onInitializationComplete(settingManager.getInitializationStatus())
            } else {
                // The flag is set and the listener registered before any work starts, so a call
                // arriving meanwhile takes the queueing branch instead of starting a second run.
                settingManager.isInitializing = true
                MobileAdsSettingManager.getInstance().initListeners.add(completeListener)
                try {
                    if (SdkLoader.instance == null) {
                        SdkLoader.instance = SdkLoader()
                    }
                    SdkLoader.instance.load(context, null)
                    settingManager.createClient(context)
                    settingManager.client.setInitializationListener(InitializationCompleteRunnable(settingManager))
                    settingManager.client.setAdapterCreator(AdapterCreator())
                    settingManager.client.initialize()
                    settingManager.client.setAppIdAndContext(null, null)
                    Objects.requireNonNull(settingManager.requestConfiguration)
                    Objects.requireNonNull(settingManager.requestConfiguration)
                    Flags.initialize(context)
                    val initializationEnabled: Flag<Boolean> = Flags.INITIALIZATION_ENABLED
                    // When the INITIALIZATION_ENABLED flag is off and the version string doesn't
                    // end in "0", the session is marked unavailable and the status is posted to
                    // completeListener on the main thread.
                    if (!FlagStore.instance.values.get(initializationEnabled) && !settingManager.getVersionString().endsWith("0")) {
                        AdsLog.info("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.")
                        settingManager.unavailableStatus = UnavailableInitializationStatus(settingManager)
                        MainThread.handler.post(InitializationStatusRunnable(settingManager, completeListener))
                    }
                } catch (e: RemoteException) {
                    // The failure is only logged; isInitializing is not reset here, so later calls
                    // take the queueing branch.
                    AdsLog.error("MobileAdsSettingManager initialization failed", e)
                }
            }
        }
    }

    // Nothing to do once initialization completes.
    private fun onInitializationComplete(status: InitializationStatus?) {
    }
}

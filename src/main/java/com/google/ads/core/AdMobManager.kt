package com.google.ads.core

import android.content.Context
import android.os.RemoteException
import androidx.annotation.Keep
import androidx.core.utils.BuildUtils
import f.f.b.b.a.q
import f.f.b.b.a.y.c_2
import f.f.b.b.d.b
import app.settings.proto.b20
import app.settings.proto.fq
import app.settings.proto.gq
import app.settings.proto.hq
import app.settings.proto.iq
import app.settings.proto.or
import app.settings.proto.tn
import app.settings.proto.w10
import app.settings.proto.wr
import app.settings.proto.xr
import app.settings.proto.zb0
import f.f.b.c.a
import java.util.Objects

/**
 * Process-wide singleton; initialize should be called with an application-lived context.
 */
@Keep
class AdMobManager {
    @Keep
    companion object {
        private var mInstance: AdMobManager? = null

        fun get(): AdMobManager {
            if (mInstance == null) {
                mInstance = AdMobManager()
            }
            return mInstance!!
        }
    }

    fun initialize(context: Context) {

        // Debug builds only: replaces the request configuration with one listing test device ids.
        // The previous configuration is discarded.
        if (BuildUtils.isDebug(context)) {
            val lstDeviceId = ArrayList<String>()
            val ids = a.d0("YOUR_TEST_DEVICE_ID")
            lstDeviceId.clear()
            lstDeviceId.addAll(ids)
            val requestConfiguration = q(-1, -1, null, lstDeviceId)
            val settingManager = iq.a()
            Objects.requireNonNull(settingManager)
            f.c.a.a.b(true, "Null passed to setRequestConfiguration.")
            synchronized(settingManager.c) {
                val previousConfiguration = settingManager.g
                settingManager.g = requestConfiguration
                if (settingManager.d != null) {
                    Objects.requireNonNull(previousConfiguration)
                }
            }
        }
        // Three paths, checked under the settings lock. If initialization is in progress, the
        // listener is queued. If it has finished, the callback runs at once with the current
        // status. Otherwise initialization starts here. This keeps repeated calls from starting a
        // second initialization.
        val completeListener = c_2 { status -> onInitializationComplete(status) }
        val settingManager = iq.a()
        synchronized(settingManager.c) {
            if (settingManager.e) {
                iq.a().b.add(completeListener)
            } else if (settingManager.f_4) {
                onInitializationComplete(settingManager.c())
            } else {
                // The flag is set before the work starts, so concurrent callers take the queueing
                // path.
                settingManager.e = true
                iq.a().b.add(completeListener)
                try {
                    if (w10.a == null) {
                        w10.a = w10()
                    }
                    w10.a.a(context, null)
                    settingManager.d(context)
                    settingManager.d.H2(hq(settingManager))
                    settingManager.d.r2(b20())
                    settingManager.d.b()
                    settingManager.d.n2(null, b<Any?>(null))
                    Objects.requireNonNull(settingManager.g)
                    Objects.requireNonNull(settingManager.g)
                    wr.a(context)
                    val c3: or<Boolean> = wr.c3
                    // When initialization is unavailable for this session, queued listeners are
                    // still completed through a posted task, so callers are not left waiting.
                    if (!tn.a.d.a(c3) && !settingManager.b().endsWith("0")) {
                        xr.q2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.")
                        settingManager.h = gq(settingManager)
                        zb0.a.post(fq(settingManager, completeListener))
                    }
                } catch (e: RemoteException) {
                    // A RemoteException is only logged; the in-progress flag stays set and queued
                    // listeners are not called here.
                    xr.Q2("MobileAdsSettingManager initialization failed", e)
                }
            }
        }
    }

    // Nothing to do once initialization completes.
    private fun onInitializationComplete(status: f.f.b.b.a.y.b?) {
    }
}

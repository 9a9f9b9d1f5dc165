package androidx.core.base

import android.os.Bundle

import androidx.annotation.Keep

import f.f.b.d.a.a.g_2
import f.f.b.d.a.a.r
import f.f.b.d.a.h.d_2

@Keep
open class BaseAppActivity : BaseActivity() {

    companion object {
        /**
         * Request code used when starting the update flow. Results come back through the activity
         * result callback under this value.
         */
        private const val REQUEST_CODE_UPDATE_APP_RESULT = 1118481
    }

    private var appUpdateManager: f.f.b.d.a.a.b? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Runs on every creation, including recreation after a configuration change.
        checkInAppUpdateImmediate()
    }

    private fun checkInAppUpdateImmediate() {
        // The update component is built once and shared afterwards
        val component = synchronized(f.f.b.c.a::class.java) {
            if (f.f.b.c.a.a_4 == null) {
                // Falls back to the activity itself when no application context is available.
                val module = g_2(applicationContext ?: this)
                f.f.b.c.a.Q(module, g_2::class.java)
                f.f.b.c.a.a_4 = r(module)
            }
            f.f.b.c.a.a_4
        }

        appUpdateManager = component.f_4.a()
        // The lookup is asynchronous. The listener fires later on the executor passed in the call
        // below.
        val appUpdateInfoTask = appUpdateManager!!.a()
        appUpdateInfoTask.b(d_2.a, f.f.b.d.a.h.b { appUpdateInfo ->
            if (appUpdateInfo.o() == 2 && appUpdateInfo.j(f.f.b.d.a.a.c_2.c(1)) != null) {
                try {
                    // Starting the flow can throw. Any failure is swallowed, so the activity
                    // carries on without updating.
                    appUpdateManager!!.b(appUpdateInfo, 1, this, REQUEST_CODE_UPDATE_APP_RESULT)
                } catch (exception: Exception) {
                }
            }
        })
    }
}

/*
 * Base activity that, on each creation, asks Google Play for update info and, when an update is
 * available and an immediate update is allowed, starts Play's blocking update flow over this
 * activity.
 */
package androidx.core.base

import android.os.Bundle

import androidx.annotation.Keep

import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

@Keep
open class BaseAppActivity : BaseActivity() {

    companion object {
        /**
         * Request code passed with the update flow, under which its result comes back to this
         * activity.
         */
        private const val REQUEST_CODE_UPDATE_APP_RESULT = 1118481
    }

    private var appUpdateManager: AppUpdateManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Runs on every onCreate, including recreation after a configuration change, so the check
        // repeats each time.
        checkInAppUpdateImmediate()
    }

    private fun checkInAppUpdateImmediate() {
        // Falls back to the activity itself if no application context is available.
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext ?: this)
        val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
        // Only success is handled, on the main thread where the flow can start; a failed lookup
        // does nothing.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
            ) {
                // Any exception from starting the flow is caught, and the activity carries on
                // without updating.
                try {
                    appUpdateManager!!.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, REQUEST_CODE_UPDATE_APP_RESULT)
                } catch (exception: Exception) {
                }
            }
        }
    }
}

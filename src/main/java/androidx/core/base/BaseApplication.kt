/*
 * Application base that records a process-wide instance, tracks the foreground activity, and ties
 * app-open ads to the whole app entering and leaving the foreground. In onCreate it stores the
 * instance, registers for process and activity lifecycle events, sets up preferences, then
 * initializes the ad manager. When the process starts it shows an open ad over the tracked
 * activity, and when it stops it loads the next one with that activity. A native library, loaded
 * with the class, supplies a token and keys, one of which decrypts a stored value.
 */
package androidx.core.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.annotation.Keep
import androidx.core.utils.CryptUtils
import androidx.core.utils.PrefsUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.synovan.ads.AdManager

@Keep
open class BaseApplication : Application(), LifecycleObserver {

    @Keep
    companion object {
        /**
         * Stays null until onCreate runs, so get() returns null in constructors and before the
         * application is created.
         */
        private var mInstance: BaseApplication? = null

        /**
         * Gets the global instance of the application object, the return application's
         * object instance, it might be null while the method called in the
         * constructor of an {@link Application} or {@link android.app.Activity}.
         *
         * @return the application object instance or null while the application has not
         *         created
         */
        @JvmStatic
        fun get(): BaseApplication? = mInstance

        /**
         * Implemented in native-lib; calling any external function before the library loads throws
         * an UnsatisfiedLinkError.
         */
        @JvmStatic
        external fun getToken(context: Context): String

        @JvmStatic
        external fun getDecryptKey(): String

        @JvmStatic
        external fun getEncryptKey(): String

        @JvmStatic
        external fun getDecryptKeyBytes(): ByteArray

        @JvmStatic
        external fun getJSUrl(context: Context): ByteArray

        @JvmStatic
        external fun getPlistUrl(context: Context): ByteArray

        /**
         * The companion initializes with the class, so the library loads before any instance
         * exists; if loading fails, an UnsatisfiedLinkError stops startup.
         */
        init {
            System.loadLibrary("native-lib")
        }
    }

    private var currentActivity: Activity? = null

    /**
     * Holds the most recently started or resumed activity, until that activity is destroyed.
     */
    fun getCurrentActivity(): Activity? = currentActivity

    override fun onCreate() {
        super.onCreate()
        mInstance = this
        // Registering with the process lifecycle is what makes ON_START and ON_STOP call
        // onAppStart and onAppStop below.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        registerActivityLifecycleCallbacks(object : BaseLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }
            // Set on both start and resume, so the activity is recorded even before it reaches the
            // resumed state.
            override fun onActivityStarted(activity: Activity) {
                currentActivity = activity
            }
            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }
            override fun onActivityPaused(activity: Activity) {
            }
            override fun onActivityStopped(activity: Activity) {
            }
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }
            override fun onActivityDestroyed(activity: Activity) {
                // The identity check stops a late destroy of an older activity from clearing a
                // newer one that already started.
                if (currentActivity === activity) currentActivity = null
            }
        })
        PrefsUtils.initPrefsIfNeed(this)
        AdManager.get().initialize(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppStart() {
        // With no activity recorded, no open ad is shown.
        getCurrentActivity()?.let {
            AdManager.get().showOpenAd(it)
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppStop() {
        getCurrentActivity()?.let {
            // A stopped activity is not destroyed, so it is still recorded here and serves as the
            // context for loading the next open ad.
            AdManager.get().loadOpenAd(this, it)
        }
    }

    @Keep
    fun getAppToken(): String {
        return BaseApplication.getToken(this)
    }

    @Keep
    fun getAppJSUrl(): String {
        return ""
    }

    @Keep
    fun getAppPlistUrl(): String {
        val value = "MzRlNWJmODI5NTQ2ZGYyNFfbVe0UkeEzSvPYADEWy7nHWqqnp5UhN7vHXltp68ZmCo1smNUKdBvdMcwBAWxlw1QGg+bgNxNRtClx6WOTaUMqRHCX+dtt75lXFOpSQPPL"
        // The stored constant is ciphertext; decrypting it with the native decrypt key produces
        // the returned text.
        return CryptUtils.decrypt(value, getDecryptKey())
    }

}

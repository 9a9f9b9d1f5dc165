/*
 * Narrows ActivityLifecycleCallbacks so that implementers write only the seven main callbacks,
 * while all fourteen pre and post hooks get empty default bodies. The anonymous object in
 * BaseApplication relies on this and overrides just the seven.
 */
package androidx.core.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

interface BaseLifecycleCallbacks: Application.ActivityLifecycleCallbacks {
    /**
     * Redeclared without a body, each main callback stays abstract, so every implementer must
     * override all seven, even the ones it leaves empty.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?)
    /**
     * The platform calls the pre and post hooks only on API 29 and later; on older devices they
     * never run.
     */
    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity)
    override fun onActivityPreStarted(activity: Activity) {}
    override fun onActivityPostStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity)
    override fun onActivityPostResumed(activity: Activity) {}
    override fun onActivityPreResumed(activity: Activity) {}

    override fun onActivityPrePaused(activity: Activity) {}
    override fun onActivityPaused(activity: Activity)
    override fun onActivityPostPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity)
    override fun onActivityPreStopped(activity: Activity) {}
    override fun onActivityPostStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle)
    override fun onActivityPostSaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityPreSaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity)
    override fun onActivityPostDestroyed(activity: Activity) {}
    override fun onActivityPreDestroyed(activity: Activity) {}
}

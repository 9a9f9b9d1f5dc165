/*
 * Base activity whose helpers build an explicit Intent for a target class and start it from this
 * activity, either plainly or for a result, with or without a Bundle of extras.
 */
package androidx.core.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.annotation.Keep

import androidx.appcompat.app.AppCompatActivity

@Keep
open class BaseActivity : AppCompatActivity() {

    fun gotoActivity(activity: Activity?, aClass: Class<*>?) {
        // The activity argument only supplies the Intent's context; the launch always goes through
        // this activity's own startActivity.
        val intent = Intent(activity, aClass)
        startActivity(intent)
    }

    fun gotoActivity(activity: Activity?, aClass: Class<*>?, bundle: Bundle?) {
        val intent = Intent(activity, aClass)
        // A null bundle throws a NullPointerException here, so callers without extras must use the
        // two-argument overload.
        intent.putExtras(bundle!!)
        startActivity(intent)
    }

    fun gotoActivityForResult(activity: Activity?, aClass: Class<*>?, requestCode: Int) {
        val intent = Intent(activity, aClass)
        startActivityForResult(intent, requestCode)
    }

    fun gotoActivityForResult(activity: Activity?, aClass: Class<*>?, requestCode: Int, bundle: Bundle?) {
        val intent = Intent(activity, aClass)
        intent.putExtras(bundle!!)
        startActivityForResult(intent, requestCode)
    }

    /**
     * Only delegates to the superclass, but widens the override to public.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}

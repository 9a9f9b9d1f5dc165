/*
 * Stores the launch date only while IS_FIRST_TIME_LAUNCH reads true, then clears that flag. It
 * writes the version code on every launch, opens MainActivity and finishes, so Back does not
 * return to this screen.
 */
package androidx.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.base.BaseAppActivity
import androidx.core.utils.AppUtils
import androidx.core.utils.DateTimeUtils
import androidx.core.utils.PrefsUtils

class SplashActivity : BaseAppActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val firstTime = PrefsUtils.getBoolean("IS_FIRST_TIME_LAUNCH", true)

        if (firstTime) {
            PrefsUtils.putString("INITIALIZE_DATE", DateTimeUtils.getToday())
            PrefsUtils.putBoolean("IS_FIRST_TIME_LAUNCH", false)
        }

        PrefsUtils.putInt("INITIALIZE_VERSION_CODE", AppUtils.getAppVersionCode(this))

        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}

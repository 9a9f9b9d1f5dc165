/*
 * Serves as the home screen. Each menu entry and icon gets a listener built around this activity:
 * name test, birthday test, sounds, rating, sharing and the policy icon. It then calls setFragment
 * with 1. It registers with AdLifecycleHelper in onCreate and unregisters in onStop. Every
 * onResume requests an interstitial, so one can be ready before the user moves on.
 */
package androidx.activity

import android.os.Bundle
import androidx.core.base.BaseActivity
import app.fragments.setFragment
import app.common.vibration.AdLifecycleHelper
import app.listeners.BlogClickListener
import app.listeners.BirthdayNavListener
import app.listeners.NameTestNavListener
import app.listeners.RateAppClickListener
import app.listeners.ShareClickListener
import app.listeners.SoundNavListener
import com.lovetester.findreallove.databinding.MainBinding
import com.synovan.ads.AdManager

class MainActivity : BaseActivity() {

    lateinit var binding: MainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // When get() returns null, the safe call skips registration, and the unregister in onStop
        // is skipped the same way.
        AdLifecycleHelper.get()?.register(this)
        binding.tvNameTest.setOnClickListener(NameTestNavListener(this))
        binding.tvBirthdayTest.setOnClickListener(BirthdayNavListener(this))
        binding.tvEnjoySound.setOnClickListener(SoundNavListener(this))
        binding.ivRate.setOnClickListener(RateAppClickListener(this))
        binding.ivShare.setOnClickListener(ShareClickListener(this))
        binding.ivPolicy.setOnClickListener(BlogClickListener(this))
        supportFragmentManager.setFragment(1)
    }

    override fun onStop() {
        super.onStop()
        AdLifecycleHelper.get()?.unregister()
    }

    companion object {
        const val defaultIndex = 0
    }

    override fun onResume() {
        super.onResume()
        AdManager.get().loadInterstitialAd(this)
    }
}

/*
 * Runs a hair-clipper screen whose on/off state is kept in the public clipperOn field, which the
 * toggle listener can reach through this activity. It shows an interstitial at creation and
 * registers with AdLifecycleHelper. In onStop it resets AdStateHelper before unregistering.
 */
package androidx.activity

import android.os.Bundle
import androidx.core.base.BaseActivity
import app.common.vibration.AdLifecycleHelper
import app.common.sound.AdStateHelper
import app.listeners.HairClipperBackClickListener
import app.listeners.HairClipperToggleListener
import com.lovetester.findreallove.databinding.HairClipperBinding
import com.synovan.ads.AdManager

class HairClipperActivity : BaseActivity() {

    lateinit var binding: HairClipperBinding
    @JvmField var clipperOn: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call runs before any layout is inflated, with only the activity passed to it.
        AdManager.get().showInterstitialAd(this)
        binding = HairClipperBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AdLifecycleHelper.get()?.register(this)
        binding.ivBack.setOnClickListener(HairClipperBackClickListener(this))
        binding.ivHairClipper.setOnClickListener(HairClipperToggleListener(this))
    }

    override fun onStop() {
        super.onStop()
        AdStateHelper.get()?.reset()
        AdLifecycleHelper.get()?.unregister()
    }

    companion object {
        const val defaultIndex = 0
    }
}

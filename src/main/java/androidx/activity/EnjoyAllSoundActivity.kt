/*
 * Shows a sound menu where the back, hair-clipper and two sound entries each get a click listener
 * holding this activity, then calls setFragment with 2 on the support fragment manager. Unlike the
 * other screens here, it registers nothing with AdLifecycleHelper and overrides no onStop.
 */
package androidx.activity

import android.os.Bundle
import androidx.core.base.BaseActivity
import app.fragments.setFragment
import app.listeners.HairClipperNavListener
import app.listeners.SoundBackClickListener
import app.listeners.SoundOneClickListener
import app.listeners.SoundTwoClickListener
import com.lovetester.findreallove.databinding.EnjoyAllSoundBinding
import com.synovan.ads.AdManager

class EnjoyAllSoundActivity : BaseActivity() {

    lateinit var binding: EnjoyAllSoundBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView so its root can become the content view,
        // and before listeners are attached to its views.
        binding = EnjoyAllSoundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener(SoundBackClickListener(this))
        binding.tvHairClipper.setOnClickListener(HairClipperNavListener(this))
        binding.tvFunny.setOnClickListener(SoundOneClickListener(this))
        binding.tvHilarious.setOnClickListener(SoundTwoClickListener(this))
        supportFragmentManager.setFragment(2)
    }

    companion object {
        const val defaultIndex = 0
    }

    override fun onResume() {
        super.onResume()
        // Loads in onResume so an interstitial is ready when the user opens the next screen.
        AdManager.get().loadInterstitialAd(this)
    }

}

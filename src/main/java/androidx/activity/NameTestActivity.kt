/*
 * Shows the name test screen: it wires a back listener and a submit listener to this activity and
 * registers with AdLifecycleHelper from onCreate until onStop.
 */
package androidx.activity

import android.os.Bundle
import androidx.core.base.BaseActivity
import app.common.vibration.AdLifecycleHelper
import app.listeners.BackClickListener
import app.listeners.NameTestSubmitListener
import com.lovetester.findreallove.databinding.NameTestBinding

class NameTestActivity : BaseActivity() {

    lateinit var binding: NameTestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NameTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If get() returns null, this call does nothing, and so does the matching unregister in
        // onStop.
        AdLifecycleHelper.get()?.register(this)
        binding.ivBack.setOnClickListener(BackClickListener(this))
        binding.ivHug.setOnClickListener(NameTestSubmitListener(this))
    }

    override fun onStop() {
        super.onStop()
        AdLifecycleHelper.get()?.unregister()
    }

    companion object {
        const val defaultIndex = 0
    }

}

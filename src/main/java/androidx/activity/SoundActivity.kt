/*
 * Lists sounds in a three-column grid. onCreate reads the sound type from the intent, then
 * decrypts a preference value with the application's key and parses it with Gson into the sounds
 * list. Types 1 and 2 each pass their own built-in default and their own list type token. The
 * parsed list is passed to the adapter that was built when the activity was created, and item
 * clicks go to SoundItemListener. onStop stops playback through the shared AdStateHelper instance.
 */
package androidx.activity

import android.os.Bundle
import androidx.core.base.BaseActivity
import androidx.core.base.BaseApplication
import androidx.core.utils.CryptUtils
import androidx.core.utils.PrefsUtils
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.SoundAdapter
import app.common.SoundModel
import app.common.sound.AdStateHelper
import app.listeners.ItemListTypeToken
import app.listeners.OtherItemListTypeToken
import app.listeners.BackClickListener
import app.listeners.SoundItemListener
import com.google.gson.Gson
import com.lovetester.findreallove.databinding.ActivitySoundBinding
import com.synovan.ads.AdManager

class SoundActivity : BaseActivity() {
    lateinit var binding: ActivitySoundBinding
    var soundType = DEFAULT_FLAG
    var sounds = ArrayList<SoundModel>()
    /**
     * Built with the initial empty list, so later reassignments of sounds do not reach it;
     * onCreate calls setItems for that reason.
     */
    var adapter = SoundAdapter(sounds)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AdManager.get().showInterstitialAd(this)

        binding = ActivitySoundBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val bundle = intent.extras

        if (bundle != null) {
            soundType = bundle.getInt("EXTRAS_SOUND_TYPE", DEFAULT_FLAG)
        }

        // finish() does not return from onCreate: for type 0 the rest still runs, neither branch
        // below matches, and the adapter keeps the empty list.
        if (soundType == DEFAULT_FLAG) {
            finish()
        }

        // Get sound item list
        if (soundType == 1) {
            // Both types read the same preference key and differ only in the default value and the
            // type token, so a stored value is used for either type.
            val decryptedContent = CryptUtils.decrypt(
                PrefsUtils.getString(
                    "PREFS_FUNNY_CONTENT",
                    "NzY1NDQ0NDA1NGVmYmE4MMjixE4CSf794DgocnKl9LjwU74bLDeEOX499lA5U52HoFYkuNDfdRydi+dFVcvlD/y14rHhC7chVUZ6IQEGTwBzCN0wHRB/vFNtdimqV8p16LoOcWamxYeoOxrNg4iVukqDRv/h6wKaq7Zz1AvlUfx39CVjjlRCcX9nvD+kGuczG8tvujNcBQEcAV86Gb9z+tesY3Fo5khgh+9PN0ZVKpYdb/gmEXJCQnf1fgu/Sn4zNX8bBUvPXgpvAa9QVKHhd1gisya0+3Z4uUc9jpc+ZyYZFYAEZ832ic75znK7ZNjcMW/3aHXeO4sLTbMua2GbHcjtW5FeYahrHJPTr9RSxRErYCfUchNN4Y9ppFyO8g85WBSAySg1Egf3lhayenu71Xrdc2rylnS5Vlcj8KFlpxlK8D6EMrrNdZ+E2nkZPwCDMkSRt2ZeAaNsdsddWAleYZXL61Phhj9Lom0JJTm7zapUQ7jv1JORA77zHvdlTBg1IRaT8n8nXFIg14WKlVLIEqX/C0Sw8LLLrylKOi1ra9KqOt00oQUhLOSHEB+Cr6+BBr01gXVY8H9Km23CpqpRS6aL0SYcEIaUxzRYCvb97ZV5pBNXt8sCZ/+ymtM7LoLKKJ3Tw7/H0mAEm7K5avhrSMRWngb55f1240pRVFK/XR/eCSYQQX77AYVpbbeTW1NmcglJwKHqOeF017K6/H4n0Q7dncK+0QEiR/bCGO/iLqIlR4VYb0oZy5YI9Rqc1vh7tMaNZRL7W6q7YCKm6GhoqB82FERhjCuXopJzCehSVM4xShXEMekVPZtmhfOY+6vH30BiKoy/jSABx13iJsDZleHbeezHaDkKRfmuBM0HB6k="
                )!!,
                BaseApplication.getDecryptKey()
            )

            // An empty decryption result keeps the empty list from construction.
            if (decryptedContent.isNotEmpty()) {
                sounds = Gson().fromJson(decryptedContent, ItemListTypeToken().type)
            }
        } else if (soundType == 2) {
            val decryptedContent = CryptUtils.decrypt(
                PrefsUtils.getString(
                    "PREFS_FUNNY_CONTENT",
                    "ODI2ZTY5YjE5MTY5MmYxNbwu1jpDKZiwLyMP+NMtCtKz8A1pwQ15baehgCSb3tVG+txP3gNYLw6xLgnpHAsAOM82DYg5TiDG+fV5C6n4Q5b+U2E4syz4z3fy5G2BujFwFj+9QG+7CZ8t0m1H+cTrEf34Nk8n3KYR06qiJXa8LQJKYbOhx1hlplPK2kgoXyzQIYjXO4jmVLlaYDD9INEm8EMyPWJ31/kX3A4Knfc4fJPEaEKBqsqB6/+5OKcYPpLYnrxwIQPeqaCmAeGP/TrYH4hjlIozot6AavqIGGFg+rm9Umw3rzEbwXLaRs5uHEtEBmo+I4h03bLFgFDPW9fOjk+Qq1iwpyJBPe7XOX0d/tnxwzCR1T+/6nl7MTbkQgdUmqr65YE1wx7uAxGNOgoS6OK5x+uKyBSCmDFNvgmkjeiGeGEPOrPCLlWhleuN4P7mT5qHSjkc9aUGvxreaNqWzRyoFiF2AB8AmX8zoF2sMr9RJ0gZKGktmRD9s4JxCi4KFP1sUbXH0RaZ8lxO/iFSsBVgVspNom/z1Pdo1LVluJJK2WoLsrIyz0lY1+WKCui618o6hAxW42IGftHWhG9tQD0lpDabJkmF7HpT5jvHnCI9HbyRLmMNpRFffu/R1192mQVoZfMP4KrLrr2p+8LOIUdi2FdwFYw7KU+Y394SOEWh/86l5g4jBBZbakl1pZsUTFVDJR+BDluHtkLFIO+7YyTRqucneWCPXuyNglQva/NpFJfaGjamg7WYFzWoWQNdJ6ox8than254kgETDhHewcvTY4lGSyN5t9SEJGPiqoFnmZ1LncKvSMVYO0wVOwy5WEIuT6HOYj1ldCw6JAekBA=="
                )!!,
                BaseApplication.getDecryptKey()
            )

            if (decryptedContent.isNotEmpty()) {
                // Same parsing as type 1, with the other list type token.
                sounds = Gson().fromJson(decryptedContent, OtherItemListTypeToken().type)
            }
        }

        // setItems hands over the newly parsed list, and notifyDataSetChanged makes any attached
        // view rebind.
        adapter.setItems(sounds)
        adapter.notifyDataSetChanged()

        adapter.onItemClickListener = SoundItemListener(this)

        binding.ivBack.setOnClickListener(BackClickListener(this))

        initView()
    }

    override fun onStop() {
        super.onStop()

        // Creates the shared instance if none exists, so stop() always has a receiver.
        if (AdStateHelper.instance == null) {
            AdStateHelper.instance = AdStateHelper()
        }
        AdStateHelper.instance?.stop()
    }

    private fun initView() {
        binding.rvSound.apply {
            // Three columns, vertical, not reversed.
            layoutManager = GridLayoutManager(this@SoundActivity, 3, GridLayoutManager.VERTICAL, false)
            // Declares the RecyclerView's size independent of its contents, which lets it skip
            // relayout when items change.
            setHasFixedSize(true)

            // Inside apply, a bare adapter means the RecyclerView's own property, so the
            // activity's field is qualified.
            adapter = this@SoundActivity.adapter
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

/*
 * Shows a result screen: onCreate reads the names, and for test type 2 also the birth strings,
 * from the launching intent, and shows them with a message picked at random from a string array.
 * The inputs are hashed into a seed that fixes durationFactor, so the same inputs always get the
 * same caption timing. scrollTask runs on a Timer thread, passes each tick to TickRunnable on the
 * UI thread and plays the finish sound once tickCount passes durationFactor. onStop cancels both
 * the task and the timer.
 */
package androidx.activity

import android.os.Bundle
import android.view.View
import androidx.core.base.BaseActivity
import app.common.sound.AdStateHelper
import app.listeners.BackClickListener
import app.listeners.ShareClickListener
import app.listeners.TickRunnable
import app.rating.Rate
import com.lovetester.findreallove.R
import com.lovetester.findreallove.databinding.ActivityResultBinding
import com.synovan.ads.AdManager
import java.util.Timer
import java.util.TimerTask
import kotlin.random.Random

class ResultActivity : BaseActivity() {
    lateinit var binding: ActivityResultBinding
    var testType = 1
    var name1st = ""
    var name2nd = ""
    var birth1st = ""
    var birth2nd = ""
    var message = ""
    /**
     * Starts at 1 and is compared with durationFactor on each timer run.
     */
    var tickCount = 1
    /**
     * Set in onCreate to a value from 30 to 100; it stays 0 when the intent has no extras, and
     * then the timer is never scheduled.
     */
    var durationFactor = 0
    val timer = Timer()
    val scrollTask = object : TimerTask() {
        override fun run() {
            if (tickCount > durationFactor) {
                cancel()
                timer.cancel()

                // Creates the shared AdStateHelper here if nothing has set it yet, so the finish
                // sound has an instance to play through.
                if (AdStateHelper.instance == null) {
                    AdStateHelper.instance = AdStateHelper()
                }
                AdStateHelper.instance?.play(R.raw.finish, false)
            } else {
                // TimerTask.run executes on the Timer's background thread, so view work is posted
                // to the UI thread.
                runOnUiThread(TickRunnable(this@ResultActivity))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityResultBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val bundle = intent.extras

        if (bundle != null) {
            testType = bundle.getInt(
                "EXTRAS_TEST_TYPE",
                1
            )
            name1st = bundle.getString(
                "EXTRAS_NAME_1ST",
                String()
            )
            name2nd = bundle.getString(
                "EXTRAS_NAME_2ND",
                String()
            )

            binding.tv1stName.text = name1st
            binding.tv2ndName.text = name2nd

            if (testType == 2) {
                birth1st = bundle.getString("EXTRAS_BIRTH_1ST", String())
                birth2nd = bundle.getString("EXTRAS_BIRTH_2ND", String())

                with(binding) {
                    tv1stBirth.visibility = View.VISIBLE
                    tv2ndBirth.visibility = View.VISIBLE
                    tv1stBirth.text = birth1st
                    tv2ndBirth.text = birth2nd
                }
            }

            val messages = resources.getStringArray(R.array.messages)
            // The upper bound is exclusive, so every message, the last one too, can be picked.
            message = messages[Random.nextInt(0, messages.size)]
            binding.tvMessage.text = message

            /*
                Calculate animation play duration with hashCode, used for random caption speed
            */

            when (testType) {
                // Names are lowercased before hashing, so "Ann"+"Bob" and "ann"+"bob" give the
                // same seed and the same timing.
                1 -> {
                    ("$name1st+$name2nd").lowercase().hashCode()
                }
                2 -> {
                    ("$name1st$birth1st+$name2nd$birth2nd").lowercase().hashCode()
                }
                else -> {
                    DEFAULT_FLAG
                }
            }.let {
                val maxDuration = 100
                val minDuration = 30

                // nextInt(0, 71) gives 0..70, so the factor lies in 30..100, and seeding with the
                // hash makes it repeatable.
                durationFactor = Random(it).nextInt(0, maxDuration - minDuration + 1) + minDuration

                // The first run is immediate, and the period shrinks as the factor grows: 30 gives
                // 2000/30 = 66 ms and 100 gives 20 ms, so factor periods add up to about two
                // seconds (30 × 66 = 1980 ms).
                timer.scheduleAtFixedRate(scrollTask, 0, (2000 / durationFactor).toLong())
            }
        }

        AdManager.get().showInterstitialAd(this)

        binding.ivBack.setOnClickListener(BackClickListener(this))
        binding.tvShare.setOnClickListener(ShareClickListener(this))

        Rate.prompt(supportFragmentManager, 3)
    }
    override fun onStop() {
        super.onStop()

        // Stops the ticks and the timer thread when the screen is no longer visible; onCreate is
        // the only place that schedules them.
        scrollTask.cancel()
        timer.cancel()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

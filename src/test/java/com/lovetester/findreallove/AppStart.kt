package com.lovetester.findreallove

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.SplashActivity
import androidx.startup.InitializationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The app's start, with Robolectric as its host: Robolectric creates the application from the
 * manifest; this does the rest of the host's part, launches SplashActivity, follows it to the
 * screen it opens and prints what that screen shows. Run it with `mvn -B test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        // Robolectric doesn't create content providers by itself. The startup initializers run
        // here, before any screen.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.lovetester.findreallove.androidx-startup")
        val screen = launch()
        // Time for the ad config and the ads, which load in the background.
        idleUntil(5000) { screen.findViewById<View>(R.id.native_ad_title) != null }
        println("${screen.javaClass.simpleName} shows:")
        describe(screen.findViewById(android.R.id.content)).forEach { println("  $it") }
    }

    companion object {
        /**
         * Launches SplashActivity and the activity it starts.
         */
        fun launch(): Activity = follow<Activity>(Robolectric.buildActivity(SplashActivity::class.java).setup().get()).get()

        /**
         * Creates and shows the activity that [from] started last.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T : Activity> follow(from: Activity): ActivityController<T> {
            val intent: Intent = shadowOf(from).nextStartedActivity
            // The started intent must name its component. An implicit intent throws here.
            val cls = Class.forName(intent.component!!.className) as Class<T>
            return Robolectric.buildActivity(cls, intent).setup()
        }

        /**
         * Runs the main looper, its clock moving on with real time, until [done] or the timeout.
         */
        fun idleUntil(timeoutMillis: Long, done: () -> Boolean): Boolean {
            // Milliseconds to nanoseconds: 5000 ms gives an end 5_000_000_000 ns away.
            val end = System.nanoTime() + timeoutMillis * 1_000_000
            while (System.nanoTime() < end) {
                // Moving the looper clock 50 ms per round lets delayed messages run. The sleep
                // gives background threads real time.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                if (done()) return true
                Thread.sleep(20)
            }
            // One last check, so a condition met in the final round still counts.
            return done()
        }

        /**
         * Each visible view that has an id: its id and its text (or description).
         */
        fun describe(view: View): List<String> {
            if (view.visibility != View.VISIBLE) return emptyList()
            val lines = ArrayList<String>()
            // Ids above 0x7f000000 belong to the app's own resources. Framework ids are skipped.
            if (view.id != View.NO_ID && view.id > 0x7f000000) {
                // Text wins over the content description. Neither gives an empty entry.
                val text = (view as? TextView)?.text ?: view.contentDescription ?: ""
                lines.add("${view.resources.getResourceEntryName(view.id)}: $text")
            }
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) lines.addAll(describe(view.getChildAt(i)))
            }
            return lines
        }
    }
}

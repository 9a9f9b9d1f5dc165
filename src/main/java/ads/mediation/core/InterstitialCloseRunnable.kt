package ads.mediation.core

import ads.mediation.core.network.InterstitialAdNetwork

/**
 * Run a moment after an ad closes: drops the closed ad, so that the next load requests a new one.
 */
open class InterstitialCloseRunnable(private val adNetwork: InterstitialAdNetwork) : Runnable {
    /**
     * FullScreenAdManager posts this to the main looper 300 ms after a close.
     */
    override fun run() {
        adNetwork.destroy()
    }
}

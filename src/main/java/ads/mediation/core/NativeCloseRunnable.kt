package ads.mediation.core

import ads.mediation.core.network.InterstitialAdNetwork

/**
 * The native ad manager's close runnable: drops the closed ad like [InterstitialCloseRunnable].
 */
class NativeCloseRunnable(adNetwork: InterstitialAdNetwork) : InterstitialCloseRunnable(adNetwork)

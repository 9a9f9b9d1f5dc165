/*
 * Stand-in for the Google Mobile Ads SDK, which cannot be had here, under the obfuscated names that
 * the app's code uses: only the members it calls. It asks no server: a request is answered on
 * the next main-loop turn, filled when it has an ad unit id and refused with an error when not.
 */
package f.f.b.b.a.a0;

import f.f.b.b.a.m;

/**
 * An interstitial load's callback.
 */
public abstract class b {

    /** Failed to load. */
    public void a(m loadAdError) {
    }

    /** Loaded. */
    public void b(a interstitialAd) {
    }
}

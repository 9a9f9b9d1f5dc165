/*
 * Stand-in for the AdMob native ad adapter, which the app's code names but does not hold, and
 * whose SDK cannot be had here: like the GaMob stand-in, every load is answered on the next
 * main-loop turn with no fill, so the waterfall goes on to the next network.
 */
package com.google.ads.core;

import ads.gamob.nativead.core.GaMobNativeAdManager;

public class AdMobNativeAdManager extends GaMobNativeAdManager {
}

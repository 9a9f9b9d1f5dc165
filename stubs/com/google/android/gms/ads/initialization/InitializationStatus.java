/*
 * Stand-in for the Google Mobile Ads SDK, which cannot be had here: only the members that the
 * app's code calls. It asks no server: a request is answered on the next main-loop turn, filled
 * when it has an ad unit id and refused with an error when not.
 */
package com.google.android.gms.ads.initialization;

/**
 * The SDK's initialization status.
 */
public class InitializationStatus {
}

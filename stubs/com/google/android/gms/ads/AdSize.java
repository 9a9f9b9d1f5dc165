/*
 * Stand-in for the Google Mobile Ads SDK, which cannot be had here: only the members that the
 * app's code calls. It asks no server: a request is answered on the next main-loop turn, filled
 * when it has an ad unit id and refused with an error when not.
 */
package com.google.android.gms.ads;

/**
 * A banner size in dp.
 */
public class AdSize {

    public static final AdSize INVALID = new AdSize(0, 0);

    public final int width;
    public final int height;
    /** Whether the size was worked out for an anchored adaptive banner. */
    public boolean isAnchoredAdaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

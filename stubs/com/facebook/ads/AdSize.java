/*
 * Stand-in for the Audience Network SDK, which cannot be had here: only the members the app calls.
 * It asks no server: a load is answered on the next main-loop turn, filled when it has a placement
 * id and refused with an error when it has none.
 */
package com.facebook.ads;

public final class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}

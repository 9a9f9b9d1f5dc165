/*
 * Stand-in for the Google Mobile Ads SDK, which cannot be had here, under the obfuscated names that
 * the app's code uses: only the members it calls. Its set-up asks no server and completes on the
 * next main-loop turn.
 */
package app.settings.proto;

/**
 * The status kept when the set-up is unavailable.
 */
public class gq {

    public gq(iq settingManager) {
    }
}

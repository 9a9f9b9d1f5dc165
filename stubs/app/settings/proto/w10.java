/*
 * Stand-in for the Google Mobile Ads SDK, which cannot be had here, under the obfuscated names that
 * the app's code uses: only the members it calls. Its set-up asks no server and completes on the
 * next main-loop turn.
 */
package app.settings.proto;

import android.content.Context;

/**
 * The shared SDK loader a.
 */
public class w10 {

    public static w10 a;

    public void a(Context context, String appId) {
    }
}

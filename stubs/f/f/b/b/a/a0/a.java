/*
 * Stand-in for the Google Mobile Ads SDK, which cannot be had here, under the obfuscated names that
 * the app's code uses: only the members it calls. It asks no server: a request is answered on
 * the next main-loop turn, filled when it has an ad unit id and refused with an error when not.
 */
package f.f.b.b.a.a0;

import android.app.Activity;
import android.content.Context;

import app.settings.proto.zb0;
import f.f.b.b.a.f_2;
import f.f.b.b.a.l;
import f.f.b.b.a.m;

/**
 * An interstitial ad; once shown it is used up.
 */
public class a {

    private l callback;
    private boolean shown;

    private a() {
    }

    /**
     * Loads an interstitial for the ad unit.
     */
    public static void a(Context context, String adUnitId, f_2 request, b loadCallback) {
        zb0.a.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.a(new m(1));
            } else {
                loadCallback.b(new a());
            }
        });
    }

    /**
     * Sets the callback told of the full-screen content.
     */
    public void b(l callback) {
        this.callback = callback;
    }

    /**
     * Shows the ad, which reports itself shown, seen and dismissed.
     */
    public void d(Activity activity) {
        if (shown) {
            return;
        }
        shown = true;
        zb0.a.post(() -> {
            if (callback != null) {
                callback.d();
                callback.c();
                callback.a();
            }
        });
    }
}

/*
 * Stand-in for the Google Mobile Ads SDK, which cannot be had here, under the obfuscated names that
 * the app's code uses: only the members it calls. Its set-up asks no server and completes on the
 * next main-loop turn.
 */
package app.settings.proto;

import f.f.b.b.a.y.c_2;

/**
 * Run when the SDK's set-up completes: marks it done and tells the waiting listeners.
 */
public class hq implements Runnable {

    private final iq settingManager;

    public hq(iq settingManager) {
        this.settingManager = settingManager;
    }

    @Override
    public void run() {
        synchronized (settingManager.c) {
            settingManager.e = false;
            settingManager.f_4 = true;
            for (c_2 listener : settingManager.b) {
                listener.a(settingManager.c());
            }
            settingManager.b.clear();
        }
    }
}

/*
 * Stand-in for the Google Mobile Ads SDK, which cannot be had here, under the obfuscated names that
 * the app's code uses: only the members it calls. Its set-up asks no server and completes on the
 * next main-loop turn.
 */
package app.settings.proto;

import f.f.b.b.a.y.c_2;

/**
 * Tells one listener the SDK's status.
 */
public class fq implements Runnable {

    private final iq settingManager;
    private final c_2 listener;

    public fq(iq settingManager, c_2 listener) {
        this.settingManager = settingManager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(settingManager.c());
    }
}

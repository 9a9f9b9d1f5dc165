/*
 * Stand-in for the Google Mobile Ads SDK, which cannot be had here, under the obfuscated names that
 * the app's code uses: only the members it calls. Its set-up asks no server and completes on the
 * next main-loop turn.
 */
package app.settings.proto;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import f.f.b.b.a.q;
import f.f.b.b.a.y.c_2;

/**
 * The SDK's settings manager: its lock c, the listeners b waiting for the set-up, whether the
 * set-up is under way (e) or done (f_4), the request configuration g and the SDK's client d.
 */
public class iq {

    private static iq instance;

    public final Object c = new Object();
    public final List<c_2> b = new ArrayList<>();
    public boolean e;
    public boolean f_4;
    public q g = new q(-1, -1, null, new ArrayList<>());
    public gq h;
    public Client d;

    public static iq a() {
        if (instance == null) {
            instance = new iq();
        }
        return instance;
    }

    /**
     * The SDK's version.
     */
    public String b() {
        return "stand-in";
    }

    /**
     * The initialization status.
     */
    public f.f.b.b.a.y.b c() {
        return new f.f.b.b.a.y.b();
    }

    /**
     * Creates the SDK's client.
     */
    public void d(Context context) {
        if (d == null) {
            d = new Client();
        }
    }

    /**
     * The SDK's client: b() starts the set-up, which tells the listener given to H2 when done.
     */
    public static final class Client {
        private hq initListener;

        public void H2(hq initListener) {
            this.initListener = initListener;
        }

        public void r2(b20 adapterCreator) {
        }

        public void b() {
            if (initListener != null) {
                zb0.a.post(initListener);
            }
        }

        public void n2(String appId, f.f.b.b.d.b<?> context) {
        }
    }
}

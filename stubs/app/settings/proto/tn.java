/*
 * Stand-in for the Google Mobile Ads SDK, which cannot be had here, under the obfuscated names that
 * the app's code uses: only the members it calls. Its set-up asks no server and completes on the
 * next main-loop turn.
 */
package app.settings.proto;

/**
 * The SDK's flag values, read through a.d.
 */
public final class tn {

    public static final tn a = new tn();

    public final Flags d = new Flags();

    public static final class Flags {
        public <T> T a(or<T> flag) {
            return flag.defaultValue;
        }
    }
}

/*
 * Stand-in for the Google Mobile Ads SDK, which cannot be had here, under the obfuscated names that
 * the app's code uses: only the members it calls. It asks no server: a request is answered on
 * the next main-loop turn, filled when it has an ad unit id and refused with an error when not.
 */
package f.c.a;

public final class a {

    private a() {
    }

    /**
     * Checks an argument: throws with the message when the condition is false.
     */
    public static void b(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}

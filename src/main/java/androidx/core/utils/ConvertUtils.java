/*
 * Turns seconds into milliseconds, so 30 becomes 30000.
 */
package androidx.core.utils;

public final class ConvertUtils {

    private ConvertUtils() {
    }

    public static long secondToMillis(long seconds) {
        return seconds * 1000L;
    }
}

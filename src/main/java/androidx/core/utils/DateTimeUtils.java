/*
 * Gives the current wall-clock time in milliseconds and today's date as text.
 */
package androidx.core.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateTimeUtils {

    private DateTimeUtils() {
    }

    /**
     * Today's date as yyyy-MM-dd.
     */
    public static String getToday() {
        // Locale.US keeps the digits ASCII, and the date is taken in the device's default time
        // zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(getCurrentTimeMillis()));
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}

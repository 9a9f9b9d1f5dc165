/*
 * Tells whether the app was built debuggable, by testing the FLAG_DEBUGGABLE bit of its
 * application flags.
 */
package androidx.core.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class BuildUtils {

    private BuildUtils() {
    }

    public static boolean isDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}

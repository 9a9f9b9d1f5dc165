package androidx.core.utils;

import android.content.Context;
import android.content.Intent;

public final class NotifyUtils {

    private NotifyUtils() {
    }

    /**
     * Sends a broadcast with the given action.
     */
    public static void sendNotify(Context context, String action) {
        // An implicit broadcast carrying only an action, so every receiver registered for it gets
        // it.
        context.sendBroadcast(new Intent(action));
    }
}

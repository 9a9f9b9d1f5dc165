package androidx.core.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.base.BaseApplication;

public final class AppUtils {

    private AppUtils() {
    }

    /**
     * The versionCode of the installed app, or 0 when the package cannot be read.
     */
    public static int getAppVersionCode(Context context) {
        try {
            // Flags 0 asks for no extra package data.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * The running app's package name, or "" before the application is created.
     */
    public static String getPackageName() {
        // Reads the application singleton, so it needs no Context but cannot answer before the
        // application is created.
        BaseApplication application = BaseApplication.get();
        return application == null ? "" : application.getPackageName();
    }
}

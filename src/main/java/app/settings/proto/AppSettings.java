package app.settings.proto;

import app.settings.proto.AppSettings.Builder;
import app.settings.proto.c03;
import app.settings.proto.ny2;
import app.settings.proto.sz2;

public final class AppSettings extends ny2<AppSettings, Builder> implements sz2 {
    private static final AppSettings DEFAULT_INSTANCE;
    private int bitField0;
    private int intervalMillis_ = 1000;
    private Metadata metadata_;
    private Thresholds thresholds_;
    private Signals signals_;

    public static AppSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object u(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            // is initialized
            case 0:
                return (byte) 1;
            // new mutable instance
            case 3:
                return new AppSettings();
            // new builder
            case 4:
                return new Builder();
            // build message info
            case 2: {
                Object[] objects = {
                        "",
                        "",
                        "",
                        IntervalMillisVerifier.INSTANCE,
                        "",
                        ""
                };
                return new c03(DEFAULT_INSTANCE, "", objects);
            }
            // get default instance
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder {
    }

    public static final class Metadata {
    }

    public static final class Thresholds {
    }

    public static final class Signals {
    }

    static final class IntervalMillisVerifier {
        static final IntervalMillisVerifier INSTANCE = new IntervalMillisVerifier();
    }

    static {
        AppSettings settings = new AppSettings();
        DEFAULT_INSTANCE = settings;
        ny2.t(AppSettings.class, settings);
    }
}

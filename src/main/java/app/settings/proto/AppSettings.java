/*
 * A protobuf-lite message holding an interval in milliseconds, defaulting to 1000, plus nested
 * metadata, thresholds and signals parts, with an int bit field beside them. The static block
 * creates the single default instance and registers it with GeneratedMessageLite. dynamicMethod
 * answers the runtime's requests for new instances, builders, the default instance and the message
 * layout, which includes the interval verifier. Builders start from that default instance.
 */
package app.settings.proto;

import app.settings.proto.AppSettings.Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AppSettings extends GeneratedMessageLite<AppSettings, Builder> implements MessageLiteOrBuilder {
    private static final AppSettings DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * Every new instance, including the default one, starts with 1000 here.
     */
    private int intervalMillis_ = 1000;
    private Metadata metadata_;
    private Thresholds thresholds_;
    private Signals signals_;

    public static AppSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // A value of 1 reports the message as already initialized.
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new AppSettings();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {
                        "",
                        "",
                        "",
                        IntervalMillisVerifier.INSTANCE,
                        "",
                        ""
                };
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                // Any other request kind gets null.
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AppSettings, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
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
        // Registration maps the class to this instance.
        GeneratedMessageLite.registerDefaultInstance(AppSettings.class, settings);
    }
}

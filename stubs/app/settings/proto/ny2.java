/*
 * Stand-in for the obfuscated message runtime that AppSettings is built on, which cannot be had
 * here: only the members AppSettings uses.
 */
package app.settings.proto;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the messages: u(...) answers the runtime's calls, t(...) registers a default instance.
 */
public abstract class ny2<M, B> {

    private static final Map<Class<?>, ny2<?, ?>> DEFAULT_INSTANCES = new HashMap<>();

    public abstract Object u(int method, Object arg0, Object arg1);

    public static void t(Class<?> messageClass, ny2<?, ?> defaultInstance) {
        DEFAULT_INSTANCES.put(messageClass, defaultInstance);
    }
}

package androidx.core.utils;

/**
 * Stand-in, by the project owner's rule: the strings that this would decode are hidden on purpose,
 * so it decodes nothing and returns "" for every input. The lists built from those strings stay
 * empty.
 */
public final class CryptUtils {

    private CryptUtils() {
    }

    /**
     * Neither argument is read; every call returns the same string.
     */
    public static String decrypt(String value, String key) {
        return "";
    }
}

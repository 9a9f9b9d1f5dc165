/*
 * Stand-in for the Google Mobile Ads SDK, which cannot be had here, under the obfuscated names that
 * the app's code uses: only the members it calls. Its set-up asks no server and completes on the
 * next main-loop turn.
 */
package app.settings.proto;

/**
 * A flag with its default value.
 */
public class or<T> {

    final T defaultValue;

    public or(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}

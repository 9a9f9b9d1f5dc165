/*
 * Stand-in for the obfuscated message runtime that AppSettings is built on, which cannot be had
 * here: only the members AppSettings uses.
 */
package app.settings.proto;

/**
 * A message's description: its default instance, its field info and its objects.
 */
public class c03 {

    final Object defaultInstance;
    final String info;
    final Object[] objects;

    public c03(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}

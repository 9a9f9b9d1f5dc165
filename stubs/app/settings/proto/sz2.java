/*
 * Stand-in for the obfuscated message runtime that AppSettings is built on, which cannot be had
 * here: only the members AppSettings uses.
 */
package app.settings.proto;

/**
 * A message or its builder.
 */
public interface sz2 {
}

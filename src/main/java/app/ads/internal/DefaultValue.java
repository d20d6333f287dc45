package app.ads.internal;

/**
 * The shared default value that DefaultInstance holds.
 */
public final class DefaultValue {
}

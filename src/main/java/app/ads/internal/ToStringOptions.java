package app.ads.internal;

/**
 * Options of an ObjectDescriptor's text form; callers pass none.
 */
public final class ToStringOptions {
}

package app.ads.internal;

/**
 * The source of a LinkedValue; callers pass none.
 */
public final class LinkedSource {
}

package app.ads.internal;

/**
 * Empty type with no members.
 */
public final class ReservedHolder2 {
}

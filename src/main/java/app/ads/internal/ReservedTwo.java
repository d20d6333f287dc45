/*
 * Empty final class that defines no members at all.
 */
package app.ads.internal;

public final class ReservedTwo {
}

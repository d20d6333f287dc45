/*
 * Declares a final class with no members or state.
 */
package app.measurement2;

public final class EmptyHolder {
}

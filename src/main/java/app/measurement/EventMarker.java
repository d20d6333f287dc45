/*
 * Marker interface with no members and no behaviour of its own.
 */
package app.measurement;

public interface EventMarker {
}

/*
 * Declares an empty abstract base type that has no members and no behavior.
 */
package app.measurement2;

public abstract class AbstractMarker {}

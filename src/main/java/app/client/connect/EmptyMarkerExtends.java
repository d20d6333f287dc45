/*
 * Empty final class with no members, and it cannot be subclassed.
 */
package app.client.connect;

public final class EmptyMarkerExtends {
}

/*
 * Declares an empty marker interface with no methods.
 */
package app.tasks.continuation;

public interface TaskMarker {
}

/*
 * Provides one shared TaskMarker instance with no state or behaviour.
 */
package app.tasks.continuation;

public final class NoOpTask implements TaskMarker {
    public static final TaskMarker INSTANCE = new NoOpTask();
}

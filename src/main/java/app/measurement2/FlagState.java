/*
 * One boolean gate read by get; FlagStateProvider returns true.
 */
package app.measurement2;

public interface FlagState {
    boolean get();
}

/*
 * A single action with no arguments and no result, shaped like Runnable.
 */
package app.measurement2;

public interface Runnable2 {
    void run();
}

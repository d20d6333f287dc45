/*
 * A single-method callback: run takes and returns nothing, so any result must pass through side
 * effects.
 */
package app.ads.internal;

public interface Task3 {
    void run();
}

/*
 * Mutable holder of five long timing values with no logic.
 */
package app.measurement;

public final class SessionTimings {
    public long lastEvent;
    public long sessionStart;
    public long sessionEnd;
    public long firstEvent;
    public long elapsed;
}

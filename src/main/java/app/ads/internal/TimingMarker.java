/*
 * An empty marker type with only a no-argument constructor and no state.
 */
package app.ads.internal;

public final class TimingMarker {
    public TimingMarker() {}
}

/*
 * Groups a ScaleFactor with a delay value and a duration value. The TimingMarker argument is not
 * stored.
 */
package app.ads.internal;

public final class TimingConfig {
    public final ScaleFactor scale;
    public final long delayMillis;
    public final long durationMillis;

    public TimingConfig(ScaleFactor scaleFactor, long j, long j2, TimingMarker timingMarker) {
        this.scale = scaleFactor;
        this.delayMillis = j;
        this.durationMillis = j2;
    }
}

/*
 * Mutable progress record for one signal: not completed, not failed, zero timestamp, and null ad
 * info and payload until callers set them.
 */
package app.ads.internal;

public final class SignalState {
    public boolean completed;
    public String payload;
    public AdInfo adInfo;
    public long timestampMillis;
    public boolean failed;

    public SignalState() {
        this.completed = false;
        this.failed = false;
        this.timestampMillis = 0L;
        this.adInfo = null;
    }
}

/*
 * Plain mutable holder for an attempt count, start and end times, and a request key.
 */
package app.ads.internal;

public final class SessionState {
    public int attempts;
    public long startTime;
    public long endTime;
    public ByteArrayKey request;
}

/*
 * Mutable pair of an arbitrary value and a long timestamp.
 */
package app.ads.internal;

public final class TimestampedValue {
    public long timestamp;
    public Object value;
}

package app.ads.internal;

/**
 * Mutable pair of two objects, each with a long time.
 */
public final class TimestampPair
{
    public Object first;

    public Object second;

    public long firstTime;

    public long secondTime;
}

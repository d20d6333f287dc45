/*
 * Immutable holder for native ad timing, payload items and media format values.
 */
package app.ads.internal;

import com.google.android.exoplayer2.Format;

public final class NativeAdOptions
{
    public final int adType;

    public final int flags;

    public final long[] timestamps;

    public final long startTime;

    public final long timeout;

    public final long endTime;

    public final long[] durations;


    public final int count;

    public final EncryptedPayload[] items;

    public final Format mediaOptions;

    public final int size;


    /**
     * The parameter order differs from the field order. endTime comes before timeout here, so
     * positional calls must follow this signature. The arrays and the Format are stored by
     * reference, not copied.
     */
    public NativeAdOptions(int adType, int flags, long startTime, long endTime, long timeout, Format mediaOptions, int count, EncryptedPayload[] items, int size, long[] timestamps, long[] durations)
    {
        this.adType = adType;
        this.flags = flags;
        this.startTime = startTime;
        this.endTime = endTime;
        this.timeout = timeout;

        this.mediaOptions = mediaOptions;
        this.count = count;
        this.items = items;
        this.size = size;

        this.timestamps = timestamps;
        this.durations= durations;
    }

}

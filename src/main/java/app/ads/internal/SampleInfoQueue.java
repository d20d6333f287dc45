/*
 * Keeps per-sample metadata in six parallel arrays that act as one ring: commitSample writes each
 * sample at relativeWriteIndex and advances that index modulo capacity. When the ring fills, the
 * arrays are unwrapped into larger ones. Samples are refused until one with the low flag bit set
 * arrives. The methods shown synchronize on the queue, but every field is public and can be read
 * or changed without that lock.
 */
package app.ads.internal;

import com.google.android.exoplayer2.Format;

/**
 * Ring buffer of the samples a ChunkedStreamBuffer holds: time, flags, stream offset, size and
 * crypto data of each, from relativeReadIndex to relativeWriteIndex; grows when full.
 */
public final class SampleInfoQueue {
    /**
     * Growth step for a full ring, so capacity goes 1000, 2000, 3000 and so on.
     */
    private static final int CAPACITY_INCREMENT = 1000;

    public int capacity = CAPACITY_INCREMENT;
    public long[] timesUs = new long[capacity];
    public int[] flags = new int[capacity];
    public long[] offsets = new long[capacity];
    public int[] sizes = new int[capacity];
    public ByteArrayKey[] cryptoDatas = new ByteArrayKey[capacity];
    public Format[] formats = new Format[capacity];
    /**
     * Number of committed samples still held; commitSample only ever raises it.
     */
    public int queueSize;
    public int absoluteReadIndex;
    public int relativeReadIndex;
    public int relativeWriteIndex;
    /**
     * Both maxima start at Long.MIN_VALUE so that the first Math.max takes the first sample's
     * time, even a negative one.
     */
    public long largestDiscardedTimeUs = Long.MIN_VALUE;
    public long largestQueuedTimeUs = Long.MIN_VALUE;
    /** Samples are dropped until the first keyframe. */
    public boolean needKeyframe = true;
    public boolean parametersRequired = true;
    /**
     * Copied into formats for every committed sample, so a new value affects only samples
     * committed after it is set.
     */
    public Format parameters;

    public final synchronized boolean hasNext() {
        return queueSize != 0;
    }

    public final synchronized void commitSample(long timeUs, int sampleFlags, long offset, int size, ByteArrayKey cryptoData) {
        if (needKeyframe) {
            // The low bit of sampleFlags marks a keyframe; a dropped sample changes no index, size
            // or maximum.
            if ((sampleFlags & 1) == 0) {
                return;
            }
            needKeyframe = false;
        }
        largestQueuedTimeUs = Math.max(largestQueuedTimeUs, timeUs);
        timesUs[relativeWriteIndex] = timeUs;
        offsets[relativeWriteIndex] = offset;
        sizes[relativeWriteIndex] = size;
        flags[relativeWriteIndex] = sampleFlags;
        cryptoDatas[relativeWriteIndex] = cryptoData;
        formats[relativeWriteIndex] = parameters;
        queueSize++;
        // When queueSize reaches capacity, every slot holds a sample, and advancing the write
        // index would land it on the read index.
        if (queueSize < capacity) {
            relativeWriteIndex = (relativeWriteIndex + 1) % capacity;
            return;
        }
        // Full: copies the ring out in read order into arrays CAPACITY_INCREMENT larger.
        int newCapacity = capacity + CAPACITY_INCREMENT;
        timesUs = unwrap(timesUs, new long[newCapacity]);
        flags = unwrap(flags, new int[newCapacity]);
        offsets = unwrap(offsets, new long[newCapacity]);
        sizes = unwrap(sizes, new int[newCapacity]);
        cryptoDatas = unwrap(cryptoDatas, new ByteArrayKey[newCapacity]);
        formats = unwrap(formats, new Format[newCapacity]);
        // Both index resets come after every unwrap call, because unwrap reads the old
        // relativeReadIndex and capacity. Example: with capacity 1000 and read index 400, slots
        // 400..999 move to 0..599 and slots 0..399 move to 600..999; reading restarts at 0 and the
        // next write goes to 1000 in a 2000-slot array.
        relativeReadIndex = 0;
        relativeWriteIndex = capacity;
        capacity = newCapacity;
    }

    /**
     * Generic so one helper can copy arrays of any element type through System.arraycopy; passing
     * a non-array would fail at runtime.
     */
    private <T> T unwrap(T source, T target) {
        // The number of slots from the read index to the array end, which is the older half of the
        // ring.
        int before = capacity - relativeReadIndex;
        System.arraycopy(source, relativeReadIndex, target, 0, before);
        System.arraycopy(source, 0, target, before, relativeReadIndex);
        return target;
    }
}

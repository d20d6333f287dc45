package app.ads.internal;

import com.google.android.exoplayer2.Format;

import app.ads.util.Preconditions;

/**
 * A growable ring buffer holding the metadata of queued samples.
 *
 * <p>When the buffer is full, every array grows by {@link #SAMPLE_CAPACITY_INCREMENT} entries and
 * the queued entries are copied so that the oldest one is at index 0.
 */
public final class SampleQueue {
  /**
   * Growth is linear: each full buffer gains another 1000 slots.
   */
  private static final int SAMPLE_CAPACITY_INCREMENT = 1000;
  public int capacity = SAMPLE_CAPACITY_INCREMENT;

  public int[] flags = new int[this.capacity];
  public long[] timestamps = new long[this.capacity];
  public long[] durations = new long[this.capacity];
  public int[] types = new int[this.capacity];
  public int[] subtitles = new int[this.capacity];
  public ByteArrayKey[] elements = new ByteArrayKey[this.capacity];
  public Format[] parameterList = new Format[this.capacity];

  public long minTimestamp = Long.MIN_VALUE;
  /** The greatest timestamp of a sample added to the queue. */
  public long maxTimestamp = Long.MIN_VALUE;

  /** Must be false whenever a sample is added. */
  public boolean lastParameterFinished = true;
  /** Whether samples are skipped until one with flag bit 1 set is added. */
  public boolean needAdjustment = true;

  public Format lastParameters;
  public int startIndex;
  public int writeIndex;
  public int readIndex;
  /** The number of samples in the queue. */
  public int size;

  public final synchronized boolean hasSamples() {
    return size != 0;
  }

  /**
   * Appends a sample to the tail of the queue, growing the arrays when they are full.
   */
  public final synchronized void addSample(long timestamp, int sampleFlags, long offset,
                         int sampleSize, ByteArrayKey sample) {
    // Samples are dropped until one has flag bit 1 set, and the flag is cleared only once. Dropped
    // samples return before the state check.
    if (needAdjustment) {
      if ((sampleFlags & 1) == 0) {
        return;
      }
      needAdjustment = false;
    }
    // The caller must clear lastParameterFinished before adding, because its initial value is
    // true.
    Preconditions.checkState(!lastParameterFinished);

    synchronized (this) {
      maxTimestamp = Math.max(maxTimestamp, timestamp);
    }
    // Slot layout: durations holds timestamp, timestamps holds offset, subtitles holds sampleSize,
    // types holds sampleFlags, and flags starts at 0.
    durations[writeIndex] = timestamp;
    timestamps[writeIndex] = offset;
    subtitles[writeIndex] = sampleSize;
    types[writeIndex] = sampleFlags;
    elements[writeIndex] = sample;
    // Records the lastParameters reference current at this add. Reassigning it later leaves
    // earlier slots as they are.
    parameterList[writeIndex] = lastParameters;
    flags[writeIndex] = 0;

    // Increment the size and adjust writeIndex, possibly growing the arrays.
    size++;
    // Size equal to capacity means every slot is in use, so the buffer grows now, before
    // writeIndex would reach startIndex.
    if (size == capacity) {
      // Increase the capacity.
      int newCapacity = capacity + SAMPLE_CAPACITY_INCREMENT;
      int[] newFlags = new int[newCapacity];
      long[] newTimestamps = new long[newCapacity];
      long[] newDurations = new long[newCapacity];
      int[] newTypes = new int[newCapacity];
      int[] newSubtitles = new int[newCapacity];
      ByteArrayKey[] newElements = new ByteArrayKey[newCapacity];
      Format[] newParameterList = new Format[newCapacity];

      // Unwraps into the new arrays. With capacity 1000 and startIndex 300, slots 300..999 go to
      // 0..699 and slots 0..299 go to 700..999.
      int beforeWrap = capacity - startIndex;
      System.arraycopy(timestamps, startIndex, newTimestamps, 0, beforeWrap);
      System.arraycopy(durations, startIndex, newDurations, 0, beforeWrap);
      System.arraycopy(types, startIndex, newTypes, 0, beforeWrap);
      System.arraycopy(subtitles, startIndex, newSubtitles, 0, beforeWrap);
      System.arraycopy(elements, startIndex, newElements, 0, beforeWrap);
      System.arraycopy(parameterList, startIndex, newParameterList, 0, beforeWrap);
      System.arraycopy(flags, startIndex, newFlags, 0, beforeWrap);
      int afterWrap = startIndex;
      System.arraycopy(timestamps, 0, newTimestamps, beforeWrap, afterWrap);
      System.arraycopy(durations, 0, newDurations, beforeWrap, afterWrap);
      System.arraycopy(types, 0, newTypes, beforeWrap, afterWrap);
      System.arraycopy(subtitles, 0, newSubtitles, beforeWrap, afterWrap);
      System.arraycopy(elements, 0, newElements, beforeWrap, afterWrap);
      System.arraycopy(parameterList, 0, newParameterList, beforeWrap, afterWrap);
      System.arraycopy(flags, 0, newFlags, beforeWrap, afterWrap);

      // Replace arrays.
      timestamps = newTimestamps;
      durations = newDurations;
      types = newTypes;
      subtitles = newSubtitles;
      elements = newElements;
      parameterList = newParameterList;
      flags = newFlags;
      // The oldest entry is now at 0, so the next write goes to old capacity, straight after the
      // newest entry.
      startIndex = 0;
      writeIndex = capacity;
      size = capacity;
      capacity = newCapacity;
    } else {
      // Wraps to slot 0 after the last index.
      writeIndex++;
      if (writeIndex == capacity) {
        writeIndex = 0;
      }
    }
  }
}

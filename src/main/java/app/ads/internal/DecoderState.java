/*
 * Mutable state holding arrays of sizes, offsets, timestamps, positions and flags, plus a reusable
 * ParsableByteArray; ensureCapacity readies that buffer and marks it in use and needing a fill.
 */
package app.ads.internal;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class DecoderState {
  public int itemCount;
  public int dataSize;
  public int[] indexes;
  public int[] offsets;
  public int index;
  public int[] sizes;
  public boolean[] flags;
  public boolean[] extraFlags;
  public long baseTime;
  public long dataOffset;
  public long position;
  public long endPosition;
  public EncryptedPayload payload;
  public long[] timestamps;
  public long[] positions;
  public ParsableByteArray buffer;
  public IntQuad cacheEntry;
  public boolean bufferInUse;
  public boolean bufferNeedsFill;

  // Reuses the buffer when it is large enough, otherwise allocates a new one.
  public final void ensureCapacity(int capacity) {
    // Example: a buffer with limit 100 is kept for capacity 80 but replaced for 120; dataSize
    // records the requested 80, not the limit.
    if (this.buffer == null || this.buffer.limit() < capacity) {
      this.buffer = new ParsableByteArray(capacity);
    }
    this.dataSize = capacity;
    this.bufferNeedsFill = true;
    this.bufferInUse = true;
  }
}

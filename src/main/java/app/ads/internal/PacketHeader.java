/*
 * Parses a fixed header from the reader's byte stream during construction. It skips 12 bytes, then
 * reads flags and length as ints, leaving the stream just after them.
 */
package app.ads.internal;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class PacketHeader implements BufferStats {
  public final int flags;

  public final int length;

  public final ParsableByteArray reader;

  public PacketHeader(ReaderInput reader) {
    this.reader = reader.stream;
    this.reader.skipBytes(12);
    this.flags = this.reader.readInt();
    this.length = this.reader.readInt();
  }

  @Override
  public final int getCount() {
    // With flags 0, each call reads the next int, advancing the stream 4 bytes. With flags 5, it
    // returns 5 and reads nothing.
    return flags == 0 ? reader.readInt() : flags;
  }

  @Override
  public final int getIndex() {
    return length;
  }

  @Override
  public final boolean isEnabled() {
    return flags != 0;
  }
}

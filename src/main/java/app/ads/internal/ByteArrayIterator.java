/*
 * Walks a ByteString from front to back, one byte per nextByte call. The length is read once in
 * the constructor, so hasNext stops at the size seen then, and a call past it throws
 * NoSuchElementException.
 */
package app.ads.internal;

import java.util.NoSuchElementException;

/**
 * An iterator over the bytes of a {@link ByteString}.
 */
public final class ByteArrayIterator extends ByteIterator2 {
  public final ByteString bytes;
  public int position = 0;
  public final int length;

  public ByteArrayIterator(ByteString bytes) {
    this.bytes = bytes;
    this.length = bytes.size();
  }

  @Override
  public final boolean hasNext() {
    return position < length;
  }

  @Override
  public final byte nextByte() {
    int pos = position;
    if (pos >= length) {
      throw new NoSuchElementException();
    }
    position = pos + 1;
    return bytes.byteAt(pos);
  }
}

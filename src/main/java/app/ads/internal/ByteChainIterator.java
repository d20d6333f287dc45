/*
 * Walks the leaves of a rope through a TreeLeafIterator, reading each leaf's bytes with that
 * leaf's own iterator. It moves on to the next leaf as soon as the current one runs dry.
 */
package app.ads.internal;

import java.util.NoSuchElementException;

/**
 * Iterates over the bytes of each leaf of a rope in turn.
 */
public final class ByteChainIterator extends ByteIterator2 {
  public final RopeByteString rope;
  public final TreeLeafIterator chunks;
  public ByteIterator current;

  public ByteChainIterator(RopeByteString e) {
    this.rope = e;
    this.chunks = new TreeLeafIterator(this.rope, null);
    this.current = advance();
  }

  /**
   * Returns null once the leaves run out, which is what makes hasNext report false.
   */
  public final ByteIterator advance() {
    return this.chunks.hasNext() ? (ByteIterator) ((ByteString) this.chunks.next()).iterator() : null;
  }

  @Override
  public final boolean hasNext() {
    return this.current != null;
  }

  @Override
  public final byte nextByte() {
    if (this.current == null) {
      throw new NoSuchElementException();
    } else {
      byte result = this.current.nextByte();
      // Switching leaves right after the last byte keeps hasNext accurate before the next call.
      if (!this.current.hasNext()) {
        this.current = this.advance();
      }

      return result;
    }
  }
}

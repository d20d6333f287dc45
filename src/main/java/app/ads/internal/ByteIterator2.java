/*
 * Adapts a byte source to an Iterator: next boxes the value from nextByte, and remove always
 * throws UnsupportedOperationException.
 */
package app.ads.internal;

/** An iterator over bytes. */
public abstract class ByteIterator2 implements ByteIterator {

  public ByteIterator2() {}

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public Byte next() {
    return nextByte();
  }

}

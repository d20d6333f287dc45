/*
 * Copies length bytes starting at offset into a new array of exactly that length; the constructor
 * ignores its iterator argument.
 */
package app.measurement2;

public final class ByteArrayCopier implements ByteCopier {
   public ByteArrayCopier(ByteArrayIterator iterator) {
   }

   public final byte[] copyRange(byte[] bytes, int offset, int length) {
      byte[] copy = new byte[length];
      System.arraycopy(bytes, offset, copy, 0, length);
      return copy;
   }
}

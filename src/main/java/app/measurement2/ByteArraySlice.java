/*
 * Byte string view over a window of a shared array. Reads add offset to the caller's index, and
 * size reports the window length, not the length of the backing array.
 */
package app.measurement2;

public final class ByteArraySlice extends LiteralByteString {
   public final int offset;
   public final int length;

   public ByteArraySlice(byte[] bytes, int offset, int length) {
      super(bytes);
      // Checks that offset through offset + length lies inside bytes before the window fields are
      // stored.
      ByteString.checkRange(offset, offset + length, bytes.length);
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final int getOffsetIntoBytes() {
      return this.offset;
   }

   @Override
   public final byte byteAt(int index) {
      // This read does no window check and relies only on the array access itself.
      return this.bytes[this.offset + index];
   }

   @Override
   public final byte internalByteAt(int index) {
      int size = this.length;
      // One test covers both bounds. size - (index + 1) is negative when index >= size, index is
      // negative when below zero, and OR keeps either sign bit. With size 4, index 4 gives -1 | 4
      // = -1 and is rejected, while index 3 gives 0 | 3 = 3 and is allowed.
      if ((size - (index + 1) | index) < 0) {
         if (index < 0) {
            StringBuilder sb = new StringBuilder(22);
            sb.append("Index < 0: ");
            sb.append(index);
            throw new ArrayIndexOutOfBoundsException(sb.toString());
         } else {
            StringBuilder sb2 = new StringBuilder(40);
            sb2.append("Index > length: ");
            sb2.append(index);
            sb2.append(", ");
            sb2.append(size);
            throw new ArrayIndexOutOfBoundsException(sb2.toString());
         }
      } else {
         return this.bytes[this.offset + index];
      }
   }

   @Override
   public final int size() {
      return this.length;
   }
}

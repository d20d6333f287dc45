/*
 * Backs a ByteString with a byte array, starting at getOffsetIntoBytes (zero here) and spanning
 * size bytes (the whole array here). equals compares two instances of this class byte by byte
 * after size and hash shortcuts, and hands any other ByteString kind to that object's own equals.
 * substring shares the array through a ByteArraySlice instead of copying, and returns EMPTY for a
 * zero-length range.
 */
package app.measurement2;

import app.text.StringHelper;

public class LiteralByteString extends ByteString {
   public final byte[] bytes;

   public LiteralByteString(byte[] bytes) {
      // throw null raises a NullPointerException, so a null array is rejected before any field is
      // set.
      if(bytes == null) {
         throw null;
      } else {
         this.bytes = bytes;
      }
   }

   public byte byteAt(int index) {
      return this.bytes[index];
   }

   public final boolean equals(Object o) {
      boolean res = true;
      if(o == this) {
         return true;
      } else if(!(o instanceof ByteString)) {
         return false;
      } else if(this.size() != ((ByteString)o).size()) {
         return false;
      } else if(this.size() == 0) {
         return true;
      } else if(o instanceof LiteralByteString) {
         LiteralByteString that = (LiteralByteString)o;
         int thishash = this.hash;
         int thathash = that.hash;
         // A hash of 0 counts as not yet computed, so only two nonzero, different hashes prove
         // inequality; otherwise the bytes decide.
         if(thishash != 0 && thathash != 0 && thishash != thathash) {
            return false;
         } else {
            int size = this.size();
            if(that.size() - size < 0) {
               int tl = this.size();
               StringBuilder len = new StringBuilder(40);
               len.append("Length too large: ");
               len.append(size);
               len.append(tl);
               throw new IllegalArgumentException(len.toString());
            } else if(size > that.size()) {
               throw new IllegalArgumentException(StringHelper.buildIntStringMix(59, "Ran off end of other: 0, ", size, ", ", that.size()));
            } else {
               byte[] thisBytes = this.bytes;
               byte[] thatBytes = that.bytes;
               int thisLimit = this.getOffsetIntoBytes() + size;
               int thisPos = this.getOffsetIntoBytes();

               // Each side is read from its own offset, so views over different arrays compare by
               // content; the loop stops at the first differing byte.
               for(int thatOffset = that.getOffsetIntoBytes(); thisPos < thisLimit; ++thatOffset) {
                  if(thisBytes[thisPos] != thatBytes[thatOffset]) {
                     res = false;
                     break;
                  }

                  ++thisPos;
               }

               return res;
            }
         }
      } else {
         // Other ByteString kinds decide equality themselves against this one.
         return o.equals(this);
      }
   }

   public byte internalByteAt(int index) {
      return this.bytes[index];
   }

   public final ByteString substring(int beginIndex, int endIndex) {
      int end = endIndex;
      int length = checkRange(beginIndex, end, this.size());
      // The slice start adds getOffsetIntoBytes, so with offset 4, substring(2, 5) starts at array
      // index 6.
      return (ByteString)(length == 0?EMPTY:new ByteArraySlice(this.bytes, this.getOffsetIntoBytes() + beginIndex, length));
   }

   /**
    * Not final, so a subclass can shift the start; equals and substring add it to their indexes,
    * while byteAt does not.
    */
   public int getOffsetIntoBytes() {
      return 0;
   }

   public int size() {
      return this.bytes.length;
   }
}

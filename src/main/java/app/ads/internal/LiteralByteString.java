/*
 * Keeps a ByteString's content in one array and reads, hashes, compares, writes and decodes it
 * from there. Range-based methods add getOffsetIntoBytes() to their positions; it is 0 here, and a
 * subclass can override it to start later in the array. equals tries cheap checks on size and the
 * hash fields before scanning bytes.
 */
package app.ads.internal;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.NoSuchElementException;

/**
 * A ByteString over a byte array that it owns and never changes.
 */
public class LiteralByteString extends LeafByteString {
    public final byte[] bytes;

    public LiteralByteString(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException();
        }
        this.bytes = bytes;
    }

    /** Where this string starts in bytes. */
    public int getOffsetIntoBytes() {
        return 0;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public byte byteAtUnchecked(int index) {
        return bytes[index];
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public final ByteString substring(int beginIndex, int endIndex) {
        int length = checkRange(beginIndex, endIndex, size());
        // An empty range returns ByteString.EMPTY without calling copyFrom.
        if (length == 0) {
            return ByteString.EMPTY;
        }
        return ByteString.copyFrom(bytes, getOffsetIntoBytes() + beginIndex, length);
    }

    @Override
    public void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        System.arraycopy(bytes, sourceOffset, target, targetOffset, numberToCopy);
    }

    @Override
    public final void writeTo(AbstractMessageLite output) throws IOException {
        output.write(bytes, getOffsetIntoBytes(), size());
    }

    @Override
    public final String toString(Charset charset) {
        return new String(bytes, getOffsetIntoBytes(), size(), charset);
    }

    @Override
    public final boolean isValidUtf8() {
        int offset = getOffsetIntoBytes();
        return Utf8.isValidUtf8(bytes, offset, offset + size());
    }

    @Override
    public final int partialIsValidUtf8(int state, int offset, int length) {
        int index = getOffsetIntoBytes() + offset;
        return Utf8.IMPL.partialState(state, bytes, index, index + length);
    }

    @Override
    public final int partialHash(int h, int offset, int length) {
        int end = getOffsetIntoBytes() + offset + length;
        for (int i = getOffsetIntoBytes() + offset; i < end; i++) {
            // Folds each signed byte into h as h*31+b. Starting from h=1 over bytes {2, 3}:
            // 1*31+2=33, then 33*31+3=1026. A byte 0xFF adds -1.
            h = h * 31 + bytes[i];
        }
        return h;
    }

    @Override
    public final CodedInput newCodedInput() {
        return CodedInput.newInstance(bytes, getOffsetIntoBytes(), size(), true);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteString) || size() != ((ByteString) other).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        if (other instanceof LiteralByteString) {
            int thisHash = hash;
            int otherHash = ((LiteralByteString) other).hash;
            // A hash of 0 counts as not yet known, so this early false happens only when both
            // hashes are nonzero and differ; equal hashes still need the byte scan.
            if (thisHash != 0 && otherHash != 0 && thisHash != otherHash) {
                return false;
            }
            return equalsRange((LiteralByteString) other, 0, size());
        }
        // For another kind of ByteString of the same size, the answer comes from that type's
        // equals with this as argument.
        return other.equals(this);
    }

    @Override
    public final boolean equalsRange(ByteString other, int offset, int length) {
        if (length > other.size()) {
            throw new IllegalArgumentException("Length too large: " + length + size());
        }
        if (offset + length > other.size()) {
            throw new IllegalArgumentException("Ran off end of other: " + offset + ", " + length + ", " + other.size());
        }
        // Compares this string from its start with other from offset. Example: this "bc" against
        // other "abcd" at offset 1, length 2 matches b=b, c=c and returns true.
        if (other instanceof LiteralByteString) {
            LiteralByteString literal = (LiteralByteString) other;
            int thisIndex = getOffsetIntoBytes();
            int otherIndex = literal.getOffsetIntoBytes() + offset;
            for (int i = 0; i < length; i++) {
                if (bytes[thisIndex + i] != literal.bytes[otherIndex + i]) {
                    return false;
                }
            }
            return true;
        }
        // Other ByteString types are compared through same-length substrings of both and their
        // equals.
        return other.substring(offset, offset + length).equals(substring(0, length));
    }

    @Override
    public final ByteIterator byteIterator() {
        return new ByteIterator2() {
            private int position = 0;

            @Override
            public boolean hasNext() {
                return position < size();
            }

            @Override
            public byte nextByte() {
                // position runs from 0 to size(); once it reaches size(), hasNext is false and
                // nextByte throws NoSuchElementException.
                if (position >= size()) {
                    throw new NoSuchElementException();
                }
                return bytes[getOffsetIntoBytes() + position++];
            }
        };
    }
}

/*
 * Base for immutable byte sequences. Subclasses supply byteAt, internalByteAt, size and substring;
 * this class adds the copying factories, range checking, iteration and a cached content hash. Both
 * factories wrap their bytes in a LiteralByteString.
 */
package app.measurement2;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Iterator;

/**
 * An immutable sequence of bytes.
 */
public abstract class ByteString implements Iterable<Byte>, Serializable {
    public static final ByteString EMPTY = new LiteralByteString(new byte[0]);
    public static final ByteCopier copier = new ByteArrayCopier(null);
    /** Cached hash code; 0 until first computed. */
    public int hash = 0;

    public abstract byte byteAt(int index);

    public abstract byte internalByteAt(int index);

    public abstract int size();

    public abstract ByteString substring(int beginIndex, int endIndex);

    public static ByteString copyFrom(byte[] bytes, int offset, int size) {
        // offset + size becomes end, so a sum that overflows turns negative and fails the check
        // before any copy.
        checkRange(offset, offset + size, bytes.length);
        return new LiteralByteString(copier.copyRange(bytes, offset, size));
    }

    public static ByteString copyFrom(String text, Charset charset) {
        // Encodes through String.getBytes with the given charset, which replaces characters the
        // charset cannot map.
        return new LiteralByteString(text.getBytes(charset));
    }

    /**
     * Checks that begin..end lies in 0..size and returns end - begin.
     */
    public static int checkRange(int begin, int end, int size) {
        int length = end - begin;
        // ORing the four values is negative when any one of them is. For example, begin 2 and end
        // 5 with size 4 give size - end = -1 and throw the end-index message, while size 10
        // returns 3.
        if ((begin | end | length | (size - end)) < 0) {
            if (begin < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + begin + " < 0");
            }
            if (end < begin) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + begin + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }

    @Override
    public Iterator<Byte> iterator() {
        return new ByteArrayIterator(this);
    }

    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final int hashCode() {
        int h = hash;
        // 0 marks an uncomputed hash, so a computed 0 is stored as 1 to avoid recomputing on every
        // call; an empty sequence gives h = 0, which becomes 1.
        if (h == 0) {
            int size = size();
            h = size;
            for (int i = 0; i < size; i++) {
                // Starts from the size and folds in each signed byte; a single byte 1 gives 1 * 31
                // + 1 = 32.
                h = h * 31 + internalByteAt(i);
            }
            if (h == 0) {
                h = 1;
            }
            hash = h;
        }
        return h;
    }

    @Override
    public final String toString() {
        // Prints the identity hash and size only, never the bytes.
        return String.format("<ByteString@%s size=%d>", Integer.toHexString(System.identityHashCode(this)), size());
    }
}

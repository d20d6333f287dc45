package app.ads.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

/**
 * An immutable sequence of bytes, as protocol buffers hold them: a flat array (a leaf) or a rope
 * of two parts. Equal bytes give equal strings and equal hash codes.
 */
public abstract class ByteString implements Iterable<Byte> {
    public static final ByteString EMPTY = new LiteralByteString(new byte[0]);

    /** Cached hash code; 0 until computed. */
    public int hash = 0;

    public static ByteString copyFrom(byte[] bytes, int offset, int size) {
        checkRange(offset, offset + size, bytes.length);
        byte[] copy = new byte[size];
        System.arraycopy(bytes, offset, copy, 0, size);
        return new LiteralByteString(copy);
    }

    public static ByteString copyFrom(byte[] bytes) {
        return copyFrom(bytes, 0, bytes.length);
    }

    public static ByteString copyFromUtf8(String text) {
        return new LiteralByteString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** The array itself, not a copy: the caller must not change it afterwards. */
    public static ByteString wrap(byte[] bytes) {
        return new LiteralByteString(bytes);
    }

    /** The strings joined in order, as a balanced rope. */
    public static ByteString concatenate(Iterable<ByteString> strings) {
        int count = 0;
        for (ByteString ignored : strings) {
            count++;
        }
        if (count == 0) {
            return EMPTY;
        }
        Iterator<ByteString> iterator = strings.iterator();
        return balancedConcat(iterator, count);
    }

    private static ByteString balancedConcat(Iterator<ByteString> iterator, int length) {
        if (length == 1) {
            return iterator.next();
        }
        int halfLength = length >>> 1;
        ByteString left = balancedConcat(iterator, halfLength);
        ByteString right = balancedConcat(iterator, length - halfLength);
        return left.concat(right);
    }

    public static ByteStringOutput newOutput() {
        return new ByteStringOutput();
    }

    public final ByteString concat(ByteString other) {
        if (Integer.MAX_VALUE - size() < other.size()) {
            throw new IllegalArgumentException("ByteString would be too long: " + size() + "+" + other.size());
        }
        return RopeByteString.concatenate(this, other);
    }

    /** Fails unless 0 <= index < size. */
    public static void checkIndex(int index, int size) {
        if (((size - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
            }
            throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + size);
        }
    }

    /** The length of start..end after checking it lies within 0..size. */
    public static int clampRange(int start, int end, int size) {
        return checkRange(start, end, size);
    }

    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }

    public abstract byte byteAt(int index);

    /** The byte at index, without a bounds check. */
    public abstract byte byteAtUnchecked(int index);

    public abstract int size();

    public final boolean isEmpty() {
        return size() == 0;
    }

    public abstract ByteString substring(int beginIndex, int endIndex);

    public final ByteString substring(int beginIndex) {
        return substring(beginIndex, size());
    }

    /** Copies numberToCopy bytes from sourceOffset into target at targetOffset. */
    public final void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        checkRange(sourceOffset, sourceOffset + numberToCopy, size());
        checkRange(targetOffset, targetOffset + numberToCopy, target.length);
        if (numberToCopy > 0) {
            copyToInternal(target, sourceOffset, targetOffset, numberToCopy);
        }
    }

    public abstract void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int numberToCopy);

    public final byte[] toByteArray() {
        int size = size();
        if (size == 0) {
            return new byte[0];
        }
        byte[] result = new byte[size];
        copyToInternal(result, 0, 0, size);
        return result;
    }

    public abstract void writeTo(AbstractMessageLite output) throws java.io.IOException;

    public abstract String toString(Charset charset);

    public abstract boolean isValidUtf8();

    /** The UTF-8 decoder state after the range, starting from state (0 = between characters). */
    public abstract int partialIsValidUtf8(int state, int offset, int length);

    /** The hash after folding in the range, starting from h. */
    public abstract int partialHash(int h, int offset, int length);

    public abstract CodedInput newCodedInput();

    /** The depth of the rope tree; 0 for a leaf. */
    public abstract int depth();

    public abstract boolean isBalanced();

    public boolean isLeaf() {
        return false;
    }

    public abstract ByteIterator byteIterator();

    @Override
    public Iterator iterator() {
        return byteIterator();
    }

    @Override
    public final int hashCode() {
        int h = hash;
        if (h == 0) {
            int size = size();
            h = partialHash(size, 0, size);
            if (h == 0) {
                h = 1;
            }
            hash = h;
        }
        return h;
    }

    @Override
    public final String toString() {
        return String.format("<ByteString@%s size=%d>", Integer.toHexString(System.identityHashCode(this)), size());
    }
}

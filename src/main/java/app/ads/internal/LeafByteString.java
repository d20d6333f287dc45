package app.ads.internal;

/**
 * A ByteString held in one piece, not a rope.
 */
public abstract class LeafByteString extends ByteString {
    @Override
    public final int depth() {
        return 0;
    }

    @Override
    public final boolean isBalanced() {
        return true;
    }

    @Override
    public final boolean isLeaf() {
        return true;
    }

    /** Whether length bytes of other from offset equal this string's first length bytes. */
    public abstract boolean equalsRange(ByteString other, int offset, int length);
}

package app.ads.internal;

import java.io.InputStream;

/**
 * Reads a rope's bytes leaf by leaf, without flattening the rope into one array.
 */
public final class ChunkedInputStream extends InputStream {
    public final TreeLeafIterator leaves;
    public LeafByteString leaf;
    public int leafPosition;

    public ChunkedInputStream(RopeByteString rope) {
        this.leaves = new TreeLeafIterator(rope, null);
    }

    /**
     * Moves to the next leaf once the current one is used up; false at the end of the rope.
     */
    public final boolean nextLeaf() {
        while (this.leaf == null || this.leafPosition == this.leaf.size()) {
            if (!this.leaves.hasNext()) {
                return false;
            }
            this.leaf = (LeafByteString) this.leaves.next();
            this.leafPosition = 0;
        }
        return true;
    }

    @Override
    public final int read() {
        if (!nextLeaf()) {
            return -1;
        }
        return this.leaf.byteAt(this.leafPosition++) & 255;
    }

    @Override
    public final int read(byte[] target, int offset, int length) {
        if (length == 0) {
            return 0;
        }
        if (!nextLeaf()) {
            return -1;
        }
        int count = Math.min(length, this.leaf.size() - this.leafPosition);
        this.leaf.copyTo(target, this.leafPosition, offset, count);
        this.leafPosition += count;
        return count;
    }
}

/*
 * An immutable byte string built as a binary tree of two child byte strings, so joining does not
 * copy the bytes. Each node caches its left length, total length and depth. Index, range, hash,
 * UTF-8 and copy operations compare offsets with leftLength and either descend into one child or
 * split the range across both, feeding the left result into the right call. concatenate keeps
 * trees shallow: it flattens results under 128 bytes and uses the Fibonacci minimum lengths to
 * decide when a plain node is balanced enough.
 */
package app.ads.internal;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Iterator;

public final class RopeByteString extends ByteString {
    // Minimum length of a balanced rope for each tree depth (Fibonacci sequence)
    public static final int[] MIN_LENGTH_BY_DEPTH = new int[]{1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, 144, 233, 377, 610, 987, 1597, 2584, 4181, 6765, 10946, 17711, 28657, 46368, 75025, 121393, 196418, 317811, 514229, 832040, 1346269, 2178309, 3524578, 5702887, 9227465, 14930352, 24157817, 39088169, 63245986, 102334155, 165580141, 267914296, 433494437, 701408733, 1134903170, 1836311903, Integer.MAX_VALUE};
    public final ByteString left;
    public final ByteString right;
    /**
     * Offsets below this value belong to the left child, and all others are shifted by it into the
     * right child.
     */
    public final int leftLength;
    public final int totalLength;
    /**
     * One more than the deeper child, so a node over two leaves has depth 1.
     */
    public final int treeDepth;

    /**
     * Example: a rope whose right child holds 30 bytes, joined with a 40-byte string, keeps its
     * left child and gets a flat 70-byte right child. When the rope's left side is deeper than its
     * right and the rope is deeper than the added string, the string is attached to the right
     * subtree instead of adding a level on top.
     */
    public static ByteString concatenate(ByteString bs1, ByteString bs2) {
        // An empty side returns the other side unchanged, so joining with an empty string never
        // builds a node.
        if (bs2.size() == 0) {
            return bs1;
        }
        if (bs1.size() == 0) {
            return bs2;
        }
        ByteString bs;
        int size = bs1.size() + bs2.size();
        // Short results are copied into one flat array rather than linked.
        if (size < 128) {
            return copyFlat(bs1, bs2);
        } else if (bs1 instanceof RopeByteString) {
            RopeByteString ropeByteString = (RopeByteString) bs1;
            if (ropeByteString.right.size() + bs2.size() < 128) {
                bs = ropeByteString.left;
                bs1 = copyFlat(ropeByteString.right, bs2);
                return new RopeByteString(bs, bs1);
            } else if (ropeByteString.left.depth() > ropeByteString.right.depth() && ropeByteString.treeDepth > bs2.depth()) {
                return new RopeByteString(ropeByteString.left, new RopeByteString(ropeByteString.right, bs2));
            }
        }
        // Two leaves of 100 and 50 bytes need at least minLength(1) = 1 byte, so 150 bytes gets a
        // plain node. Only joins too short for their depth fall through to rebuilding.
        if (size >= minLength(Math.max(bs1.depth(), bs2.depth()) + 1)) {
            return new RopeByteString(bs1, bs2);
        }
        // The builder splits both inputs into pieces on its stack. Each later pop becomes the left
        // child of what has been joined so far, so the bottom of the stack ends up leftmost.
        RopeBuilder builder = new RopeBuilder(null);
        builder.push(bs1);
        builder.push(bs2);
        bs2 = builder.stack.pop();
        while (!builder.stack.isEmpty()) {
            bs2 = new RopeByteString(builder.stack.pop(), bs2);
        }
        return bs2;
    }

    public static ByteString copyFlat(ByteString bs1, ByteString bs2) {
        int size = bs1.size();
        int size2 = bs2.size();
        // bs2 is written right after bs1's bytes, at offset size.
        byte[] bytes = new byte[(size + size2)];
        bs1.copyTo(bytes, 0, 0, size);
        bs2.copyTo(bytes, 0, size, size2);
        return new LiteralByteString(bytes);
    }

    public RopeByteString(ByteString bs1, ByteString bs2) {
        this.left = bs1;
        this.right = bs2;
        this.leftLength = bs1.size();
        this.totalLength = bs2.size() + this.leftLength;
        this.treeDepth = Math.max(bs1.depth(), bs2.depth()) + 1;
    }

    public static int minLength(int i) {
        if (i >= RopeByteString.MIN_LENGTH_BY_DEPTH.length) {
            // Depths beyond the table require the largest int as length.
            return Integer.MAX_VALUE;
        }
        return RopeByteString.MIN_LENGTH_BY_DEPTH[i];
    }

    @Override
    public final byte byteAt(int i) {
        // Bounds are checked once against the whole length, then the descent through the children
        // runs unchecked.
        ByteString.checkIndex(i, this.totalLength);
        return byteAtUnchecked(i);
    }

    @Override
    public final byte byteAtUnchecked(int i) {
        // With leftLength 10, index 12 reads byte 2 of the right child.
        if (i < this.leftLength) {
            return this.left.byteAtUnchecked(i);
        }
        return this.right.byteAtUnchecked(i - this.leftLength);
    }

    /**
     * With leftLength 10, offset 8 and length 5, the left child checks bytes 8 and 9. Its state
     * then carries into the right child, which checks 3 bytes from 0, so a sequence split across
     * the boundary is judged as a whole.
     */
    @Override
    public final int partialIsValidUtf8(int i, int i2, int i3) {
        int leftPart;
        if (i2 + i3 <= this.leftLength) {
            return this.left.partialIsValidUtf8(i, i2, i3);
        }
        if (i2 >= this.leftLength) {
            return this.right.partialIsValidUtf8(i, i2 - this.leftLength, i3);
        }
        leftPart = this.leftLength - i2;
        return this.right.partialIsValidUtf8(this.left.partialIsValidUtf8(i, i2, leftPart), 0, i3 - leftPart);
    }

    /**
     * Spanning ranges are hashed left part first, and that running value seeds the right part, so
     * the result matches hashing the bytes in order.
     */
    @Override
    public final int partialHash(int i, int i2, int i3) {
        int leftPart;
        if (i2 + i3 <= this.leftLength) {
            return this.left.partialHash(i, i2, i3);
        }
        if (i2 >= this.leftLength) {
            return this.right.partialHash(i, i2 - this.leftLength, i3);
        }
        leftPart = this.leftLength - i2;
        return this.right.partialHash(this.left.partialHash(i, i2, leftPart), 0, i3 - leftPart);
    }

    @Override
    public final ByteString substring(int i, int i2) {
        int clampRange = ByteString.clampRange(i, i2, this.totalLength);
        // A zero-length range returns the shared empty string, and the full range returns this
        // node itself.
        if (clampRange == 0) {
            return ByteString.EMPTY;
        }
        if (clampRange == this.totalLength) {
            return this;
        }
        if (i2 <= this.leftLength) {
            return this.left.substring(i, i2);
        }
        if (i >= this.leftLength) {
            return this.right.substring(i - this.leftLength, i2 - this.leftLength);
        }
        ByteString bs = this.left;
        // A range across the boundary becomes a new node over the left tail and the right head,
        // without rebalancing.
        return new RopeByteString(bs.substring(i, bs.size()), this.right.substring(0, i2 - this.leftLength));
    }

    @Override
    public final void copyToInternal(byte[] bArr, int i, int i2, int i3) {
        if (i + i3 <= this.leftLength) {
            this.left.copyToInternal(bArr, i, i2, i3);
        } else if (i >= this.leftLength) {
            this.right.copyToInternal(bArr, i - this.leftLength, i2, i3);
        } else {
            // The left child copies up to its end, and the right child writes from offset 0 into
            // the target just past those bytes.
            int leftPart = this.leftLength - i;
            this.left.copyToInternal(bArr, i, i2, leftPart);
            this.right.copyToInternal(bArr, 0, i2 + leftPart, i3 - leftPart);
        }
    }

    @Override
    public final String toString(Charset charset) {
        // The whole rope is flattened into one array before decoding.
        return new String(toByteArray(), charset);
    }

    @Override
    public final void writeTo(AbstractMessageLite abstractMessageLite) throws IOException {
        // Left before right keeps the output in byte order.
        this.left.writeTo(abstractMessageLite);
        this.right.writeTo(abstractMessageLite);
    }

    @Override
    public final boolean isBalanced() {
        // A node counts as balanced when its length reaches the Fibonacci minimum for its depth.
        // Depth 5 needs at least 8 bytes, so a 6-byte rope of that depth is not balanced.
        return this.totalLength >= minLength(this.treeDepth);
    }

    @Override
    public final boolean isValidUtf8() {
        // The left child's end state is passed into the right child, and only a final state of 0
        // means the bytes form complete valid UTF-8.
        int leftState = this.left.partialIsValidUtf8(0, 0, this.leftLength);
        ByteString bs = this.right;
        return bs.partialIsValidUtf8(leftState, 0, bs.size()) == 0;
    }

    @Override
    public final CodedInput newCodedInput() {
        ChunkedInputStream stream = new ChunkedInputStream(this);
        // The tree is read as a stream through a 4096-byte buffer instead of being flattened.
        return new StreamCodedInput(stream, 4096);
    }

    @Override
    public final Iterator iterator() {
        return byteIterator();
    }

    @Override
    public final ByteIterator byteIterator() {
        return new ByteChainIterator(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteString)) {
            return false;
        }
        ByteString bs = (ByteString) obj;
        // Differing lengths, or two nonzero cached hashes that differ, settle inequality without
        // reading bytes. Equal lengths of 0 are always equal.
        if (this.totalLength != bs.size()) {
            return false;
        }
        if (this.totalLength == 0) {
            return true;
        }
        int thisHash = this.hash;
        int otherHash = bs.hash;
        if (thisHash != 0 && otherHash != 0 && thisHash != otherHash) {
            return false;
        }
        // Both trees are walked leaf by leaf in parallel. i2 and i3 are the read offsets within
        // the current leaves. Each step compares the smaller of the two remaining counts, which
        // always exhausts at least one leaf and resets its offset to 0. The range comparison is
        // then made from whichever leaf sits at offset 0. Leaves of sizes 5 and 5 against 3 and 7
        // compare 3, then 2, then 5 bytes, reaching 10 and returning true.
        TreeLeafIterator treeLeafIterator = new TreeLeafIterator(this, null);
        LeafByteString leafByteString = (LeafByteString) treeLeafIterator.next();
        TreeLeafIterator treeLeafIterator2 = new TreeLeafIterator(bs, null);
        LeafByteString leafByteString2 = (LeafByteString) treeLeafIterator2.next();
        int i2 = 0;
        int i3 = 0;
        int compared = 0;
        while (true) {
            int remaining = leafByteString.size() - i2;
            int remaining2 = leafByteString2.size() - i3;
            int min = Math.min(remaining, remaining2);
            if (i2 == 0) {
                if (!leafByteString.equalsRange(leafByteString2, i3, min)) {
                    return false;
                }
            } else if (!leafByteString2.equalsRange(leafByteString, i2, min)) {
                return false;
            }
            compared += min;
            if (compared >= this.totalLength) {
                if (compared == this.totalLength) {
                    return true;
                }
                throw new IllegalStateException();
            }
            if (min == remaining) {
                leafByteString = (LeafByteString) treeLeafIterator.next();
                i2 = 0;
            } else {
                i2 += min;
            }
            if (min == remaining2) {
                leafByteString2 = (LeafByteString) treeLeafIterator2.next();
                i3 = 0;
            } else {
                i3 += min;
            }
        }
    }

    @Override
    public final int size() {
        return this.totalLength;
    }

    @Override
    public final int depth() {
        return this.treeDepth;
    }
}

package app.ads.internal;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

// Stack-based, left-leaning depth-first iterator over the non-empty leaves of a concatenated byte sequence.
public final class TreeLeafIterator implements Iterator {

    public final ArrayDeque<ConcatByteSequence> chunks;
    public FlatByteSequence current;

    /**
     * A plain sequence is a single leaf with no stack. This first leaf is not skipped when empty,
     * unlike the leaves found in next().
     */
    public TreeLeafIterator(ByteSequence sequence, ByteChainIterator byteChainIterator) {
        if (!(sequence instanceof ConcatByteSequence)) {
            this.chunks = null;
            this.current = (FlatByteSequence) sequence;
        } else {
            ConcatByteSequence root = (ConcatByteSequence) sequence;
            // The root's depth sizes the stack, which holds at most one node per level.
            this.chunks = new ArrayDeque<>(root.depth);
            this.chunks.push(root);
            ByteSequence left = root.left;
            // Every concat node on the left spine is pushed so that its right subtree can be
            // visited later.
            while (true) {
                if (!(left instanceof ConcatByteSequence)) {
                    break;
                }
                ConcatByteSequence node = (ConcatByteSequence) left;
                this.chunks.push(node);
                left = node.left;
            }
            this.current = (FlatByteSequence) left;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.current != null;
    }

    @Override
    public final Object next() {
        FlatByteSequence result = this.current;
        boolean foundNext = false;
        FlatByteSequence leftmostLeaf;
        ConcatByteSequence node;
        ByteSequence child;
        if (result == null) {
            throw new NoSuchElementException();
        } else {
            // Pop the nearest unvisited ancestor, then walk down the left spine of its right
            // subtree, pushing nodes as they are met.
            while (this.chunks != null && !this.chunks.isEmpty()) {
                node = this.chunks.pop();
                child = node.right;
                while (true) {
                    if (!(child instanceof ConcatByteSequence)) {
                        break;
                    }
                    node = (ConcatByteSequence) child;
                    this.chunks.push(node);
                    child = node.left;
                }

                leftmostLeaf = (FlatByteSequence) child;
                // Empty leaves are skipped, and the loop pops the next ancestor.
                if (leftmostLeaf.size() != 0) {
                    this.current = leftmostLeaf;
                    foundNext = true;
                    break;
                }
            }
            // Once the stack is empty, hasNext turns false.
            if (!foundNext) {
                this.current = null;
            }
            // The leaf captured before advancing is returned.
            return result;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}

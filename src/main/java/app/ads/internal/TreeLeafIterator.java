/*
 * Yields the leaves of a byte string from left to right. For a rope, the constructor pushes the
 * root and each left child down to the first leaf. Each next returns the current leaf, then pops a
 * node and follows its right subtree along left children, pushing every rope it passes. It repeats
 * until it lands on a leaf with bytes. A non-rope input has no stack and is returned once.
 */
package app.ads.internal;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

// Stack-based, left-leaning depth-first iterator over the non-empty leaves of a concatenated byte sequence.
public final class TreeLeafIterator implements Iterator {

    /**
     * Ropes whose right subtrees are still unvisited; null for a single-leaf input.
     */
    public final ArrayDeque<RopeByteString> chunks;
    /**
     * The leaf the next call returns; null marks exhaustion, which is what hasNext tests.
     */
    public LeafByteString current;

    public TreeLeafIterator(ByteString sequence, ByteChainIterator byteChainIterator) {
        if (!(sequence instanceof RopeByteString)) {
            this.chunks = null;
            this.current = (LeafByteString) sequence;
        } else {
            RopeByteString root = (RopeByteString) sequence;
            this.chunks = new ArrayDeque<>(root.treeDepth);
            this.chunks.push(root);
            ByteString left = root.left;
            while (true) {
                if (!(left instanceof RopeByteString)) {
                    break;
                }
                RopeByteString node = (RopeByteString) left;
                this.chunks.push(node);
                left = node.left;
            }
            this.current = (LeafByteString) left;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.current != null;
    }

    @Override
    public final Object next() {
        LeafByteString result = this.current;
        boolean foundNext = false;
        LeafByteString leftmostLeaf;
        RopeByteString node;
        ByteString child;
        if (result == null) {
            throw new NoSuchElementException();
        } else {
            while (this.chunks != null && !this.chunks.isEmpty()) {
                node = this.chunks.pop();
                child = node.right;
                while (true) {
                    if (!(child instanceof RopeByteString)) {
                        break;
                    }
                    node = (RopeByteString) child;
                    this.chunks.push(node);
                    child = node.left;
                }

                leftmostLeaf = (LeafByteString) child;
                if (leftmostLeaf.size() != 0) {
                    this.current = leftmostLeaf;
                    foundNext = true;
                    break;
                }
            }
            // Trace for (A+B)+C: the constructor leaves (A+B) above the root, with current set to
            // A. next returns A and sets current to B. It then returns B after popping the root
            // and reaching C, and finally returns C with the stack empty, so current becomes null.
            if (!foundNext) {
                this.current = null;
            }
            return result;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}

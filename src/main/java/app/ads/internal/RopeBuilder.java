/*
 * Rebuilds a balanced rope from the leaves of a ByteString, using an ArrayDeque as a stack of
 * partial trees. push visits leaves from left to right and merges each new leaf with stack tops
 * that are shorter than the minimum length for the depth above its own.
 */
package app.ads.internal;

import app.text.StringHelper;

import java.util.ArrayDeque;
import java.util.Arrays;

public final class RopeBuilder {
    public final ArrayDeque<ByteString> stack = new ArrayDeque<>();

    public RopeBuilder(ByteChainIterator iterator) {
    }

    public final void push(ByteString leaf) {
        // Walk down the rope, pushing each left subtree, until a leaf is reached.
        while (!leaf.isLeaf()) {
            // RopeByteString is the only non-leaf type this code can split; any other non-leaf
            // fails here.
            if (!(leaf instanceof RopeByteString)) {
                String typeName = String.valueOf(leaf.getClass());
                throw new IllegalArgumentException(StringHelper.concat(typeName.length() + 49,
                        "Has a new type of ByteString been created? Found ", typeName));
            }

            RopeByteString rope = (RopeByteString) leaf;
            // Recursing on the left half before moving to the right half keeps the leaves pushed
            // in byte order.
            this.push(rope.left);
            leaf = rope.right;
        }

        int size = leaf.size();
        int depth = Arrays.binarySearch(RopeByteString.MIN_LENGTH_BY_DEPTH, size);
        // On a miss, binarySearch returns minus the insertion point minus one, and these two steps
        // turn that into the insertion point minus one, the last entry below size: a result of -5
        // gives depth 3.
        if (depth < 0) {
            depth++;
            depth = -depth - 1;
        }
        int minLength = RopeByteString.minLength(depth + 1);
        if (!stack.isEmpty() && stack.peek().size() < minLength) {
            int smallerMinLength = RopeByteString.minLength(depth);
            ByteString newTree = stack.pop();
            // Popped entries hold earlier bytes, so they go on the left of newTree.
            while (!stack.isEmpty() && stack.peek().size() < smallerMinLength) {
                ByteString left = stack.pop();
                newTree = new RopeByteString(left, newTree);
            }
            RopeByteString combined = new RopeByteString(newTree, leaf);
            // Keep merging with the stack top while it is too short for the combined depth.
            while (!stack.isEmpty()) {
                int totalLength = combined.totalLength;
                int combinedDepth = Arrays.binarySearch(RopeByteString.MIN_LENGTH_BY_DEPTH, totalLength);
                if (combinedDepth < 0) {
                    combinedDepth++;
                    combinedDepth = -combinedDepth - 1;
                }
                combinedDepth++;
                int nextMinLength = RopeByteString.minLength(combinedDepth);
                if (stack.peek().size() >= nextMinLength) {
                    break;
                }
                ByteString left = stack.pop();
                combined = new RopeByteString(left, combined);
            }
            stack.push(combined);
            return;
        }
        stack.push(leaf);
    }
}

package app.ads.internal;

import java.util.PriorityQueue;

/**
 * The polynomial rolling hash of word n-grams (base 16785407, modulus 1073807359) and the winnowing
 * queue that keeps a window of the greatest n-gram hashes.
 */
public final class RollingHash {
    public static final long BASE = 16785407L;
    public static final long MODULUS = 1073807359L;

    public static long computeRollingHash(String[] words, int count) {
        long hash = 0;
        for (int i = 0; i < count; i++) {
            hash = (hash * BASE % MODULUS + (app.ads.util.Preconditions.computeRollingHash(words[i]) + 2147483647L) % MODULUS) % MODULUS;
        }
        return hash;
    }

    /** base to the power exponent, modulo MODULUS. */
    public static long modPow(long base, int exponent) {
        long result = 1;
        for (int i = 0; i < exponent; i++) {
            result = result * base % MODULUS;
        }
        return result;
    }

    public static String substringOf(String[] words, int start, int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = start; i < start + count && i < words.length; i++) {
            if (i > start) {
                builder.append(' ');
            }
            builder.append(words[i]);
        }
        return builder.toString();
    }

    /** Adds the n-gram unless the full queue's least entry is not below it or it is there already. */
    public static void offer(int window, long hash, String text, int length, PriorityQueue<TimedKey> queue) {
        TimedKey key = new TimedKey(hash, text, length);
        if ((queue.size() == window && new TimestampComparator().compare(queue.peek(), key) >= 0) || queue.contains(key)) {
            return;
        }
        queue.add(key);
        if (queue.size() > window) {
            queue.poll();
        }
    }
}

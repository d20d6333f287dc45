/*
 * Fingerprints a list of strings. It lowercases them and splits them into lines, rolling-hashes
 * word shingles of each line, and offers each shingle with its hash to a priority queue through
 * RollingHash.offer. It then hashes the key of each queued item with MurmurHasher and appends the
 * bytes to a string builder, whose text is returned.
 */
package app.ads.internal;

import app.ads.util.Preconditions;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.PriorityQueue;

public final class WinnowingHasher {

    public final ByteHasher digester;

    /**
     * This is the shingle length in words, which the constructor fixes at 6.
     */
    public final int ngramSize;

    public final int window;

    public WinnowingHasher(int windowSize) {
        digester = new MurmurHasher();
        window = windowSize;
        ngramSize = 6;
    }

    /**
     * Given a list of strings, returns a Winnowing fingerprint
     */
    public final String fingerprint(ArrayList<String> data) {
        StringBuilder inputString = new StringBuilder();
        for (String str : data) {
            inputString.append(str.toLowerCase(Locale.US)).append('\n');
        }
        // Newlines inside an input string produce extra lines, and split drops trailing empty
        // strings. For example, ["", ""] joins to "\n\n" and yields zero lines, which returns ""
        // below, while an empty list yields a single empty line.
        String[] lines = inputString.toString().split("\n");

        if (lines.length == 0) {
            return "";
        }

        PriorityQueue<TimedKey> pq =
                new PriorityQueue<>(window, new TimestampComparator());
        Base64StringBuilder byteStream = new Base64StringBuilder();
        for (String line : lines) {
            String[] words = Preconditions.tokenize(line, false);
            if (words.length == 0) {
                continue;
            }

            // A line shorter than 6 words becomes one shingle made of all its words, so a 4-word
            // line offers exactly one candidate.
            if (words.length < ngramSize) {
                long h = RollingHash.computeRollingHash(words, words.length);
                RollingHash.offer(window, h, RollingHash.substringOf(words, 0, words.length), words.length, pq);
            } else {
                long h = RollingHash.computeRollingHash(words, ngramSize);
                RollingHash.offer(window, h, RollingHash.substringOf(words, 0, ngramSize), ngramSize, pq);
                // This is 16785407 raised to the fifth power. words[i - 1]'s hash is multiplied by
                // it below before being subtracted as the window slides.
                long modPow = RollingHash.modPow(16785407L, ngramSize - 1);
                // Each step drops words[i - 1] and adds words[i + 5]. An 8-word line gives
                // shingles starting at index 0 (above), 1 and 2.
                for (int i = 1; i < words.length - ngramSize + 1; i++) {
                    int remove = Preconditions.computeRollingHash(words[i - 1]);
                    int add = Preconditions.computeRollingHash(words[i + ngramSize - 1]);
                    // The weird mod arithmetic is to ensure that we're always working
                    // with positive numbers.
                    h = (h + 1073807359L - (remove + 2147483647L) % 1073807359L * modPow % 1073807359L) % 1073807359L;
                    // h is kept below 1073807359, so h * 16785407 stays far below Long.MAX_VALUE.
                    h = (h * 16785407L % 1073807359L + (add + 2147483647L) % 1073807359L) % 1073807359L;
                    RollingHash.offer(window, h, RollingHash.substringOf(words, i, ngramSize), words.length, pq);
                }
            }
        }

        // Iterating a PriorityQueue follows its heap layout, not comparator order. An IOException
        // stops the loop, so the result holds only the hashes written before it.
        for (TimedKey item : pq) {
            try {
                byte[] hash = digester.hash(item.key);
                byteStream.encoder.write(hash);
            } catch (IOException e) {
                Preconditions.logError("Error while writing hash to byteStream", e);
                break;
            }
        }

        return byteStream.toString();
    }
}

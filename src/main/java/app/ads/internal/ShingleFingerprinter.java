/*
 * Builds a text fingerprint: after sorting the bounds items, the text each one indexes is
 * normalized, lowercased, split into lines and tokens, and every run of shingleSize consecutive
 * tokens is collected into a set until maxSignatures distinct shingles exist. Each shingle is then
 * hashed by a hasher built for hashBits, and the hash bytes are appended to a Base64 string
 * builder whose text is returned.
 */
package app.ads.internal;

import app.ads.util.Preconditions;
import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;

public final class ShingleFingerprinter {
    public final int maxSignatures;
    public final ByteHasher hasher;
    public final int shingleSize;
    public final int hashBits;

    public ShingleFingerprinter(int maxSignatures, int hashBits, int shingleSize) {
        this.maxSignatures = maxSignatures;
        // Widths above 64 or below 0 fall back to 64; 0 itself is kept.
        if (hashBits > 64 || hashBits < 0) {
            hashBits = 64;
        }
        this.hashBits = hashBits;
        // A size of zero or less becomes 1, so each single token is then a shingle.
        if (shingleSize <= 0) {
            shingleSize = 1;
        }
        this.shingleSize = shingleSize;
        this.hasher = new TruncatedHasher(this.hashBits);
    }

    public final String fingerprint(ArrayList<String> texts, ArrayList<Bounds> items) {
        // Sorts the caller's list in place; each item's gravity is then used as an index into
        // texts, so it must lie within that list's range.
        Collections.sort(items, new FloatPointComparator());
        HashSet<String> shingles = new HashSet<>();
        for (int i = 0; i < items.size(); i++) {
            // NFKC folds compatibility forms such as full-width letters, and the fixed US locale
            // keeps the lowercasing independent of the device locale.
            String[] lines = Normalizer.normalize(texts.get(items.get(i).gravity), Normalizer.Form.NFKC)
                    .toLowerCase(Locale.US).split("\n");
            boolean keepGoing = true;
            if (lines.length != 0) {
                for (int j = 0; j < lines.length; j++) {
                    String line = lines[j];
                    if (line.indexOf("'") != -1) {
                        // Splits a possessive "'s" off its word and blanks out every other apostrophe.
                        StringBuilder builder = new StringBuilder(line);
                        // Starting at 1 keeps charAt(pos - 1) valid; an apostrophe at index 0 or
                        // in the last position is never examined.
                        int pos = 1;
                        boolean changed = false;
                        while (pos + 2 <= builder.length()) {
                            if (builder.charAt(pos) == '\'') {
                                int afterNext = pos + 2;
                                if (builder.charAt(pos - 1) != ' ') {
                                    char next = builder.charAt(pos + 1);
                                    if ((next == 's' || next == 'S')
                                            && (afterNext == builder.length() || builder.charAt(afterNext) == ' ')) {
                                        // For "dog's" the apostrophe is at 3 with 's' then the end
                                        // after it, so a space goes in at 3, giving "dog 's"; for
                                        // "don't" the next character is 't', so the apostrophe
                                        // becomes a space, giving "don t".
                                        builder.insert(pos, ' ');
                                        // Moves past the inserted space and the 's so the shifted
                                        // apostrophe is not handled a second time.
                                        pos = afterNext;
                                    } else {
                                        builder.setCharAt(pos, ' ');
                                    }
                                } else {
                                    builder.setCharAt(pos, ' ');
                                }
                                changed = true;
                            }
                            pos++;
                        }
                        if (changed) {
                            line = builder.toString();
                        }
                    }
                    String[] tokens = Preconditions.tokenize(line, true);
                    // Lines with fewer tokens than shingleSize add nothing.
                    if (tokens.length >= shingleSize) {
                        // Collects every run of shingleSize consecutive tokens until the limit is reached.
                        for (int start = 0; start < tokens.length; start++) {
                            String shingle = "";
                            boolean complete = true;
                            for (int k = 0; k < shingleSize; k++) {
                                int index = start + k;
                                // Once a window would run past the last token no later start can
                                // complete, so the outer loop stops; tokens "a b c" with size 2
                                // give "a b" and "b c", then start 2 breaks.
                                if (index >= tokens.length) {
                                    complete = false;
                                    break;
                                }
                                if (k > 0) {
                                    shingle = shingle + " ";
                                }
                                shingle = shingle + tokens[index];
                            }
                            if (!complete) {
                                break;
                            }
                            shingles.add(shingle);
                            // Only distinct shingles count, since duplicates do not grow the set;
                            // a cap of zero or less stops after the first shingle is added.
                            if (shingles.size() >= maxSignatures) {
                                break;
                            }
                        }
                        // Carries the cap out of the line loop, and keepGoing then carries it out
                        // of the item loop.
                        if (shingles.size() >= maxSignatures) {
                            keepGoing = false;
                            break;
                        }
                    }
                }
            }
            if (!keepGoing) {
                break;
            }
        }
        Base64StringBuilder output = new Base64StringBuilder();
        // Hashes come out in HashSet iteration order, not in the order the shingles were found.
        for (String shingle : shingles) {
            try {
                byte[] hash = hasher.hash(shingle);
                output.encoder.write(hash);
            } catch (IOException e) {
                Preconditions.logError("Error while writing hash to byteStream", e);
                // On a write failure, the hashes already written are still returned.
                break;
            }
        }
        return output.toString();
    }
}

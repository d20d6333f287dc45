package app.measurement;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

/** Encodes parameter bit sets for the audience state protos. */
public final class ComponentConfig {
    /** The bits as 64-bit words, lowest bits first (bit i is bit i % 64 of word i / 64). */
    public static List<Long> toProtoBits(BitSet bits) {
        List<Long> words = new ArrayList<>();
        for (long word : bits.toLongArray()) {
            words.add(word);
        }
        return words;
    }
}

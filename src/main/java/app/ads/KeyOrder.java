package app.ads;

import java.util.Arrays;
import java.util.List;

/** Ad content ratings from least to most restrictive: IndexComparator ranks them by position. */
public final class KeyOrder {
    public static final List<String> keys = Arrays.asList("MA", "T", "PG", "G");
}

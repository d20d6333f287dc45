package app.ads.internal;

/**
 * A pair of a name and a value.
 */
public final class StringPair {
    /* Name */
    public final String name;

    /* Value */
    public final String value;

    /**
     * Construct a new {@code StringPair}.
     *
     * @param name  The name.
     * @param value The value.
     */
    public StringPair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}

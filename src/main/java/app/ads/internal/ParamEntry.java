package app.ads.internal;

/** One key/value parameter of a parsed ad response. */
public final class ParamEntry {
    public final String key;
    public final String value;

    public ParamEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}

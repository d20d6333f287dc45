package app.ads.internal;

/** A config entry; ConfigCopier copies one into a new Builder. */
public class ConfigValues {
    public String key;
    public String value;
    public String defaultValue;
    public int flags;

    public static class Builder {
        public String key;
        public String value;
        public String defaultValue;
        public int flags;
    }
}

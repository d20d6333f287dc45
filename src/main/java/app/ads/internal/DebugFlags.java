package app.ads.internal;

/**
 * The SDK's local debug switches (read before any server flag). Each reads its default.
 */
public final class DebugFlags {
    public static final DebugFlags testMode = new DebugFlags(false);

    public final boolean defaultValue;

    public DebugFlags(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Boolean booleanFlag() {
        return defaultValue;
    }
}

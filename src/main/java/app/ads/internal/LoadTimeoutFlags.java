package app.ads.internal;

/**
 * The load timeout flag a loaded ad's future is bounded by (TimeoutMapper). Its real key and default
 * are hidden in the files, so, as in FlagKeys, it is keyed by class and field name and defaults to
 * 10000 ms; read it with AdsGlobals.INSTANCE.sessionStore.get.
 */
public final class LoadTimeoutFlags {
    public static final FlagValue<Long> loadTimeoutMs = new LongFlag("LoadTimeoutFlags.loadTimeoutMs", 10000L);
}

package app.ads.internal;

/** Global configuration flags for Safe Browsing features. */
public final class SafeBrowsingFlags {
    /**
     * Flag keyed by "gads:safe_browsing:debug", defaulting to false.
     */
    public static Setting<Boolean> safeBrowsingDebug = Setting.ofBoolean("gads:safe_browsing:debug", false);
}

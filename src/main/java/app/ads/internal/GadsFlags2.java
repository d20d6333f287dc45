package app.ads.internal;

public final class GadsFlags2 {
    /**
     * Verbose logging flag, keyed by this name, with default false.
     */
    public static Task<Boolean> verboseLogging = Task.create("gads:log:verbose_enabled", false);
}

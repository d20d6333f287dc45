/*
 * Holds the boolean setting for verbose logging, which defaults to false.
 */
package app.ads.internal;

public final class GadsFlags2 {
    public static Setting<Boolean> verboseLogging = Setting.ofBoolean("gads:log:verbose_enabled", false);
}

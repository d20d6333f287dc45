/*
 * Holds the flag that bounds rendering time; its default is 60000 ms, which is 60 seconds.
 */
package app.ads.internal;

public final class RenderingConfig {

    public static FlagValue<Long> renderingTimeoutMs =
            FlagValue.longFlag("gads:rendering:timeout_ms", 60000L);
}

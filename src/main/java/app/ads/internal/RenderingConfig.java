package app.ads.internal;

public final class RenderingConfig {

    public static Task<Long> renderingTimeoutMs =
            Task.define("gads:rendering:timeout_ms", 60000L);
}

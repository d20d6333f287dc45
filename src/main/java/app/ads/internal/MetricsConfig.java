package app.ads.internal;

/** Metrics settings with an empty Builder, which CompositeProvider3 hands on. */
public class MetricsConfig {
    public static class Builder {
    }
}

package app.ads.internal;

/** Metrics settings; CompositeProvider3 hands its Builder on. No caller reads a member. */
public class MetricsConfig {
    public static class Builder {
    }
}

package app.ads.internal;

/** The registry slot of a MetricsComposite (CompositeProvider3); no caller reads a member. */
public class MetricsRegistry {
}

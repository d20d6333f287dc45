package app.ads.internal;

/** The registry slot of a MetricsComposite (CompositeProvider3); declares no members. */
public class MetricsRegistry {
}

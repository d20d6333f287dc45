package app.ads.internal;

/** The source slot of a MetricsComposite (CompositeProvider3); declares no members. */
public class MetricsSource {
}

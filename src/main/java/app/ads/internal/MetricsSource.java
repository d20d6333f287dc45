package app.ads.internal;

/** The source slot of a MetricsComposite (CompositeProvider3); no caller reads a member. */
public class MetricsSource {
}

package app.ads.internal;

/** What ProvidedObjectFactory provides (a new one per get()); declares no members. */
public final class BundleProvider {
}

package app.ads.internal;

/** What ProvidedObjectFactory provides (a new one per get()); no caller calls a member. */
public final class BundleProvider {
}

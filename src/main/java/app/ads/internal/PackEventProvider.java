package app.ads.internal;

/** The event source an ad web view hands out; declares no members. */
public interface PackEventProvider {
}

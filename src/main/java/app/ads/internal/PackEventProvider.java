package app.ads.internal;

/** The event source an ad web view hands out; its callers ask it for no member. */
public interface PackEventProvider {
}

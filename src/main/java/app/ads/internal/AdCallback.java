package app.ads.internal;

/** The callback an ad web view or click handler keeps; its callers ask it for no member. */
public interface AdCallback {
}

package app.ads.internal;

/** The callback an ad web view or click handler keeps; declares no members. */
public interface AdCallback {
}
